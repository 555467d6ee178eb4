/*
 * Binds each shared file entry to a grid cell. Image and video entries get a remote thumbnail
 * loaded by file id, and other entries get a local icon chosen from the filename extension. The
 * type badge is hidden on every bind and shown again only for videos, so a recycled cell does not
 * keep a badge from an earlier row.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.entity.FileType
import com.vincent.abcl.library_core.entity.SharedFileBean

/**
 * shared file list adapter.
 */
class SharedFileAdapter(layoutResId: Int) :
    BaseQuickAdapter<SharedFileBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: SharedFileBean) {
        val type = item.type
        // Reset first because view holders are reused; only the video branch turns this badge back
        // on.
        helper.setGone(R.id.iv_item_form_file_type, true)
        helper.setText(R.id.tv_file_name, item.filename)
        // Image and video share the same load, built from the file id through IMSConfig; a failed
        // load shows the send_error_press drawable.
        if (type == FileType.IMG) {
            //圖片
            Glide.with(context)
                .load(IMSConfig.getUploadFormatUrl(item.fileid.toString()))
                .error(R.drawable.send_error_press)
                .into(helper.getView<ImageView>(R.id.iv_item_form_file))
        } else if (type == FileType.VIDEO) {
            //视频
            helper.setVisible(R.id.iv_item_form_file_type, true)
            Glide.with(context)
                .load(IMSConfig.getUploadFormatUrl(item.fileid.toString()))
                .error(R.drawable.send_error_press)
                .into(helper.getView<ImageView>(R.id.iv_item_form_file))
        } else {
            // Takes the text after the last dot, uppercased: "report.docx" gives "DOCX". With no
            // dot, lastIndexOf returns -1, so the whole filename is used and the generic icon
            // stays.
            val suffixName =
                item.filename.substring(item.filename.lastIndexOf(".") + 1)
                    .uppercase()
            var resId = R.drawable.ic_file
            // Any extension not listed, including "PPTX", keeps the generic ic_file icon.
            when (suffixName) {
                "XLS" -> {
                    resId = R.drawable.ic_excel
                }

                "XLSX" -> {
                    resId = R.drawable.ic_excel
                }

                "DOC" -> {
                    resId = R.drawable.ic_word
                }

                "DOCX" -> {
                    resId = R.drawable.ic_word
                }

                "PPT" -> {
                    resId = R.drawable.ic_ppt
                }

                "PDF" -> {
                    resId = R.drawable.ic_pdf
                }
            }
            Glide.with(context)
                .load(resId)
                .into(helper.getView<ImageView>(R.id.iv_item_form_file))
        }
    }
}
