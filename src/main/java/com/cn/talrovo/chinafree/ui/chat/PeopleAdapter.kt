/*
 * Binds one contact per row of the address book people list and sends row actions back to
 * PersonAddressBookActivity. Each bind fills in xm and yddh with placeholders, then sets up a chat
 * button, an avatar label, a dial button and a selection checkbox. Selection is stored in the
 * activity's parallel selectId and selectPhone lists rather than in the adapter. Rows rebuilt by
 * recycling read it back through isJudgeSelectPhont.
 */
package com.cn.talrovo.chinafree.ui.chat

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import com.allen.library.SuperButton
import com.allen.library.SuperTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.PhoneUtils
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.vincent.abcl.library_core.entity.PersonnelBean

class PeopleAdapter(private val activity: PersonAddressBookActivity, layoutResId: Int) :
    BaseQuickAdapter<PersonnelBean, BaseViewHolder>(layoutResId, null) {
    override fun convert(helper: BaseViewHolder, item: PersonnelBean) {
        helper.getView<SuperTextView>(R.id.stvPeople)
            .setCenterString(item.xm ?: "无").setCenterBottomString(
                if (!item.yddh.isNullOrEmpty()) {
                    item.yddh
                } else {
                    "无"
                }
            )
        // The chat button shows only for entries that have a userid different from the signed-in
        // user's id. The else branch hides it again, so a recycled row does not keep a button from
        // an earlier entry.
        if (!item.userid.isNullOrEmpty() && activity.viewModel.userEntity.id != item.userid) {
            helper.setVisible(R.id.btnChat, true).itemView.findViewById<Button>(R.id.btnChat)
                .setOnClickListener {
                    // selectName must be set before the session request, because the activity's
                    // groupInfoResult observer reads it as the room name when the result arrives.
                    activity.selectName = item.xm
                    activity.viewModel.creatChatSession(item)
                }
        }else {
            helper.setGone(R.id.btnChat, true)
        }

        val stv = helper.itemView.findViewById<SuperButton>(R.id.stvName)
        if (!(item.xm.isNullOrEmpty())) {
            // The avatar label keeps at most the last two characters of xm: "ABC" shows "BC",
            // while "AB" shows whole. An empty or null xm hides the label but keeps its space in
            // the layout.
            if (item.xm!!.length <= 2) {
                stv.setText(item.xm);
            } else if (item.xm!!.length > 2) {
                stv.setText(item.xm!!.substring(item.xm!!.length - 2));
            }
            stv.visibility = View.VISIBLE;
        } else {
            stv.visibility = View.INVISIBLE;
        }

        val btnCall = helper.itemView.findViewById<Button>(R.id.btnCall)
        if (item.yddh.isNullOrEmpty()) {
            btnCall.visibility = View.GONE
        }else {
            btnCall.visibility = View.VISIBLE
            helper.itemView.findViewById<Button>(R.id.btnCall)
                .setOnClickListener {
                    // Dialing happens only after the user confirms in a popup.
                    XPopup.Builder(context)
                        .asConfirm(
                            "温馨提示", "确认是否拨打联系电话？",
                            OnConfirmListener {
                                PhoneUtils.callPhone(context, item.yddh)
                            })
                        .show()
                }
        }
        val mCheckBox = helper.getView<CheckBox>(R.id.cb_equipment)
        // The checked state is restored from the activity on every bind, otherwise a recycled row
        // would show another entry's check.
        mCheckBox.isChecked = activity.isJudgeSelectPhont(item.id)
        helper.getView<LinearLayout>(R.id.ll_item)
            .setOnClickListener {
                mCheckBox.isChecked = !mCheckBox.isChecked
                if (item.yddh.isNullOrEmpty()) {
                    EasyToast.DEFAULT
                        .show("电话号码为空，不可选择")
                    return@setOnClickListener
                }
                if (mCheckBox.isChecked) {
                    activity.selectId.add(item.id)
                    activity.selectPhone.add(item.yddh!!)
                } else {
                    // The phone is removed first, at the position its id still holds. Removing the
                    // id first would make indexOf return -1 and removeAt throw. Pairing each add
                    // and remove keeps the two lists aligned index for index.
                    activity.selectPhone.removeAt(activity.selectId.indexOf(item.id))
                    activity.selectId.removeAt(activity.selectId.indexOf(item.id))
                }
            }
        // Direct taps on the checkbox are ignored, so only the row listener above changes it and
        // the selection lists.
        mCheckBox.isClickable = false
    }


}
