/*
 * Shows, one row per post, who is on duty today for the user's unit, reusing
 * AddHandoverViewModel.queryOnDuty with today's date. The list loads in onResume, so it is fetched
 * on first show and again whenever the user returns, for example from the summary screen opened by
 * the menu button. Pull-to-refresh and the empty view's retry call the same query. Each result
 * replaces the list and stops the refresh spinner.
 */
package com.cn.talrovo.chinafree.ui.me

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.ActivityOnDutyReportBinding
import com.cn.talrovo.chinafree.ui.tool.dutyreport.SummaryOnDutyReportActivity
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.DutyListBean
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 人员值班报备：本单位今天各岗位的值班人员；右上角进入值班汇总上报（在那里修改各岗位的值班人员）
 */
class OnDutyReportActivity : CoreBaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, OnDutyReportActivity::class.java))
        }
    }

    private val viewModel by viewModels<AddHandoverViewModel>()
    /**
     * Binds to the first child of the content view on first use, which has to come after the
     * layout from initContentView is in place.
     */
    private val mVB by lazy { ActivityOnDutyReportBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    /**
     * Formatted once per activity instance, so the title and every query use the same date for as
     * long as the screen lives.
     */
    private val today by lazy { SimpleDateFormat(DateUtils.yyyyMMdd).format(Date()) }

    private val mAdapter = object : BaseQuickAdapter<DutyListBean, BaseViewHolder>(R.layout.item_on_duty_report) {
        override fun convert(holder: BaseViewHolder, item: DutyListBean) {
            // For example, a post with value X and two people A and B shows "X：" and "A、B"; a post
            // with no people shows 暂无值班人员.
            holder.setText(R.id.tv_gw, "${item.value ?: ""}：")
            holder.setText(R.id.tv_ry, item.data.orEmpty().joinToString("、") { it.name }.ifEmpty { "暂无值班人员" })
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_on_duty_report

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        mVB.titleToolbar.title = ""
        setSupportActionBar(mVB.titleToolbar)
        mVB.titleToolbar.setNavigationOnClickListener { finish() }
        mVB.tvTitle.text = "人员值班报备（$today）"
        mVB.rvList.layoutManager = LinearLayoutManager(this)
        mVB.rvList.adapter = mAdapter
        mAdapter.setEmptyView(EmptyView(this) { viewModel.queryOnDuty(today) })
        mVB.srfLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        mVB.srfLayout.setOnRefreshListener { viewModel.queryOnDuty(today) }
        mVB.ivMenu.setOnClickListener {
            // type 3 is the summary's own default.
            SummaryOnDutyReportActivity.start(this, 3)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.mDutyByDateList.observe(this) {
            // The spinner is cleared only here, when a result is posted.
            mVB.srfLayout.isRefreshing = false
            mAdapter.setNewData(it.toMutableList())
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the summary, the posts show any change made there.
        viewModel.queryOnDuty(today)
    }
}
