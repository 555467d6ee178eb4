/*
 * Shows a screen with a tinted status bar, a toolbar whose navigation button closes it, and three
 * tabs backed by XcListFragment instances. initView installs the toolbar as the action bar. It
 * then hands the tab titles, fragments, sliding tab layout and pager to TabLayoutManager.
 * Selecting a tab calls that fragment's onResume directly.
 */
package com.cn.talrovo.chinafree.ui.me

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.aries.library.fast.manager.TabLayoutManager
import com.cn.talrovo.chinafree.R
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil

class XcActivity : CoreBaseActivity() {


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_xc
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        findViewById<Toolbar>(R.id.title_toolbar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.title_toolbar))
        findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener {
            finish()
        }
        var listFragment= mutableListOf<Fragment>()
        // The fragment at each list position matches the title at the same position in the list
        // passed below, so index 0 pairs with the first title.
        listFragment.add(XcListFragment.newInstance(0))
        listFragment.add(XcListFragment.newInstance(1))
        listFragment.add(XcListFragment.newInstance(2))
         TabLayoutManager.getInstance().setSlidingTabData(this,
            findViewById(R.id.tabLayout_sliding_warn),
            findViewById(R.id.vp_content_list),
            mutableListOf("全部","进行中","已完成"),listFragment)
        findViewById<SlidingTabLayout>(R.id.tabLayout_sliding_warn).setOnTabSelectListener(object :
            OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The position indexes listFragment directly, so selecting the third tab calls
                // onResume on the fragment created with newInstance(2).
                listFragment[position].onResume()
            }
            override fun onTabReselect(position: Int) {
            }
        })
    }

}
