/*
 * Shows a paged list of entries for one type, with pull-to-refresh, load-more and a tap that opens
 * XcDetailActivity with the entry id. pageIndex holds the page to request: load-more raises it,
 * while refresh or a RefreshEvent resets it to 1. XcListViewModel's listData fills the adapter,
 * and its mRequestEnd handles failures by rolling pageIndex back.
 */
package com.cn.talrovo.chinafree.ui.me

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.event.RefreshEvent
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.librarybase.event.RxBus

import kotlinx.android.synthetic.main.fragment_xc_list.*

class XcListFragment : CoreBaseFragment() {

  // Read from arguments in initView, so the fragment must be built with newInstance or
  // requireArguments throws.
  var type = 0
  var pageIndex = 1
  private val mAdapter: XcListAdapter by lazy { XcListAdapter(R.layout.item_xc) }
  private lateinit var mViewModel: XcListViewModel

  override fun initContentView(savedInstanceState: Bundle?): Int {
    return R.layout.fragment_xc_list
  }

  override fun initView() {
    type = requireArguments().getInt("type")
    mViewModel = ViewModelProviders.of(this).get(XcListViewModel::class.java)
    rv_list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
    rv_list.adapter = mAdapter
    // Stops load-more from firing when the first page does not fill the screen.
    mAdapter.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
    mAdapter.loadMoreModule?.setOnLoadMoreListener {
      pageIndex += 1
      getData()
    }
    // Shows the spinner before initData's first load; either observer clears it.
    swipeLayout.isRefreshing = true
    swipeLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.main_color))
    swipeLayout.setOnRefreshListener {
      pageIndex = 1
      getData()
    }
    mAdapter.setOnItemClickListener { _, _, position ->
      val bean = mAdapter.getItem(position)
      val intent = Intent().apply {
        setClass(requireContext(), XcDetailActivity::class.java)
        putExtra("id", bean.id)
      }
      startActivity(intent)
    }
    // Any RefreshEvent reloads from page 1; the subscription is registered through addDispose.
    addDispose(RxBus.toObservable(RefreshEvent::class.java).subscribe {
      pageIndex = 1
      getData()
    })
    mViewModel.listData.observe(this, Observer {
      swipeLayout?.isRefreshing = false
      // Shows the empty view only when total is zero or less, and disables load-more for any empty
      // page.
      if (it.data.isNullOrEmpty()) {
        mAdapter.setNewData(mutableListOf())
        if (it.total <= 0) {
          mAdapter.setEmptyView(EmptyView(requireContext()))
        }
        mAdapter.loadMoreModule?.isEnableLoadMore = false
      } else {
        // Page 1 replaces the list and later pages append. With total 25, pages 1 and 2 keep
        // load-more on (10<25, 20<25), and page 3 turns it off (30 is not below 25).
        if (it.current == 1) {
          mAdapter.setNewData(it.data!!.toMutableList())
        } else {
          mAdapter.addData(it.data!!.toMutableList())
        }
        // pages hold 10 items, the size requested by the view model
        mAdapter.loadMoreModule?.isEnableLoadMore = 10 * it.current < it.total
        mAdapter.loadMoreModule?.loadMoreComplete()
      }
    })
    mViewModel.mRequestEnd.observe(this, Observer {
      swipeLayout.isRefreshing = false
      // A second value of -1 marks failure. Stepping pageIndex back means the next load-more asks
      // for the same page again, and the check keeps it at 1 or above.
      if (it.second == -1) {
        if (pageIndex > 1) {
          pageIndex -= 1
        }
        mAdapter.loadMoreModule?.loadMoreFail()
      }
    })
  }

  override fun initData() {
    super.initData()
    getData()
  }

  private fun getData() {
    mViewModel.loadData(type, pageIndex)
  }

  companion object {
    fun newInstance(type: Int): XcListFragment {
      val bundle = Bundle()
      bundle.putInt("type", type)
      val fragment = XcListFragment()
      fragment.arguments = bundle
      return fragment
    }
  }

}
