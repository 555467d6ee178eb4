/*
 * Shows a paged list of water-source records of one kind, taken from the "type" intent extra, and
 * lets the user search, filter, edit and delete them. Every load goes through getData, which sends
 * the current page, type, keyword and department id to the view model. The listData observer then
 * decides whether to replace or append adapter rows and whether more pages remain. The page field
 * is shared state: search, clear, pull-to-refresh, a successful delete and RxBus events reset it
 * to 1 before loading, load-more increments it, and a failed load rolls it back.
 */
package com.cn.talrovo.chinafree.ui.me.watersourcenew

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.aries.library.fast.util.ToastUtil
import com.aries.ui.widget.alert.UIAlertView
import com.aries.ui.widget.progress.UIProgressView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.RxTimeUtils
import com.cn.talrovo.chinafree.widget.CarSearchPopupView
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.RefreshListData
import com.vincent.abcl.library_core.entity.WaterSourceListEntity
import com.vincent.abcl.librarybase.event.RxBus
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import com.vincent.abcl.librarybase.utils.Utils

import kotlinx.android.synthetic.main.activity_water_source_list.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WaterSourceListActivity : CoreBaseActivity() {

    /**
     * One-based page index sent with each request; when a result arrives while it is 1, the
     * adapter is cleared and refilled instead of appended to.
     */
    var page = 1
    /**
     * Picks the toolbar title and is passed unchanged to every load and to the detail screen.
     */
    var type=""
    lateinit var viewModel: WaterSourceListViewModel
    lateinit var progressView: UIProgressView
    /**
     * Shown by getData for every load and dismissed by the listData observer on both success and
     * failure.
     */
    private lateinit var progressView_add: UIProgressView
    private var key=""
    /**
     * Filters are kept in fields so that load-more pages use the same query, and so that the popup
     * opens with the current values.
     */
    var searchKeyword=""
    var searchDeptId=""
    var searchDeptName=""
    override fun initContentView(savedInstanceState: Bundle?): Int {
      return R.layout.activity_water_source_list
    }
    override fun initView() {
        StatusBarUtil.setColor(
            this,
            ContextCompat.getColor(this, R.color.main_color), 0
        )
        viewModel=ViewModelProviders.of(this).get(WaterSourceListViewModel::class.java)
       val type1= intent.getStringExtra("type")
        // A missing extra becomes an empty string, which falls into the else branch of the title
        // choice below.
        this.type= type1 ?: ""
        // Used only for deletes; it stays on screen until the deleteResult observer dismisses it.
        progressView = UIProgressView(this, 2)
        progressView.setMessage("删除中...")
        progressView.setCancelable(false)
        progressView_add = UIProgressView(this, 2)
        progressView_add.setMessage("加载中...")
        progressView_add.setCancelable(false)
        title_toolbar.title = ""
        tv_title_dw.text=when(this.type){
            TYPE_XHS-> "消火栓列表"
            TYPE_XFSH-> "消防水鹤列表"
            TYPE_XFSC-> "消防水池列表"
            TYPE_XFMT-> "消防码头列表"
            else-> "消火栓列表"
        }
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }
        Utils.setEditTextInhibitInputSpeChat(retSentiment)
        retSentiment.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Only the keyboard search action reloads; the trimmed text becomes the keyword
                // and paging restarts at 1. Returning false leaves the event to the editor's
                // default handling.
                var s=retSentiment.text.toString()
                searchKeyword=s.trim()
                page=1
                getData()
            }
            false
        }
        rrl_search.setOnClickListener {
            // The popup callback replaces keyword, department id and name together, then reloads
            // from page 1.
            XPopup.Builder(this)
                .asCustom(CarSearchPopupView(this,searchKeyword,searchDeptId,searchDeptName) { keyword, deptId, deptName ->
                    searchKeyword = keyword
                    searchDeptId = deptId
                    searchDeptName = deptName
                    page = 1
                    getData()
                })
                .show()
        }
        iv_clear.setOnClickListener {
            searchDeptId=""
            searchKeyword=""
            tv_search.text="点击筛选"
            page=1
            getData()
        }
        statusView.loading()
        iv_menu.setOnClickListener {
            // Passing null instead of an entity opens the detail screen for a new record.
            BaseWaterSourceDetailActivity.startSourceDetailActivity(this,null,type)
        }
        rv_list.layoutManager=LinearLayoutManager(this)
        mAdapter=WaterListAdapter()
        rv_list.adapter=mAdapter
        srf_layout.setOnLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getData()
            }
        })
        srf_layout.setOnRefreshListener {
            page=1
            getData()
        }
        viewModel.listData.observe(this, Observer{
            progressView_add.dismiss()
            when{
                it.isSuccess->{
                    statusView.content()
                    srf_layout.finishRefresh()
                    // Fewer than 10 rows marks the last page. For example, if page 3 returns 7
                    // rows, load-more is disabled. A page of exactly 10 leaves load-more on, and
                    // the next empty page then disables it.
                    if ((it.data?.size ?: 0)<10){
                        srf_layout.finishLoadMoreWithNoMoreData()
                    }else{
                        srf_layout.finishLoadMore()
                    }
                    // On page 1 an empty result shows the empty view; otherwise rows are appended
                    // to what is already shown.
                    if (page==1){
                        mAdapter.setNewData(arrayListOf())
                        if ((it.data?.size?:0)==0){
                            statusView.empty()
                        }
                        it.data?.let { it1 -> mAdapter.addData(it1) }
                    }else{
                        it.data?.let { it1 -> mAdapter.addData(it1) }
                    }
                }
                else->{
                    srf_layout.finishRefresh()
                    srf_layout.finishLoadMore()
                    // Undoes the load-more increment so the next scroll retries the same page. For
                    // example, if page 3 fails, page returns to 2, and the next load-more requests
                    // 3 again.
                    if (page > 1) page--
                    if (mAdapter.data.size==0){
                        statusView.empty()
                    }
                    ToastUtil.show(it.err?.message)
                }
            }
        })
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as WaterSourceListEntity
            when (view.id) {
                R.id.tvSourceDelete -> {
                    UIAlertView(this).setTitle("提醒").setMessage("是否要删除${data.symc}这条记录")
                        .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton("确定") { dialog, which ->
                            dialog.dismiss()
                            progressView.show()
                            // The delete request is sent only after the user confirms; the list
                            // refresh waits for deleteResult.
                            viewModel.deleteInfo(data.id)
                        }
                        .show()
                }
                R.id.tvSourceEdit -> {
                    BaseWaterSourceDetailActivity.startSourceDetailActivity(
                        this,
                        data,
                        type,
                        true
                    )

                }

                R.id.tv_delete -> {
                    UIAlertView(this).setTitle("提醒").setMessage("是否要删除${data.symc}这条记录")
                        .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton("确定") { dialog, which ->
                            dialog.dismiss()
                            progressView.show()
                            viewModel.deleteInfo(data.id)
                        }
                        .show()
                }
                  R.id.tv_edit->{
                      val data = adapter.data[position] as WaterSourceListEntity
                      BaseWaterSourceDetailActivity.startSourceDetailActivity(
                          this,
                          data,
                          type,
                          true
                      )
                  }
            }
        }
        viewModel.deleteResult.observe(this, Observer{
            progressView.dismiss()
            if (it.isSuccess){
                page=1
                // autoRefresh triggers the refresh listener, which reloads page 1 with the current
                // filters.
                srf_layout.autoRefresh()
            }else{
                ToastUtil.show("删除出现错误")
            }
        })
        // Reload the list shortly after another screen reports a change
        addDispose(RxBus.toObservable(RefreshListData::class.java).subscribe {
            page=1
            // After a 500 ms delay the refresh is launched in lifecycleScope on the main
            // dispatcher, so the UI call runs on the main thread.
            RxTimeUtils.timer(500) {
                lifecycleScope.launch(Dispatchers.Main) {
                    launch(Dispatchers.Main) {
                        srf_layout.autoRefresh()
                    }
                }
            }
        })
    }

    companion object{
        val TYPE_XHS="XHS"
        val TYPE_XFSH="XFSH"
        val TYPE_XFSC="XFSC"
        val TYPE_XFMT="XFMT"
        /**
         * The type should be one of the constants above; any other value still gets the default
         * title but is passed to the view model as given.
         */
        fun startActivity(activity: Activity,type:String){
            val intent=Intent(activity, WaterSourceListActivity::class.java).apply {
               putExtra("type",type)
            }
            activity.startActivity(intent)
        }
    }
    /**
     * Reads page and filters at call time, so callers must update those fields before calling.
     */
    fun getData(){
        progressView_add.show()
        viewModel.getWaterSourceList(page,type,searchKeyword,searchDeptId)
    }
    /**
     * The first load requests page 1 with empty filters.
     */
    override fun initData() {
        super.initData()
        getData()
    }
    /**
     * Assigned in initView before any observer or click listener can use it.
     */
    private lateinit var mAdapter:WaterListAdapter
}
