/*
 * Shows a paged, filterable list of CzznBean entries loaded through NoteViewModel, opens a detail
 * screen on tap and copies an entry's text on long press. The search popup, the clear button,
 * swipe refresh and load-more each set pageIndex and then call refreshData, which sends the
 * current page, page size, filter values and isCzyd flag to getAqts. Results come back through
 * mResultData: page 1 replaces the list, later pages are appended, and a short page turns
 * load-more off. mRequestEnd closes both the loading popup and the refresh spinner after each
 * request. The isCzyd flag changes the titles and is sent with every query.
 */
package com.cn.talrovo.chinafree.ui.tool.note

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aries.ui.view.radius.RadiusLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.StringUtils
import com.cn.talrovo.chinafree.widget.EmptyView
import com.cn.talrovo.chinafree.widget.NoteSearchPopupView
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.CzznBean
import com.vincent.abcl.librarybase.utils.StatusBarUtil

class NoteActivity : CoreBaseActivity() {
    private var isCzyd = false

    companion object {
        /**
         * Starts the screen without an isCzyd extra, so initParam reads false.
         */
        fun start(context: Context) {
            val starter = Intent(context, NoteActivity::class.java)
            context.startActivity(starter)
        }
    }
    override fun initParam() {
        super.initParam()
        // Reads false when the extra is absent.
        isCzyd = intent.getBooleanExtra("isCzyd",false)
    }
    /**
     * This is a 1-based page number. A new search, clear or swipe refresh resets it to 1, and
     * load-more increments it. The mResultData observer reads it to decide whether to replace the
     * list or append to it.
     */
    var pageIndex = 1
    private val pageSize = 10
    /**
     * The filter values are kept here so the search popup reopens with them and every later page
     * query repeats them.
     */
    var searchKeyword = ""
    var searchDeptId = ""
    var searchDeptName = ""
    val viewModel: NoteViewModel by viewModels()
    /**
     * Lazy, so the popup is built on its first show at the end of initView.
     */
    private val mLoading: LoadingPopupView by lazy {
        XPopup.Builder(this).asLoading("加载中")
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_note
    }

    override fun initView() {
        StatusBarUtil.setColor(
            this,
            ContextCompat.getColor(this, R.color.main_color),
            0
        )
        findViewById<Toolbar>(R.id.title_toolbar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.title_toolbar))
        findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener { finish() }
        if(isCzyd){
            findViewById<TextView>(R.id.tv_title).text = "处置要点"
        }
        findViewById<RadiusLinearLayout>(R.id.rrl_search).setOnClickListener {
            // The type list comes from mCzznlxData, which getZbGwxx fills. It is null until that
            // load arrives.
            XPopup.Builder(this)
                .asCustom(
                    NoteSearchPopupView(this, viewModel.mCzznlxData.value?.filterNotNull(), searchKeyword, searchDeptId, searchDeptName) { number, deptId, deptName ->
                        searchKeyword = number
                        searchDeptId = deptId
                        searchDeptName = deptName
                        // Builds the label from the non-empty parts, each followed by a comma. For
                        // example, deptName "A" and keyword "B" give "A,B,". The trailing comma is
                        // then removed, giving "A,B".
                        val stringBuilder = StringBuilder()
                        if(!StringUtils.isEmpty(searchDeptName)){
                            stringBuilder.append(searchDeptName).append(",")
                        }
                        if(!StringUtils.isEmpty(searchKeyword)){
                            stringBuilder.append(searchKeyword).append(",")
                        }
                        if(stringBuilder.isNotEmpty()){
                            stringBuilder.deleteCharAt(stringBuilder.toString().length - 1)
                            findViewById<TextView>(R.id.tv_search).text = stringBuilder.toString()
                        } else {
                            findViewById<TextView>(R.id.tv_search).text = "点击筛选"
                        }
                        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.let {
                            it.isRefreshing = true
                        }
                        // A changed filter restarts at page 1, so the observer replaces the list
                        // instead of appending.
                        pageIndex = 1
                        refreshData()
                    })
                .show()
        }
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            searchDeptId = ""
            searchKeyword = ""
            searchDeptName = ""
            findViewById<TextView>(R.id.tv_search).text = "点击筛选"
            findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.let {
                it.isRefreshing = true
            }
            pageIndex = 1
            refreshData()
        }
        findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(this)
        mAdapter.setEmptyView(EmptyView(this))
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.let {
                it.isRefreshing = true
            }
            // Advances before requesting. If the new page comes back empty, the observer calls
            // loadMoreEnd instead of adding rows.
            pageIndex++
            refreshData()
        }
        findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
        mAdapter.setOnItemClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            val title = item.mc ?: ""
            // Uses znnr, or ydnr when znnr is null or empty. The long-press copy and the adapter's
            // convert follow the same rule.
            val znnr = if(item.znnr.isNullOrEmpty()){
                item.ydnr ?: ""
            } else {
                item.znnr
            }
            NoteDetailsActivity.start(this, title, StringUtils.formatLineFeed(znnr), if(isCzyd) "处置要点详情" else "安全提示详情")
        }
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copy the same content the list shows: znnr, or ydnr when znnr is empty
            val text = if (item.znnr.isNullOrEmpty()) item.ydnr ?: "" else item.znnr
            val content = (item.mc ?: "") + "\n" + StringUtils.formatLineFeed(text)
            cmb.setPrimaryClip(ClipData.newPlainText("label",content))
            EasyToast.DEFAULT.show("文本已复制")
            // Returning true consumes the long press.
            true
        }
        // Stays visible until the first mRequestEnd dismisses it.
        mLoading.show()

        findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setColorSchemeColors(Color.rgb(47, 223, 189))
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            pageIndex = 1
            refreshData()
        }
    }

    override fun initData() {
        super.initData()

        viewModel.mResultData.observe(this) {
            // An empty result on page 1 clears the list so the EmptyView shows. On a later page it
            // marks the end. Load-more is disabled in both cases.
            if (it.isNullOrEmpty()) {
                mAdapter.loadMoreModule?.isEnableLoadMore = false
                if (pageIndex > 1) {
                    mAdapter.loadMoreModule?.loadMoreEnd()
                } else {
                    mAdapter.setList(mutableListOf())
                }
            } else {
                if (pageIndex == 1){
                    mAdapter.setList(mutableListOf())
                }
                mAdapter.addData(it.filterNotNull())
                // A full page keeps load-more on: 10 rows with pageSize 10 stays enabled, while 7
                // rows disables it. After a full final page, one more request is made and returns
                // empty.
                mAdapter.loadMoreModule?.isEnableLoadMore = it.size >= pageSize
                mAdapter.loadMoreModule?.loadMoreComplete()
            }
        }
        viewModel.mRequestEnd.observe(this) {
            mLoading.dismiss()
            findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.let {
                it.isRefreshing = false
            }
        }
        // Loads the type list used by the search popup. It runs separately from the first page
        // request below.
        viewModel.getZbGwxx()
        refreshData()
    }

    fun refreshData() {
        viewModel.getAqts(pageIndex, pageSize, searchDeptId, searchKeyword,isCzyd)
    }

    /**
     * Offers a bottom list of type names, using znlxdm as text when znlxmc is null. The chosen
     * type sets searchDeptId and searchKeyword before reloading.
     */
    private fun showDialog(){
        val items: MutableList<String> = mutableListOf()
        viewModel.mCzznlxData.value?.apply {
            for (bean in filterNotNull()){
                items.add(bean.znlxmc ?: bean.znlxdm.toString())
            }
        }
        XPopup.Builder(this)
            .asBottomList("请选择案件类型", items.toTypedArray()) { position, text ->
                viewModel.mCzznlxData.value?.apply {
                    this[position]?.apply {
                        searchDeptId = znlxdm ?: ""
                        searchKeyword = znlxmc ?: ""
                    }
                }
                refreshData()
            }
            .show()
    }

    /**
     * Mixing in LoadMoreModule is what makes mAdapter.loadMoreModule available to initView and the
     * result observer.
     */
    private val mAdapter = object : BaseQuickAdapter<CzznBean, BaseViewHolder>(R.layout.item_note),
        LoadMoreModule {
        override fun convert(helper: BaseViewHolder, item: CzznBean) {
            helper.setText(R.id.tv_name,item.mc)
            helper.setText(R.id.tv_time,item.create_time)
            // Shows znnr, or ydnr when znnr is null or empty, matching what the detail screen and
            // the copy receive.
            helper.setText(R.id.tv_content,if(item.znnr.isNullOrEmpty()) item.ydnr ?: "" else item.znnr)
        }
    }
}
