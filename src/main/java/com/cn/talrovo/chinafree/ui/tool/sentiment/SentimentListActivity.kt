/*
 * Shows paged sentiment items with pull-to-refresh and load-more. Both gestures call
 * SentimentViewModel.getSentimentList with the page counter. The observer on mSentimentList
 * replaces the list for the first page and appends for later pages. The observer on mRequestEnd
 * stops the spinners and, when a load-more fails, moves the page counter back. Tapping an item
 * opens a popup that is given the same view model.
 */
package com.cn.talrovo.chinafree.ui.tool.sentiment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.widget.AssociationDisasterPopupView
import com.cn.talrovo.chinafree.widget.EmptyView
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.SentimentListEntity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_sentiment_list.*

/**
 * 涉消舆情：分页列表，点击一条舆情可关联警情
 */
class SentimentListActivity : CoreBaseActivity() {
    val viewModel: SentimentViewModel by viewModels()
    private var page = 1

    // A LoadMoreModule is mixed in so the adapter provides loadMoreModule, used below.
    private val mAdapter = object :
        BaseQuickAdapter<SentimentListEntity, BaseViewHolder>(R.layout.item_sentiment), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: SentimentListEntity) {
            // Null fields are shown as empty text rather than "null".
            holder.setText(R.id.tv_title, item.mc ?: "")
                .setText(R.id.tv_content, item.yqnr ?: "")
                .setText(R.id.tv_source, "来源：${item.ly ?: ""}  ${item.fbsj ?: ""}")
                .setText(R.id.tv_qx, "倾向：" + item.getQxStr())
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_sentiment_list

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = "涉消舆情"
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            XPopup.Builder(this).asCustom(
                AssociationDisasterPopupView(this, mAdapter.getItem(position).id, viewModel) {}
            ).show()
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page number moves forward before the request; the mRequestEnd observer moves it
            // back if that request fails.
            page++
            viewModel.getSentimentList(page)
        }
        srf_layout.setOnRefreshListener {
            page = 1
            viewModel.getSentimentList(page)
        }
    }

    override fun initData() {
        viewModel.mSentimentList.observe(this) {
            srf_layout.isRefreshing = false
            // A page number of 1 or less means a refresh, so the list is replaced; otherwise the
            // new rows are appended.
            if (it.current <= 1) mAdapter.setNewInstance(it.data.orEmpty().toMutableList())
            else mAdapter.addData(it.data.orEmpty())
            if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(EmptyView(this))
            // For example, current 2, size 10 and total 25 gives 20 < 25, so more can load; at
            // current 3 it is 30, so load-more turns off.
            mAdapter.loadMoreModule.isEnableLoadMore = it.current * it.size < it.total
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        viewModel.mRequestEnd.observe(this) {
            srf_layout.isRefreshing = false
            if (it.second == -1) {
                // The page is only moved back while a load-more is running, so a failed refresh
                // keeps page at 1.
                if (page > 1 && mAdapter.loadMoreModule.isLoading) page--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
        // The first page loads as soon as the screen starts, with the refresh spinner shown.
        srf_layout.isRefreshing = true
        viewModel.getSentimentList(page)
    }
}
