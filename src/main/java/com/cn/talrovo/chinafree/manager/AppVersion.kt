/*
 * Fetches the app's version settings from the server config endpoint on a timer, saves them in
 * shared preferences, and then runs the version check. start() enables polling and posts the
 * runnable on the main-thread handler. The runnable fetches, checks on success, and reposts itself
 * every 30 minutes until stop(). A bus subscription pauses polling when the app goes to the
 * background. When it returns to the foreground, polling resumes after whatever time is left in
 * the current 30-minute window. isStart gates every run, so foreground events alone do nothing
 * before start() is called.
 */
package com.cn.talrovo.chinafree.manager

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.cn.talrovo.chinafree.utils.VersionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.ParamsData
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.librarybase.event.FBChangeEvent
import com.vincent.abcl.librarybase.event.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject

object AppVersion : BaseViewModel() {

    internal var newAppVersionCode: Int = 0
    private val localVersion = 242

    //是否强制更新
    internal var isForced = false

    private var isStart = false

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Polling period: 30 * 60 * 1000 = 1,800,000 ms.
     */
    internal val level = 30 * 60 * 1000L
    /**
     * Set on each check; the foreground handler measures the remaining wait from it.
     */
    internal var lastCheckTime = 0L //相对于系统开机的时间

    /**
     * Reposts itself whether or not the fetch succeeds; checkVersion runs only from the success
     * callback.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (!isStart) return
            getAppVersionInfo {
                checkVersion()
            }
            handler.postDelayed(this, level)
        }
    }


    init {
        add(
            RxBus.toObservable(FBChangeEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it.isForeground) {
                            // Remaining time in the window, kept to at least 10 s. For example, a
                            // last check at 1,000,000 with now at 2,500,000 gives 1,800,000 -
                            // 2,500,000 + 1,000,000 = 300,000 ms. Once more than 30 minutes have
                            // passed, the negative result becomes 10,000.
                            val time = level - SystemClock.elapsedRealtime() + lastCheckTime
                            _start(time.coerceAtLeast(10000L))
                        }
                        if (!it.isForeground) {
                            _stop()
                        }
                    }
        )
    }

    fun start() {
        isStart = true
        _start()
    }

    fun stop() {
        isStart = false
        _stop()
    }

    internal fun checkVersion() {
        lastCheckTime = SystemClock.elapsedRealtime()
        VersionUtils.checkVersion()
    }


    internal fun _start(delay: Long = 0L) {
        // Removing first keeps at most one pending run, so repeated starts or foreground events do
        // not stack polls.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, delay)
    }

    internal fun _stop() {
        handler.removeCallbacks(runnable)
    }


    private fun getAppVersionInfo(callback: () -> Unit) {
        val body = createBody(
            hashMapOf<String, Any>(
                "configType" to "appParame"
            )
        )
        val observable = FreeApi.api().getSystemConfig(
            FreeApi.Config.loginUrl + "xfjy_GetSystemConfig",
            body
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        request(observable) { result, err ->
            if (err == null) {
                // A missing "appParame" array becomes an empty list, so nothing is written but the
                // callback still runs.
                val versionInfo = JSONObject(Gson().toJson(result)).optJSONArray("appParame") ?: JSONArray("[]")
                val jsonArr = versionInfo.toString()


                val data: List<ParamsData>? = try {
                    val type = object : TypeToken<List<ParamsData>>() {}.type
                    Gson().fromJson<List<ParamsData>>(jsonArr, type)
                } catch (e: Exception) {
                    // A parse failure logs the raw array and leaves data null; the callback below
                    // is still invoked.
                    EasyLog.DEFAULT.e("数据异常：$jsonArr")
                    null
                }

                data?.forEach {
                    // Unlisted keys are ignored; a key repeated in the list overwrites earlier
                    // values in list order.
                    when (it.param_key) {
                        "mobile.version" -> {
                            newAppVersionCode = it.param_value.toInt()
                            EasySharedPreferences.putSPValue("versionCode", newAppVersionCode)
                        }
                        "mobile.name" -> {
                            val value = it.param_value
                            EasySharedPreferences.putSPValue("versionName", value)
                        }
                        "mobile.url" -> EasySharedPreferences.putSPValue("updateUrl", it.param_value)
                        "mobile.content" -> EasySharedPreferences.putSPValue(
                            "updateContent",
                            it.param_value
                        )
                        "mobile.isforced" -> {
                            isForced = it.param_value == "true"
                            EasySharedPreferences.putSPValue("isForced", isForced)
                        }
                    }
                }
                // Reached only when the request had no error, so a failed fetch skips the version
                // check until the next period.
                callback.invoke()

            }
        }
    }
}
