/*
 * Checks Constant's status lookups: every flag maps back to its LocationType, incident and vehicle
 * codes from the JSON data resource read as the names stored beside them, and incident statuses
 * rank in their working order.
 */
package com.cn.talrovo.chinafree.base

import com.cn.talrovo.chinafree.base.Constant.LocationType
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConstantTest {

    /**
     * Read per test instance; the !! calls fail at once if the resource is missing.
     */
    private val data: JsonObject = javaClass.classLoader!!.getResourceAsStream("standin-data.json")!!
        .reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }

    @Test
    fun everyFlagFindsItsOwnStatus() {
        // This also needs flags to be unique, since a shared flag would return the first match for
        // both entries.
        Constant.LocationType.values().forEach {
            assertEquals(it, Constant.LocationType.findLocationTypeByFlag(it.flag))
        }
        assertNull(Constant.LocationType.findLocationTypeByFlag("no-such-code"))
        assertNull(Constant.LocationType.findLocationTypeByFlag(null))
    }

    @Test
    fun serverStatusCodesReadAsTheirNames() {
        data.getAsJsonArray("incidents").map { it.asJsonObject }.forEach { incident ->
            incident.getAsJsonArray("history").map { it.asJsonObject }.forEach {
                assertEquals(it["ajztmc"].asString, Constant.getPoliceStateTextByCode(it["ajztbh"].asString))
            }
        }
        data.getAsJsonArray("vehicles").map { it.asJsonObject }.forEach {
            assertEquals(it["clzzztmc"].asString, Constant.getCarStateTextByCode(it["clzzzt"].asString))
            // Vehicle codes must read as empty in the incident table, so in this data the two code
            // sets do not overlap.
            assertEquals("", Constant.getPoliceStateTextByCode(it["clzzzt"].asString))
        }
    }

    @Test
    fun incidentStatusesRunInOrder() {
        val flow = listOf(
            LocationType.AJZT_RECEIVE_ALARM, LocationType.AJZT_RELEASE, LocationType.AJZT_SET_OUT, LocationType.AJZT_BE_PRESENT,
            LocationType.AJZT_WATER_START, LocationType.AJZT_CONTROL, LocationType.AJZT_EXTINGUISH, LocationType.AJZT_RETURN, LocationType.AJZT_RETURN_TEAM, LocationType.AJZT_CLOSE_CASE
        )
        // sortedBy is stable, so this holds whenever sn never decreases along the flow; equal
        // values pass.
        assertEquals(flow, flow.sortedBy { it.sn })
        // a new incident is one whose code is at most the release code
        assertTrue(LocationType.AJZT_RECEIVE_ALARM.flag.toInt() <= LocationType.AJZT_RELEASE.flag.toInt())
        assertTrue(LocationType.values().filter { it.name.startsWith("CAR_") }.all { it.sn > LocationType.AJZT_RETURN_TEAM.sn })
    }
}
