/*
 * When the upload entry is tapped, passes the activity's zqId to the view model's
 * uploadGjjlByZqid.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.view.View

internal class TrackRecordUploadListener(private val panel: TrackRecordPanelProvider) : View.OnClickListener {
    override fun onClick(v: View) {
        panel.activity.policeTrackRecordViewModel.uploadGjjlByZqid(panel.activity.zqId)
    }
}
