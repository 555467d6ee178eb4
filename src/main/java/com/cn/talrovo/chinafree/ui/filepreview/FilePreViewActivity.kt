package com.cn.talrovo.chinafree.ui.filepreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.Serializable

/**
 * 视频预览：名称作标题，地址交给播放页
 */
class FilePreViewActivity : AppCompatActivity() {

    /** 视频名称与地址 */
    data class VideoDetailInfo(val name: String?, val path: String?) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = intent.getSerializableExtra(KEY_INFO) as? VideoDetailInfo
        title = info?.name ?: ""
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, VideoPlayFragment.newInstance(info?.path ?: ""))
                .commit()
        }
    }

    companion object {
        private const val KEY_INFO = "videoInfo"

        @JvmStatic
        fun startActivity(info: VideoDetailInfo, context: Context) {
            context.startActivity(Intent(context, FilePreViewActivity::class.java).putExtra(KEY_INFO, info))
        }
    }
}
