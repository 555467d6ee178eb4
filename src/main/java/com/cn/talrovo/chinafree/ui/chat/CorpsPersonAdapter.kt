/*
 * Binds one address-book entry per row: a department header, a one-character avatar, the name, the
 * job, the short number and a call button. Each row compares its organ_name with the row above and
 * shows the header only where the name changes. The call button passes the whole entry back to the
 * owning fragment, which decides what can be dialled.
 */
package com.cn.talrovo.chinafree.ui.chat

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.entity.CorpsAddressBookBean
import kotlinx.android.synthetic.main.item_corps_person_info.view.*

class CorpsPersonAdapter(private val fragment: CorpsPersonBookFragment) :
    BaseQuickAdapter<CorpsAddressBookBean, BaseViewHolder>(R.layout.item_corps_person_info) {
    override fun convert(helper: BaseViewHolder, item: CorpsAddressBookBean) {
        var position = helper.adapterPosition
        // Rows are recycled, so the header is made visible again before the check below may hide
        // it.
        helper.itemView.ll_dept.visibility = View.VISIBLE
        helper.itemView.tv_dept_name.text = item.organ_name
        // This only groups correctly if entries with the same organ_name are adjacent. For
        // example, names A, A, B show headers at rows 0 and 2 and hide the one at row 1.
        if (position > 0 && getItem(position - 1).organ_name == item.organ_name) {
            helper.itemView.ll_dept.visibility = View.GONE
        }
        // A null login_account is treated as empty, which hides the avatar but keeps its space,
        // while tv_name shows an empty string.
        var loginAcount = item.login_account ?: ""
        if (loginAcount.isEmpty()) {
            helper.itemView.stvName.visibility = View.INVISIBLE
        } else {
            if (loginAcount.length <= 1) {
                helper.itemView.stvName.text = loginAcount
            } else {
                //截取字符串，包头，不包尾
                helper.itemView.stvName.text = loginAcount.substring(0, 1)
            }
            helper.itemView.stvName.visibility = View.VISIBLE
        }
        helper.itemView.tv_name.text = loginAcount
        helper.itemView.tv_content.text = if (item.job_name.isNullOrEmpty()) {
            ""
        } else {
            item.job_name
        }
        helper.itemView.tv_dh.text = if (item.v_number.isNullOrEmpty()) {
            ""
        } else {
            item.v_number
        }
        // The click is forwarded with this row's entry rather than a position, so it still dials
        // the right person after the list changes.
        helper.itemView.btnCall.setOnClickListener {
            fragment.showCallPhoneDialog(context, item)
        }
    }
}
