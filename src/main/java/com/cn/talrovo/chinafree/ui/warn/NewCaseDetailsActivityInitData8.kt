/*
 * Handles the call button. It collects the reporter phone, the byhm number and the hblxxx contacts
 * of the first case record into one list, shows them as a bottom list, and dials the chosen number
 * after a confirm popup. Popup rows and lxdhList entries are built in the same order, so the
 * selected position indexes lxdhList directly.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.content.Context
import android.view.View
import com.cn.talrovo.chinafree.utils.PhoneUtils
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.vincent.abcl.library_core.entity.Hblxxx

class NewCaseDetailsActivityInitData8(
    val activity: NewCaseDetailsActivity,
    val context: Context
) : View.OnClickListener {

    override fun onClick(it: View) {
        if (getViewModel(activity).mCjXxData?.value == null) {
            EasyToast.DEFAULT.show("警情数据解析错误")
        } else {
            var item =
                getViewModel(activity).mCjXxData!!.value!![0]

            // The tap is rejected only when all three sources are empty; if any one has data, the
            // list is built.
            if ((item.lxdh.isNullOrEmpty()) && item.byhm.isNullOrEmpty()
                && (item.hblxxx == null ||
                        item.hblxxx.isNullOrEmpty())
            ) {
                EasyToast.DEFAULT.show("当前暂无有效联系电话")
                return
            }
            var lxdhList = ArrayList<Hblxxx>()
            // The reporter row is always added, even with an empty lxdh. For example, lxdh empty,
            // byhm 123 and no hblxxx gives 报警人(无电话) and 被困报警人(123), and choosing the first only
            // shows the no-number toast.
            lxdhList.add(Hblxxx("报警人", item.lxdh))
            if (!item.byhm.isNullOrEmpty()) {
                lxdhList.add(Hblxxx("被困报警人", item.byhm))
            }
            if (!item.hblxxx.isNullOrEmpty()) {
                lxdhList.addAll(item.hblxxx)
            }

            var nameArray = ArrayList<String>()
            lxdhList.forEach {
                // Each label is name(phone), with 无姓名 for a null name and 无电话 for an empty number.
                nameArray.add(
                    "${
                        it.xm ?: "无姓名"
                    }(${
                        if (it.lxdh.isNullOrEmpty()) {
                            "无电话"
                        } else {
                            it.lxdh
                        }
                    })"
                )
            }

            XPopup.Builder(activity)
                .asBottomList(
                    "选择拨打电话",
                    nameArray.toTypedArray(),
                    object : OnSelectListener {
                        override fun onSelect(position: Int, text: String?) {
                            var lxr = lxdhList[position]

                            if (lxr.lxdh.isNullOrEmpty()) {
                                EasyToast.DEFAULT.show("此人无电话号码")
                            } else {
                                // The confirm popup is built on the passed context, while dialing
                                // uses the activity.
                                XPopup.Builder(context)
                                    .asConfirm(
                                        "温馨提示",
                                        "您即将向${lxr.xm}（${lxr.lxdh}）拨打电话，如需录音请开启手机录音。",
                                        object : OnConfirmListener {
                                            override fun onConfirm() {
                                                PhoneUtils.callPhone(
                                                    activity,
                                                    lxr.lxdh
                                                )
                                            }
                                        })
                                    .show()
                            }
                        }

                    }
                )
                .show()

        }
    }
}
