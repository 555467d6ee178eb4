/*
 * Tests the dashboard that MainActivity shows after a user is stored. @Before initialises
 * EasyAndroid, grants everything and saves a UserEntity, so the screen opens signed in. gps
 * switches both the GPS and the network provider of the shadow LocationManager. With both off, the
 * dashboard asks for location and 确认 opens the location settings; with a simulated fix, the
 * weather for that place appears.
 */
package com.cn.talrovo.chinafree.ui.home

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.ui.MainActivity
import com.cn.talrovo.chinafree.ui.login.allowEverything
import com.cn.talrovo.chinafree.ui.login.shows
import com.cn.talrovo.chinafree.ui.login.tapText
import com.haoge.easyandroid.EasyAndroid
import com.vincent.abcl.library_core.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dashboard, the hub's first tab, after a stored login: with location off it asks to turn it on; a fix shows its city's weather. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule
    val standIn = StandInRule()

    private val app = RuntimeEnvironment.getApplication()
    private val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun login() {
        EasyAndroid.init(app)
        allowEverything()
        // The trailing apply() is the entity's own method, called on the filled object to store it
        // as the signed-in user.
        UserEntity().apply {
            id = "u01"; account = "admin"; real_name = "王指挥"; dept_id = "100100"; dept_name = "支队指挥中心"
            dlzdlx = "JCJAPP"
        }.apply()
    }

    private fun gps(on: Boolean) {
        // Both providers are switched together, so neither one is left able to give a fix.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, on)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on)
    }

    @Test
    fun asksToTurnOnLocation() {
        gps(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.shows("请开启定位"))
        // Drains every activity started while the screen opened, so the next check sees only what
        // 确认 starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.tapText("确认")
        // The settings screen is started for a result, which is why nextStartedActivityForResult
        // is read.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun showsTheWeatherOfTheFixsCity() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE)   // granted at install
        gps(true)
        // The fix is simulated before MainActivity opens, so it is already there when the screen
        // starts.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.6575; longitude = 104.0807; time = System.currentTimeMillis()
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The weather arrives from the server asynchronously; once the temperature line shows, the
        // wind and humidity line is checked too.
        standIn.await { main.shows("多云 16°C") }
        assertTrue(main.shows("东北风 ≤3级 湿度 72%"))
    }
}
