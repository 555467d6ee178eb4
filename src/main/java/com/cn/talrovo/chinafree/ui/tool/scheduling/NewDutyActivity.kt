/*
 * Hosts the duty pages in a ViewPager2, and the intentFlag extra decides which pages exist. A
 * value of 1 gives a single DutyRecordFragment with the bottom bar hidden. Any other value gives
 * AddDutyFragment, MyDutyFragment and DutyRecordFragment at positions 0 to 2, switched by the
 * bottom bar. Each bar item sets the title and the tv_edit label before it changes page. The
 * tv_edit click handler then branches on that label, so the label acts as the page's mode. A
 * person search started from tv_edit returns through onActivityResult, which passes a matching
 * result to the kept DutyRecordFragment.
 */
package com.cn.talrovo.chinafree.ui.tool.scheduling

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cn.talrovo.chinafree.ui.me.HandoverActivity
import com.cn.talrovo.chinafree.ui.tool.scheduling.fragment.AddDutyFragment
import com.cn.talrovo.chinafree.ui.tool.scheduling.fragment.DutyRecordFragment
import com.cn.talrovo.chinafree.ui.tool.scheduling.fragment.MyDutyFragment
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_new_duty.*

class NewDutyActivity : CoreBaseActivity() {
    private var dutyRecordFragment: DutyRecordFragment?=null
    private var myDutyFragment: MyDutyFragment?=null
    private var intentFlag = 0
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return com.cn.talrovo.chinafree.R.layout.activity_new_duty
    }

    override fun initView() {
        // If the extra is missing, the value is 0, which selects the three-page layout.
        intentFlag = intent.getIntExtra("intentFlag", 0)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, com.cn.talrovo.chinafree.R.color.main_color),0)
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }

        tv_edit.setOnClickListener {
            // The action depends on the label, not the page index, so these strings must match the
            // labels set below. Any other label does nothing.
            when (tv_edit.text.toString()) {
                "搜索人员" -> {
                    startActivityForResult(Intent(this, SearchDutyActivity::class.java), 768)
                }
                "查看", "更多" -> {
                    startActivity(Intent(this, HandoverActivity::class.java))
                }
                else -> {

                }
            }
        }
        // The fragments are built once and createFragment returns these same instances, which is
        // how the fields reach the live pages. The array order fixes the indexes used by
        // setCurrentItem below.
        val fragmentList: Array<CoreBaseFragment> = if (intentFlag == 1) {
            tv_title.text = "值班排班"
            tv_edit.text = "搜索人员"
            bottom_bar.visibility = View.GONE
            dutyRecordFragment = DutyRecordFragment()
            arrayOf(dutyRecordFragment!!)
        } else {
            tv_title.text = "新建交班"
            tv_edit.text = "查看"
            bottom_bar.visibility = View.VISIBLE
            val addDutyFragment = AddDutyFragment()
            myDutyFragment = MyDutyFragment()
            dutyRecordFragment = DutyRecordFragment()
            arrayOf(addDutyFragment, myDutyFragment!!, dutyRecordFragment!!)

        }
        // With at most three pages, a limit of 3 keeps every page around the current one, so
        // switching tabs does not drop the others.
        main_container.offscreenPageLimit = 3
        main_container.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragmentList.size

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        // Pages are switched only through the bottom bar, not by swiping
        main_container.isUserInputEnabled = false
        // The handler returns true so the tapped item is marked as selected.
        bottom_bar.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                com.cn.talrovo.chinafree.R.id.action_submit_duty -> {
                    tv_title.text = "新建交班"
                    tv_edit.text = "查看"
                    main_container.setCurrentItem(0, false)

                }
                com.cn.talrovo.chinafree.R.id.action_receive_duty -> {
                    tv_title.text = "我的接班"
                    tv_edit.text = "更多"
                    main_container.setCurrentItem(1, false)
                    // MyDutyFragment reloads each time its tab is chosen. The field is null only
                    // in the single-page mode, where the bar is hidden.
                    myDutyFragment?.onRefreshData()
                }
                com.cn.talrovo.chinafree.R.id.action_check_duty -> {
                    tv_title.text = "查看排班"
                    tv_edit.text = "搜索人员"
                    main_container.setCurrentItem(2, false)
                }
            }
            true
        }
        // Setting selectedItemId triggers the listener above, so the three-page mode opens on page
        // 1 with its title and a refresh. Mode 1 keeps the title and label set earlier.
        if (intentFlag != 1)
            bottom_bar.selectedItemId = com.cn.talrovo.chinafree.R.id.action_receive_duty


    }

    // Only request 768 with result code 769 is passed on. All other results go only to super.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the person search started with request code 768
        if (769 == resultCode && 768 == requestCode) {
            dutyRecordFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
