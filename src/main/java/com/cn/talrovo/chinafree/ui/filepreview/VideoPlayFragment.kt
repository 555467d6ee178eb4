/*
 * Plays one video whose URL comes from the fragment arguments, with a cover image loaded from the
 * same URL. onViewCreated wires click handlers, the completion and prepared listeners and a
 * crash-guarded media controller, then calls loadVideo. loadVideo downloads http sources to a
 * local file through Glide before preparing and starting; any other source is prepared and started
 * directly. onPause records the playback position and stops playback, and onResume seeks back to
 * that position. The cover hides when the first frame renders, and the play button reappears when
 * playback completes.
 */
package com.cn.talrovo.chinafree.ui.filepreview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.cn.talrovo.chinafree.databinding.FragmentVideoPlayBinding
import com.cn.talrovo.chinafree.exptensions.gone
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.exptensions.visible
import com.cn.talrovo.chinafree.utils.Logger
import com.haoge.easyandroid.easy.EasyToast
import java.io.File

class VideoPlayFragment : Fragment(), MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener {
    companion object {
        const val KEY_URL = "KEY_URL"
        /**
         * The URL is stored under KEY_URL. videoUrl reads it lazily and falls back to an empty
         * string when the argument is missing.
         */
        fun newInstance(videoUrl: String): VideoPlayFragment {
            val fragment = VideoPlayFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_URL, videoUrl)
            }
            return fragment
        }
    }

    lateinit var mVB: FragmentVideoPlayBinding

    var mMediaController: MyMediaController? = null

    private val videoUrl by lazy {
        arguments?.getString(KEY_URL) ?: ""
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mVB = FragmentVideoPlayBinding.inflate(inflater, container, false)
        return mVB.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        mMediaController = MyMediaController(context)
        mVB.videoView.setOnCompletionListener(this)
        mVB.videoView.setOnPreparedListener(this)
        mVB.videoView.setMediaController(mMediaController)
        // The cover is hidden later by the first-frame info event or by a tap on the play button.
        Glide.with(mVB.tImage).load(videoUrl).into(mVB.tImage)
        mVB.play.gone()
        mVB.videoView.setBackgroundColor(Color.TRANSPARENT)
        loadVideo()


    }

    private fun loadVideo() {
        // The "http" prefix also matches https. Glide fetches the resource as a File while the
        // progress bar shows, and only then are prepare and play called with the file's absolute
        // path. On failure the toast appears and nothing plays.
        if (videoUrl.startsWith("http")) {
            mVB.pbLoading.visible()
            Glide.with(this)
                .asFile()
                .load(videoUrl)
                .into(object : CustomViewTarget<View, File>(mVB.videoView) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        EasyToast.DEFAULT.show("加载失败")
                        mVB.pbLoading.gone()
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        mVB.pbLoading.gone()
                        val path = resource.absolutePath
                        prepare(path);
                        play()
                    }

                })
        } else {
            // Any non-http value is treated as a local path or a content URI and is started
            // immediately.
            prepare(videoUrl);
            play()
        }
    }

    private fun initView() {
        // The play button is visible only after a completion. Tapping it calls start() and hides
        // both the button and the cover.
        mVB.play.singleClick {
            play()
            mVB.play.gone()
            mVB.tImage.gone()
        }

        mVB.viewC.singleClick {
            mMediaController?.toggleMediaControlsVisiblity()
        }
    }


    fun prepare(path: String) {
        val sdkVersion: Int = Build.VERSION.SDK_INT
        if (sdkVersion >= Build.VERSION_CODES.Q && isContent(path)) {
            mVB.videoView.setVideoURI(Uri.parse(path))
            log("play 1 $path")
        } else {
            mVB.videoView.setVideoPath(path)
            log("play 2 $path")
        }
    }

    private fun isContent(url: String?): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        return url?.startsWith("content://") ?: false
    }

    fun play() {
        mVB.videoView.start()
    }

    private fun log(msg: String) {
        Logger.e("VideoPlayFragment", msg)
    }

    /**
     * A value of -1 means no position has been saved.
     */
    private var mPositionWhenPaused = -1

    override fun onResume() {
        log("onResume")
        // If onPause saved 12000 ms, the video seeks there and the value resets to -1, so a later
        // resume without a pause does not seek again.
        if (mPositionWhenPaused >= 0) {
            mVB.videoView.seekTo(mPositionWhenPaused)
            mPositionWhenPaused = -1
            log("onResume  seekTo mPositionWhenPaused = $mPositionWhenPaused")
        }
        super.onResume()
    }

    override fun onPause() {
        mPositionWhenPaused = mVB.videoView.currentPosition
        mVB.videoView.stopPlayback()
        log("onPause mPositionWhenPaused = $mPositionWhenPaused")
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the safe call in the viewC click handler skips the controller.
        mMediaController = null
        log("onDestroyView")
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        log("onError")
        return false
    }

    override fun onPrepared(mp: MediaPlayer?) {
        log("onPrepared")
        // The info listener is registered on each prepare. Code 3 consumes the event by returning
        // true, and every other code returns false.
        mp?.setOnInfoListener { mp, what, extra ->
            // 3: first video frame rendered, hide the cover image
            if (what == 3) {
                log("onPrepared video started")
                mVB.tImage.gone()
                return@setOnInfoListener true
            }
            return@setOnInfoListener false
        }

    }

    override fun onCompletion(mp: MediaPlayer?) {
        log("onCompletion")
        // The play button reappears so the user can start the video again.
        mVB.play.visible()
    }


    /**
     * A MediaController whose show variants catch and print any exception from the base class
     * instead of letting it propagate.
     */
    inner class MyMediaController : MediaController {
        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
        constructor(context: Context?, useFastForward: Boolean) : super(context, useFastForward)
        constructor(context: Context?) : super(context)

        override fun show() {
            try {
                super.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * This calls the base show(), so each tap only shows the controls and never hides them.
         */
        fun toggleMediaControlsVisiblity() {
            try {
                super.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun show(timeout: Int) {
            try {
                super.show(timeout)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
