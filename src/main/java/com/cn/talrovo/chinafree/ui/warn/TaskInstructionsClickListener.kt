/*
 * Opens a small popup for the task-instructions button whose only entry launches
 * TaskInstructionsActivity for the given cjId. Where the popup appears depends on the activity's
 * scrollYOffset. Once that offset passes the base layout's height plus 6dp, the popup is placed by
 * screen coordinates near the top of the scroll view; otherwise it drops down from the tapped
 * view. Tapping the popup's root or its entry closes it.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.widget.StickyScrollView
import com.vincent.abcl.librarybase.utils.Utils

/**
 * 任务指令按钮点击监听器
 */
internal class TaskInstructionsClickListener(
    private val activity: NewCaseDetailsActivity,
    private val context: android.content.Context,
    private val cjId: String
) : View.OnClickListener {

    override fun onClick(it: View) {
        val popupView: View =
            LayoutInflater.from(context).inflate(R.layout.pop_task_instructions_layout, null)
        val mPopupWindow =
            PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        // 可聚焦
        mPopupWindow.isFocusable = true
        mPopupWindow.isOutsideTouchable = true
        mPopupWindow.isTouchable = true
        // 获取控件的位置
        val location = IntArray(2)
        it.getLocationOnScreen(location)
        val baseLayout: RelativeLayout = activity.findViewById(R.id.layout_base)
        // baseY is in pixels: the measured height of layout_base plus 6dp passed through
        // Utils.dp2px. It is then compared with scrollYOffset.
        val baseY = baseLayout.height + Utils.dp2px(context, 6f)
        val viewLoc = IntArray(2)
        // If ssv_view is not found, viewLoc stays at [0, 0] and the popup's y position is just the
        // button height.
        activity.findViewById<StickyScrollView>(R.id.ssv_view)
            ?.getLocationOnScreen(viewLoc)
        // Past the threshold the popup keeps the button's screen x, and its y is the scroll view's
        // top edge plus the button height. Otherwise showAsDropDown places it right under the
        // button.
        if (baseY < activity.scrollYOffset) {
            mPopupWindow.showAtLocation(
                it,
                Gravity.TOP,
                location[0],
                viewLoc[1] + it.height
            )
        } else {
            mPopupWindow.showAsDropDown(it)
        }
        // A tap on the popup's root view closes it without opening anything.
        popupView.findViewById<View>(R.id.rl_pop_root)
            .setOnClickListener {
                mPopupWindow.dismiss()
            }
        popupView.findViewById<TextView>(R.id.tv_task_instructions)
            .setOnClickListener {
                // The popup is closed first, and then the instructions screen opens with cjId sent
                // as PoliceId.
                mPopupWindow.dismiss()
                activity.startActivity(
                    Intent(
                        activity,//在Android中新建Activity的时候，Intent的第一个参数不使用当前类
                        TaskInstructionsActivity::class.java
                    ).putExtra(
                        "PoliceId",
                        cjId
                    )
                )
            }
    }
}
