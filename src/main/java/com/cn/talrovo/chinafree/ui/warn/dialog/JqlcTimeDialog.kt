/*
 * Dialog that shows, for one status code ztCode, which departments reached that status and at what
 * time, using data from the activity-scoped CaseDetailsViewModel. The caller sets ztCode before
 * showing the dialog, and if it is blank the dialog dismisses at once. The text is rebuilt on
 * every mJqStatus emission.
 */
package com.cn.talrovo.chinafree.ui.warn.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.cn.talrovo.chinafree.base.BaseVBDialogFragment
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.databinding.DialogJqLcTimeBinding
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.cn.talrovo.chinafree.ui.warn.JqStatus
import com.vincent.abcl.library_core.entity.ClXx

class JqlcTimeDialog : BaseVBDialogFragment<DialogJqLcTimeBinding>() {

    private var mVM: CaseDetailsViewModel? = null
    var ztCode = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the host activity, so the dialog shares the case screen's instance; this needs
        // a FragmentActivity context.
        mVM = ViewModelProviders.of(context as FragmentActivity)[CaseDetailsViewModel::class.java]
    }

    override fun initView(vb: DialogJqLcTimeBinding, savedInstanceState: Bundle?) {
        if (ztCode.isBlank()) {
            dismiss()
            return
        }
        vb.close.singleClick {
            dismiss()
        }

        vb.title.text = "${Constant.LocationType.findLocationTypeByFlag(ztCode)?.desc}信息"

        // Tied to viewLifecycleOwner, so updates stop once the dialog's view is destroyed.
        mVM?.mJqStatus?.observe(viewLifecycleOwner) {
            vb.content.text = getContent()
        }
    }

    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)

        lp.width = dp2px(300)
    }

    /**
     * Walks the nested cjxx lists, skipping null inner lists, and keeps each record that has a
     * non-blank time for ztCode. Each kept record adds one line of department, time and status
     * description, followed by a blank line, and trim removes the trailing newlines. With no
     * matches the result is empty.
     */
    private fun getContent(): String {
        val array = mutableListOf<ClXx>()
        mVM?.mJqStatus?.value?.data?.cjxx?.forEach {
            it?.forEach { clXx ->
                val zt = JqStatus.getCJZtTime(ztCode, clXx)
                if (!zt.isNullOrBlank()) {
                    array.add(clXx)
                }
            }
        }

        var message = ""
        array.forEach {
            message += "${it.dept_name}于${JqStatus.getCJZtTime(ztCode, it) ?: ""}${Constant.LocationType.findLocationTypeByFlag(ztCode)?.desc}\n\n"
        }

        return message.trim()
    }
}
