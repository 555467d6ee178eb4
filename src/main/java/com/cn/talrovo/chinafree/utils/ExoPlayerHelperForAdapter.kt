package com.cn.talrovo.chinafree.utils

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

/** One audio player shared by a list: starting a source replaces the one playing. */
class ExoPlayerHelperForAdapter(context: Context) {
    private val player = SimpleExoPlayer.Builder(context.applicationContext).build()
    private var onPlayingChanged: ((Boolean) -> Unit)? = null

    init {
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                onPlayingChanged?.invoke(isPlaying)
            }
        })
    }

    /** 0 plays once, 1 repeats the source (the player's REPEAT_MODE_OFF / REPEAT_MODE_ONE). */
    fun setRpeateMode(mode: Int) {
        player.repeatMode = mode
    }

    /** Plays url from startPositionMs; onPlayingChanged is told each time playing starts or stops. */
    fun playSource(url: String, startPositionMs: Int, onPlayingChanged: (Boolean) -> Unit) {
        this.onPlayingChanged?.invoke(false)
        this.onPlayingChanged = onPlayingChanged
        player.setMediaItem(MediaItem.fromUri(url), startPositionMs.toLong())
        player.prepare()
        player.playWhenReady = true
    }

    fun stop() {
        player.stop()
        player.clearMediaItems()
    }
}
