/*
 * Lists disposal plans in pages, filtered by an object type chosen from a popup, with the refresh
 * layout handling both pull-to-refresh and load-more. dxlx holds the chosen type, and page holds
 * the last page received. The refresh listener resets page to 1; load-more requests page + 1 and
 * does not move page until the response arrives. Tapping a row hands the plan's file to
 * FileDownLoadActivity, and the floating button scrolls back to the first row. initData loads the
 * object types and the first page together.
 */
package com.cn.talrovo.chinafree.ui.tool.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.tool.share.FileDownLoadActivity
import com.cn.talrovo.chinafree.widget.EmptyView
import com.galsafen.im_middleware.conn.IMSConfig
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_query_plan.*
import org.json.JSONObject

/**
 * 处置方案：按对象类型筛选的预案列表，点击下载并打开预案文件；悬浮按钮回到顶部
 */
class QueryPlanActivity : CoreBaseActivity() {
    val viewModel: QueryPlanViewModel by viewModels()
    private var page = 1
    /**
     * Empty until a type is picked, and sent as an empty dxlx on the first load.
     */
    private var dxlx = ""

    private val mAdapter = object : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_case_library) {
        override fun convert(holder: BaseViewHolder, item: JSONObject) {
            holder.setText(R.id.tv_case_name, item.optString("yamc"))
                .setText(R.id.tv_unit, "对象类型：" + item.optString("dxlxmc"))
                .setText(R.id.tv_time, "编制单位：" + item.optString("dept_name"))
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_query_plan

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = "处置方案"
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            FileDownLoadActivity.startActivity(
                this, item.optString("fileName"), IMSConfig.getDownloadFormatUrl(item.optString("fileId")),
                item.optString("id") + "_" + item.optString("fileName"), "处置方案"
            )
        }
        iv_menu.setOnClickListener {
            // Does nothing until queryTargets has posted a list. A failed queryTargets posts
            // nothing, so the menu stays inactive.
            viewModel.mTargets.value?.let { targets ->
                XPopup.Builder(this).asCustom(SelectTargetPopupView(this, targets) {
                    dxlx = it.dictValue ?: ""
                    title_toolbar.title = "处置方案（$dxlx）"
                    // autoRefresh runs the refresh listener, which resets page to 1 and queries
                    // with the new dxlx.
                    srf_layout.autoRefresh()
                }).show()
            }
        }
        flt.setOnClickListener { rv_list.scrollToPosition(0) }
        srf_layout.setOnRefreshListener {
            page = 1
            viewModel.queryPlans(page, dxlx)
        }
        srf_layout.setOnLoadMoreListener { viewModel.queryPlans(page + 1, dxlx) }
    }

    override fun initData() {
        viewModel.mPlans.observe(this) {
            page = it.current
            srf_layout.finishRefresh()
            // Both are finished because the response may answer either a refresh or a load-more.
            srf_layout.finishLoadMore()
            if (it.current <= 1) mAdapter.setNewInstance(it.data.orEmpty().toMutableList())
            else mAdapter.addData(it.data.orEmpty())
            if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(EmptyView(this))
            // With size 10 and total 25, page 2 keeps load-more on (20 < 25), and page 3 turns it
            // off (30 < 25 is false).
            srf_layout.setEnableLoadMore(it.current * it.size < it.total)
        }
        viewModel.mRequestEnd.observe(this) {
            srf_layout.finishRefresh()
            srf_layout.finishLoadMore()
        }
        viewModel.queryTargets()
        viewModel.queryPlans(page, dxlx)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, QueryPlanActivity::class.java))
        }
    }
}
