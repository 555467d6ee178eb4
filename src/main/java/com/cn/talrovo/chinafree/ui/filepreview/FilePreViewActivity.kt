/*
 * Plays a video described by a VideoDetailInfo and lets the user save it to the photo album. The
 * caller passes the info as a serializable extra through startActivity. onCreate reads it back,
 * shows the title, starts the player and wires the save button to a background download. onStop
 * and onDestroy are forwarded to the player so it can pause and release.
 */
package com.cn.talrovo.chinafree.ui.filepreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cn.talrovo.chinafree.databinding.ActivityFilePreviewBinding
import com.vincent.abcl.library_core.player.video.bdvideoplayer.bean.IVideoInfo
import kotlinx.android.synthetic.main.activity_file_preview.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 视频预览：名称作标题，播放器播放地址，保存下载到系统相册
 */
class FilePreViewActivity : AppCompatActivity() {

    /** 视频名称与地址 */
    data class VideoDetailInfo(val name: String?, val path: String?) : IVideoInfo {
        /**
         * Null fields become empty strings, so the player and title never receive null.
         */
        override fun getVideoTitle() = name ?: ""
        override fun getVideoPath() = path ?: ""
    }

    private lateinit var mVB: ActivityFilePreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mVB = ActivityFilePreviewBinding.inflate(layoutInflater)
        setContentView(mVB.root)
        // A missing or wrong-typed extra gives null. That null still reaches the title, the save
        // call and the player.
        val info = intent.getSerializableExtra(KEY_INFO) as? VideoDetailInfo
        tv_title.text = info?.getVideoTitle()
        tv_save.setOnClickListener {
            // The download runs on the IO dispatcher inside lifecycleScope, so it is cancelled if
            // the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) { downloadAndSaveVideo(this@FilePreViewActivity, info) }
        }
        mVB.bdVideoView.startPlayVideo(info)
    }

    override fun onStop() {
        super.onStop()
        mVB.bdVideoView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVB.bdVideoView.onDestroy()
    }

    companion object {
        private const val KEY_INFO = "videoInfo"

        @JvmStatic
        fun startActivity(info: VideoDetailInfo, context: Context) {
            // Stored under KEY_INFO, the same key onCreate reads.
            context.startActivity(Intent(context, FilePreViewActivity::class.java).putExtra(KEY_INFO, info))
        }
    }
}
