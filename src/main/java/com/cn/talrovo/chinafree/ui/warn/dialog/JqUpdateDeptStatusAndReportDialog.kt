/*
 * A dialog fragment for one dispatch record (cjid) and a target status (zt, with its label ztms)
 * that offers to move the case to that status, to report it, or to open the handling-process
 * dialog. onAttach takes CaseDetailsViewModel from the host activity. initView then reads that
 * model's current mJqStatus value once to choose titles, labels and which buttons are visible. A
 * car status change goes through JqUpdateCarStatusDialog. Any other status change goes through
 * mVM.changeCjxxStatus. The report button opens either ReportActivity or JqReportDialog, then
 * closes this dialog.
 */
package com.cn.talrovo.chinafree.ui.warn.dialog

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.BaseVBDialogFragment
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.databinding.DialogJqUpdateDeptStatusBinding
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.setVisibility
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.cn.talrovo.chinafree.ui.warn.JqStatus
import com.cn.talrovo.chinafree.ui.warn.report.ReportActivity
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.util.SpannableStringUtil
import com.vincent.abcl.librarybase.utils.AppManager

/**
 *@describe: 更新警情状态以及上报 弹框
 */
class JqUpdateDeptStatusAndReportDialog :
    BaseVBDialogFragment<DialogJqUpdateDeptStatusBinding>() {

    companion object {
        private const val KEY_CJID = "cjid"
        private const val KEY_ZT = "zt"
        private const val KEY_ZTMS = "ztms"
        fun newInstance(
            cjid: String,
            zt: String,
            ztms: String
        ) = JqUpdateDeptStatusAndReportDialog().apply {
            // All three values travel in the arguments Bundle, so the lazy fields below can read
            // them back after the fragment is recreated.
            arguments = Bundle().apply {
                putString(KEY_ZT, zt)
                putString(KEY_ZTMS, ztms)
                putString(KEY_CJID, cjid)
            }
        }
    }

    private lateinit var mVM: CaseDetailsViewModel
    /**
     * A missing argument becomes an empty string, and initView dismisses at once when zt is blank.
     */
    private val zt by lazy { arguments?.getString(KEY_ZT) ?: "" }
    private val ztms by lazy { arguments?.getString(KEY_ZTMS) ?: "" }
    internal val cjid by lazy { arguments?.getString(KEY_CJID) ?: "" }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The ViewModel is scoped to the activity, so this dialog shares its case state with the
        // activity and its other fragments. The cast requires the host to be a FragmentActivity.
        mVM = ViewModelProviders.of(context as FragmentActivity).get(CaseDetailsViewModel::class.java)
    }


    /**
     * 是否可以上报
     */
    private fun reportAble(): Boolean {
        // 查询上报类型
        // 有对应的上报类型，或处于出水状态时可上报
        val reportType = mVM.mJqStatus.value?.getReportType(cjid, zt)
        // Reporting is allowed when the status model has a report type for this cjid and zt. For
        // example, a null type with zt equal to the water-start flag still returns true, while a
        // null type with any other zt returns false.
        return reportType != null || zt == Constant.LocationType.AJZT_WATER_START.flag
    }

    override fun initView(vb: DialogJqUpdateDeptStatusBinding, savedInstanceState: Bundle?) {
        if (zt.isBlank()) {
            dismiss()
            return
        }
        // isMyDeptJq returns false when no status is loaded yet, so in that case the user also
        // sees the not-dispatched toast and the dialog closes.
        val isMyDeptJq = isMyDeptJq()
        if (!isMyDeptJq) {
            // 该警情不是我们部门的 不允许修改状态
            EasyToast.DEFAULT.show("该警情未调派您所在的单位，不可进行警情状态操作")
            dismiss()
            return
        }
        vb.other.singleClick {
            val dialog = JqCzlcDialog.newInstance(cjid)
            dialog.show(parentFragmentManager, "JqCzlcDialog")
            dismiss()
        }
        // 上报类型
        val reportType = mVM.mJqStatus.value?.getReportType(cjid, zt)
        vb.tvReport.setVisibility(reportAble())
        // The report label names the status change only when that change is possible. With ztms X
        // it reads 立即X并报告, and otherwise just 立即报告.
        vb.tvReport.text = if (changeStatusAble()) "立即${ztms}并报告" else "立即报告"
        vb.tvTitle.text = if (reportType.isNullOrBlank()) "处置流程" else "是否立即报告"
        vb.tvConfirm.text = "立即${ztms}"
        vb.tvConfirm.setVisibility(changeStatusAble())
        vb.tvReport.setOnClickListener {
            // This repeats the visibility check at click time, because the status value may have
            // changed since initView ran.
            if (!reportAble()) return@setOnClickListener
            // 跳转上报
            mVM.mJqStatus.value?.data?.let {
                // 出警相关状态且有上报类型时进入上报页面
                if (setOf(
                        Constant.LocationType.AJZT_SET_OUT.flag,
                        Constant.LocationType.AJZT_CONTROL.flag,
                        Constant.LocationType.AJZT_EXTINGUISH.flag,
                        Constant.LocationType.AJZT_RETURN.flag,
                        Constant.LocationType.AJZT_RETURN_TEAM.flag,
                    ).contains(zt)
                    && reportType != null
                ) {
                    // 上报result页面
                    ReportActivity.start(
                        requireActivity(),
                        it.id ?: "",
                        reportType,
                        ajlx = it.ajlx,
                        cjid = cjid
                    )
                } else {
                    // 上报弹框
                    val dialog = JqReportDialog.newInstance(cjid, zt)
                    // The popup path covers any zt outside the set above, and any click when no
                    // report type was found.
                    dialog.show(parentFragmentManager, "JqReportDialog")
                }
                // dismiss sits inside let, so the dialog stays open when no case data is loaded.
                dismiss()
            }

        }

        vb.tvContent.text =
            SpannableStringUtil(
                AppManager.currentActivity(),
                "当前处置环节为${ztms}状态"
            )
                .first(ztms)
                .textColor(R.color.org_bg_select)

        vb.close.singleClick {
            dismiss()
        }
        // changeStatus gets no success callback here, so the dialog closes as soon as the change
        // is started, whether or not it succeeds.
        vb.tvConfirm.singleClick {
            changeStatus()
            dismiss()
        }
    }

    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)
        // The width is set after super.initDialog so that it overrides whatever the base class
        // sets.
        lp.width = dp2px(300)
    }

    /**
     * 更新警情状态
     */
    private fun changeStatus(success: (() -> Unit)? = null) {
        // The confirm button is hidden when the change is not allowed. This guard covers callers
        // that reach the method anyway.
        if (!changeStatusAble()) {
            EasyToast.DEFAULT.show("无法进行${ztms}操作")
            return
        }
        // 车辆状态先选择车辆
        if (JqStatus.isCarStatus(zt)) changeCarStatus(success) else changeJqStatus(success)
    }

    private fun changeCarStatus(success: (() -> Unit)? = null) {
        // 调用车辆状态更改
        // 有数据的时候才可以调用弹窗
        if (mVM.mJqStatus.value?.data == null) return
        // The car dialog gets the same cjid, zt and ztms. Its callback counts a non-empty result
        // as success, while null or empty counts as cancelled or failed.
        val dialog = JqUpdateCarStatusDialog.newInstance(cjid, zt, ztms)
        dialog.callBack = {
            if (!it.isNullOrEmpty()){
                success?.invoke()
            }
        }
        dialog.show(
            parentFragmentManager, "JqUpdateCarStatusDialog"
        )
    }

    private fun changeJqStatus(success: (() -> Unit)? = null) {
        val id = mVM.mJqStatus.value?.data?.id
        // The status request needs the case data id, and a blank or missing id stops here with a
        // failure toast.
        if (id.isNullOrBlank()) {
            EasyToast.DEFAULT.show("操作失败")
            return
        }
        mVM.changeCjxxStatus(id, cjid, zt) {
            if (it) {
                success?.invoke()
            }
        }
    }

    private fun getJqDetail(): CJXXData? {
        return mVM.mJqStatus.value?.data
    }

    /**
     * When no status is loaded, this returns false, which hides the confirm button and shortens
     * the report label.
     */
    private fun changeStatusAble(): Boolean {
        mVM.mJqStatus.value?.let {
            return it.changeStatusAble(cjid, zt)
        }
        return false
    }

    private fun isMyDeptJq(): Boolean {
        mVM.mJqStatus.value?.let {
            return it.isMyDeptJq()
        }
        return false
    }
}
