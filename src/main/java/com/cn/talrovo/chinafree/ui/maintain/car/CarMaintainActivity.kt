/*
 * Shows a car's maintenance records as three tabs, with a report-record fragment in a separate
 * container, all for the clid read from the id extra. The selected tab position is kept in index.
 * It decides both the whlx type sent to AddCarMaintainActivity and which tab is refreshed when
 * that screen returns.
 */
package com.cn.talrovo.chinafree.ui.maintain.car

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.aries.library.fast.manager.TabLayoutManager
import com.cn.talrovo.chinafree.widget.NoScrollViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil

class CarMaintainActivity : CoreBaseActivity() {

    companion object {
        private const val TAG_REPORT_FRAGMENT = "ReportCarMaintainFragment"
    }

    private lateinit var byFragment: CarMaintainFragment
    private lateinit var xjFragment: CarMaintainFragment
    private lateinit var bxFragment: CarMaintainFragment
    private lateinit var carFragment: ReportCarMaintainFragment
    private var index = 0 //0 by 1 xj 2 bx

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0);
        findViewById<Toolbar>(R.id.title_toolbar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.title_toolbar))
        findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener { finish() }

        // A missing id extra throws at !!, so callers must supply it.
        val clid = intent.getStringExtra("id")!!

        findViewById<ImageView>(R.id.iv_add).setOnClickListener {
            // The type follows the current tab: 0 gives by, 1 gives xj, and any other index gives
            // bx.
            startActivityForResult(Intent(this, AddCarMaintainActivity::class.java)
                .putExtra("intentFlag", 0)
                .putExtra("whlx", if (index == 0) "by" else if (index == 1) "xj" else "bx")
                .putExtra("clid", clid)
                , 0x300)
        }

        val listFragment = ArrayList<Fragment>()
        // The tab fragments are made new on every initView, while the report fragment below is
        // reused when one was restored.
        byFragment = CarMaintainFragment.newInstance(clid, "by")
        xjFragment = CarMaintainFragment.newInstance(clid, "xj")
        bxFragment = CarMaintainFragment.newInstance(clid, "bx")
        // Reuses the report fragment restored under its tag (super.onCreate has restored it), so
        // a second copy is not added to the container.
        val restoredFragment = supportFragmentManager.findFragmentByTag(TAG_REPORT_FRAGMENT)
        if (restoredFragment is ReportCarMaintainFragment) {
            carFragment = restoredFragment
        }
        if (!::carFragment.isInitialized) {
            // Created only when nothing was restored under the tag; commitNow attaches it before
            // the tabs are set up.
            carFragment = ReportCarMaintainFragment.newInstance(clid, "bbjl")
            supportFragmentManager
                .beginTransaction()
                .also {
                    it.add(R.id.container, carFragment, TAG_REPORT_FRAGMENT)
                }.commitNow()
        }
        // Only the first three entries reach the tabs, in the order by, xj, bx. This matches the
        // index values used for whlx and refresh, and the titles pair with them by position.
        listFragment.add(byFragment)
        listFragment.add(xjFragment)
        listFragment.add(bxFragment)
        listFragment.add(carFragment)
        // The report records sit in the container above; the three maintenance types are the tabs.
        TabLayoutManager.getInstance().setSlidingTabData(this, findViewById<SlidingTabLayout>(R.id.stl_tab),
            findViewById<NoScrollViewPager>(R.id.viewPager1), getTabTitles(), listFragment.take(3))
        findViewById<NoScrollViewPager>(R.id.viewPager1).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // index starts at 0, matching the first tab, until the user changes page.
                index = position
            }
        })
    }

    override fun initData() {
        super.initData()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_car_maintain
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when the request code is the 0x300 launch above and the result code is 769.
        // Only the current tab's fragment is refreshed; the report fragment is left as it is.
        if (769 == resultCode && 0x300 == requestCode) {
            when (index) {
                0 -> byFragment.onRefreshData()
                1 -> xjFragment.onRefreshData()
                2 -> bxFragment.onRefreshData()
            }
        }
    }

    fun getTabTitles(): List<String> {
        // Titles come from the arrays_car_maintain resource, in order.
        val types = resources.getStringArray(R.array.arrays_car_maintain)
        return types.toList()
    }
}
