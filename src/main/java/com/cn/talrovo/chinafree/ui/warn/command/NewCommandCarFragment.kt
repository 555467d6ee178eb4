/*
 * Lists the vehicles dispatched for one incident. It reads the zqId argument, asks a
 * fragment-scoped CaseDetailsViewModel to query it, and shows the ClXx rows that the model
 * publishes on mCjXxData in a two-line system list item.
 */
package com.cn.talrovo.chinafree.ui.warn.command

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.ClXx

/**
 * 指挥：警情调派的车辆（各单位出动情况）
 */
class NewCommandCarFragment : CoreBaseFragment() {
    companion object {
        fun newInstance(zqId: String, local: LatLonPoint?) =
            NewCommandCarFragment().apply { arguments = bundleOf("zqId" to zqId, "local" to local) }
    }

    private val viewModel: CaseDetailsViewModel by viewModels()
    /**
     * Line one is dept_name, blank when null, followed by pcmc; for example, null and "A" give "
     * A". Line two is czztmc followed by cdrs, and a null cdrs is shown as 0.
     */
    private val mAdapter = object : BaseQuickAdapter<ClXx, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: ClXx) {
            holder.setText(android.R.id.text1, "${item.dept_name ?: ""} ${item.pcmc}")
                .setText(android.R.id.text2, "${item.czztmc ?: ""}  出动${item.cdrs ?: "0"}人")
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.fragment_command_list

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_list).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        // Only the first entry of the result is used. Its cjxx lists are flattened into a single
        // list of rows. Null is passed when the result is empty or its first entry has no cjxx.
        viewModel.mCjXxData.observe(viewLifecycleOwner) { list -> mAdapter.setList(list.firstOrNull()?.cjxx?.flatten()) }
        // A missing argument is sent as an empty id.
        viewModel.queryZqxx(arguments?.getString("zqId") ?: "")
    }
}
