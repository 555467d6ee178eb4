/*
 * Shows a bottom menu of follow-up actions for the incident open in NewCaseDetailsActivity, and
 * sends each choice to another screen or to an activity method. A tap reads the activity's view
 * model, takes the first detail record and passes its id, ajdjbh, xzqdm and czdx to the chosen
 * screen. Each label both fills the popup and picks the branch in the `when` below, so a label
 * changed in one place must be changed in the other. Photo and video feedback first asks for
 * runtime permissions through the activity's checkPermissions callback.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.Manifest
import android.content.Intent
import android.view.View
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.warn.additional.NewAdditionalActivity
import com.cn.talrovo.chinafree.ui.warn.qhtb.QhtbLddwActivity
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.imlibrary.function.mediapicker.PickerActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.vincent.abcl.library_core.entity.CJXXData
import org.json.JSONObject

/**
 * 附加信息菜单点击监听器
 */
internal class AdditionalMenuClickListener(
    private val activity: NewCaseDetailsActivity
) : View.OnClickListener {

    /**
     * Runs on each tap, and the data guard must pass before the menu appears, because every branch
     * reads the first detail record.
     */
    override fun onClick(it: View) {
        // Stops when the view-model holder is null, when its value is null, or when the detail
        // list is null or empty. After this check only the detail list is read.
        if (activity.viewModel.mCjXxData == null || activity.viewModel.mCjXxData.getValue()==null
            || activity.viewModel.mCjXxDetailData.getValue().isNullOrEmpty()) {
            // The toast is the only sign of bad data, and the method returns without opening the
            // menu.
            EasyToast.DEFAULT.show("警情数据解析错误")
            return
        }
        // Takes the first detail record, which the guard above ensures exists.
        val item: CJXXData = activity.viewModel.mCjXxDetailData.getValue()!![0]
        // The null first argument leaves the popup without a title. The listener receives both
        // position and label, but only the label is matched.
        XPopup.Builder(activity)
            .asBottomList(
                null,
                if (!FunConfigConstant.QYZNZH) {
                    // With QYZNZH off, the third entry is "文电文书". The other five labels are the
                    // same as in the other array and in the same order.
                    arrayOf("反馈图片/视频", "群呼通报", "文电文书", "快速反馈", "警情位置", "更多")
                } else {
                    // With QYZNZH on, "受灾情况" takes the third slot instead, so for a given flag
                    // value only one of those two branches below can be reached.
                    arrayOf("反馈图片/视频", "群呼通报", "受灾情况", "快速反馈", "警情位置", "更多")
                },
                OnSelectListener { position, name ->
                    when (name) {
                        "反馈图片/视频" -> {
                            // Write-storage and camera permissions are requested together, and the
                            // picker opens only when the callback reports success.
                            activity.checkPermissions(
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA
                                )
                            ) { isSuccess ->
                                if (isSuccess) {
                                    // The size limit is stored as a Long extra because of the L
                                    // suffix, so it must be read back as a long. A count of 1
                                    // limits the pick to a single file.
                                    val intent =
                                        Intent(activity, PickerActivity::class.java)
                                            .putExtra("select_mode", 101)
                                            .putExtra(
                                                "max_select_size",
                                                188743680L
                                            )
                                            .putExtra("max_select_count", 1)
                                            .putExtra("take_photo_mode", 1)
                                    // Request code 0 sends the picked file back to the activity's
                                    // onActivityResult, where it can be told apart only by that
                                    // code.
                                    activity.startActivityForResult(intent, 0)
                                } else {
                                    // A refusal only shows a toast naming the storage and camera
                                    // permissions, and the request is not retried.
                                    EasyToast.DEFAULT.show(
                                        "请提供以下权限：\n内存权限\n打开相机权限"
                                    )
                                }
                            }
                        }

                        "群呼通报" -> {
                            // item.id!! throws a NullPointerException when the record has no id,
                            // so this entry needs a record that carries one.
                            QhtbLddwActivity.start(activity, item.id!!)
                        }

                        "文电文书" -> {
                            // Opens NewAdditionalActivity with index 0, sending the same record id
                            // as both PoliceId and cjId. initDataJSONObject is a JSON string
                            // holding ajdjbh, xzqdm and czdx. With org.json, putting a null value
                            // removes the key, so a missing field is left out of the string rather
                            // than written as null.
                            activity.startActivity(
                                Intent(
                                    activity,//在Android中新建Activity的时候，Intent的第一个参数不使用当前类
                                    NewAdditionalActivity::class.java
                                ).putExtra(
                                    "PoliceId",
                                    item.id
                                ).putExtra(
                                    "cjId",
                                    item.id
                                ).putExtra(
                                    "index",
                                    0
                                ).putExtra(
                                    "ajdjbh",
                                    item.ajdjbh
                                ).putExtra(
                                    "initDataJSONObject",
                                    JSONObject()
                                        .put(
                                            "ajdjbh",
                                            item.ajdjbh
                                        )
                                        .put(
                                            "xzqdm",
                                            item.xzqdm
                                        )
                                        .put(
                                            "czdx",
                                            item.czdx
                                        )
                                        .toString()
                                )
                            )
                        }

                        "快速反馈" -> {
                            // The feedback screen gets the record id and a group id made by
                            // prefixing "group|", so id 1001 gives "group|1001".
                            // TemplateConfirmListener builds the same pair.
                            activity.startActivity(
                                Intent(
                                    activity,//在Android中新建Activity的时候，Intent的第一个参数不使用当前类
                                    FeedbackActivity::class.java
                                ).putExtra(
                                    "id",
                                    item.id
                                )
                                    .putExtra("groupId", "group|" + item.id)
                            )
                        }

                        "受灾情况" -> {
                            // Sends the same extras as the "文电文书" branch, except that index is 3
                            // instead of 0.
                            activity.startActivity(
                                Intent(
                                    activity,//在Android中新建Activity的时候，Intent的第一个参数不使用当前类
                                    NewAdditionalActivity::class.java
                                ).putExtra(
                                    "PoliceId",
                                    item.id
                                )
                                    .putExtra(
                                        "cjId",
                                        item.id
                                    )
                                    .putExtra(
                                        "index",
                                        3
                                    )
                                    .putExtra(
                                        "ajdjbh",
                                        item.ajdjbh
                                    )
                                    .putExtra(
                                        "initDataJSONObject",
                                        JSONObject()
                                            .put(
                                                "ajdjbh",
                                                item.ajdjbh
                                            )
                                            .put(
                                                "xzqdm",
                                                item.xzqdm
                                            )
                                            .put(
                                                "czdx",
                                                item.czdx
                                            )
                                            .toString()
                                    )
                            )
                        }

                        "警情位置" -> {
                            // Hands the whole record to the activity, and nothing else happens in
                            // this branch.
                            activity.updateZqLocationXY(item)
                        }

                        else -> {
                            // Catches "更多" and any label not matched above. It sends the same
                            // extras as the "文电文书" branch but no index, so NewAdditionalActivity
                            // falls back on whatever it does when index is absent.
                            activity.startActivity(
                                Intent(
                                    activity,//在Android中新建Activity的时候，Intent的第一个参数不使用当前类
                                    NewAdditionalActivity::class.java
                                ).putExtra(
                                    "PoliceId",
                                    item.id
                                )
                                    .putExtra(
                                        "cjId",
                                        item.id
                                    )
                                    .putExtra(
                                        "ajdjbh",
                                        item.ajdjbh
                                    ).putExtra(
                                        "initDataJSONObject",
                                        JSONObject()
                                            .put(
                                                "ajdjbh",
                                                item.ajdjbh
                                            )
                                            .put(
                                                "xzqdm",
                                                item.xzqdm
                                            )
                                            .put(
                                                "czdx",
                                                item.czdx
                                            )
                                            .toString()
                                    )
                            )
                        }
                    }
                }
            )
            .show()
    }
}
