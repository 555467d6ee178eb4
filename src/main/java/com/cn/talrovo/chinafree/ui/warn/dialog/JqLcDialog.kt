/*
 * Shows a case's status progression as a horizontal timeline inside a dialog. onAttach takes the
 * CaseDetailsViewModel shared with the host activity. initView then observes mJqStatus, keeps the
 * statuses of type 0, finds the index of the current one and hands the list to the adapter. The
 * adapter colours each step's connecting lines, dot, box and text by comparing its position with
 * currentStatusPosition. That field must therefore be updated before a new list is submitted.
 * Tapping a step opens JqlcTimeDialog for that step's code.
 */
package com.cn.talrovo.chinafree.ui.warn.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aries.ui.view.radius.RadiusFrameLayout
import com.aries.ui.view.radius.RadiusLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.BaseAncDialog
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.databinding.DialogJqLcBinding
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.lastClickTime
import com.cn.talrovo.chinafree.exptensions.setVisibility
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.cn.talrovo.chinafree.ui.warn.Jqzt
import com.cn.talrovo.chinafree.utils.DateUtils

class JqLcDialog : BaseAncDialog<DialogJqLcBinding>() {
    private val mustZtCode = HashSet<String>()

    /**
     * Index of the current status in the filtered list, or -1 when there is no list or no match;
     * with -1 every step is drawn grey and none is highlighted.
     */
    var currentStatusPosition = 0//当前状态位置坐标

    private val mAdapter = object : BaseQuickAdapter<Jqzt, BaseViewHolder>(R.layout.item_dialog_jqlc) {
        override fun convert(holder: BaseViewHolder, item: Jqzt) {
            // Steps up to and including the current one are blue. For example, with current = 2,
            // steps 0, 1 and 2 get a blue dot and left line, and later steps are grey.
            val lineColor = if (currentStatusPosition >= holder.adapterPosition) Color.parseColor("#FF3394EC") else Color.parseColor("#FFe5e5e5")
            // The right line uses a strict comparison, so the segment leading out of the current
            // step stays grey. With current = 2, only steps 0 and 1 have a blue right line.
            val lineRightColor = if (currentStatusPosition > holder.adapterPosition) Color.parseColor("#FF3394EC") else Color.parseColor("#FFe5e5e5")
            //左线条
            holder.getView<View>(R.id.line_left).run {
                setBackgroundColor(lineColor)
                // The first step has no predecessor, so it has no left line; likewise the last
                // step has no right line.
                setVisibility(holder.adapterPosition != 0)
            }
            //右线条
            holder.getView<View>(R.id.line_right).run {
                setBackgroundColor(lineRightColor)
                setVisibility(holder.adapterPosition != itemCount - 1)
            }
            //圆点
            holder.getView<RadiusFrameLayout>(R.id.point).apply {
                delegate.setStrokeColor(lineColor)
            }

            //状态背景框
            holder.getView<RadiusLinearLayout>(R.id.status_container).run {
                delegate.setBackgroundColor(if (currentStatusPosition == holder.adapterPosition) Color.parseColor("#FF3394EC") else Color.parseColor("#FFF5F5F5"))
            }

            //状态字颜色
            val color = if (currentStatusPosition == holder.adapterPosition) Color.WHITE else Color.parseColor("#FF666666")
            //状态字
            holder.getView<TextView>(R.id.des).run {
                text = item.des
                setTextColor(color)
            }

            //跟随状态字 的时间文字
            holder.getView<TextView>(R.id.time).run {
                val sj = item.sj
                // A null or non-positive time gives an empty string, which hides the time view.
                val value = if ((sj ?: 0L) > 0L) {
                    // The on-the-way status shows an elapsed duration prefixed with "用时"; every
                    // other status shows a clock time as HH:mm.
                    if (item.code == Constant.LocationType.AJZT_ON_THE_WAY.flag)
                        "用时" + DateUtils.formatDuration(sj!!)
                    else
                        DateUtils.formatDate(sj!!, "HH:mm")
                } else ""

                setVisibility(value.isNotEmpty())
                text = value
                setTextColor(color)
            }

            holder.getView<View>(R.id.status_container).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Clicks within 300 ms of the previous click on the same view are ignored,
                    // using the per-view lastClickTime.
                    if (SystemClock.elapsedRealtime() - view.lastClickTime < 300) return
                    view.lastClickTime = SystemClock.elapsedRealtime()
                    JqlcTimeDialog().apply {
                        ztCode = item.code
                    }.show(this@JqLcDialog.childFragmentManager, "JqlcTimeDialog")
                }
            })

            // The bt view is shown only for items whose code is in mustZtCode.
            holder.setGone(R.id.bt, !mustZtCode.contains(item.code))
        }
    }
    private lateinit var mVM: CaseDetailsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host to be a FragmentActivity. The activity-scoped ViewModel gives
        // this dialog the same status data the activity holds.
        mVM = ViewModelProviders.of(context as FragmentActivity).get(CaseDetailsViewModel::class.java)
    }

    override fun initView(vb: DialogJqLcBinding, savedInstanceState: Bundle?) {
        vb.close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - view.lastClickTime < 300) return
                view.lastClickTime = SystemClock.elapsedRealtime()
                dismiss()
            }
        })
        vb.list.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }
        mVM.mJqStatus.observe(viewLifecycleOwner, { jqStatus ->
            val list = jqStatus?.ztList?.filter { it.type == 0 }
            val jqzt = jqStatus?.findJqzt(jqStatus.data.ajztbh ?: "", true)

            // indexOf depends on Jqzt equality with the object returned by findJqzt. This value is
            // assigned before setList so that convert reads the new position.
            currentStatusPosition = list?.indexOf(jqzt) ?: -1
            mAdapter.setList(list ?: ArrayList())
        })
    }

    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)
        // The dialog is offset 8 dp horizontally and has a fixed width of 340 dp.
        lp.x = dp2px(8)
        lp.width = dp2px(340)
    }
}
