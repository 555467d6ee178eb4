/*
 * Shows a paged list of vehicle report records for the clid and type taken from the fragment
 * arguments. initView wires the RecyclerView and load-more, and initData creates
 * CarMaintainViewModel, observes its list and request-end LiveData, and requests page 1. The page
 * field is the shared paging state: load-more increments it, pull-to-refresh resets it to 1, and a
 * failed request steps it back. onRefreshData always requests the current page, so viewModel must
 * already exist before it is called, including when the hosting activity calls it.
 */
package com.cn.talrovo.chinafree.ui.maintain.car

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.base.CoreBaseFragment

class ReportCarMaintainFragment : CoreBaseFragment() {
    private lateinit var viewModel: CarMaintainViewModel
    private lateinit var clid: String
    private lateinit var type: String
    /**
     * One-based page number sent with each request.
     */
    private var page = 1
    private val mAdapter: ReportCarMaintainAdapter by lazy { ReportCarMaintainAdapter() }

    companion object {
        /**
         * The arguments are stored in a Bundle so they are restored if the fragment is recreated.
         */
        fun newInstance(clid: String, type: String): ReportCarMaintainFragment {
            val fragment = ReportCarMaintainFragment()
            val bundle = Bundle()
            bundle.putString("clid", clid)
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings.
        clid = arguments?.getString("clid") ?: ""
        type = arguments?.getString("type") ?: ""
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
        mAdapter.setEmptyView(EmptyView(requireContext()))
        // Load-more is not triggered when the first page does not fill the screen.
        mAdapter.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        // page is advanced before the request, and the failure observer rolls it back.
        mAdapter.loadMoreModule?.setOnLoadMoreListener { page++;onRefreshData() }
        mAdapter.setOnItemClickListener { _, _, _ ->
        }
    }

    override fun initData() {
        super.initData()
        viewModel = CarMaintainViewModel()
        viewModel.mCarReportList.observe(viewLifecycleOwner) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
            // A null or empty result means there is no more data, so load-more is switched off. On
            // page 1 the list is cleared and the empty view is shown. On a later page the rows
            // already loaded are kept, so if page 3 comes back empty, the rows from pages 1–2
            // stay.
            if (it == null || it.isEmpty()) {
                if (page == 1) {
                    mAdapter.setNewData(ArrayList())
                    mAdapter.setEmptyView(EmptyView(requireContext()))
                }
                mAdapter.loadMoreModule?.isEnableLoadMore = false
            } else {
                // Page 1 replaces the list, and later pages are appended.
                if (page == 1) {
                    mAdapter.setNewData(it.toMutableList())
                } else {
                    mAdapter.addData(it.toMutableList())
                }
                mAdapter.loadMoreModule?.isEnableLoadMore = true
                mAdapter.loadMoreModule?.loadMoreComplete()
            }
        }
        viewModel.mRequestEnd.observe(viewLifecycleOwner) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
            // A second value of -1 marks a failure. Stepping page back means the next load-more
            // asks for the same page again: if page 2 fails, page becomes 1, and the retry
            // increments it to 2.
            if (it.second == -1) {
                if (page > 1) page--
                mAdapter.loadMoreModule?.loadMoreFail()
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setColorSchemeColors(Color.rgb(47, 223, 189))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            page = 1
            onRefreshData()
        }
        // The initial load runs after both observers are attached, so the first response is not
        // missed.
        page = 1
        onRefreshData()

    }

    fun onRefreshData() {
        viewModel.getClBbxxList(this.clid, this.type, page)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 0x300 returning result 0x301 triggers a reload. It reloads the current page
        // without resetting it to 1.
        if (0x301 == resultCode && 0x300 == requestCode) {
            onRefreshData()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_car_maintain
    }
}
