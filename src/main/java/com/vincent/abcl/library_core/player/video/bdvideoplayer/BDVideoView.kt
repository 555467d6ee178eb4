package com.vincent.abcl.library_core.player.video.bdvideoplayer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.vincent.abcl.library_core.player.video.bdvideoplayer.bean.IVideoInfo
import com.vincent.abcl.library_core.player.video.bdvideoplayer.listener.OnCompletionListener
import com.vincent.abcl.library_core.player.video.bdvideoplayer.listener.OnVideoControlListener

/**
 * Plays a video's path through ExoPlayer. Over the picture lies the controller
 * (id video_controller), which shows a retry button when playback fails; the retry is reported to
 * the [OnVideoControlListener] with the error type, and the end of a video to the
 * [OnCompletionListener]. The player is made on the first video and freed by [onDestroy].
 */
class BDVideoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val playerView = PlayerView(context).apply { useController = false }
    private val retry = TextView(context).apply {
        text = "播放失败，点击重试"
        setTextColor(Color.WHITE)
        visibility = View.GONE
    }
    private var player: SimpleExoPlayer? = null
    private var errorStatus = 0
    private var controlListener: OnVideoControlListener? = null
    private var completionListener: OnCompletionListener? = null

    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val controller = LinearLayout(context).apply {
            id = R.id.video_controller
            gravity = Gravity.CENTER
            addView(retry)
        }
        addView(controller, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        retry.setOnClickListener {
            retry.visibility = View.GONE
            controlListener?.onRetry(errorStatus)
        }
    }

    fun setOnVideoControlListener(listener: OnVideoControlListener?) {
        controlListener = listener
    }

    fun setOnCompletionListener(listener: OnCompletionListener?) {
        completionListener = listener
    }

    /** Plays the video from its start; null does nothing. */
    fun startPlayVideo(video: IVideoInfo?) {
        video ?: return
        retry.visibility = View.GONE
        val p = player ?: newPlayer()
        p.setMediaItem(MediaItem.fromUri(video.getVideoPath()))
        p.prepare()
        p.playWhenReady = true
    }

    /** Resumes a paused video. */
    fun onStart() {
        player?.playWhenReady = true
    }

    /** Pauses; the video stays loaded. */
    fun onStop() {
        player?.playWhenReady = false
    }

    fun onDestroy() {
        player?.release()
        player = null
        playerView.player = null
    }

    private fun newPlayer(): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).build().also {
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_ENDED) completionListener?.onCompletion()
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    errorStatus = error.type
                    retry.visibility = View.VISIBLE
                }
            })
            playerView.player = it
            player = it
        }
}
