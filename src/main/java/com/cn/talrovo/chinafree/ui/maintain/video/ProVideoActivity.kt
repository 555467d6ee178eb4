/*
 * Plays the stream URL given in the "videoPath" extra in a VideoView, closing at once with a toast
 * when that extra is missing or blank. A progress layer stays up until the player reports it is
 * prepared. Only then does the cover go away and playback start. Playback is paused in onPause and
 * stopped in onDestroy.
 */
package com.cn.talrovo.chinafree.ui.maintain.video

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cn.talrovo.chinafree.databinding.ActivityProVideoBinding
import com.haoge.easyandroid.easy.EasyToast

/**
 * 查看直播：播放 extra "videoPath" 给出的直播流；加载中显示进度层，出错时提示并收起进度层
 */
class ProVideoActivity : AppCompatActivity() {
    private lateinit var vb: ActivityProVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = ActivityProVideoBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.ivBack.setOnClickListener { finish() }
        val videoPath = intent.getStringExtra("videoPath") ?: ""
        // Returning here matters: without it the listeners would be set and an empty URI handed to
        // the player of an activity that is already finishing.
        if (videoPath.isBlank()) {
            EasyToast.DEFAULT.show("无效的直播地址")
            finish()
            return
        }
        vb.loadingSpeed.text = "加载中..."
        vb.progress.visibility = View.VISIBLE
        vb.videoView.setOnPreparedListener {
            vb.progress.visibility = View.GONE
            vb.surfaceCover.visibility = View.GONE
            vb.videoView.start()
        }
        // Returning true marks the error as handled, so VideoView shows no error dialog of its own
        // and only this toast appears.
        vb.videoView.setOnErrorListener { _, _, _ ->
            vb.progress.visibility = View.GONE
            EasyToast.DEFAULT.show("直播加载失败")
            true
        }
        vb.videoView.setVideoURI(Uri.parse(videoPath))
    }

    override fun onPause() {
        super.onPause()
        // vb is assigned near the start of onCreate, so this check only guards calls that could
        // arrive before that assignment.
        if (::vb.isInitialized) vb.videoView.pause()
    }

    override fun onDestroy() {
        // Stops playback and releases the player before the base class tears the activity down.
        if (::vb.isInitialized) vb.videoView.stopPlayback()
        super.onDestroy()
    }
}
