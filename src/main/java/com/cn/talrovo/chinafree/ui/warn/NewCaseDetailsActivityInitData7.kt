/*
 * Handles the location button. After requesting location and network permissions, it either
 * prompts to switch GPS on, asks to fix a record without coordinates, or opens map selection for
 * the first case record. The record is read inside the permission callback, after the result
 * arrives.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.Manifest
import android.view.View
import com.cn.talrovo.chinafree.utils.GpsUtil
import com.haoge.easyandroid.easy.EasyPermissions
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class NewCaseDetailsActivityInitData7(val activity: NewCaseDetailsActivity) :
    View.OnClickListener {
    override fun onClick(it: View) {
        // Missing case data shows a parse error toast, and no permission request is made.
        if (getViewModel(activity).mCjXxData?.value == null) {
            EasyToast.DEFAULT.show("警情数据解析错误")
        } else {
            EasyPermissions
                .create(
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .callback { granted ->
                    if (granted) {
                        //用户允许操作权限时的回调
                        if (!GpsUtil.isOPen(activity)) {
                            // Turning GPS on ends this tap; the map is not shown until the button
                            // is tapped again with GPS enabled.
                            GpsUtil.openGPS(activity)
                            activity.openGPS()
                        } else {
                            var item = getViewModel(activity).mCjXxData!!.value!![0]
                            // Either coordinate being null counts as no valid location, and
                            // non-null values go to showMapSelect unchecked.
                            if (item.gis_x == null
                                || item.gis_y == null
                            ) {
                                XPopup.Builder(activity)
                                    .asConfirm(
                                        "警情无有效经纬度", "是否立即修改警情位置信息？", "否", "是",
                                        object : OnConfirmListener {
                                            override fun onConfirm() {
                                                // Only the confirm button acts; cancel closes the
                                                // popup with no change.
                                                activity.updateZqLocationXY(item)
                                            }
                                        },
                                        object : OnCancelListener {
                                            override fun onCancel() {

                                            }
                                        }, false
                                    )
                                    .show()
                            } else {
                                activity.showMapSelect(item)
                            }
                        }
                    } else {
                        // When permission is not granted, only a toast is shown.
                        EasyToast.DEFAULT.show("请打开定位所需权限")
                    }

                }
                .request(activity)
        }

    }
}
