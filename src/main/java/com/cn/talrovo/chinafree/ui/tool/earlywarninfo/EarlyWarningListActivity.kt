/*
 * Hosts the early-warning list screen. It styles the status bar and uses the Toolbar only for back
 * navigation, with the heading shown in a separate TextView. It places a single
 * EarlyWarningFragment in a sliding tab layout backed by a view pager.
 */
package com.cn.talrovo.chinafree.ui.tool.earlywarninfo

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.aries.library.fast.manager.TabLayoutManager
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil

/**
 * 预警信息模块
 */

class EarlyWarningListActivity : CoreBaseActivity(){

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_early_waring_list


    override fun initView() {
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        // The Toolbar title is emptied so the visible heading comes from tv_title.
        findViewById<Toolbar>(R.id.title_toolbar).setTitle("")
        findViewById<TextView>(R.id.tv_title).text = "预警信息"
        setSupportActionBar(findViewById(R.id.title_toolbar))
        findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener { finish() }
        // The fragment list and the one-item title list are passed side by side, giving one tab
        // and one page.
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(EarlyWarningFragment())
        TabLayoutManager.getInstance().setSlidingTabData(
            this, findViewById(R.id.tabLayout_sliding),
            findViewById(R.id.viewPager1), mutableListOf("预警信息"),
            fragmentList
        )
    }

}
