/*
 * Binds each attachment into the report grid. Glide loads the local file when there is one and the
 * server URL otherwise, and the type icon shows only for type 1 items.
 */
package com.cn.talrovo.chinafree.ui.tool.dutyreport

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.entity.FileBean

/**
 * @Description : 选择文件
 */
class ReportFileAdapter :
    BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_file_layout) {
    override fun convert(helper: BaseViewHolder, item: FileBean) {
        helper.setGone(R.id.iv_item_form_file_type, item.type != 1)
        Glide
            .with(context)
            .load(item.file?:item.url)
            .into(helper.getView<ImageView>(R.id.iv_item_form_file_icon))
    }
}
