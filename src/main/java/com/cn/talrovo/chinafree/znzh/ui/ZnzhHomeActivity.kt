/*
 * Home screen with two tabs. A bottom navigation bar drives a ViewPager2 whose pages come from the
 * fixed fragments list. Menu item ids equal list positions, so a selected item maps straight to a
 * page.
 */
package com.cn.talrovo.chinafree.znzh.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.majorevents.MajorEventsFragment
import com.cn.talrovo.chinafree.ui.tool.ToolFragment
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.vincent.abcl.library_core.base.CoreBaseActivity
import kotlinx.android.synthetic.main.activity_main.*

/**
 * 智能指挥应用主页：重大活动与工具
 */
class ZnzhHomeActivity : CoreBaseActivity() {
    // The fragment instances are built once with the activity, and createFragment hands them out
    // as they are.
    private val fragments = listOf<Pair<String, Fragment>>(
        "重大活动" to MajorEventsFragment(),
        "工具" to ToolFragment()
    )

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        btn_test_1.visibility = View.GONE
        btn_test_2.visibility = View.GONE
        btn_test_3.visibility = View.GONE
        // The shared layout carries test controls, which this screen hides.
        ll_test.visibility = View.GONE
        fragments.forEachIndexed { index, (title, _) ->
            bottom_bar.menu.add(0, index, index, title)
                .setIcon(if (index == 0) R.mipmap.icon_case_library else R.mipmap.icon_knowledge_base)
        }
        // A limit equal to the page count keeps both pages alive once they are created.
        main_container.offscreenPageLimit = fragments.size
        main_container.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size

            override fun createFragment(position: Int) = fragments[position].second
        }
        // Swiping is off, so only the bottom bar changes pages.
        main_container.isUserInputEnabled = false
        bottom_bar.setOnNavigationItemSelectedListener { item ->
            main_container.setCurrentItem(item.itemId, false)
            true
        }
        CommonUtils.subscribeAppLive(this)
    }
}
