/*
 * Shows, in a fixed-size dialog, each department dispatched to a case with its arrival time, staff
 * count, vehicle count and handling status. The view model is scoped to the host activity and
 * fetched in onAttach, so it exists before any row is bound. The list and three summary counts are
 * rebuilt whenever mJqStatus changes. Tapping a row opens a detail dialog, and the user's own
 * department also gets a status label that opens a handling-process dialog.
 */
package com.cn.talrovo.chinafree.ui.warn.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.BaseVBDialogFragment
import com.cn.talrovo.chinafree.databinding.DialogJqDeptsStatusBinding
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.entity.ClXx

class JqDeptsStatusDialog : BaseVBDialogFragment<DialogJqDeptsStatusBinding>() {

    /**
     * Set in onAttach; convert reads it on every bind, so it must not be touched before the
     * fragment is attached.
     */
    private lateinit var mVM: CaseDetailsViewModel
    private val mAdapter = object : BaseQuickAdapter<ClXx, BaseViewHolder>(R.layout.item_dialog_jq_depts_status) {
        override fun convert(holder: BaseViewHolder, item: ClXx) {

            val jqStatus = mVM.mJqStatus.value
            val deptName = item.dept_name
            // With pcmc blank the label is just the department name; otherwise name A and pcmc B
            // give "A(B)".
            val deptXxlb = if (item.pcmc.isNotBlank()) "${deptName}(${item.pcmc})" else deptName
            holder.run {
                // The divider is hidden only above the first row.
                setGone(R.id.line, adapterPosition == 0)
                setText(R.id.jqlb_name, deptXxlb)

                val ddgb = item.ddgb
                setText(R.id.time, ddgb ?: "无")

                val cdrsNum = item.cdrs
                setText(R.id.renNum, (cdrsNum ?: 0).toString() + "人")

                // Counts vehicles whose cf_cjxx_id equals this row's id; with no status or vehicle
                // list the count is 0.
                val clNum = jqStatus?.data?.clxx?.filter { it.cf_cjxx_id == item.id }?.size ?: 0
                setText(R.id.clNum, clNum.toString() + "辆")

                val czzt = item.czzt ?: ""
                var status = ""
                // Both status views are toggled in each branch because recycled row views may
                // still carry the other branch's visibility.
                if (item.dept_id == mVM.userEntity.dept_id) {
                    // Tries findJqzt, then findRealJqzt, then the row's own czztmc, and falls back
                    // to an empty string.
                    status = jqStatus?.findJqzt(czzt)?.des ?: jqStatus?.findRealJqzt(czzt)?.desc
                            ?: item.czztmc ?: status
                    setText(R.id.op_status, status)

                    setGone(R.id.op_status, false)
                    setGone(R.id.status, true)

                    val v = getView<View>(R.id.op_status)
                    v.singleClick {
                        JqCzlcDialog.newInstance(item.id).show(parentFragmentManager, "JqCzlcDialog")
                    }

                } else {
                    status = jqStatus?.findJqzt(item.czzt)?.des ?: jqStatus?.findRealJqzt(item.czzt)?.desc
                            ?: item.czztmc ?: status
                    setText(R.id.status, status)

                    setGone(R.id.op_status, true)
                    setGone(R.id.status, false)
                }

                itemView.singleClick {
                    JqCjxxDetailDialog.newInstance(item.id).show(parentFragmentManager, "JqCjxxDetailDialog")
                }
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mVM = ViewModelProviders.of(context as FragmentActivity).get(CaseDetailsViewModel::class.java)
    }

    override fun initView(vb: DialogJqDeptsStatusBinding, savedInstanceState: Bundle?) {
        vb.list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        vb.list.adapter = mAdapter
        vb.root.singleClick { dismiss() }

        mVM.mJqStatus.observe(viewLifecycleOwner) {
            // A null status leaves this list empty, which leads to the toast-and-dismiss path
            // below.
            val deptsData = arrayListOf<ClXx>()
            if (it != null) {
                it.data?.cjxx?.forEach { l -> deptsData.addAll(l) }

                // 本单位排在最后
                deptsData.sortWith(fun(i1: ClXx, i2: ClXx): Int {
                    // Returns -1 when only o1 is the user's department, so those rows come first;
                    // other pairs compare equal and keep their flattened order because the sort is
                    // stable.
                    val comparison = Comparator<ClXx> { o1: ClXx, o2: ClXx ->
                        when {
                            o1.dept_id != it.userEntity.dept_id && o2.dept_id == it.userEntity.dept_id -> 1
                            o1.dept_id == it.userEntity.dept_id && o2.dept_id != it.userEntity.dept_id -> -1
                            else -> 0
                        }
                    }
                    return comparison.compare(i1, i2)
                })
            }

            // Missing summary data shows empty text rather than a number.
            vb.ry.text = it?.data?.cdxx?.rycount ?: ""
            vb.cl.text = it?.data?.cdxx?.clcount ?: ""
            vb.dz.text = it?.data?.cdxx?.dzcount ?: ""

            mAdapter.setList(deptsData)
            // The dialog closes instead of staying open with no rows.
            if (deptsData.isEmpty()) {
                EasyToast.DEFAULT.show("暂无更多数据")
                dismiss()
            }
        }
    }

    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)
        // Fixed 343 by 350 dp window, converted to pixels for the layout params.
        lp.width = dp2px(343)
        lp.height = dp2px(350)
    }

}
