/*
 * Shows a paged, searchable list of key units. Tapping a row opens KeyUnitActivity for that unit,
 * and tapping its plan count opens YuAnByZddwActivity. page and keyword are shared by search,
 * load-more and the failure handler. Search resets page to 1 and captures the keyword; load-more
 * advances page and reuses the keyword; a failed load-more steps page back so the same page can be
 * retried. The mZddwList observer replaces rows for page 1 and appends them for later pages.
 */
package com.cn.talrovo.chinafree.ui.tool.keyunit

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_zddw_auto_yu_an.*
import org.json.JSONObject

/**
 * 重点单位列表：按名称搜索，点击进入单位档案，预案数进入单位预案
 */
class ZDDWAutoYuAnActivity : CoreBaseActivity() {
    val viewModel: ZDDWAutoYuAnViewModel by viewModels()
    /**
     * The page number most recently requested, not the last one received.
     */
    private var page = 1
    /**
     * Captured when a search starts, so later pages use the same keyword even if the search box
     * has been edited since.
     */
    private var keyword = ""

    private val mAdapter = object : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_zddw), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: JSONObject) {
            holder.setText(R.id.tv_dw_name, item.optString("dwmc"))
                .setText(R.id.tv_dw_address, item.optString("dwdz"))
                .setText(R.id.tv_dw_phone, "单位电话：" + item.optString("dwdh"))
                .setText(R.id.tv_fzr_phone, "安全责任人：" + item.optString("aqzrr") + " " + item.optString("aqzrrdh"))
                .setText(R.id.tv_xz, item.optString("xzqymc"))
                .setText(R.id.tv_distance, item.optString("dwdj"))
                .setText(R.id.tv_yasl, "预案 " + item.optInt("yasl"))
            // The count has its own click listener, which gives it a different destination from
            // the row click.
            holder.getView<android.view.View>(R.id.tv_yasl).setOnClickListener {
                startActivity(Intent(this@ZDDWAutoYuAnActivity, YuAnByZddwActivity::class.java)
                    .putExtra("id", item.optString("id")).putExtra("zddwmc", item.optString("dwmc")))
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_zddw_auto_yu_an

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = ""
        tv_title.text = "重点单位"
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, KeyUnitActivity::class.java).putExtra("id", mAdapter.getItem(position).optString("id")))
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            viewModel.queryZddwList(page, keyword)
        }
        srf_layout.setOnRefreshListener { search() }
        tv_search.setOnClickListener { search() }
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            // Returning false leaves the editor's default handling of the action in place.
            false
        }
    }

    private fun search() {
        keyword = et_search.text.toString().trim()
        page = 1
        srf_layout.isRefreshing = true
        viewModel.queryZddwList(page, keyword)
    }

    override fun initData() {
        viewModel.mZddwList.observe(this) {
            srf_layout.isRefreshing = false
            if (it.current <= 1) mAdapter.setNewInstance(it.data.orEmpty().toMutableList())
            else mAdapter.addData(it.data.orEmpty())
            // Checks all rows shown so far, so an empty later page does not bring up the empty
            // view.
            if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(EmptyView(this))
            // With size 10 and total 23, pages 1 and 2 keep load-more on (10 < 23, 20 < 23), and
            // page 3 turns it off (30 < 23 is false).
            mAdapter.loadMoreModule.isEnableLoadMore = it.current * it.size < it.total
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        viewModel.mRequestEnd.observe(this) {
            srf_layout.isRefreshing = false
            // The view model's failure callbacks call requestEnd(-1), which arrives here as second
            // == -1. Only a failed load-more rolls page back, since a failed search is already at
            // page 1.
            if (it.second == -1 && mAdapter.loadMoreModule.isLoading) {
                page--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
        search()
    }
}
