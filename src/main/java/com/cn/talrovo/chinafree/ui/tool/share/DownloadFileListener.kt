package com.cn.talrovo.chinafree.ui.tool.share

import com.cn.talrovo.chinafree.utils.DownloadUtil
import com.haoge.easyandroid.easy.EasyToast
import kotlinx.android.synthetic.main.activity_download_files.*
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * 文件下载进度：百分比变化时刷新按钮文字，完成后按钮改为查看并显示文件位置
 */
internal class DownloadFileListener(
    private val activity: FileDownLoadActivity,
    private val flagProgress: Ref.IntRef,
    private val downloadFile: File
) : DownloadUtil.OnDownloadListener {
    override fun onDownloading(progress: Int) {
        if (flagProgress.element == progress) return
        flagProgress.element = progress
        activity.rtvDown.text = "正在下载......$progress%"
    }

    override fun onDownloadSuccess(file: File) {
        activity.isExists = true
        activity.rtvDown.text = "点击查看"
        activity.tvFilePath.text = "文件位置：${downloadFile.path}"
    }

    override fun onDownloadFailed(e: Exception) {
        activity.rtvDown.text = "重新下载"
        EasyToast.DEFAULT.show("下载失败")
    }
}
