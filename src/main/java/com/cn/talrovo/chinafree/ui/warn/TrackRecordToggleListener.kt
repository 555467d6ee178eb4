/*
 * Switches recording between started and paused. Status 1 becomes 2, and any other status becomes
 * 1; for example, tapping while paused (2) or finished (3) sends 1. The toast is shown before the
 * status update is sent.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.view.View

import com.haoge.easyandroid.easy.EasyToast

internal class TrackRecordToggleListener(private val panel: TrackRecordPanelProvider) : View.OnClickListener {
    override fun onClick(v: View) {
        var zt = 1
        var ztTips = "轨迹记录已开始"
        if (panel.activity.currentTrackRecordStatus == 1) {
            zt = 2
            ztTips = "轨迹记录已暂停"
        }
        EasyToast.DEFAULT.show(ztTips)
        panel.activity.policeTrackRecordViewModel.updateGjjlzt(panel.activity.zqId, zt)
        // Starting collects positions from now on (one loop per screen).
        if (zt == 1) panel.activity.policeTrackRecordViewModel.startPoliceTrackRecord()
    }
}
