/*
 * Shows a message with a confirm button and an optional cancel button; each button runs its
 * callback, then dismisses the dialog. initView copies content and isShowCancelBtn into the views,
 * so set those first, while onSure and onCancel are read only when a button is tapped.
 */
package com.cn.talrovo.chinafree.ui.warn.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.WindowManager
import com.cn.talrovo.chinafree.base.BaseVBDialogFragment
import com.cn.talrovo.chinafree.databinding.DialogJqNoticeBinding
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.lastClickTime
import com.cn.talrovo.chinafree.exptensions.setVisibility

class JqNoticeDialog : BaseVBDialogFragment<DialogJqNoticeBinding>() {

    var content = ""
    /**
     * Defaults do nothing, so a button with no callback just closes the dialog.
     */
    var onSure: () -> Unit = { }
    var onCancel: () -> Unit = { }
    var isShowCancelBtn = true

    override fun initView(vb: DialogJqNoticeBinding, savedInstanceState: Bundle?) {
        vb.content.text = content
        // Both buttons ignore repeated taps within 300 ms.
        vb.sure.setOnClickListener {
            // lastClickTime is kept on each view, so the two buttons debounce separately.
            if (SystemClock.elapsedRealtime() - it.lastClickTime >= 300) {
                it.lastClickTime = SystemClock.elapsedRealtime()
                onSure()
                dismiss()
            }
        }
        vb.cancel.setOnClickListener {
            if (SystemClock.elapsedRealtime() - it.lastClickTime >= 300) {
                it.lastClickTime = SystemClock.elapsedRealtime()
                onCancel()
                dismiss()
            }
        }
        vb.cancel.setVisibility(isShowCancelBtn)
    }

    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)
        // Set after super, so this 300 dp width replaces any width the base put in lp.
        lp.width = dp2px(300)
    }
}
