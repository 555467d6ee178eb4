/*
 * Shows a paged list of case-library entries fetched through KnowledgeSearchViewModel, using one
 * request map that carries page, size and any filters. Page 1 is requested at startup, on
 * pull-to-refresh, on empty-view retry, and after the search screen returns filters. Scrolling to
 * the end increments page and requests the next page. A single observer on caseLibrary checks the
 * current page to decide whether results replace or extend the list, and turns paging off when a
 * response is empty. The mRequestEnd observer stops the refresh spinner and hides the loading
 * popup.
 */
package com.cn.talrovo.chinafree.ui.tool.knowledge_base

import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.widget.EmptyView
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.CaseLibraryEntity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_case_library.*

/**
 * 案件库
 */
class CaseLibraryActivity : CoreBaseActivity() {

    private val viewModel = KnowledgeSearchViewModel()
    private val mAdapter by lazy { CaseLibraryAdapter(R.layout.item_case_library) }
    private var page = 1
    private var size = 10
    // Shared by every query. Filters written in onActivityResult stay in the map through later
    // refreshes and load-mores, because only the page key is rewritten there.
    private var map = hashMapOf<String, Any>()
    private val mLoading by lazy {
        XPopup.Builder(this)
                .asLoading("加载中")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_case_library
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }
        iv_menu.setOnClickListener {
            val intent = Intent(this, SearchCaseLibraryActivity::class.java)
            // Request code 768 must match the check in onActivityResult, where it is paired with
            // result code 769.
            startActivityForResult(intent, 768)
        }

        map["size"] = size
        map["page"] = page
        viewModel.queryCaseLibrary(map)


        rv_list.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.loadMoreModule?.loadMoreView = CustomLoadMoreView()
            adapter = mAdapter
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                item.businessId?.let { CaseSampleActivity.start(this@CaseLibraryActivity, it) }
            }

            mAdapter.loadMoreModule?.apply {
                isAutoLoadMore = true
                // Page is incremented before the request so the observer sees page greater than 1
                // and appends. For example, after the first page loads, this sends page 2.
                setOnLoadMoreListener {
                    page++
                    map["page"] = page
                    viewModel.queryCaseLibrary(map)
                }
            }

            // Retry from the empty view starts over at page 1, so the response replaces the list.
            mAdapter.setEmptyView(EmptyView(context) {
                page = 1
                map["page"] = page
                viewModel.queryCaseLibrary(map)
            })
        }
        srf_layout.setColorSchemeColors(Color.rgb(47, 223, 189))
        srf_layout.setOnRefreshListener {
            page = 1
            map["page"] = page
            viewModel.queryCaseLibrary(map)
        }

        // The page value at the moment the response arrives chooses the branch. For example, page
        // 1 with 10 items replaces the list, while page 3 with an empty result keeps the existing
        // items and only stops further load-more.
        viewModel.caseLibrary.observeForever {
            srf_layout.isRefreshing = false
            if (it.isNullOrEmpty()) {
                if (page == 1) {
                    mAdapter.setNewData(arrayListOf())
                    mAdapter.setEmptyView(EmptyView(this))
                    mAdapter.loadMoreModule?.isEnableLoadMore = false
                } else {
                    mAdapter.loadMoreModule?.isEnableLoadMore = false
                }
            } else {
                if (page == 1)
                    mAdapter.setNewData(it.toMutableList())
                else
                    mAdapter.addData(it.toMutableList())
                // Turning paging back on here restores load-more after a refresh, since an earlier
                // empty page had switched it off.
                mAdapter.loadMoreModule?.isEnableLoadMore = true
            }
            // Resets the load-more state so the next scroll to the end can trigger another
            // request.
            mAdapter.loadMoreModule?.loadMoreComplete()
        }
        viewModel.mRequestEnd.observeForever {
            srf_layout.isRefreshing = false
            mLoading.dismiss()
        }

    }

    override fun initData() {
        super.initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Filters are applied only for result 769 from request 768. Any other result leaves the
        // map as it was. Missing extras are stored as empty strings, so every filter key is still
        // sent.
        if (769 == resultCode && 768 == requestCode) {
            map["xzqhdm"] = data!!.getStringExtra("xzqhdm") ?: ""
            map["year"] = data!!.getStringExtra("year") ?: ""
            map["injuredRange"] = data!!.getStringExtra("injuredRange") ?: ""
            map["deathRange"] = data!!.getStringExtra("deathRange") ?: ""
            map["czdx"] = data!!.getStringExtra("czdx") ?: ""
            map["ajlx"] = data!!.getStringExtra("ajlx") ?: ""
            map["keyword"] = data!!.getStringExtra("keyword") ?: ""
            map["height"] = data!!.getStringExtra("height") ?: ""
            // Going back to page 1 makes the observer replace the list with the filtered results
            // instead of appending to it.
            page = 1
            map["page"] = page
            viewModel.queryCaseLibrary(map)
            // This popup is dismissed by the mRequestEnd observer once the request finishes.
            mLoading.show()
        }
    }

    // Footer for the adapter's load-more module. It inflates brvah_quick_view_load_more and shows
    // exactly one of its four child views for each status, or none at all.
    class CustomLoadMoreView : BaseLoadMoreView() {
        override fun getLoadComplete(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_complete_view)
        }

        override fun getLoadEndView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_end_view)
        }

        override fun getLoadFailView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_fail_view)
        }

        override fun getLoadingView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_loading_view)
        }

        override fun getRootView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.brvah_quick_view_load_more, parent, false)
        }

        override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
            when (loadMoreStatus) {
                LoadMoreStatus.Complete -> {
                    getLoadingView(holder).visibility = View.GONE
                    getLoadComplete(holder).visibility = View.VISIBLE
                    getLoadFailView(holder).visibility = View.GONE
                    getLoadEndView(holder).visibility = View.GONE
                }
                LoadMoreStatus.Loading -> {
                    getLoadingView(holder).visibility = View.VISIBLE
                    getLoadComplete(holder).visibility = View.GONE
                    getLoadFailView(holder).visibility = View.GONE
                    getLoadEndView(holder).visibility = View.GONE

                }
                LoadMoreStatus.Fail -> {
                    getLoadingView(holder).visibility = View.GONE
                    getLoadComplete(holder).visibility = View.GONE
                    getLoadFailView(holder).visibility = View.VISIBLE
                    getLoadEndView(holder).visibility = View.GONE
                }
                // End hides all four views, so no footer text appears after the last page.
                LoadMoreStatus.End -> {
                    getLoadingView(holder).visibility = View.GONE
                    getLoadComplete(holder).visibility = View.GONE
                    getLoadFailView(holder).visibility = View.GONE
                    getLoadEndView(holder).visibility = View.GONE

                }
                else -> {
                }
            }
        }
    }
}
