package com.vincent.abcl.library_core.player.video.bdvideoplayer.bean

import java.io.Serializable

/**
 * 视频信息实体类，包含视频标题、路径等基本信息
 *
 */
interface IVideoInfo : Serializable {

    /**
     * @return 视频标题
     */
    fun getVideoTitle(): String

    /**
     * @return 视频路径
     */
    fun getVideoPath(): String
}
