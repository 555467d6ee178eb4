/*
 * Shows a list that can be refreshed and paged. initView sets up the status bar and toolbar, and
 * wires the pull-to-refresh layout so refresh and load-more both adjust page and then call
 * getData. initData creates DutyViewModel, observes its mRequestEnd signal to stop the refresh
 * animations, and asks for the first page.
 */
package com.cn.talrovo.chinafree.ui.tool.scheduling

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_my_duty.*

class MyDutyActivity : CoreBaseActivity() {
    // Page to request. It starts at 1, goes back to 1 on refresh and goes up by one on each
    // load-more, so two load-mores after a refresh give 3.
    private var page = 1
    private lateinit var viewModel: DutyViewModel

    override fun initContentView(savedInstanceState: Bundle?): Int {

        return com.cn.talrovo.chinafree.R.layout.activity_my_duty
    }

    override fun initView() {
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, com.cn.talrovo.chinafree.R.color.main_color),0)
        title_toolbar.title=""
        tv_title_dw.text="我的接班"
        iv_menu.visibility = View.VISIBLE
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }
        iv_menu.setOnClickListener {

        }
        srf_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getData()
            }

        })



    }

    override fun initData() {
        super.initData()
        // Bound to this activity, so the same DutyViewModel instance is returned for as long as
        // the activity lives.
        viewModel = ViewModelProviders.of(this).get(DutyViewModel::class.java)
        // One observer serves both gestures, so it stops the refresh and load-more indicators
        // together.
        viewModel.mRequestEnd.observe(this, Observer {
            srf_layout.finishRefresh()
            srf_layout.finishLoadMore()
        })
        getData()
    }

    private fun getData() {

    }

}
