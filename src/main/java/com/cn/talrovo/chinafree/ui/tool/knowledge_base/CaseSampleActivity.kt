/*
 * Shows one case from the case library, identified by the businessId passed to start. initData
 * subscribes to caseSample before asking the view model for it. The observer fills the text fields
 * and turns the points array into a list of strings. The list reuses the case-library row layout
 * with its unit and time views hidden, so each row shows a single point. If the request fails,
 * nothing is posted and the fields keep their layout defaults.
 */
package com.cn.talrovo.chinafree.ui.tool.knowledge_base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import com.vincent.abcl.librarybase.utils.TimeUtils
import kotlinx.android.synthetic.main.activity_case_sample.*

/**
 * 案例详情：名称、单位、时间、概况、经过，以及战评要点
 */
class CaseSampleActivity : CoreBaseActivity() {
    val viewModel: KnowledgeSearchViewModel by viewModels()

    private val mAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_case_library) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_case_name, item).setGone(R.id.tv_unit, true).setGone(R.id.tv_time, true)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_case_sample

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        rv_info.layoutManager = LinearLayoutManager(this)
        rv_info.adapter = mAdapter
    }

    override fun initData() {
        viewModel.caseSample.observe(this) {
            tv_name.text = it.optString("name")
            tv_dept.text = "单位：" + it.optString("source")
            // A missing disasterTime reads as 0 through optLong and is still formatted.
            tv_time.text = "时间：" + TimeUtils.timeStamp2Date(it.optLong("disasterTime"))
            tv_info.text = it.optString("info")
            tv_detail.text = it.optString("detail")
            val points = it.optJSONArray("points")
            // A missing points array gives the range 0 until 0, so the !! inside map is never
            // reached and the list is emptied.
            mAdapter.setNewInstance((0 until (points?.length() ?: 0)).map { i -> points!!.optString(i) }.toMutableList())
        }
        viewModel.queryCaseSample(intent.getStringExtra("businessId") ?: "")
    }

    companion object {
        fun start(context: Context, businessId: String) {
            context.startActivity(Intent(context, CaseSampleActivity::class.java).putExtra("businessId", businessId))
        }
    }
}
