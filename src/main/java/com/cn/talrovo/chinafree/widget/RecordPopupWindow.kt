/*
 * Plays one recording chosen by initData. initData must be called before the popup shows, because
 * initPopupContent reads the entry at the given index. Each play request releases the previous
 * MediaPlayer and prepares a new one asynchronously from the record's URL, starting playback once
 * it is prepared. Dismissing releases the player.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.media.MediaPlayer
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.warn.RecordData
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.core.CenterPopupView

/**
 * 录音播放
 * @param autoPlay 打开后立即播放
 */
class RecordPopupWindow(context: Context, private val autoPlay: Boolean) : CenterPopupView(context) {
    private var list: List<RecordData> = emptyList()
    private var index = 0
    private var player: MediaPlayer? = null

    override fun getImplLayoutId() = R.layout._xpopup_record_play

    fun initData(data: MutableList<RecordData>, position: Int) {
        list = data
        index = position
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // If the index is outside the list, no name is shown and neither button gets a handler.
        val record = list.getOrNull(index) ?: return
        findViewById<TextView>(R.id.tv_record_name).text = record.name
        findViewById<TextView>(R.id.tv_record_play).setOnClickListener { play(record) }
        findViewById<TextView>(R.id.tv_record_close).setOnClickListener { dismiss() }
        if (autoPlay) play(record)
    }

    private fun play(record: RecordData) {
        // Releasing first means a repeated tap restarts from the beginning rather than running two
        // players at once.
        player?.release()
        player = MediaPlayer().apply {
            try {
                setDataSource(record.url)
                // Playback starts only once prepareAsync completes. The toast covers exceptions
                // thrown by setDataSource or prepareAsync, not errors reported later during
                // preparation or playback.
                setOnPreparedListener { it.start() }
                prepareAsync()
            } catch (e: Exception) {
                EasyToast.DEFAULT.show("录音播放失败")
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Releasing also stops any playback still running when the popup closes.
        player?.release()
        player = null
    }
}
