/*
 * Adds one text row per path to a vertical layout, labelled with the last path segment. The full
 * URL is built from the CTI resource base or the upload formatter. Tapping a row closes this popup
 * and opens the file: audio in a RecordPopupWindow that plays at once, anything else in
 * FilePreViewActivity as a video.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.warn.RecordData
import com.cn.talrovo.chinafree.ui.filepreview.FilePreViewActivity
import com.galsafen.im_middleware.conn.IMSConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import java.io.File

/**
 * 多个音频或视频：列出后逐个打开
 * @param isAudio 音频用播放窗，视频用预览页
 * @param isCti 录音文件，地址取自录音服务
 */
class MultipleFilePopupView(
    private val files: List<String>,
    private val isAudio: Boolean,
    context: Context,
    private val isCti: Boolean
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_multiple_file

    override fun initPopupContent() {
        super.initPopupContent()
        val ll = findViewById<LinearLayout>(R.id.ll_files)
        files.forEach { path ->
            val url = if (isCti) IMSConfig.resourceCtiUrl + "/" + path else IMSConfig.getUploadFormatUrl(path)
            // File(path).name keeps only the part after the last '/', so "a/b/c.mp3" is labelled
            // "c.mp3". No file is opened here.
            val name = File(path).name
            ll.addView(TextView(context).apply {
                text = name
                // These padding values are raw pixels, not dp.
                setPadding(0, 16, 0, 16)
                setOnClickListener {
                    dismiss()
                    if (isAudio) {
                        XPopup.Builder(context).asCustom(RecordPopupWindow(context, true).apply {
                            // initData must run before show, because RecordPopupWindow reads its
                            // list in initPopupContent. A one-item list with index 0 selects
                            // exactly this file.
                            initData(mutableListOf(RecordData(name, "", "", url)), 0)
                        }).show()
                    } else {
                        FilePreViewActivity.startActivity(FilePreViewActivity.VideoDetailInfo(name, url), context)
                    }
                }
            })
        }
    }
}
