/*
 * Hosts the two field-estimation calculators as sliding tabs over a ViewPager.
 */
package com.cn.talrovo.chinafree.ui.tool.quickfield

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.aries.library.fast.manager.TabLayoutManager
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_quick_field_estimation.*

/**
 * 现场快速估算：火场用水量、泡沫灭火剂用量
 */
class QuickFieldEstimationActivity : CoreBaseActivity() {

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_quick_field_estimation

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = "现场快速估算"
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        // The title list and the fragment list are matched by position, so the first tab shows
        // QuickWaterFragment and the second shows StuffEstimationFragment; keep both lists in the
        // same order.
        TabLayoutManager.getInstance().setSlidingTabData(
            this, tab_layout_sliding, view_pager1,
            arrayListOf("用水量估算", "泡沫用量估算"), arrayListOf(QuickWaterFragment(), StuffEstimationFragment())
        )
    }
}
