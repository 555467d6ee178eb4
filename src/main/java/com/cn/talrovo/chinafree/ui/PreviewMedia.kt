/*
 * Wraps one URL with a video flag and optional description; the URL doubles as video path, and the
 * title is always empty.
 */
package com.cn.talrovo.chinafree.ui

import com.vincent.abcl.library_core.player.video.bdvideoplayer.bean.IVideoInfo

class PreviewMedia(private val url: String, val isVideo: Boolean, val describe: String?) :
    IVideoInfo {
    override fun getVideoPath() = url
    fun getUrl() = url
    override fun getVideoTitle() = ""
}
