/*
 * Lets the user write feedback text and attach images or videos, then saves it to the case
 * timeline under the title passed in as templateName. Picked media come back through
 * onActivityResult, and images are compressed first. Each file becomes a row in FjAdapter, and the
 * row's delete button removes it. submit sends text alone through saveSxh, or hands files and text
 * to uploadFile, and the page closes once mSxhState reports true.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.ActivityFeedbackBinding
import com.cn.talrovo.chinafree.ui.warn.report.FjAdapter
import com.cn.talrovo.chinafree.utils.FileUtils
import com.galsafen.imlibrary.function.mediapicker.PickerActivity
import com.galsafen.imlibrary.function.mediapicker.entity.Media
import com.galsafen.imlibrary.function.video.CameraActivity
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.FileBean
import java.io.File

/**
 * 快速反馈 / 状态反馈 / 移交说明：文字加图片视频，保存到警情时序
 */
class FeedbackActivity : CoreBaseActivity() {
    /**
     * Binds to the first child of the content frame, so it only works after the layout from
     * initContentView is in place.
     */
    private val mVB by lazy {
        ActivityFeedbackBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }
    private val viewModel: CaseDetailsViewModel by viewModels()
    private val mAdapter by lazy { FjAdapter() }
    private var zqId = ""
    /**
     * Shown as the page title and passed to saveSxh as the timeline type; stays 快速反馈 when
     * templateName is absent.
     */
    private var type = "快速反馈"

    override fun initParam() {
        super.initParam()
        zqId = intent.getStringExtra("id") ?: ""
        intent.getStringExtra("templateName")?.let { type = it }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_feedback

    override fun initView() {
        mVB.tvTitle.text = type
        mVB.titleToolbar.setNavigationOnClickListener { finish() }
        mVB.rvImg.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mVB.rvImg.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.iv_item_form_file_delete)
        // Removing a row frees a picker slot, because the count limit is recomputed from the
        // adapter size each time the picker opens.
        mAdapter.setOnItemChildClickListener { _, _, position -> mAdapter.removeAt(position) }
        mVB.ivImg.setOnClickListener {
            // Uses request code 0. The count limit is 3 minus the files already attached; for
            // example, one attached file allows two more.
            startActivityForResult(
                Intent(this, PickerActivity::class.java)
                    .putExtra("select_mode", 101)
                    .putExtra("max_select_size", 188743680L)
                    .putExtra("max_select_count", 3 - mAdapter.data.size), 0
            )
        }
        mVB.ivSelectVideo.setOnClickListener {
            startActivityForResult(Intent(this, CameraActivity::class.java), 1)
        }
        mVB.tvSend.setOnClickListener { submit() }
        // Only a true state closes the page; false keeps the input for another try.
        viewModel.mSxhState.observe(this) { if (it) finish() }
    }

    private fun submit() {
        val text = mVB.etInput.text.toString()
        // Rows without a file are dropped. Each pair is (type, file), with 0 for images and 1 for
        // videos as set by addFile.
        val files = mAdapter.data.mapNotNull { b -> b.file?.let { Pair(b.type, it) } }
        if (text.isBlank() && files.isEmpty()) {
            EasyToast.DEFAULT.show("请输入反馈内容")
            return
        }
        // Text-only feedback goes straight to saveSxh with no attachments; otherwise uploadFile
        // carries the text along with the files.
        if (files.isEmpty()) viewModel.saveSxh(zqId, text, null, true, type)
        else viewModel.uploadFile(files, zqId, text)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        // Branches on resultCode, not requestCode: RESULT_OK carries picker results, while 100 and
        // 101 carry a photo path or a video path.
        when (resultCode) {
            // Media of type 3 is attached unchanged as a video. Anything else is compressed first,
            // and if compression yields no file only a toast is shown.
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
        mAdapter.addData(FileBean(file = file, url = "", type = type))
        // Reveals the attachment list as soon as it holds a file.
        mVB.rvImg.visibility = View.VISIBLE
    }
}
