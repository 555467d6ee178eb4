/*
 * Binds each HydrantFeedbackData item into one list row: the maintainer name (with a placeholder
 * when real_name is null), the creation time, the remark, and an image that is shown and loaded
 * with Glide only when img is non-null.
 */
package com.cn.talrovo.chinafree.ui.me.waterwource

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.entity.HydrantFeedbackData

class WaterSourceFeedbackAdapter(layoutResId: Int) :
    BaseQuickAdapter<HydrantFeedbackData, BaseViewHolder>(layoutResId,null) {
    override fun convert(helper: BaseViewHolder, item: HydrantFeedbackData) {
        helper.setText(R.id.tv_man,"维护人员:${item.real_name ?: "无"}")
        helper.setText(R.id.tv_time,item.create_time)
        // Rows are recycled, so each branch sets the image's visibility; otherwise a row reused
        // from an item with an image would keep showing it.
        if(item.img!=null){
            helper.setVisible(R.id.iv_img,true)
            Glide.with(context).load(IMSConfig.getUploadFormatUrl(item.img))
                .into(helper.getView<ImageView>(R.id.iv_img))
        }else{
            helper.setGone(R.id.iv_img,true)
        }
        helper.setText(R.id.tv_content,item.remark)
    }
}
