/*
 * Shows the nearby water sources published by a WaterSourceViewModel that is shared with the host
 * activity. The fragment only observes the list and never starts the query itself. Tapping a row
 * hands its entity to the host NewCommandActivity to mark on the map, and each row's nav icon gets
 * its own WaterNavClickListener for that item.
 */
package com.cn.talrovo.chinafree.ui.warn.command

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.adapter.WaterNavClickListener
import com.cn.talrovo.chinafree.databinding.FragmentWaterSoucreBinding
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.WaterSourceEntity

/**
 * 指挥：周边水源列表；点击在地图上查看，导航按钮导航到水源
 */
class WaterSourceFragment : CoreBaseFragment() {
    companion object {
        fun newInstance(zqId: String) = WaterSourceFragment().apply { arguments = bundleOf("zqId" to zqId) }
    }

    private val viewModel: WaterSourceViewModel by activityViewModels()
    private val mAdapter = object : BaseQuickAdapter<WaterSourceEntity, BaseViewHolder>(R.layout.item_water_rource_layout) {
        override fun convert(holder: BaseViewHolder, item: WaterSourceEntity) {
            holder.setText(R.id.tv_name, item.symc ?: "")
                .setText(R.id.tv_address, item.sylxmc ?: "")
                .setText(R.id.tv_status, if (item.kyzt == 0) "不可用" else "可用")
            holder.getView<android.view.View>(R.id.iv_nav).setOnClickListener(WaterNavClickListener(item))
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.fragment_water_soucre

    override fun initView() {
        val vb = FragmentWaterSoucreBinding.bind(requireView())
        // The add button and pull-to-refresh are turned off, so the list changes only when the
        // shared view model posts a new value.
        vb.rtvSubmitAdd.visibility = android.view.View.GONE
        vb.rvList.layoutManager = LinearLayoutManager(requireContext())
        vb.rvList.adapter = mAdapter
        vb.srfLayout1.isEnabled = false
        mAdapter.setOnItemClickListener { _, _, position ->
            (requireActivity() as NewCommandActivity).setMapOnMaker(mAdapter.getItem(position))
        }
        viewModel.waterSourceList.observe(viewLifecycleOwner) { mAdapter.setList(it) }
    }
}
