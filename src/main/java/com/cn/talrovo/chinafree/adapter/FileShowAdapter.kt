package com.cn.talrovo.chinafree.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.entity.FileBean

/**
 * Read-only grid of attachments: a local file is shown before the address, type 1 gets the video
 * badge and there is no delete button.
 */
class FileShowAdapter(data: MutableList<FileBean>?) :
    BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_file_layout, data) {

    override fun convert(holder: BaseViewHolder, item: FileBean) {
        holder.setGone(R.id.iv_item_form_file_type, item.type != 1)
        holder.setGone(R.id.iv_item_form_file_delete, true)
        Glide.with(context)
            .load(item.file ?: item.url)
            .into(holder.getView<ImageView>(R.id.iv_item_form_file_icon))
    }
}
