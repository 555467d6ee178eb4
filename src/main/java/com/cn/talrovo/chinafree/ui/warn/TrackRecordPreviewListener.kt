/*
 * When the preview entry is tapped, opens GjylActivity for the activity's current zqId.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.view.View

import com.cn.talrovo.chinafree.ui.warn.gjyl.GjylActivity

internal class TrackRecordPreviewListener(private val panel: TrackRecordPanelProvider) : View.OnClickListener {
    override fun onClick(v: View) {
        GjylActivity.start(panel.activity, panel.activity.zqId)
    }
}
