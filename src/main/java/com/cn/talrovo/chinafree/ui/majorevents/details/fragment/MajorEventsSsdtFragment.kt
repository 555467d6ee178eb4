/*
 * Lists the live updates of one major event, ten to a page, with pull-to-refresh and load-more. It
 * uses the same page bookkeeping as the filing-record tab: getData stores the requested page, the
 * observer replaces the list on page 1 and appends otherwise, and a failure steps the page back.
 * Each item's content is a JSON string. It is parsed into text and attachment links, which give a
 * media summary and an optional thumbnail. An UpdateZqXxEvent carrying this event's id reloads
 * page 1.
 */
package com.cn.talrovo.chinafree.ui.majorevents.details.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.event.UpdateZqXxEvent
import com.cn.talrovo.chinafree.ui.majorevents.details.MajoEventsDetailsViewModel
import com.cn.talrovo.chinafree.widget.EmptyView
import com.galsafen.im_middleware.conn.IMSConfig
import com.google.gson.Gson
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.HdSxxx
import com.vincent.abcl.library_core.entity.SxhNr
import com.vincent.abcl.librarybase.event.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_disaster_instruction_list.*

/**
 * 重大活动的实时动态(新的在前，一页 10 条，下拉刷新、上拉加载)；本活动反馈成功后刷新
 */
class MajorEventsSsdtFragment : CoreBaseFragment() {
    companion object {
        fun newInstance(id: String): MajorEventsSsdtFragment {
            return MajorEventsSsdtFragment().apply {
                arguments = Bundle().apply { putString("id", id) }
            }
        }
    }

    private val viewModel by viewModels<MajoEventsDetailsViewModel>()
    private var id = ""
    // 最近一次请求的页码
    private var page = 1

    private val mAdapter by lazy {
        object : BaseQuickAdapter<HdSxxx, BaseViewHolder>(R.layout.item_feedback_layout), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: HdSxxx) {
                // Content that fails to parse becomes null and is shown as having no text and no
                // attachments.
                val nr = try {
                    Gson().fromJson(item.content, SxhNr::class.java)
                } catch (e: Exception) {
                    null
                }
                val links = nr?.links.orEmpty()
                // Only the first image link is shown as a thumbnail.
                val image = links.firstOrNull { it.key == "image" }?.value
                // Counts links by key and keeps only non-zero counts. For example, two image links
                // and one audio link give "图片2 音频1".
                val media = listOf("image" to "图片", "video" to "视频", "audio" to "音频")
                    .map { (key, name) -> name to links.count { it.key == key } }
                    .filter { it.second > 0 }
                    .joinToString(" ") { "${it.first}${it.second}" }
                holder.setText(R.id.tv_person, "${nr?.lx.orEmpty()}  ${item.dept_name.orEmpty()}")
                    .setText(R.id.tv_time, item.time)
                    .setText(R.id.tv_remark, listOf(nr?.text.orEmpty(), media).filter { it.isNotEmpty() }.joinToString("\n"))
                    .setGone(R.id.iv_img, image == null)
                if (image != null) {
                    // The stored link is passed through IMSConfig.getUploadFormatUrl before
                    // loading.
                    Glide.with(context).load(IMSConfig.getUploadFormatUrl(image)).into(holder.getView<ImageView>(R.id.iv_img))
                }
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_disaster_instruction_list
    }

    override fun initView() {
        id = arguments?.getString("id").orEmpty()
        rv_list.layoutManager = LinearLayoutManager(requireContext())
        rv_list.adapter = mAdapter
        mAdapter.setEmptyView(EmptyView(requireContext()))
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            getData(page + 1)
        }
        swipeLayout.setOnRefreshListener {
            getData()
        }
    }

    override fun initData() {
        viewModel.mSsdtData.observe(viewLifecycleOwner, Observer {
            // The safe call tolerates the synthetic swipeLayout not being found.
            swipeLayout?.isRefreshing = false
            if (page == 1) mAdapter.setList(it) else mAdapter.addData(it)
            if (it.size < 10) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
        })
        viewModel.mRequestEnd.observe(viewLifecycleOwner, Observer {
            swipeLayout?.isRefreshing = false
            if (!it.first) {
                // A failure on page N>1 steps back to N-1, so the next load-more requests N again.
                if (page > 1) page--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        })
        // The subscription is handed to addDispose and delivered on the main thread. Events for
        // other events' ids are ignored.
        addDispose(RxBus.toObservable(UpdateZqXxEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (it.zqId == id) getData() })
        getData()
    }

    // Records the page first so the data observer knows whether to replace or append.
    private fun getData(current: Int = 1) {
        page = current
        viewModel.getSsdtList(id, current)
    }
}
