/*
 * Shows a paged list of maintenance records for the vehicle id and type given in its arguments,
 * fetched through CarMaintainViewModel. The page counter drives every request. The first load,
 * pull-to-refresh, the adapter's handover buttons and an activity result with request 768 and
 * result 769 all reset it to 1 and request page 1, while load-more increments it. The list
 * observer replaces the data on page 1 and appends on later pages. The request-end observer stops
 * the spinner and, on a -1 code, rolls back a failed load-more page.
 */
package com.cn.talrovo.chinafree.ui.maintain.car

import android.graphics.Color
import android.os.Bundle
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.base.CoreBaseFragment
import kotlinx.android.synthetic.main.fragment_car_maintain.*

class CarMaintainFragment : CoreBaseFragment() {
    companion object {
        /**
         * Arguments survive fragment recreation, which is why the ids are passed here instead of
         * through constructor fields.
         */
        fun newInstance(clid: String, type: String): CarMaintainFragment {
            return CarMaintainFragment().apply {
                arguments = Bundle().apply {
                    putString("clid", clid)
                    putString("type", type)
                }
            }
        }
    }

    private lateinit var clid: String
    private lateinit var type: String

    lateinit var viewModel: CarMaintainViewModel

    // One-based page index; observers read it when results arrive to decide between replacing and
    // appending.
    private var page = 1

    private val mAdapter: CarMaintainAdapter by lazy {
        CarMaintainAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings, so the lateinit fields are always set before any
        // request.
        clid = arguments?.getString("clid") ?: ""
        type = arguments?.getString("type") ?: ""
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_car_maintain
    }

    override fun initView() {
        rv_list.layoutManager = LinearLayoutManager(requireContext())
        rv_list.adapter = mAdapter
        mAdapter.setEmptyView(EmptyView(requireContext()))

        // Load-more is not triggered when the first page does not fill the screen.
        mAdapter.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false

        // 监听加载更多（上拉加载）事件
        mAdapter.loadMoreModule?.setOnLoadMoreListener {

            // The page is incremented before the request, and viewModel is read only when the
            // listener fires, so it must already be assigned by then.
            page++
            viewModel.getClwhxxList(clid, type, page)
        }

        // 点击列表项事件处理
        mAdapter.setOnItemClickListener { _, _, _ ->

        }
    }

    override fun initData() {
        super.initData()

        viewModel = CarMaintainViewModel()

        // 当车辆维护信息列表数据发生变化时触发此监听
        viewModel.mCarMaintainList.observe(viewLifecycleOwner) {
            // 结束下拉刷新动画效果
            swipeLayout?.isRefreshing = false

            // An empty result on page 1 clears the list and shows the empty view. On a later page
            // it only means there is nothing more, and in either case load-more is switched off.
            if (it.isNullOrEmpty()) {
                // 当列表数据为空或未获取到有效数据时执行的操作
                if (page == 1) {
                    // 若为第一页，重置适配器数据并显示空视图
                    mAdapter.setNewData(arrayListOf())
                    mAdapter.setEmptyView(EmptyView(requireContext()))
                }

                // 无论是否到达最后一页，都禁用加载更多功能
                mAdapter.loadMoreModule?.isEnableLoadMore = false
            } else {
                // 当列表数据非空时执行的操作
                if (page == 1) {
                    // 若为第一页，设置适配器新数据
                    mAdapter.setNewData(it.toMutableList())
                } else {
                    // 若为非第一页，增加数据到适配器
                    mAdapter.addData(it.toMutableList())
                }

                // 启用加载更多功能
                mAdapter.loadMoreModule?.isEnableLoadMore = true
                // Re-enabling load-more after any non-empty page lets the next scroll fetch page +
                // 1.
                mAdapter.loadMoreModule?.loadMoreComplete()
            }
        }

        // 监听请求结束事件，用于处理加载失败的情况
        viewModel.mRequestEnd.observe(viewLifecycleOwner) {
            // 结束下拉刷新动画效果
            swipeLayout?.isRefreshing = false

            // 如果是加载失败的情况（例如返回结果码为-1）
            if (it.second == -1) {
                // The page is rolled back only while a load-more is in progress, so a retry asks
                // for the same page again; for example, a failed request for page 3 leaves page at
                // 2.
                if (page > 1 && mAdapter.loadMoreModule?.isLoading == true) page--
                mAdapter.loadMoreModule?.loadMoreFail()
            }
        }

        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        swipeLayout.setOnRefreshListener {
            //下拉刷新回调
            page = 1
            // onRefreshData sets the page to 1 itself, so this reset is repeated.
            onRefreshData()
        }

        page = 1
        onRefreshData()
    }

    // Public so the adapter can call it after a handover; always fetches page 1, and the observer
    // then replaces the data.
    fun onRefreshData() {
        page = 1
        viewModel.getClwhxxList(clid, type, page)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 请求码 768、结果码 769 时刷新列表
        if (769 == resultCode && 768 == requestCode) {
            onRefreshData()
        }
    }
}
