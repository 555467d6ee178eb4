/*
 * Click handler that opens a full-width drop-down menu under the tapped view and wires up the
 * menu's root, share and level-approval entries. Each entry's listener receives this handler and
 * the popup window, so it can reach both the activity and the popup.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.FunConfigConstant

internal class MoreButtonClickListener(val activity: NewCaseDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val view: View =
            LayoutInflater.from(activity).inflate(R.layout.pop_disaster_more_layout, null)
        // The window fills the parent's width and wraps the menu's height, and the last argument
        // makes it focusable from construction.
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        //设置可以获取焦点
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        popupWindow.showAsDropDown(v)
        view.findViewById<View>(R.id.rl_pop_root).setOnClickListener(PopupRootClickListener(popupWindow))
        val tvShare = view.findViewById<TextView>(R.id.tv_share)
        tvShare.setOnClickListener(ShareClickListener(this, popupWindow))
        val tvLevelApproval = view.findViewById<TextView>(R.id.tv_level_approval)
        // When the flag is set, the entry is removed from the layout. Its listener is still
        // attached, but a gone view receives no taps.
        if (FunConfigConstant.ISLSLS) {
            tvLevelApproval.visibility = View.GONE
        }
        tvLevelApproval.setOnClickListener(LevelApprovalClickListener(this, popupWindow))
    }


}
