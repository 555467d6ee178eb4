/*
 * Four list adapters: vehicles from JSON objects, attachment thumbnails with an add placeholder,
 * audio files by name, and template tags for a flow layout.
 */
package com.cn.talrovo.chinafree.ui.warn.report

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.vincent.abcl.library_core.entity.FileBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import org.json.JSONObject
import java.io.File

/**
 * 出动车辆：车牌号、车辆名称，编辑状态可删除
 */
class CarAdapter : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_out_car) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // Missing keys read as empty text. The add icon is always hidden. The delete icon shows
        // only when isEdit is true, and a missing flag counts as false.
        holder.setText(com.galsafen.imlibrary.R.id.tv_name, item.optString("cphm"))
            .setText(R.id.rtv_lx, item.optString("clmc"))
            .setGone(com.galsafen.imlibrary.R.id.iv_add, true)
            .setGone(R.id.iv_delete, !item.optBoolean("isEdit"))
    }
}

/**
 * 图片/视频附件，type -1 为添加占位
 */
class FjAdapter : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_file_layout) {
    override fun convert(holder: BaseViewHolder, item: FileBean) {
        // The type marker shows only for type 1. The placeholder, type -1, hides delete and shows
        // the add icon. Any other item loads its local file with Glide, or its url when file is
        // null.
        holder.setGone(R.id.iv_item_form_file_type, item.type != 1)
        holder.setGone(R.id.iv_item_form_file_delete, item.type == -1)
        val icon = holder.getView<ImageView>(R.id.iv_item_form_file_icon)
        if (item.type == -1) icon.setImageResource(R.mipmap.icon_yyjc_add)
        else Glide.with(context).load(item.file ?: item.url).into(icon)
    }
}

/**
 * 录音文件
 */
class AudioAdapter : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_tag_sxh_search_layout) {
    /**
     * The layout's root must be a TextView. The row shows only the file name.
     */
    override fun convert(holder: BaseViewHolder, item: File) {
        (holder.itemView as TextView).text = item.name
    }
}

/**
 * 情况描述模板标签
 */
class TemplateTagAdapter(
    private val inflater: LayoutInflater,
    data: List<String>,
    private val tags: List<String>
) : TagAdapter<String>(data) {
    override fun getView(parent: FlowLayout, position: Int, t: String): View =
        (inflater.inflate(R.layout.item_tag_sxh_search_layout, parent, false) as TextView).apply {
            // The label is taken from tags at the same position, not from t, so tags must have an
            // entry for every index of data.
            text = tags[position]
        }
}
