/*
 * Lists major events ten to a page, with pull-to-refresh, load-more and a keyword search. Each
 * search, clear or refresh resets to page 1. A load-more asks the view model for the next page.
 * Results come back through mHdxxList as a (page, list) pair: page 1 replaces the list and later
 * pages are appended. mRequestEnd stops the refresh spinner and marks failed load-mores. Tapping
 * an item opens the detail screen for that event's id.
 */
package com.cn.talrovo.chinafree.ui.majorevents

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.ui.majorevents.details.MajoEventsDetailsActivity
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.HdListData
import kotlinx.android.synthetic.main.fragment_major_events_common_list.*

/**
 * 重大活动列表(一页 10 条，下拉刷新、上拉加载、关键字搜索)
 */
class MajorEventsCommonListFragment : CoreBaseFragment() {
    companion object {
        fun newInstance(index: Int): MajorEventsCommonListFragment {
            return MajorEventsCommonListFragment().apply {
                arguments = Bundle().apply { putInt("index", index) }
            }
        }
    }

    private val viewModel by viewModels<MajorEventsListViewModel>()
    private var keyword = ""
    // Page of the last result received, not of the last request; it only changes in the mHdxxList
    // observer.
    private var page = 1

    private val mAdapter by lazy {
        object : BaseQuickAdapter<HdListData, BaseViewHolder>(R.layout.item_major_events), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: HdListData) {
                holder.setText(R.id.tv_title, item.hdmc)
                    .setText(R.id.tv_address, item.hddz)
                    .setText(R.id.tv_describe, item.nr)
                    .setText(R.id.tv_kssj, "开始：${item.kssj.orEmpty()}")
                    .setText(R.id.tv_jssj, "结束：${item.jssj.orEmpty()}")
                    .setText(R.id.tv_level, Constant.ZQDJ[item.hddj] ?: item.hddj)
                    .setText(R.id.tv_bbzt, if (item.bbzt == "1") "已报备" else "未报备")
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_major_events_common_list
    }

    override fun initView() {
        rv_list.layoutManager = LinearLayoutManager(requireContext())
        rv_list.adapter = mAdapter
        mAdapter.setEmptyView(EmptyView(requireContext()))
        // With this off, load-more is not triggered when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Because page only advances when data arrives, a failed load-more leaves page
            // unchanged and the next attempt asks for the same page again.
            viewModel.queryHdxxList(keyword, page + 1)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            MajoEventsDetailsActivity.start(requireContext(), mAdapter.data[position].id.orEmpty())
        }
        swipeLayout.setOnRefreshListener {
            getData()
        }
        btn_search.setOnClickListener {
            keyword = tv_search.text.toString().trim()
            getData()
        }
        // The search key reuses the button's logic. Returning false lets the editor go on with its
        // default handling.
        tv_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) btn_search.performClick()
            false
        }
        // Clearing drops the keyword too, so the reload on page 1 is unfiltered.
        iv_clear.setOnClickListener {
            tv_search.setText("")
            keyword = ""
            getData()
        }
    }

    override fun initData() {
        // For example, (1, 7 items) replaces the list and ends loading. (3, 10 items) appends and
        // allows one more load-more, which may come back empty and then end.
        viewModel.mHdxxList.observe(viewLifecycleOwner, Observer { (current, list) ->
            page = current
            if (current == 1) mAdapter.setList(list) else mAdapter.addData(list)
            if (list.size < 10) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
        })
        viewModel.mRequestEnd.observe(viewLifecycleOwner, Observer {
            swipeLayout?.isRefreshing = false
            // Only a failed request marks load-more as failed. The spinner is stopped either way.
            if (!it.first) mAdapter.loadMoreModule.loadMoreFail()
        })
        getData()
    }

    // Every call here starts again from page 1 with the current keyword and shows the refresh
    // spinner until mRequestEnd arrives.
    private fun getData() {
        swipeLayout?.isRefreshing = true
        viewModel.queryHdxxList(keyword, 1)
    }
}
