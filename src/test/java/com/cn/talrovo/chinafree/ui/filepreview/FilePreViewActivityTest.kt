/*
 * Tests saving a previewed video from FilePreViewActivity. Album is a ContentProvider registered
 * under the media authority that records each insert. upload posts the bytes as base64 JSON to the
 * StandInRule server and returns the address where they are served, and preview starts the screen
 * for an address from a host activity. One save from a reachable address is checked for its toast,
 * the bytes written and the insert; a save from an address upload never returned is checked for
 * the failure toast and for adding nothing.
 */
package com.cn.talrovo.chinafree.ui.filepreview

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.login.toast
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/** A video preview as the scene records and tasks open it: the video plays, 保存 puts it into the album. */
@RunWith(RobolectricTestRunner::class)
class FilePreViewActivityTest {
    @get:Rule
    val standIn = StandInRule()

    /** The system album: the videos it was asked to add. */
    class Album : ContentProvider() {
        // Each insert appends its values here.
        val added = ArrayList<ContentValues>()
        override fun onCreate() = true
        // The returned URI ends in the new count, so the first insert answers with .../1.
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            added += values!!
            return Uri.withAppendedPath(uri, "${added.size}")
        }
        // Queries, deletes and updates do nothing; only inserts are observed.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun preview(url: String): FilePreViewActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The screen is started with a VideoDetailInfo holding title and URL, and the title is
        // checked later in tv_title.
        FilePreViewActivity.startActivity(FilePreViewActivity.VideoDetailInfo("clip.mp4", url), host)
        return Robolectric.buildActivity(FilePreViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** Uploads the bytes as the feedback screens do; the address the stand-in serves them at. */
    private fun upload(bytes: ByteArray): String {
        // The connection posts to /upbase64 on the server's port. The body is written before
        // inputStream is read, and that read is what sends the request.
        val c = URL("http://127.0.0.1:${standIn.server.port()}/upbase64").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use {
            it.write("{\"files\":[{\"name\":\"clip.mp4\",\"data\":\"${Base64.getEncoder().encodeToString(bytes)}\"}]}".toByteArray())
        }
        // The answer's data array holds one address per uploaded file; only one file is sent, so
        // index 0 is its address.
        return JSONObject(c.inputStream.reader().readText()).getJSONArray("data").getString(0)
    }

    @Test
    fun savesTheShownVideoToTheAlbumOrSaysItFailed() {
        // Registering Album under the media authority makes inserts into MediaStore URIs reach it.
        val album = Robolectric.setupContentProvider(Album::class.java, "media")
        val saved = ByteArrayOutputStream()
        // Album numbers rows from 1, so the first saved video gets EXTERNAL_CONTENT_URI/1. The
        // output stream registered for that URI captures whatever the screen writes there.
        val first = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(first, saved)
        // toByte truncates, so the 2048 bytes run 0 to 127 and then wrap through -128; the copy is
        // compared byte for byte.
        val video = ByteArray(2048) { it.toByte() }
        val screen = preview(upload(video))
        assertEquals("clip.mp4", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        screen.findViewById<TextView>(R.id.tv_save).performClick()
        // The save runs asynchronously, so the test waits for any toast and then checks its text.
        standIn.await { toast() != null }
        assertEquals("已保存至系统相册", toast())
        assertArrayEquals(video, saved.toByteArray())

        val missing = preview("http://127.0.0.1:${standIn.server.port()}/file/0123456789abcdef0123456789abcdef.mp4")
        missing.findViewById<TextView>(R.id.tv_save).performClick()
        // The failing save reports 保存失败.
        standIn.await { toast() == "保存失败" }
        // The count is still one, so the failed save added nothing to the album.
        assertEquals(1, album.added.size)
    }
}
