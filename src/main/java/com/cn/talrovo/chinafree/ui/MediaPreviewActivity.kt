/*
 * Shows a list of images and videos handed over through a companion field rather than the Intent.
 * start stores the list, onCreate takes and clears it and finishes at once if it is empty, and
 * initView fills a horizontal thumbnail strip and shows the first item. Tapping a thumbnail calls
 * showMedia, which switches between the video view and the image view and redraws the strip.
 * onStop and onDestroy pass the lifecycle on to the video view.
 */
package com.cn.talrovo.chinafree.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.ActivityMediaPreviewBinding
import com.cn.talrovo.chinafree.exptensions.addItemOffsets
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.gone
import com.cn.talrovo.chinafree.exptensions.load
import com.cn.talrovo.chinafree.exptensions.setVisibility
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.player.video.bdvideoplayer.listener.OnCompletionListener
import com.vincent.abcl.library_core.player.video.bdvideoplayer.listener.OnVideoControlListener

class MediaPreviewActivity : CoreBaseActivity() {
    /**
     * Bound lazily to the view with id root, so the first access must come after the content view
     * is set, as it is by initView.
     */
    private val mVB: ActivityMediaPreviewBinding by lazy {
        ActivityMediaPreviewBinding.bind(
            findViewById(
                R.id.root
            )
        )
    }
    private val mAdapter by lazy { PreviewMediaAdapter(this) }
    private var medias: ArrayList<PreviewMedia>? = null
    var mShowMedia: PreviewMedia? = null
    /**
     * Selection is stored before notifyDataSetChanged so every rebound thumbnail compares against
     * the new item and only that one shows its stroke. Choosing an image stops any playing video.
     */
    fun showMedia(media: PreviewMedia) {
        mShowMedia = media
        mAdapter.notifyDataSetChanged()
        mVB.bdVideoView.setVisibility(media.isVideo)
        mVB.image.setVisibility(!media.isVideo)
        // A null or blank description leaves the text empty; otherwise it is shown after a fixed
        // label.
        mVB.describe.text =
            if (media.describe.isNullOrBlank()) "" else "描述：${media.describe}"
        if (media.isVideo) {
            mVB.bdVideoView.onStart()
            mVB.bdVideoView.startPlayVideo(mShowMedia)
        } else {
            mVB.bdVideoView.onStop()
            mVB.image.load(media.getUrl())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cache is read and cleared in one step, so a list is consumed once; any later
        // onCreate without a new start call finds null and finishes.
        medias = mediasCache
        mediasCache = null
        if (medias.isNullOrEmpty()) {
            // super.onCreate must still run before finish, because Android throws if an activity's
            // onCreate skips it.
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        mVB.list.run {
            layoutManager = LinearLayoutManager(this@MediaPreviewActivity, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
            // Adds a 6dp right gap to every item except the last; with 3 items, positions 0 and 1
            // get the gap and position 2 does not.
            addItemOffsets { outRect, itemPosition, itemCount ->
                if (itemPosition!=itemCount-1) {
                    outRect.right = dp2px(6)
                }
            }
        }
        mAdapter.setList(medias)
        mVB.bdVideoView.apply {
            // Hides the player's built-in controller view.
            findViewById<View>(R.id.video_controller).gone()
            setOnVideoControlListener(object : OnVideoControlListener {
                override fun onBack() {

                }

                override fun onRetry(errorStatus: Int) {
                    // Retry replays whichever item is currently selected.
                    startPlayVideo(mShowMedia)
                }

                override fun onFullScreen() = Unit
            })
            setOnCompletionListener(object : OnCompletionListener {
                override fun onCompletion() {}

            })
        }
        // Showing the first item means the strip opens with a selection and a visible stroke.
        medias?.let {
            if (it.isNotEmpty()) showMedia(it[0])
        }

        mVB.titleToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_media_preview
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
        // Hands the media list to the next started activity instead of passing it through the Intent
        private var mediasCache: ArrayList<PreviewMedia>? = null
        /**
         * No data goes in the Intent; if start is called twice before the activity is created, the
         * last list wins.
         */
        fun start(context: Context, ms: ArrayList<PreviewMedia>) {
            mediasCache = ms
            context.startActivity(Intent(context, MediaPreviewActivity::class.java))
        }
    }
}
