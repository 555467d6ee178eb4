package com.vincent.abcl.library_core.player.video.bdvideoplayer.listener

/**
 * 视频播放完成监听
 *
 */
interface OnCompletionListener {
    /**
     * 当视频播放完成时回调
     */
    fun onCompletion()
}
