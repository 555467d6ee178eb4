/*
 * Builds the main screen from one list of Tab records. Each tab adds one bottom-bar item and one
 * ViewPager2 page in the same order, so the menu position and the page index match. Selecting an
 * item finds its tab's index and jumps to that page. initData then starts
 * FloatingButtonMessageService, passes home-page tips into homeFragment and requests the agency
 * and region lists.
 */
package com.cn.talrovo.chinafree.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.home.HomeFragment
import com.cn.talrovo.chinafree.ui.maintain.MaintainFragment
import com.cn.talrovo.chinafree.ui.majorevents.MajorEventsFragment
import com.cn.talrovo.chinafree.ui.me.MeViewModel
import com.cn.talrovo.chinafree.ui.tool.ToolFragment
import com.cn.talrovo.chinafree.ui.warn.WarnCommonListFragment
import com.cn.talrovo.chinafree.ui.warreview.WarReviewFragment
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.widget.FloatingButtonMessageService
import com.vincent.abcl.library_core.base.CoreBaseActivity
import kotlinx.android.synthetic.main.activity_main.*

/**
 * 接处警应用主页：底部栏切换首页、警情、战评或重大活动、工具、信息维护
 */
class MainActivity : CoreBaseActivity() {
    /** 与值班信息页共用(按 Activity 取)，提供首页提示 */
    private val meViewModel by viewModels<MeViewModel>()
    // Kept as a field so the tip observer in initData reaches the same instance that the first
    // page shows.
    private val homeFragment = HomeFragment()

    // Menu item id, title, icon and page fragment for one bottom-bar entry.
    private class Tab(val id: Int, val title: String, val icon: Int, val fragment: Fragment)

    private val tabs = mutableListOf<Tab>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        btn_test_1.visibility = View.GONE
        btn_test_2.visibility = View.GONE
        btn_test_3.visibility = View.GONE
        ll_test.visibility = View.GONE

        tabs.add(Tab(R.id.action_home, "首页", R.mipmap.icon_auto_plan, homeFragment))
        tabs.add(Tab(R.id.action_warn, "警情", R.mipmap.icon_btn_jq_status, WarnCommonListFragment.newInstance(0)))
        // 底部栏最多 5 项：DCJC 版本用战评替换重大活动
        if (FunConfigConstant.DCJT == "DCJC") {
            tabs.add(Tab(R.id.action_war_review, "战评", R.mipmap.icon_case_library, WarReviewFragment.newInstance("")))
        } else if (FunConfigConstant.QYZNZH) {
            tabs.add(Tab(R.id.action_major_events, "重大活动", R.mipmap.icon_case_library, MajorEventsFragment()))
        }
        tabs.add(Tab(R.id.action_tool, "工具", R.mipmap.icon_knowledge_base, ToolFragment()))
        tabs.add(Tab(R.id.action_maintain, "信息维护", R.mipmap.icon_ryxxwh, MaintainFragment()))

        // The menu order is the tab index, matching the page order the adapter uses.
        tabs.forEachIndexed { index, tab ->
            bottom_bar.menu.add(0, tab.id, index, tab.title).setIcon(tab.icon)
        }
        // The page limit equals the tab count, so every page is created up front and kept instead
        // of being destroyed when off screen.
        main_container.offscreenPageLimit = tabs.size
        main_container.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            override fun createFragment(position: Int) = tabs[position].fragment
        }
        // 只通过底部栏切换
        main_container.isUserInputEnabled = false
        // Passing false switches pages without a scroll animation; returning true marks the tapped
        // item as selected.
        bottom_bar.setOnNavigationItemSelectedListener { item ->
            main_container.setCurrentItem(tabs.indexOfFirst { it.id == item.itemId }, false)
            true
        }
    }

    override fun initData() {
        // 登录后接收警情消息（登录页停止该服务）
        startService(Intent(this, FloatingButtonMessageService::class.java))
        // Each tips value is handed straight to homeFragment.
        meViewModel.mFirstHomePageTips.observe(this, Observer {
            homeFragment.setHomeTip(it)
        })
        meViewModel.queryFirstHomePageTips()
        // 机构和行政区划选择框的数据
        CommonUtils.queryJgxxList(meViewModel) {}
        CommonUtils.queryXzqhList(meViewModel) {}
        CommonUtils.subscribeAppLive(this)
    }
}
