package com.cn.talrovo.chinafree.utils

import android.app.AlertDialog
import android.content.Context

object AlertDialogUtil {

    /**
     * A two-button confirm dialog: the cancel button runs initialCallBack, the confirm button
     * confirmCallBack; either one closes it.
     */
    fun alertTips(
        context: Context,
        title: String,
        msg: String,
        initialCallBack: () -> Unit,
        confirmCallBack: () -> Unit,
        cancelText: String = "取消",
        confirmText: String = "确定"
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton(cancelText) { _, _ -> initialCallBack() }
            .setPositiveButton(confirmText) { _, _ -> confirmCallBack() }
            .show()
    }
}
