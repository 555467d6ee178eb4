/*
 * Binds the floating track-record panel. It looks up the panel's views, stores every one except
 * the toggle row on activity fields so activity code can update them, and attaches the
 * start/pause, preview, finish and upload listeners. Each listener receives this provider and
 * reaches the activity, its zqId and its view model through it. Views missing from the holder come
 * back null, and the null-safe calls leave them without listeners.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.widget.RelativeLayout
import android.widget.TextView

import com.cn.talrovo.chinafree.R
import com.petterp.floatingx.listener.provider.IFxHolderProvider
import com.petterp.floatingx.view.FxViewHolder

internal class TrackRecordPanelProvider(val activity: NewCaseDetailsActivity) : IFxHolderProvider {
    override fun apply(holder: FxViewHolder) {

        val rlTrackRecord = holder.getViewOrNull<RelativeLayout>(R.id.rl_track_record)
        activity.tvTrackRecordStatus = holder.getViewOrNull<TextView>(R.id.tv_track_record_status)
        activity.tvTrackRecordTips = holder.getViewOrNull<TextView>(R.id.tv_track_record_tips)
        activity.rlTrackRecordUpload = holder.getViewOrNull<RelativeLayout>(R.id.rl_track_record_upload)
        activity.rlTrackRecordFinish = holder.getViewOrNull<RelativeLayout>(R.id.rl_track_record_finish)
        activity.rlTrackRecordPreview = holder.getViewOrNull<RelativeLayout>(R.id.rl_track_record_preview)
        //开始/暂停
        rlTrackRecord?.setOnClickListener(TrackRecordToggleListener(this))
        //预览
        activity.rlTrackRecordPreview?.setOnClickListener(TrackRecordPreviewListener(this))
        //结束
        activity.rlTrackRecordFinish?.setOnClickListener(TrackRecordFinishListener(this))
        //上传
        activity.rlTrackRecordUpload?.setOnClickListener(TrackRecordUploadListener(this))

    }
}
