/*
 * Binds each PreviewMedia to a thumbnail and shows its stroke only when it is the activity's
 * mShowMedia. Because PreviewMedia is a plain class without equals, this == check compares
 * identity. A click calls activity.showMedia, which rebinds every item.
 */
package com.cn.talrovo.chinafree.ui

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.exptensions.lastTime
import com.cn.talrovo.chinafree.exptensions.load
import com.cn.talrovo.chinafree.exptensions.setVisibility

class PreviewMediaAdapter(private val activity: MediaPreviewActivity) :
    BaseQuickAdapter<PreviewMedia, BaseViewHolder>(R.layout.item_image) {
    override fun convert(holder: BaseViewHolder, item: PreviewMedia) {
        val image: ImageView = holder.getView(R.id.image)
        // A fresh listener is set on each bind so the click captures the item now bound to this
        // recycled holder.
        image.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Taps within 300 ms of the last recorded one are dropped.
                if (SystemClock.elapsedRealtime() - lastTime < 300) return
                lastTime = SystemClock.elapsedRealtime()
                activity.showMedia(item)
            }

        })
        image.load(item.getUrl())
        holder.getView<View>(R.id.stroke).setVisibility(activity.mShowMedia == item)
    }
}
