/*
 * Downloads a file over HTTP into the app directory, either on OkHttp's threads with listener
 * callbacks or blocking the caller. Both paths share one lazily built client and end in save. save
 * streams the body into a sibling ".part" file and renames it over the target only once the whole
 * body is read. In the async path every listener call is posted to the main looper.
 */
package com.cn.talrovo.chinafree.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

object DownloadUtil {

    /** Told, on the main thread, of the progress (0-100) and the end of a download. */
    interface OnDownloadListener {
        fun onDownloading(progress: Int)
        fun onDownloadSuccess(file: File)
        fun onDownloadFailed(e: Exception)
    }

    private val client by lazy { OkHttpClient() }
    private val main = Handler(Looper.getMainLooper())

    /** Downloads url into FileUtils.getAppDir under fileName, in the background. */
    fun download(context: Context, url: String, fileName: String, downloadFileListener: OnDownloadListener) {
        val target = File(FileUtils.getAppDir(context), fileName)
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            // A malformed url is rejected by Request.Builder here and reported at once on the
            // caller's thread, not posted, and nothing is enqueued.
            return downloadFileListener.onDownloadFailed(e)
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { downloadFileListener.onDownloadFailed(e) }
            }

            // A non-2xx status or a missing body reaches the catch as an IOException from save, so
            // the listener gets exactly one of success or failure.
            override fun onResponse(call: Call, response: Response) {
                try {
                    save(response, target) { progress -> main.post { downloadFileListener.onDownloading(progress) } }
                    main.post { downloadFileListener.onDownloadSuccess(target) }
                } catch (e: IOException) {
                    main.post { downloadFileListener.onDownloadFailed(e) }
                }
            }
        })
    }

    /** The same, blocking the calling thread; throws IOException on failure. */
    fun downloadSync(context: Context, url: String, fileName: String): File {
        val target = File(FileUtils.getAppDir(context), fileName)
        // Runs the call on the calling thread, which therefore must not be the main thread;
        // progress is dropped.
        save(client.newCall(Request.Builder().url(url).build()).execute(), target) {}
        return target
    }

    private fun save(response: Response, target: File, onProgress: (Int) -> Unit) {
        response.use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
            val body = it.body ?: throw IOException("empty body")
            val total = body.contentLength()
            // Writing to a side file keeps a half-read body from ever appearing at target.
            val part = File(target.path + ".part")
            var done = 0L
            // Starts at -1 so the first chunk always reports, even at 0.
            var last = -1
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        // contentLength is -1 when unknown, which keeps progress at 0; with 8192
                        // of 20000 bytes read, 8192*100/20000 gives 40.
                        val progress = if (total > 0) (done * 100 / total).toInt() else 0
                        if (progress != last) {
                            last = progress
                            onProgress(progress)
                        }
                    }
                }
            }
            // The old file is removed first so the rename meets a free name; if the rename fails,
            // IOException is thrown and no file is left at target.
            if (target.exists()) target.delete()
            if (!part.renameTo(target)) throw IOException("cannot write $target")
        }
    }
}
