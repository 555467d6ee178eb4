/*
 * Binds each task instruction into a list row for DisasterTaskListFragment and opens the task
 * details screen when a row is tapped. convert builds the row text and styles the status label and
 * action button from the status. It hands the button's clicks to TaskStatusClickListener with this
 * adapter, the item and its holder. Implementing LoadMoreModule gives the fragment the
 * loadMoreModule it pages with.
 */
package com.cn.talrovo.chinafree.ui.warn.fragment

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.ui.warn.TaskDetailsActivity
import com.cn.talrovo.chinafree.utils.DateUtils
import com.vincent.abcl.library_core.entity.TaskInstruction

class TaskItemAdapter(
  internal val fragment: DisasterTaskListFragment,
  layoutResId: Int
) : BaseQuickAdapter<TaskInstruction, BaseViewHolder>(layoutResId), LoadMoreModule {

  override fun convert(helper: BaseViewHolder, item: TaskInstruction) {
    // The text is the title, then the content only when it is non-empty, then the deadline
    // formatted by DateUtils.getGTM2BJFormat, each on its own line.
    val str = StringBuilder()
    str.append(item.title)
    str.appendln()
    if (!item.content.isNullOrEmpty()) {
      str.append(item.content)
      str.appendln()
    }
    str.append(DateUtils.getGTM2BJFormat(item.deadline))
    helper.setText(
      R.id.tv_title,
      str.toString()
    )
    // Status 1 gives the not-started label with a start button, 2 the in-progress label with a
    // finish button, and any other value the finished label, centred, with the button hidden.
    // TaskStatusAction repeats this mapping, so both must change together.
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
    helper.getView<View>(R.id.rtv_status_deal).setOnClickListener(
      TaskStatusClickListener(this, item, helper)
    )
    helper.itemView.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        fragment.mCJXXData?.run {
          // Started from the activity with request code 99, so the result goes to the activity's
          // onActivityResult rather than this fragment's. The extras carry the task id and type,
          // the case summary, case names and level text, and cjId as "zqid".
          fragment.requireActivity().startActivityForResult(
            Intent(
              context,
              TaskDetailsActivity::class.java
            )
              .putExtra("id", item.id)
              .putExtra("type", item.type)
              .putExtra("details", fragment.zqInfo)
              .putExtra(
                "xzqhmc",
                fragment.mCJXXData?.xzqhmc ?: ""
              )
              .putExtra(
                "ajlxmc",
                fragment.mCJXXData?.ajlxmc ?: ""
              )
              .putExtra(
                "ajdj",
                fragment.mCJXXData?.ajdjbh?.let { Constant.ZQDJ[it] }
                  ?: ""
              )
              .putExtra(
                "ajlxmc",
                fragment.mCJXXData?.ajlxmc ?: ""
              )
              .putExtra("zqid", fragment.cjId),
            99
          )
        }
      }
    })
  }
}
