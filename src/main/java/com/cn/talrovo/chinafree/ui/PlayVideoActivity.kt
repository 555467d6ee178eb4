/*
 * Plays one video URL in a full-screen activity that hosts VideoPlayFragment. start rejects blank
 * URLs with a toast and otherwise passes the URL as an extra under KEY_URL. The fragment reads the
 * URL, and a debounced back button closes the screen.
 */
package com.cn.talrovo.chinafree.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.exptensions.lastClickTime
import com.cn.talrovo.chinafree.ui.filepreview.VideoPlayFragment
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.imlibrary.util.StatusBarUtil

class PlayVideoActivity : AppCompatActivity() {
    companion object {
        const val KEY_URL = "KEY_URL"
        fun start(context: Context, url: String) {
            if (url.isBlank()) {
                EasyToast.DEFAULT.show("无效的视频文件")
                return
            }
            context.startActivity(
                Intent(context, PlayVideoActivity::class.java).putExtra(
                    KEY_URL, url
                )
            )
        }
    }

    /**
     * A missing extra becomes an empty string.
     */
    private val videoUrl by lazy { intent?.getStringExtra(KEY_URL) ?: "" }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentStatus(this)
        setContentView(R.layout.activity_play_video)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container,VideoPlayFragment.newInstance(videoUrl),"VideoPlayFragment").commit()
        }
        val back = findViewById<View>(R.id.back)
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Taps within 300 ms of the last one are ignored; the timestamp is kept on the
                // view through the lastClickTime extension.
                if (SystemClock.elapsedRealtime() - back.lastClickTime < 300) return
                back.lastClickTime = SystemClock.elapsedRealtime()
                onBackPressed()
            }
        })
    }
}
