/*
 * A paged list of instructions for one incident, with pull-to-refresh and load-more. Requests go
 * to a fragment-scoped DisasterInstructionListViewModel with the cjId argument. Each response
 * carries its page number, which decides whether the adapter is replaced or appended to, and it
 * becomes the new page. Tapping a row opens TaskDetailsActivity with the instruction's id and
 * content.
 */
package com.cn.talrovo.chinafree.ui.warn.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.warn.TaskDetailsActivity
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.TaskInstruction

/**
 * 警情的指令列表；点击查看指令详情
 */
class DisasterInstructionListFragment : CoreBaseFragment() {
    val viewModel: DisasterInstructionListViewModel by viewModels()
    lateinit var cjId: String
    /**
     * The last page actually received. It changes only when a response arrives, so a failed
     * load-more asks for the same next page again.
     */
    private var page = 1

    companion object {
        /** Same arguments as DisasterTaskListFragment: the incident id is cjId. */
        fun newInstance(zqid: String, cjId: String) = DisasterInstructionListFragment().apply {
            arguments = Bundle().also {
                it.putString("PoliceId", zqid)
                it.putString("cjId", cjId)
            }
        }
    }

    private val mAdapter by lazy {
        object : BaseQuickAdapter<TaskInstruction, BaseViewHolder>(R.layout.adapter_task_instruction), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: TaskInstruction) {
                // Shows the title, the content (blank when null) and the deadline formatted by
                // DateUtils, one per line. Both status labels are hidden.
                holder.setText(R.id.tv_title, "${item.title}\n${item.content ?: ""}\n${DateUtils.getGTM2BJFormat(item.deadline)}")
                holder.setGone(R.id.rtv_status, true)
                holder.setGone(R.id.rtv_status_deal, true)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.fragment_disaster_instruction_list

    override fun initView() {
        cjId = arguments?.getString("cjId") ?: ""
        requireView().findViewById<RecyclerView>(R.id.rv_list).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // A missing id or content is passed as an empty string.
            TaskDetailsActivity.start(item.id ?: "", 1, requireActivity(), item.content ?: "")
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            // A refresh goes back to page 1, and that response replaces the list.
            page = 1
            viewModel.getInstructionList(cjId, page)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Asks for the page after the last one received. page itself is updated by the
            // observer.
            viewModel.getInstructionList(cjId, page + 1)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.instructionList.observe(this) { (current, list) ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
            page = current
            if (current == 1) {
                mAdapter.setList(list)
                // The empty view is set only when page 1 comes back empty.
                if (list.isEmpty()) mAdapter.setEmptyView(EmptyView(requireContext()))
            } else mAdapter.addData(list)
            // An empty page of any number ends load-more, and a page with rows re-enables it. For
            // example, an empty page 3 sets page to 3 and stops further loading.
            if (list.isEmpty()) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
        }
        // Initial load starts at page 1.
        viewModel.getInstructionList(cjId, 1)
    }
}
