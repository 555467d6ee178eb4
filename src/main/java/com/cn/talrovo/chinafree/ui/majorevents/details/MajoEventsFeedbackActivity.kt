/*
 * Collects feedback text and up to three picked images or videos, plus audio files, for one major
 * event. Images and videos come from a media picker or the camera activity and go into a
 * horizontal list. Picked images are compressed first. Audio files go into their own list. On
 * send, text alone goes through saveSxh, and text with attachments goes through uploadFile. The
 * screen closes when mRequestEnd reports success.
 */
package com.cn.talrovo.chinafree.ui.majorevents.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.ActivityMajoEventsFeedbackBinding
import com.cn.talrovo.chinafree.ui.warn.report.AudioAdapter
import com.cn.talrovo.chinafree.ui.warn.report.FjAdapter
import com.cn.talrovo.chinafree.utils.FileUtils
import com.galsafen.imlibrary.function.mediapicker.PickerActivity
import com.galsafen.imlibrary.function.mediapicker.entity.Media
import com.galsafen.imlibrary.function.picker.activity.NormalFilePickActivity
import com.galsafen.imlibrary.function.picker.filter.entity.NormalFile
import com.galsafen.imlibrary.function.video.CameraActivity
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.FileBean
import java.io.File

/**
 * 重大活动反馈：文字加图片、视频、音频，保存为活动的实时动态
 */
class MajoEventsFeedbackActivity : CoreBaseActivity() {
    companion object {
        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, MajoEventsFeedbackActivity::class.java).putExtra("id", id))
        }
    }

    /**
     * Binds to the first child of the content view, so it must not be read before the layout from
     * initContentView is in place.
     */
    private val mVB by lazy {
        ActivityMajoEventsFeedbackBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }
    private val viewModel: MajoEventsDetailsViewModel by viewModels()
    private val mAdapter by lazy { FjAdapter() }
    private val mAudioAdapter by lazy { AudioAdapter() }
    private var id = ""

    /**
     * The event id is read here, before initView and before any submit.
     */
    override fun initParam() {
        super.initParam()
        id = intent.getStringExtra("id") ?: ""
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_majo_events_feedback

    override fun initView() {
        mVB.tvTitle.text = "快速反馈"
        mVB.titleToolbar.setNavigationOnClickListener { finish() }
        mVB.rvImg.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mVB.rvImg.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.iv_item_form_file_delete)
        // The delete icon removes that attachment, which also frees a slot in the three-item limit
        // below.
        mAdapter.setOnItemChildClickListener { _, _, position -> mAdapter.removeAt(position) }
        mVB.rvAudio.layoutManager = LinearLayoutManager(this)
        mVB.rvAudio.adapter = mAudioAdapter
        mVB.ivImg.setOnClickListener {
            startActivityForResult(
                Intent(this, PickerActivity::class.java)
                    .putExtra("select_mode", 101)
                    .putExtra("max_select_size", 188743680L)
                    .putExtra("max_select_count", 3 - mAdapter.data.size), 0
            )
        }
        mVB.ivSelectVideo.setOnClickListener {
            // Request code 1 is not checked in onActivityResult: camera results are told apart by
            // their result codes, 100 and 101.
            startActivityForResult(Intent(this, CameraActivity::class.java), 1)
        }
        mVB.ivAudio.setOnClickListener {
            startActivityForResult(
                Intent(this, NormalFilePickActivity::class.java)
                    .putExtra("MaxNumber", 3)
                    .putStringArrayListExtra("Suffix", arrayListOf("mp3", "amr", "wav", "m4a", "aac")), 2
            )
        }
        mVB.tvSend.setOnClickListener { submit() }
        // 上传和保存成功后关闭；失败时留在本页
        viewModel.mRequestEnd.observe(this) { if (it.first) finish() }
    }

    /**
     * Builds (type, file) pairs: image entries carry type 0 and video entries type 1, as set in
     * addFile, and every audio file gets type 2. Entries with no file are skipped. Example: blank
     * text and no files gives the toast; text only calls saveSxh; one image and blank text calls
     * uploadFile with blank text.
     */
    private fun submit() {
        val text = mVB.etInput.text.toString()
        val files = mAdapter.data.mapNotNull { b -> b.file?.let { Pair(b.type, it) } } +
                mAudioAdapter.data.map { Pair(2, it) }
        if (text.isBlank() && files.isEmpty()) {
            EasyToast.DEFAULT.show("请输入反馈内容")
            return
        }
        if (files.isEmpty()) viewModel.saveSxh(id, text)
        else viewModel.uploadFile(files, id, text)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no data, such as a cancelled picker, changes nothing.
        if (data == null) return
        // Audio is matched by request code and accepted only on RESULT_OK.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) data.getParcelableArrayListExtra<NormalFile>("ResultPickFILE")?.forEach {
                mAudioAdapter.addData(File(it.path))
                mVB.rvAudio.visibility = View.VISIBLE
            }
            return
        }
        // Other results are matched by result code. RESULT_OK comes from the media picker, where
        // mediaType 3 is added as a video and anything else is compressed asynchronously before
        // being added as an image. 100 and 101 carry a photo path or a video path.
        when (resultCode) {
            Activity.RESULT_OK -> data.getParcelableArrayListExtra<Media>("select_result")?.forEach { media ->
                if (media.mediaType == 3) addFile(File(media.path), 1)
                else FileUtils.imageFileCompress(media.path, this) { file, _ ->
                    if (file != null) addFile(file, 0) else EasyToast.DEFAULT.show("压缩失败")
                }
            }
            100 -> data.getStringExtra("PhotoPath")?.let { addFile(File(it), 0) }
            101 -> data.getStringExtra("VideoPath")?.let { addFile(File(it), 1) }
        }
    }

    private fun addFile(file: File, type: Int) {
        // The url is left empty because the file is still local at this point.
        mAdapter.addData(FileBean(file = file, url = "", type = type))
        mVB.rvImg.visibility = View.VISIBLE
    }
}
