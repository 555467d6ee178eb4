/*
 * Captures one photo or one video through the system camera. onCreate prepares two cache files and
 * offers a chooser between image and video capture, both writing to FileProvider uris.
 * onActivityResult then checks which file received bytes and chooses the result code from that.
 */
package com.galsafen.imlibrary.function.video

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.galsafen.imlibrary.function.picker.util.ToastUtil
import java.io.File

/**
 * 拍照或录像：交给系统相机（先选拍照还是录像）。拍照返回结果码 100，"PhotoPath" 为图片路径；
 * 录像返回 101，"VideoPath" 为视频路径；取消时 RESULT_CANCELED。
 */
class CameraActivity : Activity() {
    private lateinit var photo: File
    private lateinit var video: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dir = File(cacheDir, "camera").apply { mkdirs() }
        // One timestamp names both files. Paths from the saved state take priority, so a recreated
        // activity checks the same files the camera was told to write.
        val stamp = System.currentTimeMillis()
        photo = File(savedInstanceState?.getString("photo") ?: File(dir, "IMG_$stamp.jpg").path)
        video = File(savedInstanceState?.getString("video") ?: File(dir, "VID_$stamp.mp4").path)
        // On recreation the camera has already been launched, so only the paths are restored.
        if (savedInstanceState != null) return

        val takePhoto = capture(MediaStore.ACTION_IMAGE_CAPTURE, photo)
        val takeVideo = capture(MediaStore.ACTION_VIDEO_CAPTURE, video)
        val chooser = Intent.createChooser(takePhoto, "拍照或录像")
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takeVideo))
        try {
            startActivityForResult(chooser, REQUEST_CAPTURE)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.getInstance(this).showToast("没有可用的相机")
            finish()
        }
    }

    private fun capture(action: String, file: File): Intent {
        // getUriForFile needs this authority to belong to a FileProvider whose paths cover the
        // camera cache folder, or it throws. The grant flags let the receiving camera app write
        // and read the target uri.
        val uri = FileProvider.getUriForFile(this, "$packageName.imlibrary.camera", file)
        return Intent(action)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("photo", photo.path)
        outState.putString("video", video.path)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK) {
            val uri = data?.data
            // The file checks run off the main thread. The copy runs only when neither file has
            // data, so output already written through EXTRA_OUTPUT is never overwritten.
            Thread {
                // 有的录像程序不理会 EXTRA_OUTPUT，只在 data 里给出视频的 uri
                if (photo.length() == 0L && video.length() == 0L) uri?.let { copy(it, video) }
                runOnUiThread {
                    when {
                        // A photo wins when both files have data; for example, a 0-byte photo and
                        // a 2048-byte video give result code 101.
                        photo.length() > 0 -> setResult(RESULT_PHOTO, Intent().putExtra("PhotoPath", photo.path))
                        video.length() > 0 -> setResult(RESULT_VIDEO, Intent().putExtra("VideoPath", video.path))
                        else -> setResult(RESULT_CANCELED)
                    }
                    finish()
                }
            }.start()
            return
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    private fun copy(uri: Uri, to: File) {
        try {
            contentResolver.openInputStream(uri)?.use { input -> to.outputStream().use { input.copyTo(it) } }
        } catch (e: Exception) {
            // A partial copy is removed, so the length check treats it as no video and the result
            // is cancelled.
            to.delete()
        }
    }

    private companion object {
        const val REQUEST_CAPTURE = 1
        const val RESULT_PHOTO = 100
        const val RESULT_VIDEO = 101
    }
}
