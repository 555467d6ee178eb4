/*
 * Hosts a dialog for adding, editing or viewing one trapped-person record (Bkryxx), chosen by the
 * type passed to newInstance. The record is rebuilt from JSON in the arguments, and it is the
 * single object that every input's listener writes into. Submit hands that object to the
 * activity-scoped BKRYViewModel to save. After the save callback runs, a log entry goes to the
 * activity-scoped CaseDetailsViewModel and the dialog closes.
 */
package com.cn.talrovo.chinafree.ui.warn.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import com.cn.talrovo.chinafree.base.BaseVBDialogFragment
import com.cn.talrovo.chinafree.databinding.DialogBkryEditBinding
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.setVisibility
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.exptensions.toNoNull
import com.cn.talrovo.chinafree.exptensions.toStringNoNull
import com.cn.talrovo.chinafree.ui.warn.BKRYViewModel
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.entity.Bkryxx

class BkryEditDialog : BaseVBDialogFragment<DialogBkryEditBinding>() {

    /**
     * A missing arguments bundle or key falls back to TYPE_ADD.
     */
    private val type: Int by lazy { arguments?.getInt(KEY_TYPE, TYPE_ADD) ?: TYPE_ADD }

    /**
     * Both view models are taken from the activity's scope, so they are the instances the host
     * screen uses; they are null if the fragment is detached.
     */
    private val mVM: BKRYViewModel? by lazy {
        activity?.viewModels<BKRYViewModel>()?.value
    }
    private val mJqVm: CaseDetailsViewModel? by lazy {
        activity?.viewModels<CaseDetailsViewModel>()?.value
    }

    /**
     * A new record starts with yjqk = 1, which is the first rescue-status option below. Parse
     * failures are only printed, so the default record is kept.
     */
    private val bkryxx by lazy {
        var bkryxx = Bkryxx()
        bkryxx.yjqk = 1
        try {
            arguments?.getString(KEY_DATA)?.run {
                bkryxx = Gson().fromJson(this, Bkryxx::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bkryxx
    }

    override fun initView(vb: DialogBkryEditBinding, savedInstanceState: Bundle?) {
        vb.ivClose.singleClick {
            dismiss()
        }
        initTypeView()
        vb.submit.singleClick {
            // The log entry is written only inside the save callback, after the view model reports
            // the save.
            mVM?.saveRybkjl(bkryxx) {
                // A blank id means the record has never been stored, so the log line is labelled
                // as an addition rather than a change.
                val msg = if (bkryxx.id.isNullOrBlank()) "新增被困人员信息:\n" else "修改被困人员信息:\n"
                mJqVm?.saveSxh(
                    mVM?.zqid ?: "",
                    msg + bkryxx.toShxx()
                )
                dismiss()
            }
        }

        // These listeners are registered before the fields are filled in below, so the initial
        // setText calls write the same values back into the record.
        vb.etDh.addTextChangedListener(afterTextChanged = {
            bkryxx.bkrydh = it.toString()
        })
        vb.etBkwz.addTextChangedListener(afterTextChanged = {
            bkryxx.wz = it.toString()
        })
        // Clearing the field stores null rather than 0.
        vb.etBkrs.addTextChangedListener(afterTextChanged = {
            if (it.isNullOrBlank()) {
                bkryxx.bkrs = null
                return@addTextChangedListener
            }
            bkryxx.bkrs = it.toString().toInt()
        })
        vb.etYjdw.singleClick {
            // If the team list has not been loaded, the tap does nothing. The picked index p
            // indexes the same list that produced the labels, so the id and name stay paired.
            mVM?.yjdws?.let {
                XPopup.Builder(requireContext()).asBottomList(
                    "选择营救队伍",
                    it.map { it.dept_name }.toTypedArray()
                ) { p, _ ->
                    //单位名称和id
                    bkryxx.yjdw = it[p].id
                    bkryxx.yjdwmc = it[p].dept_name
                    vb.etYjdw.setText(bkryxx.yjdwmc.toNoNull())
                }.show()
            }

        }
        vb.etRybjqk.singleClick {
            val items = arrayOf("营救中", "已救出")
            // Values are parallel to items by position; for example, picking index 1 stores 2.
            val values = arrayOf(1, 2)
            XPopup.Builder(requireContext()).asBottomList(
                "营救情况",
                items
            ) { p, _ ->
                bkryxx.yjqk = values[p]
                vb.etRybjqk.setText(bkryxx.yjqkText)
            }.show()
        }
        vb.etBz.addTextChangedListener(afterTextChanged = {
            bkryxx.bz = it.toString()
        })

        // Fills the fields from the parsed record; null values show as empty text.
        vb.etDh.setText(bkryxx.bkrydh.toNoNull())
        vb.etBkwz.setText(bkryxx.wz.toNoNull())
        vb.etBkrs.setText(bkryxx.bkrs.toStringNoNull())
        vb.etYjdw.setText(bkryxx.yjdwmc.toNoNull())
        vb.etRybjqk.setText(bkryxx.yjqkText)
        vb.etBz.setText(bkryxx.bz.toNoNull())
    }


    /**
     * 设置是否可编辑
     */
    private fun EditText?.editAble(editAble: Boolean) {
        if (this == null) return
        isFocusable = editAble
        isClickable = editAble
    }

    //根据类型显示
    private fun initTypeView() {
        // Only view mode hides submit and disables every field; add and edit behave the same here.
        val showSubmit = type != TYPE_VIEW
        mViewBinding?.submit?.setVisibility(showSubmit)
        mViewBinding?.apply {
            etDh.setEnabled(showSubmit)
            etBkwz.setEnabled(showSubmit)
            etBkrs.setEnabled(showSubmit)
            etYjdw.setEnabled(showSubmit)
            etRybjqk.setEnabled(showSubmit)
            etBz.setEnabled(showSubmit)
        }
        // An unrecognised type gives an empty title.
        mViewBinding?.tvTitle?.text = when (type) {
            TYPE_ADD -> "新增被困人员情况"
            TYPE_EDIT -> "修改被困人员情况"
            TYPE_VIEW -> "被困人员情况详情"
            else -> ""
        }
    }

    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)
        // Fixes the dialog width at 320 dp, converted to pixels.
        lp.width = dp2px(320)
    }

    companion object {
        /**
         * The record is passed as JSON and parsed back lazily by bkryxx.
         */
        fun newInstance(type: Int, rxqk: Bkryxx? = null) = BkryEditDialog().apply {
            arguments = Bundle().apply {
                putInt(KEY_TYPE, type)
                putString(KEY_DATA, Gson().toJson(rxqk))
            }
        }

        const val KEY_TYPE = "KEY_TYPE"         //人员弹窗类型
        const val KEY_DATA = "KEY_DATA"         //人员数据
        const val TYPE_ADD = 0
        const val TYPE_EDIT = 1
        const val TYPE_VIEW = 2
    }
}
