package com.cn.talrovo.chinafree

import android.os.Looper
import com.vincent.abcl.library_core.http.FreeApi
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import per.goweii.rxhttp.kt.request.RequestClientManager
import standin.StandIn

/** Starts the backend stand-in on a free port and points the app's server setting at it. */
class StandInRule : ExternalResource() {
    lateinit var server: StandIn

    override fun before() {
        server = StandIn(0).start()
        System.setProperty("app.server", "127.0.0.1:${server.port()}")
        FreeApi.Config.resetAll("")
        FreeApi.ApiPath.resetAll("")
        RequestClientManager.refreshBaseUrl(FreeApi.Config.serverUrl)
    }

    override fun after() {
        server.stop()
        System.clearProperty("app.server")
    }

    /** Runs the main looper until [done] holds (answers arrive there from the io thread). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer from the stand-in (last toast: ${ShadowToast.getTextOfLatestToast()})" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
