/*
 * Shows a fixed introduction text from the string resource yyjc_function_introduction under the
 * shared header, whose back arrow closes the screen.
 */
package com.cn.talrovo.chinafree.ui.yyjc.about

import android.os.Bundle
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.base.CoreBaseActivity
import kotlinx.android.synthetic.main.activity_function_introduction.*
import kotlinx.android.synthetic.main.layout_common_header.*

/**
 * 功能介绍
 */
class FunctionIntroductionActivity : CoreBaseActivity() {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_function_introduction

    // The toolbar's own title is blanked, so only tv_title shows the heading.
    override fun initView() {
        tv_title.text = "功能介绍"
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { onBackPressed() }
        tv_content.setText(R.string.yyjc_function_introduction)
    }
}
