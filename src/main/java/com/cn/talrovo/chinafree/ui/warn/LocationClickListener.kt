/*
 * On a click, asks for fine and coarse location permission and hands the outcome to
 * LocationPermissionCallback, together with this listener and the activity.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.Manifest
import android.view.View

/**
 * 周边：先申请定位权限
 */
internal class LocationClickListener(val activity: NewCaseDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.checkPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            LocationPermissionCallback(this, activity)
        )
    }
}
