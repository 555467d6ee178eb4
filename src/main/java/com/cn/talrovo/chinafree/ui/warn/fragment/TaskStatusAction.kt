/*
 * Sets a new status on one task and restyles its bound row with the same three-way mapping that
 * TaskItemAdapter.convert uses. Calling the instance performs the whole update, changing the item
 * in place before any view is touched.
 */
package com.cn.talrovo.chinafree.ui.warn.fragment

import android.view.Gravity
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.entity.TaskInstruction
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskStatusAction(
  private val item: TaskInstruction,
  private val helper: BaseViewHolder,
  private val state: Int
) : () -> Unit {
  override fun invoke() {
    // The status is stored first so the branch below follows the new state; any state other than 1
    // or 2 shows the finished style and hides the action button.
    item.status = state
    when {
      item.status == 1 -> {
        helper.getView<TextView>(R.id.rtv_status).gravity = Gravity.TOP
        helper.setText(R.id.rtv_status, "未开始")
        helper.setTextColorRes(R.id.rtv_status, R.color.main_color)
        helper.setGone(R.id.rtv_status_deal, false)
        helper.setText(R.id.rtv_status_deal, "开始处置")
      }
      item.status == 2 -> {
        helper.getView<TextView>(R.id.rtv_status).gravity = Gravity.TOP
        helper.setText(R.id.rtv_status, "进行中")
        helper.setTextColorRes(R.id.rtv_status, R.color.org_bg_select)
        helper.setGone(R.id.rtv_status_deal, false)
        helper.setText(R.id.rtv_status_deal, "处置完毕")
      }
      else -> {
        helper.getView<TextView>(R.id.rtv_status).gravity = Gravity.CENTER
        helper.setText(R.id.rtv_status, "已完成")
        helper.setTextColorRes(R.id.rtv_status, R.color.text_666)
        helper.setGone(R.id.rtv_status_deal, true)
      }
    }
  }
}
