/*
 * Shows the duty report list in three tabs, each a ReportForDutyFragment created with "", "1" or
 * "2", and opens AddReportForDutyActivity from the add icon. index tracks the selected tab, and
 * switching tabs refreshes the fragment just shown. Returning from the add screen with result
 * 0x301 refreshes the fragment at index. The tab titles come from a string array, and their order
 * must match the order in which the fragments are added.
 */
package com.cn.talrovo.chinafree.ui.tool.dutyreport

import android.content.Intent
import android.os.Bundle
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

class ReportForDutyActivity : CoreBaseActivity() {
    /**
     * These are assigned in initView, so onActivityResult and the page listener must not run
     * earlier.
     */
    private lateinit var qbHandoverFragment: ReportForDutyFragment
    private lateinit var wtjbHandoverFragment: ReportForDutyFragment
    private lateinit var jgwHandoverFragment: ReportForDutyFragment
    /**
     * Position of the selected tab; only onPageSelected writes it.
     */
    private var index = 0
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_handover
    }

    override fun initView() {
        StatusBarUtil.setColor(
            this@ReportForDutyActivity,
            ContextCompat.getColor(this, R.color.main_color),
            0
        )
        findViewById<Toolbar>(R.id.title_toolbar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.title_toolbar))
        findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = "值班报备"
        // Request code 0x300 is the one onActivityResult checks for.
        findViewById<ImageView>(R.id.iv_add).setOnClickListener {
            startActivityForResult(
                Intent(
                    this@ReportForDutyActivity,
                    AddReportForDutyActivity::class.java
                ).putExtra("intentFlag", 0), 0x300
            )
        }
        val mFragments: MutableList<Fragment> = ArrayList()
        qbHandoverFragment =
            ReportForDutyFragment.newInstance("")
        wtjbHandoverFragment =
            ReportForDutyFragment.newInstance("1")
        jgwHandoverFragment =
            ReportForDutyFragment.newInstance("2")
        // The insertion order fixes tab positions 0, 1 and 2, which onPageSelected and
        // onActivityResult map back to these fields.
        mFragments.add(qbHandoverFragment)
        mFragments.add(wtjbHandoverFragment)
        mFragments.add(jgwHandoverFragment)
        TabLayoutManager.getInstance()
            .setSlidingTabData(
                this,
                findViewById<SlidingTabLayout>(R.id.stl_tab),
                findViewById<NoScrollViewPager>(R.id.viewPager1),
                tabTitles,
                mFragments
            )
        findViewById<NoScrollViewPager>(R.id.viewPager1)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each selection triggers a refresh, so switching to a tab reloads it. Positions above
            // 2 do nothing.
            override fun onPageSelected(position: Int) {
                index = position
                if (position == 0) {
                    qbHandoverFragment.onRefreshData()
                } else if (position == 1) {
                    wtjbHandoverFragment.onRefreshData()
                } else if (position == 2) {
                    jgwHandoverFragment.onRefreshData()
                }
            }
        })
        // index starts at 0 and only the listener changes it, so this switch runs only if a page
        // was selected before this point.
        if (index != 0) {
            findViewById<SlidingTabLayout>(R.id.stl_tab).currentTab = index
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must match. A cancelled add screen returns
        // RESULT_CANCELED (0), so nothing is refreshed.
        if (0x301 == resultCode && 0x300 == requestCode) {
            if (index == 0) {
                qbHandoverFragment.onRefreshData()
            } else if (index == 1) {
                wtjbHandoverFragment.onRefreshData()
            } else if (index == 2) {
                jgwHandoverFragment.onRefreshData()
            }

        }
    }

    /**
     * Reads the resources on every access, so each call builds a fresh list.
     */
    val tabTitles: List<String>
        get() {
            val temp = resources.getStringArray(R.array.arrays_handover)
            return temp.toList()
        }
}
