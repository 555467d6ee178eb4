/*
 * Lists merged alert records supplied through data and lets the user open the case detail screen
 * for the first record. The caller must assign data before the view is created. With null or empty
 * data, initView dismisses the dialog straight away. Each row shows the alarm time, address and
 * type.
 */
package com.cn.talrovo.chinafree.ui.warn.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.cn.talrovo.chinafree.adapter.BaseVBAdapter
import com.cn.talrovo.chinafree.adapter.BaseVBViewHolder
import com.cn.talrovo.chinafree.base.BaseVBDialogFragment
import com.cn.talrovo.chinafree.databinding.DialogJqMergeBinding
import com.cn.talrovo.chinafree.databinding.ItemJqMergeBinding
import com.cn.talrovo.chinafree.entity.JqMergeData
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.lastClickTime
import com.cn.talrovo.chinafree.exptensions.setVisibility
import com.cn.talrovo.chinafree.exptensions.toNotEmpty
import com.cn.talrovo.chinafree.ui.warn.NewCaseDetailsActivity

class JqMergeDialog : BaseVBDialogFragment<DialogJqMergeBinding>() {
    var data: MutableList<JqMergeData>? = null
    private val mAdapter by lazy {
        object : BaseVBAdapter<ItemJqMergeBinding, JqMergeData>() {
            override fun convert(holder: BaseVBViewHolder<ItemJqMergeBinding>, item: JqMergeData) {
                holder.vb.run {
                    // The zjd marker is visible only on the first row.
                    zjd.setVisibility(holder.adapterPosition == 0)
                    bjsj.text = "报警时间：" + item.bjsj
                    jqdz.text = "警情地址：" + item.sfdz
                    jqlx.text = "警情类型：" + toNotEmpty(item.czdx, item.ajlxmc)
                }
            }
        }
    }

    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)
        lp.width = dp2px(300)
        // The dialog has a fixed size of 300 by 500 dp, and the list scrolls within it.
        lp.height = dp2px(500)
    }

    override fun initView(vb: DialogJqMergeBinding, savedInstanceState: Bundle?) {
        // Returning early also keeps the confirm handler from running first() on an empty list,
        // which would throw.
        if (data.isNullOrEmpty()) {
            dismiss()
            return
        }
        vb.cancel.setOnClickListener {
            if (SystemClock.elapsedRealtime() - it.lastClickTime < 300) return@setOnClickListener
            it.lastClickTime = SystemClock.elapsedRealtime()
            dismiss()
        }
        vb.sure.setOnClickListener {
            if (SystemClock.elapsedRealtime() - it.lastClickTime < 300) return@setOnClickListener
            it.lastClickTime = SystemClock.elapsedRealtime()
            // The adapter's list was filled from data, which is known to be non-empty, so this
            // opens the detail screen for data's first record.
            NewCaseDetailsActivity.start(mAdapter.data.first().id, requireContext())
            dismiss()
        }
        vb.list.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        mAdapter.setList(data)
    }
}
