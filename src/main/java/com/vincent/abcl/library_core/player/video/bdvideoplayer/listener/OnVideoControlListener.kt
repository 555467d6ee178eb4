package com.vincent.abcl.library_core.player.video.bdvideoplayer.listener

/**
 * 自定义视频控制条接口，通过操作视频控制条实现对应的功能。
 *
 */
interface OnVideoControlListener {

    /**
     * 当视频播放出错时，用户点击重试按钮时回调
     *
     * @param errorStatus 错误状态码
     */
    fun onRetry(errorStatus: Int)

    /**
     * 当在竖屏状态下，用户点击全屏按钮时回调
     */
    fun onFullScreen()

    /**
     * 当在横屏状态下，用户点击返回按钮时回调
     */
    fun onBack()
}
