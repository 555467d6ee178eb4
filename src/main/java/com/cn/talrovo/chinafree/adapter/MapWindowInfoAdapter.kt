/*
 * Builds custom AMap marker info windows and picks the layout from the type of the object attached
 * to the marker. getInfoWindow inflates the water-source or car layout with the current activity,
 * then passes it to a render method. That method fills the text fields from the entity and sets
 * the click listeners. Water-source windows also get one TextView per vehicle in cldata, appended
 * to ll_car by the two addText helpers. Markers with no attached object, or with another type, get
 * no custom view.
 */
package com.cn.talrovo.chinafree.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.library.SuperTextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.StringUtils
import com.vincent.abcl.library_core.entity.CarEntity
import com.vincent.abcl.library_core.entity.CarMonitoring
import com.vincent.abcl.library_core.entity.WaterSourceEntity
import com.vincent.abcl.librarybase.utils.AppManager

class MapWindowInfoAdapter : AMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? {
        // The attached object's runtime type picks the branch. A null object or any other type
        // falls through to the final return null.
        marker.getObject()?.let {
            when (it) {
                is WaterSourceEntity -> {
                    // The view is inflated with a null parent, so no parent's layout params are
                    // applied to its root.
                    val view = LayoutInflater.from(AppManager.currentActivity())
                            .inflate(R.layout.fragment_infowindow_water, null)
                    renderWaterInfo(marker, view)
                    return view
                }
                is CarMonitoring -> {
                    val view = LayoutInflater.from(AppManager.currentActivity())
                            .inflate(R.layout.fragment_infowindow_car, null)
                    renderCarInfo(it, marker, view)
                    return view
                }
                else -> null
            }
        }
        return null
    }

    /**
     * Each missing car field is shown as "未知". The close button's listener is bound to this
     * marker.
     */
    private fun renderCarInfo(it: CarMonitoring, marker: Marker, view: View) {
        val stvCljc = view.findViewById<SuperTextView>(R.id.stv_name)
        stvCljc.run { setCenterString(it.cljc ?: "未知") }

        val stvCphm = view.findViewById<SuperTextView>(R.id.stv_phmm)
        stvCphm.run { setCenterString(it.cphm ?: "未知") }

        val stvStatus = view.findViewById<SuperTextView>(R.id.stvStatus)
        stvStatus.run { setCenterString(it.clzzztmc ?: "未知") }

        val stvDept = view.findViewById<SuperTextView>(R.id.stvDept)
        stvDept.run { setCenterString(it.dept_name ?: "未知") }

        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        ivClose.run { setOnClickListener(CarCloseClickListener(marker)) }
    }

    /**
     * Always returns null, so getInfoWindow is the only source of a custom view.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    private fun renderWaterInfo(marker: Marker, view: View) {
        val name = view.findViewById<SuperTextView>(R.id.stv_name)
        val address = view.findViewById<SuperTextView>(R.id.stv_address)
        val sourceType = view.findViewById<SuperTextView>(R.id.stv_sourcetype)
        val getType = view.findViewById<SuperTextView>(R.id.stv_gettype)
        val sourceStatus = view.findViewById<SuperTextView>(R.id.stv_status)
        val icClose = view.findViewById<ImageView>(R.id.ivClose)
        val layout = view.findViewById<LinearLayout>(R.id.ll_text)
        val stv_gj = view.findViewById<SuperTextView>(R.id.stv_gj)
        val stv_sy = view.findViewById<SuperTextView>(R.id.stv_sy)
        val st_ll = view.findViewById<SuperTextView>(R.id.st_ll)
        val ll_car = view.findViewById<LinearLayout>(R.id.ll_car)

        icClose.setOnClickListener(WaterCloseClickListener(marker))
        // This unchecked cast depends on getInfoWindow having already matched WaterSourceEntity.
        // Any other attached object would throw ClassCastException.
        val sourceEntity = marker.getObject() as WaterSourceEntity
        name.setCenterString(sourceEntity.symc ?: "未知")
        address.setCenterString(sourceEntity.sydz ?: "未知")
        sourceType.setCenterString(sourceEntity.sylxmc ?: "未知")
        getType.setCenterString(sourceEntity.qsxs ?: "未知")
        // A null kyzt counts as 0, so the status reads "水源不可用". Otherwise cls decides the text:
        // "0" gives "暂无车辆使用", and for example 3 gives "3辆车在使用". If cls's string is empty, ms stays
        // "".
        val kyzt = sourceEntity.kyzt ?: 0
        var ms = ""
        if (kyzt == 0) {
            ms = "水源不可用"
        } else {
            if (StringUtils.isEmpty(sourceEntity.cls.toString())) {
            } else {
                ms = if (sourceEntity.cls.toString() == "0") {
                    "暂无车辆使用"
                } else {
                    "${sourceEntity.cls}辆车在使用"
                }
            }
        }
        sourceStatus.setCenterString(ms)
        val cldata = sourceEntity.cldata
        // The header and rows are added only for a non-empty list. For example, two entries add
        // "共有2辆车使用该水源:" followed by two car rows.
        if (cldata != null && cldata.size > 0) {
            addTextMsTitle(ll_car, "共有${cldata.size.toString()}辆车使用该水源:")
            for (it in cldata) {
                addTextCarInfo(ll_car, it)
            }
        }
        //加口型
        stv_gj.setCenterString(StringUtils.getNoNullString(sourceEntity.zj.toString(), "0") + "mm")
        stv_sy.setCenterString(StringUtils.getNoNullString(sourceEntity.yl.toString(), "0") + "Mpa")
        st_ll.setCenterString(StringUtils.getNoNullString(sourceEntity.ll.toString(), "0") + "L/S")
        //查看详情
        var trv_detail = view.findViewById<RadiusTextView>(R.id.trv_detail)
        // The detail and navigation listeners both receive the same entity that was read from the
        // marker.
        trv_detail.setOnClickListener(WaterDetailClickListener(sourceEntity))

        var nav = view.findViewById<RadiusTextView>(R.id.nav)
        nav.setOnClickListener(WaterNavClickListener(sourceEntity))
    }

    /**
     * Adds a bold, 12-size, full-width, left-aligned title to ll_view. A null ll_view throws at
     * the !! when the view is added.
     */
    private fun addTextMsTitle(ll_view: LinearLayout?, title: String) {
        val text = TextView(AppManager.currentActivity())
        text.setText(title)
        text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        text.setTextSize(12F)
        val params_text = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        text.setGravity(Gravity.LEFT)
        text.setTextColor(Color.parseColor("#191919"))
        ll_view!!.addView(text, params_text)
    }

    /**
     * Adds one wrap-content row per vehicle, formatted as "cljc cphm(deptName)" at size 10.
     */
    private fun addTextCarInfo(ll_view: LinearLayout?, it: CarEntity) {
        val text = TextView(AppManager.currentActivity())
        text.setText(
                "${it.cljc} ${it.cphm}(${it.deptName})"
        )
        text.setTextSize(10F)
        val params_text = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        text.setGravity(Gravity.LEFT)
        // setMargins takes pixels, so each row gets 10 px of space above and below.
        params_text.setMargins(0, 10, 0, 10)
        text.setTextColor(Color.parseColor("#333333"))
        ll_view!!.addView(text, params_text)
    }
}
