/*
 * Hosts three tabs for a case in a sliding tab bar over a view pager: scene information, case
 * summary and safety control. The case id, dispatch id and level code arrive as extras, and each
 * is passed to the fragments that need it. index picks the starting tab.
 */
package com.cn.talrovo.chinafree.ui.warn.additional

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.aries.library.fast.manager.TabLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.warn.additional.fragment.MessageInformationFragment
import com.cn.talrovo.chinafree.ui.warn.additional.fragment.PoliceSummaryFragment
import com.cn.talrovo.chinafree.ui.warn.fragment.DisasterAqgkFragment
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_new_additional.*

/**
 * 警情补充信息：现场信息、警情总结、安全管控
 */
class NewAdditionalActivity : CoreBaseActivity() {
    private var policeId = ""
    private var cjId = ""
    private var ajdjbh = ""
    private var index = 0

    override fun initParam() {
        super.initParam()
        // Missing extras become empty strings, and index defaults to 0.
        policeId = intent.getStringExtra("PoliceId") ?: ""
        cjId = intent.getStringExtra("cjId") ?: ""
        ajdjbh = intent.getStringExtra("ajdjbh") ?: ""
        index = intent.getIntExtra("index", 0)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_new_additional

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        // Titles and fragments are listed in matching order.
        val titles = arrayListOf("现场信息", "警情总结", "安全管控")
        val fragments = arrayListOf<Fragment>(
            MessageInformationFragment.newInstance(policeId, cjId, ajdjbh),
            PoliceSummaryFragment.newInstance(policeId),
            DisasterAqgkFragment.newInstance(policeId, cjId)
        )
        TabLayoutManager.getInstance().setSlidingTabData(this, stl_tab, viewPager1, titles, fragments)
        // Only 1 and 2 switch tabs; 0 and any out-of-range value leave the tab as set up. For
        // example, index 2 opens 安全管控.
        if (index in 1 until titles.size) stl_tab.currentTab = index
    }
}
