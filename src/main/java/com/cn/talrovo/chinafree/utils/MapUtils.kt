/*
 * Map helpers for the AMap SDK: point distance, moving the shown info window between markers, and
 * drawing stored plot entities. addBiaohuiOnMap parses each entity's coordinate and style JSON and
 * picks polyline, polygon or marker from bhlx. It converts [lng,lat] pairs through Converter into
 * map points and appends each drawn object to the caller's lists, which it never clears.
 */
package com.cn.talrovo.chinafree.utils

import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.vincent.abcl.library_core.entity.BiaohuiConfigEntity
import com.vincent.abcl.library_core.entity.BiaohuiEntity
import com.vincent.abcl.library_map.utils.Converter

object MapUtils {

    /** Distance in metres between two map points. */
    fun calculateLineDistance(start: LatLng, end: LatLng): Float = AMapUtils.calculateLineDistance(start, end)

    /**
     * Moves the focus to the clicked marker: the info window of the marker focused before is
     * hidden and the clicked one's shown. Returns the marker now focused.
     */
    fun setClickMarkerAnimation(showInfoMarker: Marker?, marker: Marker): Marker {
        // Clicking the marker already focused keeps its window open; the returned marker is what
        // the caller passes in next time.
        if (showInfoMarker != null && showInfoMarker !== marker) showInfoMarker.hideInfoWindow()
        marker.showInfoWindow()
        return marker
    }

    /**
     * Draws the plots (bhzbs in WGS-84 [lng,lat]) on the map: points as markers (font-icon badges
     * such as 受灾点 and text into circles), lines and arrows as polylines, areas as polygons.
     * Each marker carries its BiaohuiEntity as object.
     */
    fun addBiaohuiOnMap(
        list: List<BiaohuiEntity>,
        aMap: AMap,
        markers: MutableList<Marker>,
        polygons: MutableList<Polygon>,
        circles: MutableList<Marker>,
        polylines: MutableList<Polyline>
    ) {
        list.forEach { bh ->
            val zbs = try {
                JsonParser.parseString(bh.bhzbs ?: "")
            } catch (e: Exception) {
                null
            }
            // Unparsable or non-array coordinates skip only this entity; the rest of the list is
            // still drawn.
            if (zbs == null || !zbs.isJsonArray) return@forEach
            val bhys = try {
                Gson().fromJson(bh.bhys, BiaohuiConfigEntity::class.java)
            } catch (e: Exception) {
                null
            } ?: BiaohuiConfigEntity()
            val color = try {
                // Line colour wins over fill colour; an unparsable string gives Color.BLUE.
                Color.parseColor(bhys.lineColor ?: bhys.fillColor ?: "#FF4287FF")
            } catch (e: Exception) {
                Color.BLUE
            }
            when (bh.bhlx) {
                "line", "arrow" -> polylines.add(
                    aMap.addPolyline(PolylineOptions().addAll(toLatLngs(zbs.asJsonArray)).color(color)
                        .width((bhys.lineWidth ?: 10).toFloat()))
                )
                "polygon", "polygonArrow" -> {
                    // Only the first ring is drawn: for [[[lng,lat],…],[…]] every later ring is
                    // ignored.
                    val ring = zbs.asJsonArray.firstOrNull()
                    if (ring != null && ring.isJsonArray) polygons.add(
                        aMap.addPolygon(PolygonOptions().addAll(toLatLngs(ring.asJsonArray)).strokeColor(color)
                            .fillColor(color).strokeWidth((bhys.lineWidth ?: 10).toFloat()))
                    )
                }
                else -> {
                    var pair = zbs.asJsonArray
                    // Descends to the first innermost array, e.g. [[[116.4,39.9]]] becomes
                    // [116.4,39.9], which is wrapped again so toLatLngs can read it.
                    while (pair.size() > 0 && pair[0].isJsonArray) pair = pair[0].asJsonArray
                    val point = toLatLngs(JsonArray().apply { add(pair) }).firstOrNull() ?: return@forEach
                    val marker = aMap.addMarker(
                        MarkerOptions().position(point).title(bh.mc).icon(BitmapDescriptorFactory.defaultMarker())
                    )
                    marker.`object` = bh
                    // A four-character imgNo puts the marker in circles; every other marker goes
                    // to markers.
                    if (bhys.imgNo?.length == 4) circles.add(marker) else markers.add(marker)
                }
            }
        }
    }

    private fun toLatLngs(pairs: JsonArray): List<LatLng> = pairs.mapNotNull {
        val pair = it.asJsonArray
        if (pair.size() < 2) return@mapNotNull null
        // pair[1] (latitude) is passed before pair[0] (longitude); short pairs and failed
        // conversions are dropped.
        val gcj = Converter.toGCJ02Point(pair[1].asDouble, pair[0].asDouble) ?: return@mapNotNull null
        LatLng(gcj.latitude, gcj.longitude)
    }
}
