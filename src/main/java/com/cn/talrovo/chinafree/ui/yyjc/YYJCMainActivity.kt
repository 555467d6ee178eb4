/*
 * Main screen of the app integration: a bottom bar with three tabs drives a ViewPager2 whose pages
 * are the fragments built in tabs. The order of tabs sets both the menu order and the pager
 * positions. changePage selects a tab in the bar, and the bar's listener moves the pager. On entry
 * a saved default app is opened at once, and logout clears stored login values before the login
 * screen starts.
 */
package com.cn.talrovo.chinafree.ui.yyjc

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.login.LoginActivity
import com.cn.talrovo.chinafree.ui.me.MeViewModel
import com.cn.talrovo.chinafree.ui.yyjc.bean.DcApp
import com.cn.talrovo.chinafree.ui.yyjc.fragment.AppsFragment
import com.cn.talrovo.chinafree.ui.yyjc.fragment.HomeFragment
import com.cn.talrovo.chinafree.ui.yyjc.fragment.MeFragment
import com.cn.talrovo.chinafree.ui.yyjc.manager.toAppHome
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.AppManager
import kotlinx.android.synthetic.main.activity_yyjc_main.*

/**
 * 应用集成主页：底部栏切换首页、应用、我的
 */
class YYJCMainActivity : CoreBaseActivity() {
    private val meViewModel by viewModels<MeViewModel>()

    // Holds one tab's menu item id, label, icon and page fragment.
    private class Tab(val id: Int, val title: String, val icon: Int, val fragment: Fragment)

    // Position i in the pager and order i in the menu both come from tabs[i].
    private val tabs = listOf(
        Tab(R.id.action_yyjc_home, "首页", R.mipmap.icon_auto_plan, HomeFragment()),
        Tab(R.id.action_yyjc_apps, "应用", R.mipmap.icon_knowledge_base, AppsFragment()),
        Tab(R.id.action_yyjc_me, "我的", R.mipmap.icon_ryxxwh, MeFragment())
    )

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_yyjc_main

    override fun initView() {
        tabs.forEachIndexed { index, tab ->
            bnv_yyjc.menu.add(0, tab.id, index, tab.title).setIcon(tab.icon)
        }
        // Keeps all three pages alive, so switching tabs does not rebuild them.
        vp_yyjc.offscreenPageLimit = tabs.size
        vp_yyjc.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            override fun createFragment(position: Int) = tabs[position].fragment
        }
        // 只通过底部栏切换
        vp_yyjc.isUserInputEnabled = false
        bnv_yyjc.setOnNavigationItemSelectedListener { item ->
            vp_yyjc.setCurrentItem(tabs.indexOfFirst { it.id == item.itemId }, false)
            // Returning true lets the bar show the item as selected.
            true
        }
    }

    override fun initData() {
        // 设置了默认应用（默认应用设置）时，进入后直接打开该应用
        val json = EasySharedPreferences.getSPValue(HomeAppSettingActivity.KEY, "")
        // An empty string means no default app has been chosen in HomeAppSettingActivity.
        if (json.isNotEmpty()) {
            Gson().fromJson(json, DcApp::class.java).toAppHome(this)
        }
    }

    /**
     * 切换到第 index 页（0 首页、1 应用、2 我的）
     */
    fun changePage(index: Int) {
        // Setting selectedItemId fires the listener set in initView, which moves the pager. index
        // outside 0 to 2 makes tabs[index] throw.
        bnv_yyjc.selectedItemId = tabs[index].id
    }

    /**
     * 退出登录：服务端注销，清除密码与微信绑定后回到登录页
     */
    fun logout() {
        meViewModel.logout()
        // The password and wxid are overwritten with "" rather than removed, and wx_binding_reset
        // is set to true.
        EasySharedPreferences.putSPValue("password", "")
        EasySharedPreferences.putSPValue("wxid", "")
        EasySharedPreferences.putSPValue("wx_binding_reset", true)
        // The activities tracked by AppManager are finished first, and then LoginActivity is
        // started from this one.
        AppManager.finishAllActivity()
        startActivity(Intent(this, LoginActivity::class.java))
    }
}
