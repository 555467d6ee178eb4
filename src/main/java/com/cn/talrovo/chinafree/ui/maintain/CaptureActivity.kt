/*
 * Placeholder scan screen that only shows a toolbar and returns a cancelled result when closed.
 */
package com.cn.talrovo.chinafree.ui.maintain

import android.os.Bundle
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.base.CoreBaseActivity
import kotlinx.android.synthetic.main.activity_capture.*

/**
 * 扫一扫：扫码库不在本工程内，此页只占位；返回时结果为取消，调用方(请求码 999)不做处理
 */
class CaptureActivity : CoreBaseActivity() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_capture
    }

    override fun initView() {
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }
        // Set once during setup, so any way of leaving the screen, back key or toolbar, returns
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED)
    }
}
