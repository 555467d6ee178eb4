/*
 * Small listeners used by case-details popups and menus. Each one holds the popup or activity it
 * acts on. The share, level-approval and confirm handlers dismiss their popup before acting. The
 * plot handler opens PlottingActivity for the current case, centred on its location when one is
 * known.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.cn.talrovo.chinafree.ui.plotting.PlottingActivity
import com.lxj.xpopup.interfaces.OnCancelListener
import com.vincent.abcl.library_map.utils.Converter

/** 取消开启定位：不做处理 */
internal class OpenGpsCancelListener : OnCancelListener {
    /**
     * Cancelling the location prompt does nothing.
     */
    override fun onCancel() {
    }
}

/** 不立即反馈：继续原操作 */
internal class AjztfkCancelListener(private val call: (Any) -> Unit) : OnCancelListener {
    override fun onCancel() {
        // Passes "" so the caller's action continues as if no feedback was given.
        call("")
    }
}

/** 点击弹窗空白处关闭 */
internal class PopupRootClickListener(private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(v: View) {
        popupWindow.dismiss()
    }
}

/** 更多 → 分享 */
internal class ShareClickListener(private val outer: MoreButtonClickListener, private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(v: View) {
        popupWindow.dismiss()
        // Reaches the activity through the enclosing MoreButtonClickListener.
        outer.activity.shareDisaster()
    }
}

/** 注意事项已阅：记入时序 */
internal class ConfirmClickListener(private val popup: NoticeCenterPopupView) : View.OnClickListener {
    override fun onClick(v: View) {
        popup.dismiss()
        val vm = popup.activity.viewModel
        // isShowDialog is false, so saving this entry shows no "反馈成功" toast. The text is built
        // from the user's dept_name and real_name.
        vm.saveSxh(popup.activity.zqId, "${vm.userEntity.dept_name}-${vm.userEntity.real_name}查看了注意事项", isShowDialog = false)
    }
}

/** 更多 → 等级审批：审批列表 */
internal class LevelApprovalClickListener(private val outer: MoreButtonClickListener, private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(v: View) {
        popupWindow.dismiss()
        outer.activity.startActivity(android.content.Intent(outer.activity, com.cn.talrovo.chinafree.ui.tool.approval.ApprovalListActivity::class.java))
    }
}

/** 灾情批注：打开本警情的标绘，以警情位置为中心（同指挥） */
internal class PlotClickListener(private val activity: NewCaseDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = activity.viewModel.mCjXxDetailData.value?.firstOrNull()
        // The centre is null unless both gis_x and gis_y are non-empty. Converter.toGCJ02Point
        // gets gis_y first and gis_x second.
        val local = if (item?.gis_x.isNullOrEmpty() || item?.gis_y.isNullOrEmpty()) null
            else Converter.toGCJ02Point(item!!.gis_y!!.toDouble(), item.gis_x!!.toDouble())
        // The id, ajlx and possibly null centre are passed as extras, even when no case detail has
        // loaded yet.
        activity.startActivity(Intent(activity, PlottingActivity::class.java).putExtra("id", activity.zqId)
            .putExtra("ajlx", item?.ajlx).putExtra("local", local))
    }
}
