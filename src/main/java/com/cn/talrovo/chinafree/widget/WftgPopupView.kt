/*
 * A centred notice that someone marked a road vehicles cannot pass, built from one `JSONObject`.
 * Setup reads the ids, case type, stored coordinates and sender details. It also parses the
 * `bhzbs` coordinate string, but the confirm button uses the stored `zqLatitude`/`zqLongitude`
 * instead. Confirm closes the popup, calls `callback` with an empty string, and starts
 * `PlottingActivity` with the id, case type, a location point and the record id. Any exception
 * during setup is printed and the popup closes.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.amap.api.services.core.LatLonPoint
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.plotting.PlottingActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_map.utils.Converter

import org.json.JSONObject

class WftgPopupView(context: Context, private val data: JSONObject, private val callback: (String) -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_bhwftg

    override fun initPopupContent() {
        super.initPopupContent()
        try {
            findViewById<TextView>(R.id.tv_title).text = "车辆无法通过道路提醒"
            val sb = StringBuilder()
            val bhId = data.optString("recid") ?: ""
            var bhzbs: String = ""
            val zqId = data.optString("zqid") ?: ""
            val ajlx = data.optString("ajlx") ?: ""
            // A missing coordinate defaults to 0.0, which confirm treats as having no location.
            val zqLatitude = data.optDouble("zqLatitude", 0.0)
            val zqLongitude = data.optDouble("zqLongitude", 0.0)
            val sendUserName = data.optString("sendUserName") ?: ""
            val sendDeptName = data.optString("sendDeptName") ?: ""
            sb.append(sendUserName).append("(").append(sendDeptName).append(")").append("标记了一处车辆无法通过的道路，请即时查收！")

            data.optJSONObject("data")?.let {
                bhzbs = it.optString("bhzbs") ?: ""
            }
            // One or two bracket levels are cut from both ends. For example, "[[120.1,30.2]]"
            // becomes "120.1,30.2" and splits into ["120.1","30.2"], where index 0 is longitude
            // and index 1 is latitude.
            if (bhzbs.startsWith("[[")) {
                bhzbs = bhzbs.substring(2, bhzbs.length - 2)
            } else if (bhzbs.startsWith("[")) {
                bhzbs = bhzbs.substring(1, bhzbs.length - 1)
            }
            val arrayXY = bhzbs.split(",")
            if (arrayXY.isEmpty()) return

            var latitude = 0.0
            var longitude = 0.0
            // Each part is parsed in its own try, so a missing or malformed part leaves that value
            // at 0.0 without stopping the setup.
            try {
                latitude = (arrayXY[1]).toDouble()
            } catch (e: Exception) {

            }
            try {
                longitude = (arrayXY[0]).toDouble()
            } catch (e: Exception) {

            }
            findViewById<TextView>(R.id.tv_content).text = sb.toString()

            findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dismiss()
            }

            findViewById<RadiusTextView>(R.id.rtv_sure).setOnClickListener {
                // The popup is dismissed and the callback run before the activity is started.
                dismiss()
                callback.invoke("")
                // The location sent on is the one given by the data, not the parsed coordinates
                latitude = zqLatitude
                longitude = zqLongitude
                // If either coordinate is 0.0, the point is sent as (0,0); otherwise it is
                // converted to a GCJ-02 point, with longitude passed first.
                val local = if (latitude==0.0||longitude==0.0){
                    LatLonPoint(0.0,0.0)
                }else{
                    Converter.toGCJ02Point(longitude, latitude)
                }
                context.startActivity(
                    Intent(
                        context,
                        PlottingActivity::class.java
                    ).putExtra("id", zqId).putExtra("ajlx", ajlx).putExtra("local", local)
                        .putExtra("bhId", bhId)
                )
            }
        } catch (e: Exception) {
            // Any failure while reading the data or binding views closes the popup rather than
            // leaving it half filled.
            e.printStackTrace()
            dismiss()
        }
    }

    /**
     * Height runs from 35% to 80% of the screen height, and width is capped at 90% of the window
     * width.
     */
    override fun getMinimumHeight() = (XPopupUtils.getScreenHeight(context).toFloat() * .35f).toInt()
    override fun getMaxHeight() = (XPopupUtils.getScreenHeight(context).toFloat() * .8f).toInt()
    override fun getMaxWidth() = (XPopupUtils.getWindowWidth(context).toFloat() * .9f).toInt()
}
