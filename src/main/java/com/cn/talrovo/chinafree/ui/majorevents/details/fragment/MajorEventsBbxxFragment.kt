/*
 * Lists the filing records of one major event, ten to a page, with keyword search, pull-to-refresh
 * and load-more. getData stores the requested page before calling the view model. The mBbxxData
 * observer uses that stored page to decide between replacing and appending. A failed request steps
 * the page back, so the next load-more asks for the same page again.
 */
package com.cn.talrovo.chinafree.ui.majorevents.details.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.FragmentMajoEventsBbxxBinding
import com.cn.talrovo.chinafree.ui.majorevents.details.MajoEventsDetailsViewModel
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.BbxxData

/**
 * 重大活动的报备信息(关键字搜索，一页 10 条，下拉刷新、上拉加载)
 */
class MajorEventsBbxxFragment : CoreBaseFragment() {
    companion object {
        fun newInstance(id: String): MajorEventsBbxxFragment {
            return MajorEventsBbxxFragment().apply {
                arguments = Bundle().apply { putString("id", id) }
            }
        }
    }

    /**
     * Scoped to this fragment, so its mRequestEnd and mBbxxData carry only this tab's requests,
     * separate from the activity and the other tabs.
     */
    private val viewModel by viewModels<MajoEventsDetailsViewModel>()
    // 页面视图重建时重新绑定
    private lateinit var mVB: FragmentMajoEventsBbxxBinding
    private var id = ""
    private var keyword = ""
    // 最近一次请求的页码
    private var page = 1

    private val mAdapter by lazy {
        object : BaseQuickAdapter<BbxxData, BaseViewHolder>(R.layout.item_note), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: BbxxData) {
                holder.setText(R.id.tv_name, "${item.dept_name.orEmpty()}  ${item.bbr.orEmpty()}")
                    .setText(R.id.tv_time, item.bbsj)
                    .setText(R.id.tv_content, item.bbnr)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_majo_events_bbxx
    }

    override fun initView() {
        // Bound from the view created for initContentView's layout, each time initView runs.
        mVB = FragmentMajoEventsBbxxBinding.bind(requireView())
        id = arguments?.getString("id").orEmpty()
        mVB.rvList.layoutManager = LinearLayoutManager(requireContext())
        mVB.rvList.adapter = mAdapter
        mAdapter.setEmptyView(EmptyView(requireContext()))
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // Asks for the page after the last one requested, keeping the current keyword.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            getData(page + 1)
        }
        mVB.swipeLayout.setOnRefreshListener {
            getData()
        }
        mVB.btnSearch.setOnClickListener {
            keyword = mVB.tvSearch.text.toString().trim()
            getData()
        }
        mVB.ivClear.setOnClickListener {
            mVB.tvSearch.setText("")
            keyword = ""
            getData()
        }
    }

    override fun initData() {
        viewModel.mBbxxData.observe(viewLifecycleOwner, Observer {
            mVB.swipeLayout.isRefreshing = false
            // For example, page 1 with 4 records replaces the list and ends loading. Page 2 with
            // 10 records appends and allows another load-more.
            if (page == 1) mAdapter.setList(it) else mAdapter.addData(it)
            if (it.size < 10) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
        })
        viewModel.mRequestEnd.observe(viewLifecycleOwner, Observer {
            mVB.swipeLayout.isRefreshing = false
            if (!it.first) {
                // If page 3 fails, page drops to 2, so the next load-more requests 3 again. A
                // failure on page 1 leaves it at 1.
                if (page > 1) page--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        })
        getData()
    }

    /**
     * Defaults to page 1, used by the first load, refresh, search and clear.
     */
    private fun getData(current: Int = 1) {
        page = current
        viewModel.getBbxxList(id, current, keyword)
    }
}
