/*
 * Parses the entity's coordinates, offers a bottom list of two map apps and starts the chosen one
 * with a view intent. The first app gets coordinates converted to GCJ-02; the second gets them
 * unconverted, marked as WGS-84.
 */
package com.cn.talrovo.chinafree.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.entity.WaterSourceEntity
import com.vincent.abcl.library_map.utils.Converter

/** A water source's 导航 button: opens the chosen map app at the source. */
class WaterNavClickListener(private val entity: WaterSourceEntity) : View.OnClickListener {
    override fun onClick(v: View) {
        // gis_x is read as longitude and gis_y as latitude; null or non-numeric text stops here
        // with a toast.
        val lng = entity.gis_x?.toDoubleOrNull()
        val lat = entity.gis_y?.toDoubleOrNull()
        if (lng == null || lat == null) {
            EasyToast.DEFAULT.show("无有效经纬度数据")
            return
        }
        XPopup.Builder(v.context).asBottomList("导航选择", arrayOf("高德地图", "百度地图")) { position, _ ->
            val uri = if (position == 0) {
                // Converter takes latitude first; the !! throws if it returns no point.
                val gcj = Converter.toGCJ02Point(lat, lng)!!
                "androidamap://viewReGeo?lat=${gcj.latitude}&lon=${gcj.longitude}&dev=0&t=0&sourceApplication=andr.example.app"
            } else {
                "baidumap://map/geocoder?location=$lat,$lng&coord_type=wgs84&src=andr.example.app"
            }
            // startActivity throws when no installed app handles the scheme; that case shows a
            // toast naming the chosen app instead of crashing.
            try {
                v.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            } catch (e: Exception) {
                EasyToast.DEFAULT.show(if (position == 0) "高德地图打开失败" else "百度地图打开失败")
            }
        }.show()
    }
}
