/*
 * Opens NewCaseDetailsActivity for incident zq01 with storage and camera permissions granted, and
 * waits for the detail LiveData to fill. The test taps 反馈, then 反馈图片/视频, and checks that
 * PickerActivity starts with request code 0. It writes a 40 by 30 JPEG to the cache directory and
 * returns it as the picker's select_result. It then waits until the incident's timeline on the
 * server grows, and checks that the new entry's first link has key image.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.ViewModelProvider
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.login.tapText
import com.galsafen.imlibrary.function.mediapicker.PickerActivity
import com.galsafen.imlibrary.function.mediapicker.entity.Media
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J16: 反馈 → 反馈图片/视频: the picked photo is uploaded and lands in the incident's timeline. */
@RunWith(RobolectricTestRunner::class)
class CaseFeedbackPhotoTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun pickedPhotoIsUploadedToTheTimeline() {
        val app = RuntimeEnvironment.getApplication()
        EasyAndroid.init(app)
        UserEntity().apply { id = "u02"; name = "张三"; real_name = "张三"; dept_id = "10010101"; dept_name = "锦江特勤消防站" }.apply()
        // Granting both up front means no permission request interrupts the flow.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(NewCaseDetailsActivity::class.java,
            Intent(app, NewCaseDetailsActivity::class.java).putExtra("ids", "zq01")).setup().get()
        val vm = ViewModelProvider(activity).get(CaseDetailsViewModel::class.java)
        standIn.await { !vm.mCjXxDetailData.value.isNullOrEmpty() }

        activity.findViewById<android.view.View>(R.id.tvFeedback).performClick()
        activity.tapText("反馈图片/视频")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PickerActivity::class.java.name, picker.intent.component!!.className)
        assertEquals(0, picker.requestCode)

        val photo = File(app.cacheDir, "scene.jpg")
        // A real JPEG, compressed at quality 90, so the upload has an actual image file to send.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The server's live timeline array; its size is noted before the result, so growth can be
        // seen.
        val timeline = standIn.server.find("incidents", "id", "zq01").getAsJsonArray("timeline")
        val before = timeline.size()
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("select_result", arrayListOf(Media(photo.path, photo.name, photo.length(), 1))))
        standIn.await { timeline.size() > before }
        // The last timeline entry is the one the upload added.
        val links = timeline.last().asJsonObject.getAsJsonObject("content").getAsJsonArray("links")
        assertEquals("image", links[0].asJsonObject.get("key").asString)
    }
}
