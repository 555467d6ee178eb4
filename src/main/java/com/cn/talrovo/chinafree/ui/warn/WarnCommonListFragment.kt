/*
 * Shows one tab of cases as a paged list in a swipe-refresh RecyclerView, filled by
 * WarnViewModel.queryCJInfo and drawn by WarnCaseAdapter. The six filter fields are shared by the
 * search popup, the clear button, pull-to-refresh, load-more and getData, and every query passes
 * them all. Results come back through mCJXXInfoList: page 1 replaces the rows, later pages are
 * appended, and mPageData keeps the last page for the next load-more. RxBus save and update events
 * reload at once when the tab is visible; otherwise they set needUpdate, which onResume acts on.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aries.ui.view.radius.RadiusLinearLayout
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.event.SaveZqXxEvent
import com.cn.talrovo.chinafree.event.UpdateZqXxEvent
import com.cn.talrovo.chinafree.utils.StringUtils
import com.cn.talrovo.chinafree.widget.EmptyView
import com.cn.talrovo.chinafree.widget.WarnSearchPopupView
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.PageEntity
import com.vincent.abcl.librarybase.event.RxBus

class WarnCommonListFragment : CoreBaseFragment() {

    private val mAdapter: WarnCaseAdapter by lazy {
        WarnCaseAdapter(R.layout.item_warn_common_list)
    }

    /**
     * Sent as the first argument of every query; set in onCreate from the "index" argument.
     */
    var tabPosition = 0

    /**
     * Set by an RxBus event that arrives while the tab is hidden; onResume reloads and then clears
     * it.
     */
    private var needUpdate = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_warn_common_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment has no arguments; newInstance always supplies them.
        tabPosition = arguments?.getInt("index", 0)!!
        dept_id = ""
        dept_name = ""
    }

    override fun initView() {
        requireView().findViewById<RadiusLinearLayout>(R.id.rrl_search).setOnClickListener {
            showSearchDialog()
        }
        // Clearing resets all six filter fields and the label, then shows the spinner and reloads
        // with no filters.
        requireView().findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            keyword = ""
            startDate = ""
            endDate = ""
            ajlx = ""
            dept_id = ""
            dept_name = ""
            val searchText = requireView().findViewById<TextView>(R.id.tv_search)
            searchText.text = "点击筛选"
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = true
            getData()
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        // With this false, the list does not load more on its own when the first rows do not fill
        // the screen.
        mAdapter.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        // The next page is mPageData.current + 1, or 1 before any page has arrived. For example,
        // after page 2 it asks for page 3.
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            viewModel.queryCJInfo(
                tabPosition,
                if (mPageData == null) 1 else mPageData!!.current!! + 1,
                startDate = startDate,
                endDate = endDate,
                ajlx = ajlx,
                dept_id = dept_id,
                keyword = keyword
            )
        }
        // The empty view's retry shows the spinner and reruns getData with the current filters.
        mAdapter.setEmptyView(EmptyView(requireContext()) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = true
            getData()
        })
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
            .setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_color
                )
            )
        // Pull-to-refresh always asks for page 1, so the observer replaces the rows instead of
        // adding to them.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            viewModel.queryCJInfo(
                tabPosition,
                1,
                startDate = startDate,
                endDate = endDate,
                ajlx = ajlx,
                dept_id = dept_id,
                keyword = keyword
            )
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)
            NewCaseDetailsActivity.start(bean.id, requireContext())
        }
    }

    override fun initData() {
        super.initData()
        // Puts the load-more footer into its loading state before the first result arrives.
        mAdapter.loadMoreModule?.loadMoreToLoading()

        // Every result is stored and stops the spinner. Null or empty data on any page clears the
        // rows and turns load-more off.
        viewModel.mCJXXInfoList.observe(this) {
            mPageData = it
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
            if (it.data.isNullOrEmpty()) {
                mAdapter.setList(ArrayList())
                mAdapter.loadMoreModule?.isEnableLoadMore = false
            } else {
                if (it.current == 1) {
                    mAdapter.setList(it.data!!.toMutableList())
                } else {
                    mAdapter.addData(it.data!!.toMutableList())
                }
                // Load-more stays on while current*size < total. For example, current 2, size 10,
                // total 25 gives 20 < 25, so it stays on; on page 3, 30 ≥ 25 turns it off.
                mAdapter.loadMoreModule?.isEnableLoadMore = it.current!! * it.size!! < it.total!!
                mAdapter.loadMoreModule?.loadMoreComplete()
            }
        }
        // Every request end stops the spinner; a second value of -1 also puts the load-more footer
        // into its failed state.
        viewModel.mRequestEnd.observe(this) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
            if (it.second == -1) {
                mAdapter.loadMoreModule?.loadMoreFail()
            }
        }

        // A visible tab reloads at once; a hidden tab defers the reload to onResume through
        // needUpdate.
        viewModel.add(RxBus.toObservable(SaveZqXxEvent::class.java).subscribe {
            if (isVisibleToUser)
                getData()
            else
                needUpdate = true
        })

        viewModel.add(RxBus.toObservable(UpdateZqXxEvent::class.java).subscribe {
            if (isVisibleToUser)
                getData()
            else
                needUpdate = true
        })
    }

    /**
     * Holds the last page received; its current value sets which page load-more asks for next.
     */
    private var mPageData: PageEntity<CJXXData>? = null

    /**
     * Passes no page number, so queryCJInfo's default page is used.
     */
    private fun getData() {
        viewModel.queryCJInfo(
            tabPosition,
            startDate = startDate,
            endDate = endDate,
            ajlx = ajlx,
            dept_id = dept_id,
            keyword = keyword
        )
    }

    override fun onResume() {
        super.onResume()
        if (needUpdate) {
            getData()
            needUpdate = false
        }
    }

    companion object {
        /**
         * Stores index under "index", the key onCreate reads.
         */
        fun newInstance(index: Int): WarnCommonListFragment {
            val fragment = WarnCommonListFragment()

            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * viewModels() scopes the ViewModel to this fragment, so each tab instance has its own.
     */
    val viewModel: WarnViewModel by viewModels()

    /**
     * An empty string means a filter is unset. These values go with every query and back into the
     * popup, so it opens showing the current filters.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    private var ajlx: String = ""
    private var dept_id: String = ""
    private var dept_name: String = ""
    private var keyword: String = ""

    @SuppressLint("SetTextI18n")
    private fun showSearchDialog() {
        XPopup.Builder(requireContext())
            .asCustom(
                WarnSearchPopupView(
                    requireContext(),
                    keyword,
                    startDate,
                    endDate,
                    ajlx,
                    dept_id,
                    dept_name
                ) { search: String, s: String, e: String, a: String, deptId: String, deptName: String ->
                    keyword = search
                    // The popup callback stores the chosen filters before building the label and
                    // reloading.
                    startDate = s
                    endDate = e
                    ajlx = a
                    dept_id = deptId
                    dept_name = deptName

                    // The label joins the set values (dept_name, the JQLX entry for ajlx,
                    // startDate, endDate, keyword) with commas and drops the trailing comma. For
                    // example, dept_name "A" and keyword "B" give "A,B". With nothing set, it
                    // shows the default prompt.
                    val sb = StringBuilder()
                    if (!StringUtils.isEmpty(dept_name)) {
                        sb.append(dept_name).append(",")
                    }
                    if (!StringUtils.isEmpty(ajlx)) {
                        sb.append(Constant.JQLX[ajlx]).append(",")
                    }
                    if (!StringUtils.isEmpty(startDate)) {
                        sb.append(startDate).append(",")
                    }
                    if (!StringUtils.isEmpty(endDate)) {
                        sb.append(endDate).append(",")
                    }
                    if (!StringUtils.isEmpty(keyword)) {
                        sb.append(keyword).append(",")
                    }
                    if (sb.isNotEmpty()) {
                        sb.deleteCharAt(sb.toString().length - 1)
                        val searchText = requireView().findViewById<TextView>(R.id.tv_search)
                        searchText.text = sb.toString()
                    } else {
                        val searchText = requireView().findViewById<TextView>(R.id.tv_search)
                        searchText.text = "点击筛选"
                    }
                    // A filter change shows the spinner and reloads with the new values.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = true
                    getData()
                }).show()
    }
}
