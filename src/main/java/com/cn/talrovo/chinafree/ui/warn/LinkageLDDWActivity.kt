/*
 * Lists the emergency linkage units of the key unit whose id arrives as mhdw_id, and dials a
 * unit's contact number on tap. initData subscribes to the view model's details and request-end
 * signals, then runs the first queryDetails. Pull-to-refresh repeats the same query, and each
 * result replaces the whole list.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.tool.keyunit.ZDDWAutoYuAnViewModel
import com.cn.talrovo.chinafree.utils.PhoneUtils
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.YjLddwRyEntity
import com.vincent.abcl.librarybase.utils.StatusBarUtil

/**
 * 联动单位：警情处置对象（重点单位 mhdw_id）的应急联动单位，点击拨打联系电话
 */
class LinkageLDDWActivity : CoreBaseActivity() {
    private val viewModel: ZDDWAutoYuAnViewModel by viewModels()
    private var mhdwId = ""

    private val mAdapter = object : BaseQuickAdapter<YjLddwRyEntity, BaseViewHolder>(R.layout.item_key_unit_ganged) {
        override fun convert(holder: BaseViewHolder, item: YjLddwRyEntity) {
            // Each row shows the unit name, then the contact person and phone; null fields show as
            // empty text.
            holder.setText(R.id.tv_title, item.dwmc ?: "")
                .setText(R.id.tv_content, "${item.lxr ?: ""}  ${item.lxdh ?: ""}")
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_linkage_lddw

    override fun initView() {
        // A missing extra becomes an empty id, which is still sent to queryDetails.
        mhdwId = intent.getStringExtra("mhdw_id") ?: ""
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        val toolbar = findViewById<Toolbar>(R.id.title_toolbar)
        // The toolbar's own title is blanked so that only tv_title shows the page name.
        toolbar.title = ""
        findViewById<TextView>(R.id.tv_title).text = "联动单位"
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            PhoneUtils.callPhone(this, mAdapter.getItem(position).lxdh)
        }
        findViewById<SwipeRefreshLayout>(R.id.srf_layout).setOnRefreshListener { viewModel.queryDetails(mhdwId) }
    }

    override fun initData() {
        viewModel.mDetailsBean.observe(this) {
            // A null details object or null yjlddws gives an empty list, and the empty view is set
            // only then.
            mAdapter.setNewInstance(it?.yjlddws.orEmpty().toMutableList())
            if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(EmptyView(this))
        }
        // Any mQuestEnd emission stops the refresh spinner, whatever its value.
        viewModel.mQuestEnd.observe(this) { findViewById<SwipeRefreshLayout>(R.id.srf_layout).isRefreshing = false }
        // First load; later loads come only from pull-to-refresh.
        viewModel.queryDetails(mhdwId)
    }
}
