/*
 * Shows MeFragment as the only page of a tab layout, with the tab strip and the add button hidden,
 * so the screen looks like a plain single page.
 */
package com.cn.talrovo.chinafree.ui.me

import android.os.Bundle
import android.view.View
import com.aries.library.fast.manager.TabLayoutManager
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.base.CoreBaseActivity
import kotlinx.android.synthetic.main.activity_me.*

/**
 * 个人中心：承载 MeFragment
 */
class MeActivity : CoreBaseActivity() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_me
    }

    override fun initView() {
        iv_add.visibility = View.GONE
        stlTab.visibility = View.GONE
        // The tab manager is still used, so the layout's view pager hosts the fragment.
        TabLayoutManager.getInstance().setSlidingTabData(
            this,
            stlTab,
            viewPager1,
            mutableListOf("个人中心"),
            mutableListOf(MeFragment())
        )
    }
}
