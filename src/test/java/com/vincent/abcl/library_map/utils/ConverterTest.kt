/*
 * Checks the coordinate conversions. WGS-84 to GCJ-02 moves a point in China, and converting back
 * lands within 1e-5 degrees. A point outside China is left exactly as is, NaN input gives null,
 * and gcj02tobd09 shifts a point about 0.0065 east and 0.006 north.
 */
package com.vincent.abcl.library_map.utils

import com.vincent.abcl.library_map.location.CoordinateTransformUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConverterTest {

    @Test
    fun wgs84ToGcj02AndBackLandsWithinAMetre() {
        val gcj = Converter.toGCJ02Point(30.6575, 104.0807)!!
        // In China the offset is a few hundred metres.
        assertTrue(Math.abs(gcj.longitude - 104.0807) > 0.001)
        // toWGS84Point takes latitude first.
        val back = Converter.toWGS84Point(gcj.latitude, gcj.longitude)
        assertEquals(30.6575, back.latitude, 1e-5)
        assertEquals(104.0807, back.longitude, 1e-5)
    }

    @Test
    fun aPointOutsideChinaIsNotOffset() {
        // A delta of 0.0 means the coordinates pass through exactly untouched.
        val gcj = Converter.toGCJ02Point(48.8566, 2.3522)!!
        assertEquals(48.8566, gcj.latitude, 0.0)
        assertEquals(2.3522, gcj.longitude, 0.0)
        // toWGS84PointLatlon is called with longitude first.
        val back = Converter.toWGS84PointLatlon(2.3522, 48.8566)
        assertEquals(48.8566, back.latitude, 0.0)
        assertEquals(2.3522, back.longitude, 0.0)
    }

    @Test
    fun aPointThatIsNotANumberGivesNull() {
        assertEquals(null, Converter.toGCJ02Point(Double.NaN, 104.0))
    }

    @Test
    fun bd09LiesAboutSixThousandthsOfADegreeNorthEastOfGcj02() {
        // No BD-09 back-conversion is called anywhere, so the offset itself is checked.
        val bd = CoordinateTransformUtil.gcj02tobd09(104.0807, 30.6575)
        // gcj02tobd09 takes longitude then latitude, and returns them in that order.
        assertEquals(104.0807 + 0.0065, bd[0], 0.0005)
        assertEquals(30.6575 + 0.006, bd[1], 0.0005)
    }
}
