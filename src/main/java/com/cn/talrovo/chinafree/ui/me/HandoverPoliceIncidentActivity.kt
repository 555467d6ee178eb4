/*
 * Shows a paged list of CJXXData records for a date range passed in through the intent, using
 * HandoverViewModel for queries and HandoverPoliceIncidentAdapter for rows. Swipe-to-refresh sets
 * currentPage back to 1, and load-more increments it before calling refreshData. Results arrive
 * later through the view model's observed LiveData, so the observers use currentPage to decide
 * whether to replace or append rows. On a failed request the page counter is stepped back so the
 * same page is asked for again.
 */
package com.cn.talrovo.chinafree.ui.me

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.warn.NewCaseDetailsActivity
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_handover_police_incident.*

/**
 * 交接记录 -- 处警事件
 * */
class HandoverPoliceIncidentActivity : CoreBaseActivity() {
    private val mViewModel = HandoverViewModel()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_handover_police_incident
    }
    private var currentPage = 1

    private var startDate = ""

    private var endDate = ""

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color),0)
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {                //返回箭头点击监听
            finish()
        }
        // Both extras are required; the !! throws if the caller did not supply them.
        startDate = intent.getStringExtra("startDate")!!
        endDate = intent.getStringExtra("endDate")!!
        // startDate must be in "yyyy-MM-dd HH:mm:ss" form; the title shows only its day part, so
        // the time portion is dropped.
        tv_title.text = DateUtils.format(startDate,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd") + " 处警事件"
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
        // When the first page does not fill the screen, load-more does not fire by itself.
        mAdapter.loadMoreModule?.isEnableLoadMoreIfNotFullPage=false
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            currentPage++
            refreshData()
        }
        // The spinner is shown before the first query, which initData starts; either observer
        // turns it off.
        swipeLayout.isRefreshing = true
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.main_color)) //主题颜色
        swipeLayout.setOnRefreshListener {
            currentPage = 1
            refreshData()
        }
        //点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val itemData = mAdapter.getItem(position)
            NewCaseDetailsActivity.start(itemData.id,this)
        }

    }

    /**
     * 处警事件
     * */
    private val mAdapter by lazy {
        HandoverPoliceIncidentAdapter()
    }

    override fun initData() {
        super.initData()
        mViewModel.apply {
            mCJXXInfoList.observeForever {
                // Safe call because the synthetic view may be null when the callback arrives.
                swipeLayout?.isRefreshing = false
                // An empty result with total <= 0 means nothing matched, so the list is cleared
                // and the empty view is shown. An empty later page keeps the existing rows. In
                // both cases load-more is switched off.
                if (it.data.isNullOrEmpty()){
                    if (it.total <= 0) {
                        mAdapter.setNewData(ArrayList())
                        mAdapter.setEmptyView(EmptyView(this@HandoverPoliceIncidentActivity))
                    }
                    mAdapter.loadMoreModule?.isEnableLoadMore = false
                }else {
                    // Page 1 comes from a refresh or the first load, so it replaces the rows;
                    // later pages are appended.
                    if (currentPage == 1) {
                        mAdapter.setNewData(it.data!!.toMutableList())
                    } else mAdapter.addData(it.data!!.toMutableList())
                    // More pages remain while current*size < total. For example, current 2, size
                    // 10 and total 25 gives 20 < 25, so load-more stays on; at current 3, 30 >= 25
                    // turns it off.
                    mAdapter.loadMoreModule?.isEnableLoadMore = it.current * it. size < it.total
                    mAdapter.loadMoreModule?.loadMoreComplete()
                }
            }
            mRequestEnd.observeForever {
                swipeLayout?.isRefreshing = false
                // -1 in second marks a failed request. Going back from page 3 to 2 makes the next
                // load-more ask for page 3 again.
                if (it.second == -1){
                    if (currentPage > 1) currentPage--
                    mAdapter.loadMoreModule?.loadMoreFail()
                }
            }
        }
        refreshData()
    }

    // Sends the fixed date range with whichever page the caller set just before.
    private fun refreshData(){
        mViewModel.queryCJInfo(startDate,endDate,currentPage)
    }
}
