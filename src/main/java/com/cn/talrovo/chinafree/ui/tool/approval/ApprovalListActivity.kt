/*
 * Sets up a toolbar and a sliding tab bar with four approval pages: level approval, dispatch
 * approval, warnings and fraud information. The fragment list and the title list are matched by
 * index, so adding or reordering a page means changing both lists together.
 */
package com.cn.talrovo.chinafree.ui.tool.approval

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.aries.library.fast.manager.TabLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil

/**
 * 信息审批：灾情等级提升审批、调度审批、预警信息、涉诈信息
 */
class ApprovalListActivity : CoreBaseActivity() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_approval_list

    override fun initView() {
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        // The toolbar's own title is cleared before it becomes the action bar, leaving tv_title_dw
        // as the visible title.
        findViewById<Toolbar>(R.id.title_toolbar).title = ""
        findViewById<TextView>(R.id.tv_title_dw).text = "信息审批"
        setSupportActionBar(findViewById(R.id.title_toolbar))
        findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener { finish() }
        // Only the first page gets a type key, the level-raise approval type; the dispatch page
        // gets two empty arguments.
        val fragmentList = mutableListOf<Fragment>(
            NewExamineApproveFragment.newInstance("", Constant.ExamineApprove.TYPE_ZQDJSJ.key),
            DispatchApproveFragment.newInstance("", ""),
            EarlyWarningFragment.newInstance(),
            DeceptionFragment.newInstance()
        )
        TabLayoutManager.getInstance().setSlidingTabData(
            this, findViewById(R.id.tabLayout_sliding), findViewById(R.id.viewPager_1),
            mutableListOf("等级审批", "调度审批", "预警信息", "涉诈信息"), fragmentList
        )
    }
}
