/*
 * Click handler for the panel's finish entry: it sends status 3 for the activity's zqId through
 * policeTrackRecordViewModel, then shows a toast saying recording has ended.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.view.View

import com.haoge.easyandroid.easy.EasyToast

internal class TrackRecordFinishListener(private val panel: TrackRecordPanelProvider) : View.OnClickListener {
    override fun onClick(v: View) {
        val zt = 3
        panel.activity.policeTrackRecordViewModel.updateGjjlzt(panel.activity.zqId, zt)
        EasyToast.DEFAULT.show("轨迹记录已结束")
    }
}
