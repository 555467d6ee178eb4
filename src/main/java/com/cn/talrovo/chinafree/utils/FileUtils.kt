package com.cn.talrovo.chinafree.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.entity.FileType
import com.vincent.abcl.librarybase.base.BaseApplication
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.Locale

object FileUtils {
    /** Longest side, in pixels, of a compressed image. */
    private const val MAX_IMAGE_SIDE = 1600
    private const val JPEG_QUALITY = 80

    private val imageSuffixes = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")

    /** Where downloaded files are kept: the app's external files directory, else its internal one. */
    fun getAppDir(context: Context): File {
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * Scales the image down so its longest side is at most 1600 px and writes it as a JPEG under
     * the cache directory. callback runs on the main thread with the new file, or with null and
     * the error.
     */
    fun imageFileCompress(path: String, context: Context, callback: (File?, Throwable?) -> Unit): Disposable =
        Single.fromCallable { compressImage(path, compressDir(context)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(it, null) }, { callback(null, it) })

    /**
     * Prepares a video for upload. callback is first called with -1 and the running job's
     * Disposable (for the caller to hold), then on the main thread with 1 and the file to upload,
     * or 0 and "" when the file cannot be read. No transcoder is served here, so the video is
     * copied unchanged under the cache directory.
     */
    fun videoFileCompress(path: String, context: Context, callback: (Int, String, Disposable?) -> Unit) {
        val disposable = Single.fromCallable {
            val source = File(path)
            if (!source.isFile || source.length() == 0L) throw IOException("no video at $path")
            val target = File(compressDir(context), "VID_${System.currentTimeMillis()}.${source.extension.ifEmpty { "mp4" }}")
            source.copyTo(target, overwrite = true).path
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(1, it, null) }, { callback(0, "", null) })
        callback(-1, "", disposable)
    }

    fun getFileType(path: String?): FileType {
        val suffix = path.orEmpty().substringBefore('?').substringAfterLast('.', "").lowercase(Locale.ROOT)
        return when {
            StringUtils.isVodieUrl(path) -> FileType.VIDEO
            suffix in imageSuffixes -> FileType.IMG
            else -> FileType.FILE
        }
    }

    fun getUploadFormatUrl(id: String): String = IMSConfig.getUploadFormatUrl(id)

    /** Appends a timed line to log.txt in the app directory; failures are ignored. */
    fun addLogToFile(text: String) {
        try {
            val file = File(getAppDir(BaseApplication.getInstance()), "log.txt")
            file.appendText("${DateUtils.formatDate(Date().time, DateUtils.yyyyMMddHHmmss)} $text\n")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Copies a video into the shared Movies collection; false when it could not be written. */
    fun saveVideoToSystemAlbum(path: String, context: Context): Boolean {
        val source = File(path)
        if (!source.isFile) return false
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, source.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return try {
            resolver.openOutputStream(uri)?.use { out -> source.inputStream().use { it.copyTo(out) } } != null
        } catch (e: IOException) {
            resolver.delete(uri, null, null)
            false
        }
    }

    /** Full-screen preview of one image: a local File or an address. */
    fun singleImagePreView(source: Any?, context: Context?) {
        if (source == null || context == null) return
        MediaUtils.showImages(context, listOf(source), 0, null)
    }

    private fun compressDir(context: Context) = File(context.cacheDir, "compress").apply { mkdirs() }

    private fun compressImage(path: String, dir: File): File {
        if (!File(path).isFile) throw IOException("no image at $path")
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("not an image: $path")
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_IMAGE_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IOException("cannot decode $path")
        val target = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        bitmap.recycle()
        return target
    }
}
