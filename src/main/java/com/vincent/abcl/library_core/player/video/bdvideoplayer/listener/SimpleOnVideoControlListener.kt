/*
 * Gives empty bodies for all three control callbacks, so a subclass overrides only those it needs.
 */
package com.vincent.abcl.library_core.player.video.bdvideoplayer.listener

/**
 * 视频控制条的接口的简单适配
 *
 */
open class SimpleOnVideoControlListener : OnVideoControlListener {
    override fun onRetry(errorStatus: Int) {}
    override fun onFullScreen() {}
    override fun onBack() {}
}
