/*
 * Lists BiaoHuiJl entries for the zqid passed in through start, one line of text each, loaded page
 * by page through BiaoHuiJLVeiwModel. initView sets up the list and its load-more listener,
 * subscribes to the view model, and only then asks for the first page, so observers are in place
 * for the first result. The whole list replaces the adapter's contents, hasMore turns load-more on
 * or off, and a failed request marks load-more as failed.
 */
package com.cn.talrovo.chinafree.ui.plotting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.ActivityBiaoHuiJlactivityBinding
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.BiaoHuiJl

/**
 * 标绘记录页面
 */
class BiaoHuiJLActivity : CoreBaseActivity() {

    /**
     * Looks up the view with id root, so it must not be read before the layout from
     * initContentView is in place.
     */
    private val mVB by lazy {
        ActivityBiaoHuiJlactivityBinding.bind(findViewById(R.id.root))
    }

    private val mVM: BiaoHuiJLVeiwModel by viewModels()

    /**
     * A missing extra becomes an empty string, which is still sent as the zqid.
     */
    private val zqid by lazy {
        intent.getStringExtra(KEY_ZQID) ?: ""
    }

    override fun initView() {
        mVB.titleToolbar.setNavigationOnClickListener { onBackPressed() }
        mVB.list.adapter = mAdapter
        mVB.list.layoutManager = LinearLayoutManager(this)
        mAdapter.loadMoreModule.setOnLoadMoreListener { mVM.loadMore(zqid) }

        observe()
        mVM.refresh(zqid)
    }

    private val mAdapter by lazy {
        object : BaseQuickAdapter<BiaoHuiJl, BaseViewHolder>(R.layout.item_biao_hui_jl),
            LoadMoreModule {

            override fun convert(holder: BaseViewHolder, item: BiaoHuiJl) {
                // Each row reads as time, then user, then content, joined by a full-width comma
                // and a colon.
                holder.setText(R.id.text, "${item.create_time}，${item.create_user}：${item.content}")
            }

        }
    }

    private fun observe() {
        mVM.data.observe(this) {
            mAdapter.setList(it)
        }
        mVM.hasMore.observe(this) {
            mAdapter.loadMoreModule.isEnableLoadMore = it
        }
        mVM.mRequestEnd.observe(this) {
            // A failed page leaves load-more in its failure state, where a tap asks for it again.
            if (!it.first) mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_biao_hui_jlactivity
    }

    companion object {
        const val KEY_ZQID = "KEY_ZQID"

        fun start(context: Context, zqid: String) {
            context.startActivity(
                Intent(context, BiaoHuiJLActivity::class.java).putExtra(
                    KEY_ZQID,
                    zqid
                )
            )
        }
    }
}
