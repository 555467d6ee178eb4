/*
 * Records track points for incident zq01 through PoliceTrackRecordViewModel, checks that a small
 * move adds no point, then uploads through a second ViewModel and expects the status row at 5, one
 * saveGjjlData request for zq01 and the points deleted.
 */
package com.cn.talrovo.chinafree.db.model

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.cn.talrovo.chinafree.StandInRule
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.db.DbHelper
import com.vincent.abcl.library_map.utils.WeatherHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class PoliceTrackRecordViewModelTest {
    @get:Rule
    val standIn = StandInRule()
    private val uploaded = CopyOnWriteArrayList<String>()
    /**
     * Separate stores let the recorder be cleared while the uploader is created fresh.
     */
    private val recording = ViewModelStore()
    private val uploading = ViewModelStore()

    @Before
    fun setUp() {
        // Collects the zqid of each upload request.
        standIn.server.route("saveGjjlData") { uploaded.add(it.str("zqid")); null }
        FunConfigConstant.JQGJJL_JLJGSJ = 20L
        FunConfigConstant.JQGJJL_JWDWCFW = 0.0001
    }

    @After
    fun tearDown() {
        // Clears both stores so no ViewModel is left running after a failed test.
        recording.clear()
        uploading.clear()
    }

    private fun model(store: ViewModelStore) =
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory()).get(PoliceTrackRecordViewModel::class.java)

    @Test
    fun recordsPointsSkipsNearOnesThenUploadsAndDeletes() {
        val points = DbHelper.dataBase.policeTrackRecordDao()
        val status = DbHelper.dataBase.policeTrackRecordStatusDao()
        val recorder = model(recording)
        assertTrue(recorder.setGjjlztSync("zq01", 1))

        WeatherHolder.x = 30.6575
        WeatherHolder.y = 104.0807
        recorder.startPoliceTrackRecord()
        standIn.await { points.findByZqid("zq01")!!.size == 1 }
        // dozens of ticks at (nearly) the same place add nothing
        WeatherHolder.x = 30.65755
        Thread.sleep(1_200)
        assertEquals(1, points.findByZqid("zq01")!!.size)

        // 0.0025 away, above 0.0001, so a second point is expected.
        WeatherHolder.x = 30.6600
        standIn.await { points.findByZqid("zq01")!!.size == 2 }
        // Clearing the store ends the recorder's ViewModel before the points are checked.
        recording.clear()
        // x feeds latitude and y longitude; the second point keeps y unchanged.
        assertEquals(listOf(30.6575, 30.66), points.findByZqid("zq01")!!.map { it.latitude!!.toDouble() })
        assertEquals(104.0807, points.findByZqid("zq01")!![1].longitude!!.toDouble(), 0.0)

        model(uploading).uploadGjjlByZqid("zq01")
        standIn.await { status.findByZqid("zq01")!![0].zt == 5 }
        assertEquals(listOf("zq01"), uploaded)
        assertTrue(points.findByZqid("zq01")!!.isEmpty())
    }
}
