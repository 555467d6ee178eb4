/*
 * Downloads the video at the given path, saves it to the system album and shows a success or
 * failure toast on the main thread; any exception counts as failure.
 */
package com.cn.talrovo.chinafree.ui.filepreview

import android.content.Context

import com.aries.library.fast.util.ToastUtil
import com.cn.talrovo.chinafree.utils.DownloadUtil
import com.cn.talrovo.chinafree.utils.FileUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.downloadAndSaveVideo(context: Context, videoInfo:FilePreViewActivity.VideoDetailInfo?) {
    var isSaveSuccess = false
    try {
        //下载视频
        val url=videoInfo?.path?:""
        // The file name is the text after the last "/", so ".../v/a.mp4" gives "a.mp4", and a path
        // without "/" is used whole.
        val name=url.substring(url.lastIndexOf("/") + 1, url.length)
        val file =  DownloadUtil.downloadSync(context,url,name)
        isSaveSuccess =  FileUtils.saveVideoToSystemAlbum(file.path, context)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // The toast is launched on the main dispatcher within the caller's scope.
    launch(Dispatchers.Main) {
        if (isSaveSuccess) {
            ToastUtil.show("已保存至系统相册")
        } else {
            ToastUtil.show("保存失败")
        }
    }
}
