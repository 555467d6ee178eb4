/*
 * Handles the result of a location permission request. When GPS is off it asks to turn it on;
 * otherwise it offers two kinds of nearby-resource search in a bottom list. The first search uses
 * the incident record's gis_x and gis_y, converted through Converter.toGCJ02Point and also passed
 * unconverted. The second uses the position cached in WeatherHolder, converted through
 * MessageUtil. Both searches open AroundActivity from the activity held by the
 * LocationClickListener.
 */
package com.cn.talrovo.chinafree.ui.warn

import com.cn.talrovo.chinafree.utils.GpsUtil
import com.cn.talrovo.chinafree.utils.MessageUtil
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_map.ui.AroundActivity
import com.vincent.abcl.library_map.utils.Converter
import com.vincent.abcl.library_map.utils.WeatherHolder

/**
 * 定位权限回调
 */
internal class LocationPermissionCallback(
    private val outer: LocationClickListener,
    private val context: android.content.Context
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (it) {
            if (!GpsUtil.isOPen(context)) {
                // Calls both the utility and the activity's openGPS. No resource list appears in
                // this call, so the list is shown only on a later call made while GPS is on.
                GpsUtil.openGPS(context)
                outer.activity.openGPS()
            } else {
                XPopup.Builder(outer.activity)
                    .asBottomList(
                        "周边资源",
                        arrayOf("灾情周边", "当前周边")
                    ) { position, _ ->
                        when (position) {
                            0 -> {
                                // Uses the first record. A null or empty list shows the no-data message.
                                val item: CJXXData? = outer.activity.viewModel.mCjXxData.value?.firstOrNull()
                                // A missing record or either coordinate being null shows a toast
                                // instead of opening the map.
                                if (item == null || item.gis_x == null || item.gis_y == null) {
                                    EasyToast.DEFAULT.show("无有效经纬度数据")
                                } else {
                                    // Converter receives gis_y first and gis_x second. The
                                    // converted point's longitude and latitude come first in the
                                    // call, followed by the raw gis_x and gis_y. If conversion
                                    // returns null, nothing opens and no message is shown.
                                    val point = Converter.toGCJ02Point(
                                        item.gis_y!!.toDouble(),
                                        item.gis_x!!.toDouble()
                                    )
                                    if (point != null) {
                                        AroundActivity.startAroundActivity(
                                            outer.activity,
                                            point.longitude,
                                            point.latitude,
                                            item.gis_x!!.toDouble(),
                                            item.gis_y!!.toDouble()
                                        )
                                    }
                                }
                            }
                            1 -> {
                                // No null or range check is made on the cached values before
                                // conversion and launch.
                                val x = WeatherHolder.x
                                val y = WeatherHolder.y
                                // Only y, x and doubles[1], doubles[0] are passed on, in that
                                // order, filling the same four argument slots as the converted and
                                // raw pairs in the first branch.
                                val doubles = MessageUtil.gcj02_To_Gps84(x, y)
                                AroundActivity.startAroundActivity(
                                    outer.activity,
                                    y,
                                    x,
                                    doubles[1],
                                    doubles[0]
                                )
                            }
                        }
                    }
                    .show()
            }
        } else {
            // A refusal only shows a toast, and the permission is not requested again.
            EasyToast.DEFAULT.show("请打开定位所需权限")
        }
    }
}
