/*
 * Checks FileUtils' background image and video compression through their callbacks. `waitFor`
 * polls up to 250 times, idling the main looper and sleeping 20 ms between tries, so a callback
 * has about five seconds to arrive. On timeout it returns quietly and leaves the assertions to
 * fail.
 */
package com.cn.talrovo.chinafree.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    private fun waitFor(done: () -> Boolean) {
        repeat(250) {
            // Callbacks posted to the main thread only run when its looper is idled.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun imageCompressionShrinksToTheLongestSideOrReportsTheError() {
        val source = File(context.cacheDir, "big.png")
        // A 4000 by 1000 source; the expected 1000 by 250 output shows the long side scaled to
        // 1000 with the 4:1 ratio kept.
        source.outputStream().use { Bitmap.createBitmap(4000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        var result: Pair<File?, Throwable?>? = null
        FileUtils.imageFileCompress(source.path, context) { file, error -> result = file to error }
        waitFor { result != null }
        val file = result!!.first
        assertNotNull(file)
        // `inJustDecodeBounds` decodes only the size, which is all the assertions need.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file!!.path, bounds)
        assertEquals(1000, bounds.outWidth)
        assertEquals(250, bounds.outHeight)

        result = null
        // A path with no file behind it must give a null file and a non-null error.
        FileUtils.imageFileCompress(File(context.cacheDir, "none.png").path, context) { f, e -> result = f to e }
        waitFor { result != null }
        assertNull(result!!.first)
        assertNotNull(result!!.second)
    }

    @Test
    fun videoCompressionReportsMinusOneThenOneOrZero() {
        val video = File(context.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val codes = ArrayList<Int>()
        var path = ""
        // The callback fires twice: first -1 with a disposable, then 1 with the output path, or 0
        // when compression fails.
        FileUtils.videoFileCompress(video.path, context) { code, p, disposable ->
            codes.add(code)
            if (code == -1) assertNotNull(disposable) else path = p
        }
        waitFor { codes.size == 2 }
        assertEquals(listOf(-1, 1), codes)
        // The file at the reported path is 64 bytes, the same size as the input.
        assertTrue(File(path).length() == 64L)

        codes.clear()
        FileUtils.videoFileCompress(File(context.cacheDir, "missing.mp4").path, context) { code, _, _ -> codes.add(code) }
        waitFor { codes.size == 2 }
        assertEquals(listOf(-1, 0), codes)
    }
}
