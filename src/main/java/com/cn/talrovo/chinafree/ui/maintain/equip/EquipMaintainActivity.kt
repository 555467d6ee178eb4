/*
 * Hosts three maintenance-record tabs, each an EquipMaintainFragment for the same equipment id
 * with type "da", "pj" or "wx". index records the selected page. It decides both the type sent to
 * the add screen and which fragment receives that screen's result. Selecting a page feeds its
 * fragment the same 768/769 result that a finished add delivers, so the tab goes through its
 * result handling on every switch.
 */
package com.cn.talrovo.chinafree.ui.maintain.equip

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
import com.google.gson.Gson
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.MedicamentBean
import com.vincent.abcl.librarybase.utils.StatusBarUtil

/**
 * 装备维护首页
 */
class EquipMaintainActivity : CoreBaseActivity()  {

    /**
     * Set in initView and read by the page listener and onActivityResult, which both assume
     * positions 0, 1 and 2 map to these three in order.
     */
    private lateinit var byFragment: EquipMaintainFragment
    private lateinit var xjFragment: EquipMaintainFragment
    private lateinit var bxFragment: EquipMaintainFragment

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_equip_maintain
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        findViewById<Toolbar>(R.id.title_toolbar).title = ""
        setSupportActionBar(findViewById(R.id.title_toolbar))
        findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = "装备维护"
        var data: MedicamentBean? = null
        val id = intent.getStringExtra("id")
        //获取数据包
        try {
            val zbdata =intent.getStringExtra("zbdata")
            data = Gson().fromJson(zbdata, MedicamentBean::class.java)
            findViewById<TextView>(R.id.tv_title).text = (if (data.zblxmc.isNullOrEmpty()) "装备" else data.zblxmc) + "维护"
        } catch (e: Exception) {
        }
        findViewById<ImageView>(R.id.iv_add).setOnClickListener {
            // Request code 768 pairs with result 769 in onActivityResult. The whlx value follows
            // index, so the second tab opens the add screen with "pj".
            startActivityForResult(Intent(this, AddEquipMaintainActivity::class.java).putExtra("intentFlag", 0).putExtra("whlx", if (index == 0) "da" else if (index == 1) "pj" else "wx").putExtra("id", id), 768)
        }

        //设置导航栏
        val titles = getTabTitles()
        val mFragments = ArrayList<Fragment>()
        byFragment = EquipMaintainFragment.newInstance(id, "da")
        xjFragment = EquipMaintainFragment.newInstance(id, "pj")
        bxFragment = EquipMaintainFragment.newInstance(id, "wx")
        mFragments.add(byFragment)
        mFragments.add(xjFragment)
        mFragments.add(bxFragment)
        TabLayoutManager.getInstance().setSlidingTabData(this, findViewById<SlidingTabLayout>(R.id.stl_tab), findViewById<NoScrollViewPager>(R.id.viewPager1), titles, mFragments)

        findViewById<NoScrollViewPager>(R.id.viewPager1)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                index = position
                when (position) {
                    0 -> {
                        byFragment.onActivityResult(768, 769, null)
                    }
                    1 -> {
                        xjFragment.onActivityResult(768, 769, null)
                    }
                    2 -> {
                        bxFragment.onActivityResult(768, 769, null)
                    }
                }
            }

        })

        // index is 0 when the activity is constructed, so this moves the tab only if initView runs
        // after a page has been selected.
        if (index != 0) {
            findViewById<SlidingTabLayout>(R.id.stl_tab).currentTab = index
        }
    }

    private var index = 0

    override fun initData() {
        super.initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request or result codes are ignored. Only the current tab's fragment is told; the
        // other tabs get the same codes when they are next selected through onPageSelected.
        if (769 == resultCode && 768 == requestCode) {
            // The tab's own result handling reloads from page 1; its onRefreshData keeps the page load-more reached.
            when (index) {
                0 -> byFragment.onActivityResult(requestCode, resultCode, data)
                1 -> xjFragment.onActivityResult(requestCode, resultCode, data)
                2 -> bxFragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The titles are passed alongside mFragments, so the array's order is the order the labels
     * take against the da, pj and wx fragments.
     */
    fun getTabTitles(): List<String> {
        return resources.getStringArray(R.array.arrays_equip_maintain).toList()
    }
}
