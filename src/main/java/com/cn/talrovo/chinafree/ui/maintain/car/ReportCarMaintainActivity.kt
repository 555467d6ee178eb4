/*
 * Builds a screen that hosts a single ReportCarMaintainFragment inside a NoScrollViewPager. It
 * sets the status bar colour and the toolbar, and the toolbar's navigation button finishes the
 * screen. The tab strip and the add button are hidden, and TabLayoutManager binds the titles from
 * getTabTitles to the fragment list. A page-change listener stores the selected position in index
 * and, when page 0 is selected, tells the fragment to reload its list.
 */
package com.cn.talrovo.chinafree.ui.maintain.car

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.aries.library.fast.manager.TabLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.widget.NoScrollViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil

class ReportCarMaintainActivity : CoreBaseActivity() {
    /**
     * Written only by the page-change listener. That listener is registered just before the check
     * at the end of initView, so index is still 0 there and no tab switch happens on first setup.
     */
    private var index = 0
    /**
     * Assigned in initView before the listener is registered, so the listener never reads it
     * uninitialised.
     */
    private lateinit var carFragment: ReportCarMaintainFragment
    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        findViewById<Toolbar>(R.id.title_toolbar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.title_toolbar))
        findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = "车辆报备记录"
        findViewById<SlidingTabLayout>(R.id.stl_tab).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_add).visibility = View.GONE
        val fragments: MutableList<Fragment> = ArrayList()
        // The empty clid and the type "bbjl" are passed unchanged to the fragment's list request.
        carFragment = ReportCarMaintainFragment.newInstance("", "bbjl")
        fragments.add(carFragment)
        TabLayoutManager.getInstance()
                .setSlidingTabData(this, findViewById<SlidingTabLayout>(R.id.stl_tab),
                        findViewById<NoScrollViewPager>(R.id.viewPager1), getTabTitles(), fragments)
        findViewById<NoScrollViewPager>(R.id.viewPager1)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                index = position
                // Any page other than 0 shows the add button, and page 0 hides it again and
                // triggers a reload.
                findViewById<ImageView>(R.id.iv_add).visibility = View.VISIBLE
                if (position == 0) {
                    findViewById<ImageView>(R.id.iv_add).visibility = View.GONE
                    carFragment.onRefreshData()
                }
            }
        })
        if (index != 0) findViewById<SlidingTabLayout>(R.id.stl_tab).currentTab = index
    }

    /**
     * Titles are matched to the fragments list by position, so the array should have one entry per
     * fragment (one here).
     */
    fun getTabTitles(): List<String> = this.resources.getStringArray(R.array.arrays_car_maintain_bbjl).toList()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_report_car_maintain
    }
}
