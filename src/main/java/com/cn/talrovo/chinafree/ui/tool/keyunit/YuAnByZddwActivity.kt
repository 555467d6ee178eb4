/*
 * Lists the plans of one key unit, whose id and name come in the intent from the unit list.
 * initView reads the extras and wires pull-to-refresh to reload. initData subscribes to mYaList
 * and mRequestEnd and then starts the first request. Each row shows the plan fields and a "查看预案"
 * action. That action hands the file name, a download URL built from fileId, and the fileId itself
 * to FileDownLoadActivity.
 */
package com.cn.talrovo.chinafree.ui.tool.keyunit

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.SuperTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.tool.share.FileDownLoadActivity
import com.cn.talrovo.chinafree.widget.EmptyView
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_yu_an_by_zddw.*
import org.json.JSONObject

/**
 * 一个重点单位的预案：预案名称、针对的重点部位和类型，"查看预案"下载并打开预案文件
 */
class YuAnByZddwActivity : CoreBaseActivity() {
    /**
     * Shares its view model class with the unit list; this screen uses only queryZddwYa and
     * mYaList.
     */
    val viewModel: ZDDWAutoYuAnViewModel by viewModels()
    /**
     * Stays empty when the intent has no id, and the query is then sent with an empty zddwid.
     */
    private var id = ""

    private val mAdapter = object : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_zddw_yuan) {
        override fun convert(holder: BaseViewHolder, item: JSONObject) {
            holder.setText(R.id.tv_dw_name, item.optString("yamc"))
                .setText(R.id.tv_dw_address, item.optString("zdbwmc"))
                .setText(R.id.tv_xz, item.optString("yalx"))
                .setText(R.id.tv_distance, item.optString("bzsj"))
            holder.getView<SuperTextView>(R.id.stv_operation).setLeftString("查看预案").setOnClickListener {
                FileDownLoadActivity.startActivity(
                    this@YuAnByZddwActivity, item.optString("fileName"),
                    IMSConfig.getDownloadFormatUrl(item.optString("fileId")), item.optString("fileId"), "预案"
                )
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_yu_an_by_zddw

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        id = intent.getStringExtra("id") ?: ""
        tv_title.text = intent.getStringExtra("zddwmc") ?: "单位预案"
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
        srf_layout.setOnRefreshListener { viewModel.queryZddwYa(id) }
    }

    override fun initData() {
        viewModel.mYaList.observe(this) {
            mAdapter.setNewInstance(it.toMutableList())
            if (it.isEmpty()) mAdapter.setEmptyView(EmptyView(this))
        }
        // queryZddwYa calls requestEnd on both success and failure, so the refresh indicator stops
        // in either case. A failure leaves the previous rows in place.
        viewModel.mRequestEnd.observe(this) { srf_layout.isRefreshing = false }
        // A request started from code does not show the refresh indicator by itself, so the
        // indicator is switched on before the first load.
        srf_layout.isRefreshing = true
        viewModel.queryZddwYa(id)
    }
}
