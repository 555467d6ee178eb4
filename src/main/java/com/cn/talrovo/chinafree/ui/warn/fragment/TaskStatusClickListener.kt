/*
 * On click, advances a task's status by one and sends it through a new TaskViewModel. The call
 * passes incident details read from the adapter's fragment and a TaskStatusAction that receives
 * the item, its row holder and the new state.
 */
package com.cn.talrovo.chinafree.ui.warn.fragment

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.ui.warn.TaskViewModel
import com.vincent.abcl.library_core.entity.TaskInstruction

/**
 * The row button 开始处置 / 处置完毕: moves the task one status on and redraws the row.
 */
class TaskStatusClickListener(
  private val adapter: TaskItemAdapter,
  private val item: TaskInstruction,
  private val helper: BaseViewHolder
) : View.OnClickListener {
  override fun onClick(v: View) {
    // A null status counts as 1, so the next state is 2. A status of 2 becomes 3.
    val state = (item.status ?: 1) + 1
    val data = adapter.fragment.mCJXXData
    // An ajdjbh that is null or has no ZQDJ entry is sent as an empty string, as are a null
    // xzqhmc, ajlxmc or title.
    TaskViewModel().apply { taskId = item.id ?: "" }.setTaskStatus(
      state.toString(), data.xzqhmc ?: "", data.ajlxmc ?: "", data.ajdjbh?.let { Constant.ZQDJ[it] } ?: "",
      adapter.fragment.cjId, item.title ?: "", TaskStatusAction(item, helper, state)
    )
  }
}
