/*
 * Bridges the system content picker and callers that need local paths. pick launches
 * ACTION_GET_CONTENT, uris reads the returned uris, nameAndSize queries the provider for display
 * name and size, and copy writes a uri's bytes into the app cache.
 */
package com.galsafen.imlibrary.function.picker.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** 系统选择器返回的 content uri 复制成应用缓存里的文件，供只认本地路径的调用方使用 */
internal object UriFiles {

    /** 打开系统文件选择器；没有可用的选择器时提示并结束 */
    fun pick(activity: Activity, mimeTypes: Array<String>, multiple: Boolean, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.getInstance(activity).showToast("没有可用的文件选择器")
            activity.finish()
        }
    }

    /** 选择结果中的 uri（单选在 data，多选在 clipData） */
    fun uris(data: Intent?): List<Uri> {
        data ?: return emptyList()
        val clip = data.clipData
        // clipData is checked first because a multi-select result carries its uris there.
        if (clip != null) return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
        return listOfNotNull(data.data)
    }

    /** uri 的文件名与大小（未知时为 -1） */
    fun nameAndSize(context: Context, uri: Uri): Pair<String, Long> {
        // These fallbacks apply when the provider gives no row or column: the name is the last
        // path segment (or "file") and the size is -1.
        var name = uri.lastPathSegment?.substringAfterLast('/') ?: "file"
        var size = -1L
        context.contentResolver.query(uri, null, null, null, null)?.use { c ->
            if (c.moveToFirst()) {
                val n = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val s = c.getColumnIndex(OpenableColumns.SIZE)
                if (n >= 0 && !c.isNull(n)) name = c.getString(n)
                if (s >= 0 && !c.isNull(s)) size = c.getLong(s)
            }
        }
        return name to size
    }

    /** 复制到缓存目录 dir 下，失败返回 null */
    fun copy(context: Context, uri: Uri, dir: String, name: String): File? = try {
        // Each copy gets a fresh nanoTime subfolder, so two files with the same name do not
        // overwrite each other.
        val folder = File(context.cacheDir, "$dir/${System.nanoTime()}").apply { mkdirs() }
        // Slashes in the display name become underscores, so the name stays a single path segment.
        val file = File(folder, name.replace('/', '_'))
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
            file
        }
    } catch (e: Exception) {
        null
    }
}
