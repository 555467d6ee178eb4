/*
 * Shows the duty-lookup screen: it sets up the toolbar and title, then places DutyRecordFragment
 * in the fl_content container.
 */
package com.cn.talrovo.chinafree.ui.tool.scheduling

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.tool.scheduling.fragment.DutyRecordFragment
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_duty_host.*

/**
 * 值班查询：值班排班日历（DutyRecordFragment）
 */
class DutyActivity : CoreBaseActivity() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_duty_host
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        // The toolbar's own title is blanked because the visible heading is tv_title.
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        tv_title.text = "值班查询"
        // The fragment starts the person search itself and receives its result.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, DutyRecordFragment()).commit()
    }
}
