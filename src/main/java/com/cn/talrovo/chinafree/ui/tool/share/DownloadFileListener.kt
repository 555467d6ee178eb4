/*
 * Receives DownloadUtil progress and result callbacks for FileDownLoadActivity and writes them
 * into that screen's button and path label. flagProgress is passed in by the caller, so the last
 * shown percent is shared with whoever created it.
 */
package com.cn.talrovo.chinafree.ui.tool.share

import com.cn.talrovo.chinafree.utils.DownloadUtil
import kotlinx.android.synthetic.main.activity_download_files.*
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * 下载进度与结果：flagProgress 记下最近显示的进度，成功后按钮变为"点击查看"
 */
class DownloadFileListener(
    private val activity: FileDownLoadActivity,
    private val flagProgress: Ref.IntRef,
    private val file: File
) : DownloadUtil.OnDownloadListener {
    override fun onDownloading(progress: Int) {
        // Repeated percentages are skipped, so the label is rewritten only when the number
        // changes.
        if (progress == flagProgress.element) return
        flagProgress.element = progress
        activity.rtvDown.text = "正在下载......$progress%"
    }

    override fun onDownloadSuccess(file: File) {
        activity.isExists = true
        activity.rtvDown.text = "点击查看"
        // Shows the path of the file given to the constructor, not the one passed to this
        // callback.
        activity.tvFilePath.text = "文件位置：${this.file.path}"
    }

    override fun onDownloadFailed(e: Exception) {
        // Deletes the partly written target so that a retry starts fresh.
        file.delete()
        activity.rtvDown.text = "下载失败，点击重试"
    }
}
