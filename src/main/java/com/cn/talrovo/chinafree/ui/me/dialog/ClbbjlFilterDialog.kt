/*
 * Shows a filter dialog whose keyword, date and status fields are seeded from the activity-scoped
 * ManagementViewModelV2 and sent back through its filter call on submit. onAttach must run before
 * initView so that mVM is set when the fields are filled. The chosen date and status stay in rq
 * and bbztCode until submit. Each chooser updates both the stored value and its label, and reset
 * clears both.
 */
package com.cn.talrovo.chinafree.ui.me.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.cn.talrovo.chinafree.base.BaseVBDialogFragment
import com.cn.talrovo.chinafree.databinding.DialogClbbjlFilterBinding
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.ui.me.ManagementViewModelV2
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.utils.PickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

import java.util.Date

class ClbbjlFilterDialog : BaseVBDialogFragment<DialogClbbjlFilterBinding>() {
    private lateinit var mVM: ManagementViewModelV2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping to the host activity gives the dialog the same view model instance as the screen
        // it filters; the cast throws if the host is not a FragmentActivity.
        mVM =
            ViewModelProviders.of(context as FragmentActivity).get(ManagementViewModelV2::class.java)
    }

    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)
        lp.width = 300.dp2px()
    }

    override fun initView(vb: DialogClbbjlFilterBinding, savedInstanceState: Bundle?) {
        vb.retSearch.setText(mVM.keyword)
        rq = mVM.rq
        bbztCode = mVM.bbztCode
        // A null or non-positive timestamp counts as no date, so the date label stays unset.
        if ((rq ?: 0L) > 0L) {
            mViewBinding?.stvRq?.setRightString(DateUtils.formatDate(rq!!, "yyyy-MM-dd"))
        }
        ManagementViewModelV2.BBZT[bbztCode]?.let {
            vb.stvBbzt.setRightString(it)
        }
        vb.ivClose.singleClick {
            dismiss()
        }
        vb.sbtnSubmit.singleClick {
            // The dialog passes only keyword, status and date; the second filter argument is
            // always null here.
            mVM.filter(
                vb.retSearch.text.toString(),
                null,
                bbztCode,
                rq,
            )
            dismiss()
        }
        vb.stvRq.singleClick {
            chooseRq()
        }
        vb.stvBbzt.singleClick {
            chooseZt()
        }
        vb.tvReset.singleClick {
            // Reset clears only the dialog's own state and labels; the view model keeps its old
            // filter until submit.
            rq = null
            bbztCode = null
            vb.retSearch.setText("")
            vb.stvBbzt.setRightString("")
            vb.stvRq.setRightString("")
        }
    }

    private var rq: Long? = null
    private var bbztCode: String? = null

    fun chooseRq() {
        val start = DateUtils.parseDate("20200101", "yyyyMMdd")
        val end = Date()
        // The picker opens on the saved date, or on the current time when none is set, within
        // 2020-01-01 to now.
        val cur = if ((rq ?: 0L) > 0L) {
            rq!!
        } else {
            System.currentTimeMillis()
        }
        PickUtil.selectDate(
            context,
            Date(start),
            end,
            Date(cur),
            true,
            booleanArrayOf(
                true, // year
                true, // month
                true, // day
                false, // hours
                false, // minutes
                false // seconds
            )
        ) { date: Date ->
            rq = date.time
            mViewBinding?.stvRq?.setRightString(DateUtils.formatDate(date.time, "yyyy-MM-dd"))
        }
    }

    fun chooseZt() {
        XPopup.Builder(requireContext()).maxHeight(
            (XPopupUtils.getScreenHeight(requireContext()) * 0.8f).toInt()
        ).asBottomList(
            "请选择报备状态",
            ManagementViewModelV2.BBZT.values.toTypedArray(),
            null
        ) { _: Int, text: String ->
            var key = ""
            // Finds the status code whose label matches the picked text; if several codes share a
            // label, the last one iterated wins.
            ManagementViewModelV2.BBZT.entries.map {
                if (it.value == text) {
                    key = it.key
                }
            }
            bbztCode = key
            ManagementViewModelV2.BBZT[bbztCode]?.let {
                mViewBinding?.stvBbzt?.setRightString(it)
            }
        }.show()
    }
}
