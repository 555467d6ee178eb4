/*
 * Shows a dialog where the user types feedback and submits it through SuggestionViewModel. The
 * view model comes from the host activity in onAttach, so the submit and the reload it triggers go
 * to the same instance the activity gets from viewModels. The dialog closes only when the submit
 * succeeds.
 */
package com.cn.talrovo.chinafree.ui.suggetion.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.cn.talrovo.chinafree.base.BaseVBDialogFragment
import com.cn.talrovo.chinafree.databinding.DialogSuggesstionAddBinding
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.lastClickTime
import com.cn.talrovo.chinafree.ui.suggetion.SuggestionViewModel
import com.haoge.easyandroid.easy.EasyToast

class SuggestionAddDialog : BaseVBDialogFragment<DialogSuggesstionAddBinding>() {
    var mVM: SuggestionViewModel? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? FragmentActivity)?.let {
            // mVM stays null if the host is not a FragmentActivity, and then tapping submit does
            // nothing.
            mVM = it.viewModels<SuggestionViewModel>().value
        }
    }

    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)
        lp.width = 320.dp2px()
    }

    override fun initView(vb: DialogSuggesstionAddBinding, savedInstanceState: Bundle?) {
        vb.submit.apply {
            setOnClickListener {
                // Taps within 300 ms of the last recorded tap are ignored. Submit and close share
                // lastClickTime, so a close tapped right after a submit is also dropped.
                if (SystemClock.elapsedRealtime() - lastClickTime < 300) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                val input = vb.input.text.toString()
                if (input.isBlank()) {
                    EasyToast.DEFAULT.show("请输入内容")
                } else {
                    // Blank text is caught here with a toast, because addSuggestion would
                    // otherwise drop it without feedback.
                    mVM?.addSuggestion(input) {
                        if (it) {
                            // If the submit fails, the dialog stays open with the typed text so
                            // the user can try again.
                            dismiss()
                        }
                    }
                }
            }
        }
        vb.close.apply {
            setOnClickListener {
                if (SystemClock.elapsedRealtime() - lastClickTime < 300) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                dismiss()
            }
        }
    }
}
