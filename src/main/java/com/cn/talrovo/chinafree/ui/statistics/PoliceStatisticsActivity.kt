/*
 * Hosts PoliceStatisticsFragment as the only page of a sliding tab bar under a toolbar whose back
 * arrow closes the screen.
 */
package com.cn.talrovo.chinafree.ui.statistics

import android.os.Bundle
import android.view.View
import com.aries.library.fast.manager.TabLayoutManager
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.base.CoreBaseActivity
import kotlinx.android.synthetic.main.activity_police_statistics.*

/**
 * 警情分类统计(信息维护页进入)
 */
class PoliceStatisticsActivity : CoreBaseActivity() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_police_statistics
    }

    override fun initView() {
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }
        // Hides the add button from the shared layout, since this screen creates nothing.
        iv_add.visibility = View.GONE
        // The title list and the fragment list are paired by position, with one entry each.
        TabLayoutManager.getInstance().setSlidingTabData(
            this,
            stl_tab,
            view_pager_1,
            mutableListOf("警情分类统计"),
            mutableListOf(PoliceStatisticsFragment())
        )
    }
}
