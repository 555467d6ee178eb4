/*
 * Uploads a short text to the rule's server through its upbase64 endpoint and takes the URL it
 * returns. It starts FileDownLoadActivity with that URL through its startActivity helper, from a
 * blank host activity. The test taps the download button and waits for its label to become 点击查看.
 * It taps again and checks that PreviewPDFActivity starts with a path whose file holds the
 * uploaded text.
 */
package com.cn.talrovo.chinafree.ui.tool.share

import android.app.Activity
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.PreviewPDFActivity
import com.cn.talrovo.chinafree.ui.tool.signIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class FileDownLoadActivityTest {
    @get:Rule
    val standIn = StandInRule()

    /** A plan document stored on the stand-in, as the plans' attachments are; its URL. */
    private fun storedPlan(): String {
        // Kotlin's toByteArray encodes as UTF-8, so the Chinese text round-trips through Base64
        // intact.
        val data = Base64.getEncoder().encodeToString("%PDF-1.4 处置预案".toByteArray())
        // The server listens on the loopback address at the port the rule reports.
        val connection = URL("http://127.0.0.1:${standIn.server.port()}/upbase64").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // use closes the output stream, which ends the request body before the answer is read.
        connection.outputStream.use { it.write("""{"files":[{"index":0,"name":"plan.pdf","data":"$data"}]}""".toByteArray()) }
        // Reading the input stream sends the request and returns the whole answer as text.
        val answer = connection.inputStream.reader().readText()
        // The first quoted value starting with http is taken as the stored URL; the !! fails the
        // test if the answer has none.
        return Regex("\"(http[^\"]+)\"").find(answer)!!.groupValues[1]
    }

    @Test
    fun downloadsADocumentAndOpensItsPreview() {
        signIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The URL from storedPlan is passed as the second argument.
        FileDownLoadActivity.startActivity(host, "商场火灾处置预案.pdf", storedPlan(), "plan-zd01.pdf", "预案")
        val activity = Robolectric.buildActivity(FileDownLoadActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val button = activity.findViewById<TextView>(R.id.rtvDown)
        button.performClick()
        // The label changes once the download has finished.
        standIn.await { button.text == "点击查看" }

        button.performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(PreviewPDFActivity::class.java.name, preview.component!!.className)
        // The previewed file holds exactly the uploaded text, so the bytes came back unchanged.
        assertEquals("%PDF-1.4 处置预案", java.io.File(preview.getStringExtra("path")!!).readText())
    }
}
