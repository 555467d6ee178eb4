/*
 * Shows the details of one unit's dispatch, picked by the cjid argument, in a dialog 320dp wide.
 * It reads the host activity's CaseDetailsViewModel, so it reflects the incident status that
 * activity has loaded, and it redraws on every mJqStatus change. For the user's own unit, an edit
 * button opens JqCzlcDialog for the same cjid and then closes this dialog.
 */
package com.cn.talrovo.chinafree.ui.warn.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.talrovo.chinafree.adapter.BaseVBAdapter
import com.cn.talrovo.chinafree.adapter.BaseVBViewHolder
import com.cn.talrovo.chinafree.base.BaseVBDialogFragment
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.databinding.DialogJqCjxxDetailBinding
import com.cn.talrovo.chinafree.databinding.ItemDialogJqCjxxDetailCarBinding
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.setVisibility
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.vincent.abcl.library_core.entity.ClXxData

/**
 * 单位处警详情：带队干部、出动人数、出动车辆及其状态；本单位可进入处置流程
 */
class JqCjxxDetailDialog : BaseVBDialogFragment<DialogJqCjxxDetailBinding>() {
    /**
     * A missing argument gives an empty id, which is still looked up with findCjxx.
     */
    private val cjid: String by lazy { arguments?.getString(KEY_CJID) ?: "" }
    private lateinit var mVM: CaseDetailsViewModel

    private val mAdapter = object : BaseVBAdapter<ItemDialogJqCjxxDetailCarBinding, ClXxData>() {
        override fun convert(holder: BaseVBViewHolder<ItemDialogJqCjxxDetailCarBinding>, item: ClXxData) {
            holder.vb.name.text = "${item.clmc ?: ""}(${item.cphm ?: ""})"
            holder.vb.status.text = Constant.getCarStateTextByCode(item.clzzzt)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to the activity so the dialog shares its data. The context must
        // be a FragmentActivity, otherwise the cast fails.
        mVM = ViewModelProviders.of(context as FragmentActivity).get(CaseDetailsViewModel::class.java)
    }

    override fun initView(vb: DialogJqCjxxDetailBinding, savedInstanceState: Bundle?) {
        vb.close.singleClick { dismiss() }
        vb.carList.layoutManager = LinearLayoutManager(requireContext())
        vb.carList.adapter = mAdapter
        mVM.mJqStatus.observe(viewLifecycleOwner) { jq ->
            val cjxx = jq?.findCjxx(cjid) ?: return@observe
            // A blank pcmc shows only dept_name. Otherwise both are shown, as dept_name(pcmc).
            vb.deptName.text = if (cjxx.pcmc.isBlank()) cjxx.dept_name else "${cjxx.dept_name}(${cjxx.pcmc})"
            vb.ddgb.text = cjxx.ddgb ?: "无"
            vb.cdrs.text = "${cjxx.cdrs ?: 0}人"
            // A vehicle belongs to this dispatch when its cf_cjxx_id equals cjid. The number of
            // matches fills cdcl.
            val cars = jq.data.clxx.filter { it.cf_cjxx_id == cjid }
            vb.cdcl.text = "${cars.size}辆"
            // lxdhGroup is always hidden here.
            vb.lxdhGroup.setVisibility(false)
            mAdapter.setList(cars)
            // 本单位可进入处置流程
            vb.edit.setVisibility(cjxx.dept_id == mVM.userEntity.dept_id)
            // The handler is set again on each emission. It shows JqCzlcDialog on
            // parentFragmentManager before dismissing this dialog.
            vb.edit.singleClick {
                JqCzlcDialog.newInstance(cjid).show(parentFragmentManager, "JqCzlcDialog")
                dismiss()
            }
        }
    }

    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)
        lp.width = dp2px(320)
    }

    companion object {
        const val KEY_CJID = "KEY_CJID"

        fun newInstance(cjid: String): JqCjxxDetailDialog = JqCjxxDetailDialog().apply {
            arguments = Bundle().apply { putString(KEY_CJID, cjid) }
        }
    }
}
