/*
 * Shows staff of the own unit in a two-line list: name and post over department and mobile number.
 * A fragment-scoped CaseDetailsViewModel loads the staff through getDeptRyxx when the view is set
 * up. Each result replaces the adapter data.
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
import com.vincent.abcl.library_core.entity.PersonnelBean

/**
 * 指挥：本单位人员
 */
class CommandPeopleFragmnet : CoreBaseFragment() {
    companion object {
        fun newInstance(zqId: String, local: LatLonPoint?) =
            CommandPeopleFragmnet().apply { arguments = bundleOf("zqId" to zqId, "local" to local) }
    }

    /**
     * Scoped to this fragment by viewModels(), so it is a separate instance from any view model
     * held by the activity.
     */
    private val viewModel: CaseDetailsViewModel by viewModels()
    private val mAdapter = object : BaseQuickAdapter<PersonnelBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: PersonnelBean) {
            // Null fields show as empty text, leaving only the separating spaces.
            holder.setText(android.R.id.text1, "${item.xm ?: ""}  ${item.zw ?: ""}")
                .setText(android.R.id.text2, "${item.bmmc ?: ""}  ${item.yddh ?: ""}")
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.fragment_command_list

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_list).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.mPersonData.observe(viewLifecycleOwner) { mAdapter.setList(it) }
        viewModel.getDeptRyxx()
    }
}
