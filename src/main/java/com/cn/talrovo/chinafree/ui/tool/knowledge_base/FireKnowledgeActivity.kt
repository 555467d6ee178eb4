/*
 * Lists fire knowledge articles of one type in pages, with pull-to-refresh and load-more. Tapping
 * a row opens its full text in NoteDetailsActivity under the current screen title. type comes from
 * the intent and decides both the request and the title: 4 gives the regulations title, and any
 * other value gives the basics title. page advances only when a response arrives, so load-more
 * asks for page + 1 and a failed load leaves page unchanged.
 */
package com.cn.talrovo.chinafree.ui.tool.knowledge_base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.tool.note.NoteDetailsActivity
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_fireknowledge.*
import org.json.JSONObject

/**
 * 消防基础知识（type 3）/ 消防法律法规（type 4）：分页列表，点击查看全文
 */
class FireKnowledgeActivity : CoreBaseActivity() {
    val viewModel: KnowledgeSearchViewModel by viewModels()
    /**
     * Defaults to 3 when the intent has no type extra.
     */
    private var type = 3
    /**
     * The page last received, copied from the response's current.
     */
    private var page = 1

    private val mAdapter = object : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_case_library), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: JSONObject) {
            holder.setText(R.id.tv_case_name, item.optString("title"))
                .setText(R.id.tv_unit, item.optString("source"))
                .setText(R.id.tv_time, item.optString("publishTime"))
        }
    }

    override fun initParam() {
        type = intent.getIntExtra("type", 3)
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_fireknowledge

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        tv_title_name.text = if (type == 4) "消防法律法规" else "消防基础知识"
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            NoteDetailsActivity.start(this, item.optString("title"), item.optString("content"), tv_title_name.text.toString())
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // page is not changed here; the observer sets it when the response arrives, so a
            // failure needs no rollback.
            viewModel.queryKnowledge(type, page + 1)
        }
        srf_layout.setOnRefreshListener {
            page = 1
            viewModel.queryKnowledge(type, page)
        }
    }

    override fun initData() {
        viewModel.knowledge.observe(this) {
            srf_layout.isRefreshing = false
            page = it.current
            if (it.current <= 1) mAdapter.setNewInstance(it.data.orEmpty().toMutableList())
            else mAdapter.addData(it.data.orEmpty())
            if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(EmptyView(this))
            // With size 10 and total 15, page 1 leaves load-more on (10 < 15), and page 2 turns it
            // off (20 < 15 is false).
            mAdapter.loadMoreModule.isEnableLoadMore = it.current * it.size < it.total
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        viewModel.mRequestEnd.observe(this) {
            srf_layout.isRefreshing = false
            // Only a failure during load-more marks it as failed, which lets the user retry the
            // same next page.
            if (it.second == -1 && mAdapter.loadMoreModule.isLoading) mAdapter.loadMoreModule.loadMoreFail()
        }
        srf_layout.isRefreshing = true
        viewModel.queryKnowledge(type, page)
    }

    companion object {
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, FireKnowledgeActivity::class.java).putExtra("type", type))
        }
    }
}
