/*
 * On confirm, opens the feedback screen for the record held by the option's parent. It sends the
 * same id and "group|" id pair as the quick-feedback menu entry, plus the option's name as
 * templateName and its zzzt as ajztqhfk. The activity is reached through outer.parent.parent.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.content.Intent
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * 确认后携带模板信息打开反馈页面
 */
internal class TemplateConfirmListener(
    private val outer: TemplateOption
) : OnConfirmListener {

    override fun onConfirm() {
        outer.parent.parent.activity.startActivity(
            Intent(
                outer.parent.parent.activity,//在Android中新建Activity的时候，Intent的第一个参数不使用当前类
                FeedbackActivity::class.java
            ).putExtra(
                "id",
                outer.parent.item.id
            )
                .putExtra("groupId", "group|" + outer.parent.item.id)
                .putExtra(
                    "templateName",
                    outer.name
                )
                .putExtra("ajztqhfk", outer.zzzt)
        )
    }
}
