/*
 * Runs a one-shot file pick. The Suffix extra becomes MIME types for the system picker. The
 * returned uris are cut to MaxNumber, filtered by extension, copied into the cache on a background
 * thread, and returned as NormalFile entries.
 */
package com.galsafen.imlibrary.function.picker.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.MimeTypeMap
import com.galsafen.imlibrary.function.picker.filter.entity.NormalFile
import com.galsafen.imlibrary.function.picker.util.ToastUtil
import com.galsafen.imlibrary.function.picker.util.UriFiles

/**
 * 文件选择：打开系统选择器，结果以 RESULT_OK 返回，"ResultPickFILE" 为 ArrayList<NormalFile>。
 * 参数：MaxNumber（最多几个）、Suffix（允许的扩展名，空表示不限）
 */
class NormalFilePickActivity : Activity() {

    /**
     * Read again from the intent on each access and lowercased, so extension matching ignores
     * case.
     */
    private val suffixes: List<String>
        get() = intent.getStringArrayListExtra("Suffix").orEmpty().map { it.lowercase() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val types = suffixes.mapNotNull { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }.distinct()
        // If no suffix maps to a known MIME type, any file may be picked, and the extension check
        // after picking does the filtering.
        UriFiles.pick(
            this,
            if (suffixes.isEmpty() || types.isEmpty()) arrayOf("*/*") else types.toTypedArray(),
            intent.getIntExtra("MaxNumber", 1) > 1,
            REQUEST_PICK
        )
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
        // Clamped to at least one; uris beyond this count are dropped after the toast.
        val max = intent.getIntExtra("MaxNumber", 1).coerceAtLeast(1)
        val allowed = suffixes
        if (uris.size > max) ToastUtil.getInstance(this).showToast("最多选择${max}个文件")
        Thread {
            val result = ArrayList<NormalFile>()
            var skipped = false
            for (uri in uris.take(max)) {
                val (name, _) = UriFiles.nameAndSize(this, uri)
                // Example: with allowed [pdf], "A.PDF" is kept, while "notes" is skipped because
                // it has no dot and so yields an empty extension.
                if (allowed.isNotEmpty() && name.substringAfterLast('.', "").lowercase() !in allowed) {
                    skipped = true
                    continue
                }
                // Copy failures are skipped without setting the skipped flag, so no toast reports
                // them.
                val file = UriFiles.copy(this, uri, "files", name) ?: continue
                result.add(NormalFile(file.path, name, file.length()))
            }
            runOnUiThread {
                if (skipped) ToastUtil.getInstance(this).showToast("不支持的文件类型未选入")
                setResult(RESULT_OK, Intent().putParcelableArrayListExtra("ResultPickFILE", result))
                finish()
            }
        }.start()
    }

    private companion object {
        const val REQUEST_PICK = 1
    }
}
