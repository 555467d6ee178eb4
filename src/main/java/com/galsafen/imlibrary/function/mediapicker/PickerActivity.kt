/*
 * Runs a one-shot media pick. onCreate maps select_mode to MIME types and launches the system
 * picker through UriFiles. onActivityResult trims the selection to max_select_count, drops files
 * larger than max_select_size, and copies the rest into the cache on a background thread. The
 * copies are returned as Media, each tagged image or video from the resolver's MIME type.
 */
package com.galsafen.imlibrary.function.mediapicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import com.galsafen.imlibrary.function.mediapicker.entity.Media
import com.galsafen.imlibrary.function.picker.util.ToastUtil
import com.galsafen.imlibrary.function.picker.util.UriFiles

/**
 * 图片/视频选择：打开系统选择器，结果以 RESULT_OK 返回，"select_result" 为 ArrayList<Media>。
 * 参数：select_mode（100 图片，101 图片和视频，102 视频）、max_select_count、max_select_size（字节）
 */
class PickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the picker is already open, so launching it again would stack a second
        // one.
        if (savedInstanceState != null) return
        // Any other mode, including the default 101, allows both images and videos.
        val types = when (intent.getIntExtra("select_mode", 101)) {
            100 -> arrayOf("image/*")
            102 -> arrayOf("video/*")
            else -> arrayOf("image/*", "video/*")
        }
        UriFiles.pick(this, types, intent.getIntExtra("max_select_count", 1) > 1, REQUEST_PICK)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uris = UriFiles.uris(data)
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || uris.isEmpty()) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // Values below one are raised to one, so a zero or negative count still returns a single
        // file.
        val maxCount = intent.getIntExtra("max_select_count", 1).coerceAtLeast(1)
        val maxSize = intent.getLongExtra("max_select_size", Long.MAX_VALUE)
        if (uris.size > maxCount) ToastUtil.getInstance(this).showToast("最多选择${maxCount}个")
        Thread {
            val result = ArrayList<Media>()
            var tooLarge = false
            for (uri in uris.take(maxCount)) {
                val (name, size) = UriFiles.nameAndSize(this, uri)
                // An unknown size comes back as -1, which never exceeds the limit, so such files
                // are kept.
                if (size > maxSize) {
                    tooLarge = true
                    continue
                }
                // A failed copy skips the file without notice, so the result can be empty and
                // still be returned with RESULT_OK.
                val file = UriFiles.copy(this, uri, "picker", name) ?: continue
                val video = contentResolver.getType(uri)?.startsWith("video/") == true
                result.add(
                    Media(
                        file.path, name, file.length(),
                        if (video) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                        else MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    )
                )
            }
            runOnUiThread {
                if (tooLarge) ToastUtil.getInstance(this).showToast("超过大小限制的文件未选入")
                setResult(RESULT_OK, Intent().putParcelableArrayListExtra("select_result", result))
                finish()
            }
        }.start()
    }

    private companion object {
        const val REQUEST_PICK = 1
    }
}
