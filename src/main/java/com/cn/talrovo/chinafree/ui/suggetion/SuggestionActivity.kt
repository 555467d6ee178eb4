/*
 * Lists the user's Feedback entries from SuggestionViewModel with pull-to-refresh and paged
 * load-more. An add button opens SuggestionAddDialog. Refresh calls loadData, and reaching the end
 * of the list calls loadMore. The view model's list LiveData then replaces all adapter data and
 * sets load-more. mRequestEnd only stops the spinner and marks a failed page. Observers are
 * registered before the first loadData call.
 */
package com.cn.talrovo.chinafree.ui.suggetion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.adapter.BaseVBAdapter
import com.cn.talrovo.chinafree.adapter.BaseVBViewHolder
import com.cn.talrovo.chinafree.databinding.ActivitySuggestionBinding
import com.cn.talrovo.chinafree.databinding.ItemSuggestionBinding
import com.cn.talrovo.chinafree.exptensions.addItemOffsets
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.ui.suggetion.dialog.SuggestionAddDialog
import com.cn.talrovo.chinafree.utils.DateUtils
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.Feedback

/**
 * @desc 投诉建议
 */
class SuggestionActivity : CoreBaseActivity() {
    /**
     * Binds lazily to the view with id root, so the first access must come after the layout from
     * initContentView has been set.
     */
    private val mVB by lazy { ActivitySuggestionBinding.bind(findViewById(R.id.root)) }
    private val mVM by viewModels<SuggestionViewModel>()
    private val mAdapter by lazy {
        // Implementing LoadMoreModule is what makes adapter.loadMoreModule available below.
        object : BaseVBAdapter<ItemSuggestionBinding, Feedback>(), LoadMoreModule {
            override fun convert(
                holder: BaseVBViewHolder<ItemSuggestionBinding>,
                item: Feedback
            ) {
                holder.vb.content.text = item.content
                // Formats create_time with the minute-level pattern shown.
                holder.vb.time.text = DateUtils.getGTM2BJFormat(item.create_time, "yyyy-MM-dd HH:mm")
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_suggestion

    override fun initView() {
        mVB.add.singleClick {
            SuggestionAddDialog().show(supportFragmentManager, "SuggestionAddDialog")
        }
        mVB.refresh.setOnRefreshListener { mVM.loadData() }
        mVB.titleToolbar.setNavigationOnClickListener { finish() }
        mVB.list.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
            // Extra bottom space below the last item
            it.addItemOffsets { outRect, position, count ->
                if (position == count - 1) {
                    outRect.bottom = dp2px(70)
                }
            }
        }
        mAdapter.loadMoreModule.run {
            // A first page too short to fill the screen does not start load-more on its own.
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener { mVM.loadMore() }
        }
        mVM.list.observe(this) {
            // setList replaces all items, so each emission must carry the whole list loaded so
            // far, not only the latest page.
            mAdapter.setList(it)
            // Load-more stays on only while every page loaded so far was full (10 items), so a
            // short or empty last page turns it off.
            mAdapter.loadMoreModule.isEnableLoadMore = it.size == 10 * mVM.currentPage
            // For example, on page 2 with 20 items load-more stays on, while 17 items turns it
            // off.
            mVB.refresh.isRefreshing = false
        }
        mVM.mRequestEnd.observe(this) {
            // Only a failed list request ends here: the spinner stops, and a failed page leaves
            // load-more in its failure state, where a tap asks for that page again.
            mVB.refresh.isRefreshing = false
            if (mAdapter.loadMoreModule.isLoading) mAdapter.loadMoreModule.loadMoreFail()
        }
        // Runs last so the observers above already receive the first result.
        mVM.loadData()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SuggestionActivity::class.java))
        }
    }
}
