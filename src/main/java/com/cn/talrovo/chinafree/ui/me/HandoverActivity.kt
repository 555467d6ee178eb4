/*
 * Hosts the three handover-record lists as tabs and opens the new-duty screen from the add button.
 * The three HandoverFragment instances are built once as a field and handed to the tab manager.
 * The same instances are refreshed in onRestart when the user comes back to this screen, so a
 * record created on the new-duty screen appears without reopening the activity.
 */
package com.cn.talrovo.chinafree.ui.me

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.aries.library.fast.manager.TabLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.tool.scheduling.NewDutyActivity
import com.cn.talrovo.chinafree.widget.NoScrollViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil

/**
 * 交接班记录：全部 / 我提交的 / 交给我的
 */
class HandoverActivity : CoreBaseActivity() {
    // Positions follow arrays_handover; the types are HandoverViewModel.getJjbList's stype.
    private val fragments = listOf(HandoverFragment.newInstance(""), HandoverFragment.newInstance("1"), HandoverFragment.newInstance("2"))

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_handover
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        // The toolbar title is blanked so that only tv_title shows the screen name.
        findViewById<Toolbar>(R.id.title_toolbar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.title_toolbar))
        findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = "交接班"
        // 新建交班
        findViewById<ImageView>(R.id.iv_add).setOnClickListener {
            startActivity(Intent(this, NewDutyActivity::class.java))
        }
        TabLayoutManager.getInstance().setSlidingTabData(this, findViewById<SlidingTabLayout>(R.id.stl_tab),
            findViewById<NoScrollViewPager>(R.id.view_pager1), resources.getStringArray(R.array.arrays_handover).toList(), fragments)
    }

    override fun onRestart() {
        // Fragments whose view has not been created yet, or has already been destroyed, are
        // skipped here. A fragment loads its first page in its own initData when its view is made.
        super.onRestart()
        // Back from a new handover: the lists show it.
        fragments.forEach { if (it.view != null) it.onRefreshData() }
    }
}
