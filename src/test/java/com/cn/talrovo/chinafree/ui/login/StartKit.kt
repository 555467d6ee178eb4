/*
 * Shared helpers for the login-area tests. They grant what the start screen asks for, store
 * deployment environments aimed at the StandInRule server, type into and tap an activity's views,
 * read toasts and started screens, and build the WeChat callback activity from a sign-in answer.
 * The text-tapping helper idles the main looper before and after its click, so posted work has run
 * before checks.
 */
package com.cn.talrovo.chinafree.ui.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.utils.ConfigUtils
import com.cn.talrovo.chinafree.wxapi.WXEntryActivity
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.json.JSONArray
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** The user allows what the start asks for: runtime permissions, overlay, all-files access. */
internal fun allowEverything() {
    // Granting through the application's shadow makes permission checks for this list pass in
    // every activity of the test.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.MANAGE_EXTERNAL_STORAGE
    )
    // Overlay drawing is a Settings check rather than a runtime permission, so it is switched on
    // separately.
    ShadowSettings.setCanDrawOverlays(true)
}

/** The deployment environments as the IP/port screen keeps them, "local" at the stand-in ([choose]: selected). */
internal fun StandInRule.storeEnvironment(choose: Boolean = true) {
    val list = JSONArray(ConfigUtils.getAssetsContent("DeploymentEnvironment.json"))
    // Only entry 0 gets the server's base URL; every other entry keeps its value from the asset
    // file.
    list.getJSONObject(0).put("baseUrl", "http://127.0.0.1:${server.port()}")
    EasySharedPreferences.putSPValue("environment_config_data", list.toString())
    if (choose) EasySharedPreferences.putSPValue("environment_config_data_select", "local")
}

internal fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/**
 * check turns a false from performClick, meaning no click listener ran, into an
 * IllegalStateException.
 */
internal fun Activity.tap(id: Int) = check(findViewById<View>(id).performClick())

/** Taps the shown text (a popup row or button): the nearest clickable view holding it. */
internal fun Activity.tapText(text: String) {
    shadowOf(Looper.getMainLooper()).idle()
    var view: View? = findText(window.decorView, text) ?: error("no \"$text\" on screen")
    // Climbs from the matched text to the first ancestor with a click listener, so text inside a
    // clickable row taps the row; view!! fails if no ancestor has one.
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    check(view!!.performClick())
    shadowOf(Looper.getMainLooper()).idle()
}

internal fun Activity.shows(text: String) = findText(window.decorView, text) != null

private fun findText(view: View, text: String): View? {
    // Only shown TextViews whose text is exactly equal match; the search is depth-first and
    // returns the first match in child order.
    if (view is TextView && view.isShown && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
    return null
}

internal fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** The next screen this one started, waiting for the stand-in's answers. */
internal fun StandInRule.nextScreen(from: Activity): Intent {
    // Polls until an intent is queued, then pops it, so a second call returns the screen started
    // after that one.
    await { shadowOf(from).peekNextStartedActivity() != null }
    return shadowOf(from).nextStartedActivity
}

/** WeChat answers a sign-in request: it opens the app's callback activity with its answer in the extras. */
internal fun weChatAnswers(code: String, errCode: Int = BaseResp.ErrCode.ERR_OK): WXEntryActivity {
    val answer = android.os.Bundle()
    // toBundle writes the response's code and errCode into the bundle in the SDK's form, and the
    // bundle becomes the intent's extras.
    SendAuth.Resp().apply { this.code = code; this.errCode = errCode }.toBundle(answer)
    val intent = Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java).putExtras(answer)
    return Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
}
