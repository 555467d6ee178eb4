/*
 * Shows the handling-process steps for one dispatch record, identified by cjid from the arguments,
 * and routes a tap on a step to the matching follow-up screen. The case status comes from the
 * activity-scoped CaseDetailsViewModel, which onAttach sets before initView observes it. Each
 * emission refills the step list and the title. onLcClick first drops taps the current status
 * disallows and applies a few special-case rules. It then opens a report dialog, ReportActivity or
 * a status-update dialog.
 */
package com.cn.talrovo.chinafree.ui.warn.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.cn.talrovo.chinafree.base.BaseVBDialogFragment
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.base.Constant.LocationType.AJZT_BE_PRESENT
import com.cn.talrovo.chinafree.base.Constant.LocationType.AJZT_CONTROL
import com.cn.talrovo.chinafree.base.Constant.LocationType.AJZT_EXTINGUISH
import com.cn.talrovo.chinafree.base.Constant.LocationType.AJZT_RETURN_TEAM
import com.cn.talrovo.chinafree.base.Constant.LocationType.AJZT_SET_OUT
import com.cn.talrovo.chinafree.base.Constant.LocationType.AJZT_YSCL
import com.cn.talrovo.chinafree.base.Constant.LocationType.AJZT_ZTFD
import com.cn.talrovo.chinafree.base.Jqlx
import com.cn.talrovo.chinafree.databinding.DialogJqCzlcBinding
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.cn.talrovo.chinafree.ui.warn.JqStatus
import com.cn.talrovo.chinafree.ui.warn.report.ReportActivity
import com.cn.talrovo.chinafree.widget.JqlcItem
import com.haoge.easyandroid.easy.EasyToast

class JqCzlcDialog :
    BaseVBDialogFragment<DialogJqCzlcBinding>() {

    /**
     * Falls back to an empty string when the dialog is created without newInstance arguments.
     */
    val cjid: String by lazy { arguments?.getString(KEY_CJID) ?: "" }
    lateinit var mVM: CaseDetailsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to the host activity, so this dialog shares the case state held
        // there. A context that is not a FragmentActivity throws ClassCastException.
        mVM = ViewModelProviders.of(context as FragmentActivity).get(CaseDetailsViewModel::class.java)
    }

    override fun initView(vb: DialogJqCzlcBinding, savedInstanceState: Bundle?) {
        vb.close.singleClick { dismiss() }
        // Null emissions are skipped. When Jqlx has no match for ajlx, the title shows an empty
        // case type.
        mVM.mJqStatus.observe(viewLifecycleOwner) { jqCur ->
            jqCur ?: return@observe
            vb.jqlc.setData(jqCur, cjid)
            vb.title.text =
                "处置流程(${Jqlx.getByCode(jqCur.data.ajlx)?.jqName ?: ""})"
        }
        vb.jqlc.onItemClick = {
            onLcClick(it)
        }
    }

    private fun onLcClick(d: JqlcItem) {
        // Nothing happens while no status has loaded; inside run, this refers to the current
        // JqStatus.
        mVM.mJqStatus.value?.run {
            // Taps on steps that the current status does not allow for this cjid are ignored.
            if (!changeStatusAble(cjid, d.code)) {
                return
            }
            // This step only shows a notice; no status change is made from this screen.
            if (d.code == AJZT_ZTFD.flag) {//警情状态为中途返岗
                JqNoticeDialog().apply {
                    content = "请联系指挥中心确认中途返回！"
                    isShowCancelBtn = false
                    show(this@JqCzlcDialog.childFragmentManager, "ztfh_notice")
                }
                return
            }
            // Control and extinguish go through the two-step confirmation in kzOrXm instead of the
            // when below.
            if (d.code == AJZT_CONTROL.flag || d.code == AJZT_EXTINGUISH.flag) {//控制、熄灭
                kzOrXm(this, d.code)
                return
            }
            if (d.code == AJZT_YSCL.flag) {
                //判断当前处警信息中，是否有调至别的战位信息
                var size = 0
                data.cjxx.forEach { arr ->
                    arr.forEach {
                        // Counts each entry before return-to-team, so only a single active entry passes.
                        if ((Constant.LocationType.findLocationTypeByFlag(it.czzt)?.sn ?: 0) < AJZT_RETURN_TEAM.sn) size++
                    }

                }
                // cjxx is a nested list, so entries across all inner lists are counted. An unknown
                // czzt maps to sn 0 and therefore counts. For example, two active entries give
                // size 2 and block the delay step.
                if (size > 1) {
                    EasyToast.DEFAULT.show("当前有多个调派信息，无法进行延时处理操作")
                    return
                }
            }

            when {
                // The when takes the first match, so a type 1 or 3 item opens JqReportDialog even
                // if its code is AJZT_SET_OUT. This branch also closes the current dialog.
                d.type == 1 || d.type == 3 || d.code == AJZT_BE_PRESENT.flag -> {//出车、调动、到场、
                    JqReportDialog.newInstance(cjid, d.code).show(parentFragmentManager, "JqReportDialog")
                    dismiss()
                }
                d.code == AJZT_SET_OUT.flag -> {//出场
                    // Unlike the other branches, this one leaves the dialog open. A code missing
                    // from reportTypes passes an empty report type.
                    ReportActivity.start(
                        requireActivity(),
                        data.id,
                        JqStatus.reportTypes[d.code] ?: "",
                        ajlx = data.ajlx,
                        cjid = cjid
                    )
                }
                else -> {
                    // If the code has no LocationType, the elvis return leaves onLcClick and
                    // nothing is shown.
                    JqUpdateDeptStatusAndReportDialog.newInstance(
                        cjid,
                        d.code, Constant.LocationType.findLocationTypeByFlag(d.code)?.desc ?: return
                    ).show(parentFragmentManager, "JqUpdateDeptStatusAndReportDialog")
                }
            }
        }
    }

    /**
     * Returns silently when the matching department is already set: getKzDept for control,
     * getXmDept for extinguish.
     */
    private fun kzOrXm(jq: JqStatus, code: String) {
        val kz = code == AJZT_CONTROL.flag
        if (kz && jq.getKzDept() != null || !kz && jq.getXmDept() != null) {
            return
        }
        // Both nested notices must be confirmed. After that, control opens JqReportDialog, while
        // extinguish changes the status directly through the view model.
        JqNoticeDialog().apply {
            content =
                "请现场最高指挥员确认后点击（若现场最高指挥员为消防站指挥员则由辖区消防站点击）"
            onSure = {
                val dialog = JqNoticeDialog().apply {
                    content = "确认更改状态为${if (kz) "控制" else "熄灭"}"
                    onSure = {
                        if (kz) {
                            JqReportDialog.newInstance(cjid, code).show(this@JqCzlcDialog.childFragmentManager, "JqReportDialog")
                        } else {
                            mVM.changeCjxxStatus(jq.data.id, cjid = cjid, stats = code)
                        }
                    }
                }
                dialog.show(this@JqCzlcDialog.childFragmentManager, "kzxms_notice")
            }
            show(this@JqCzlcDialog.childFragmentManager, "kzxm_notice")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)
        // The base window settings are applied first, and only the width is then narrowed to wrap
        // content.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    companion object {
        const val KEY_CJID = "KEY_CJID"
        /**
         * Passing cjid through arguments lets it survive fragment recreation, which is where the
         * lazy cjid reads it back.
         */
        fun newInstance(cjid: String): JqCzlcDialog {
            return JqCzlcDialog().apply {
                val b = Bundle()
                b.putString(KEY_CJID, cjid)
                arguments = b
            }
        }
    }
}
