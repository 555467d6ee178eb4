/*
 * Dialog with three edit fields, prefilled from an optional LatLng and address. Submit checks that
 * both coordinate texts parse as numbers. If they don't, it shows a toast and stays open; if they
 * do, it closes and passes the trimmed strings to callback. Cancel only closes.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import com.allen.library.SuperButton
import com.amap.api.maps.model.LatLng
import com.aries.ui.view.radius.RadiusEditText
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.core.CenterPopupView

/**
 * Confirms or corrects the location of a case: longitude, latitude and address start from the
 * point and address given; callback gets them as typed (longitude, latitude, address).
 */
class LocationCasePopupView(
    context: Context,
    private val point: LatLng?,
    private val address: String?,
    private val callback: (String, String, String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_location_case_layout

    override fun initPopupContent() {
        super.initPopupContent()
        val jd = findViewById<RadiusEditText>(R.id.ret_jd)
        val wd = findViewById<RadiusEditText>(R.id.ret_wd)
        val dz = findViewById<RadiusEditText>(R.id.ret_dz)
        // With no point the coordinate fields start blank and must be typed before submit will
        // pass.
        point?.let {
            jd.setText(it.longitude.toString())
            wd.setText(it.latitude.toString())
        }
        dz.setText(address ?: "")
        findViewById<SuperButton>(R.id.stv_cancel).setOnClickListener { dismiss() }
        findViewById<SuperButton>(R.id.stv_submit).setOnClickListener {
            val lon = jd.text.toString().trim()
            val lat = wd.text.toString().trim()
            // Only parsing is checked, not range, so "200" is accepted. The callback receives the
            // typed strings, not the parsed doubles.
            if (lon.toDoubleOrNull() == null || lat.toDoubleOrNull() == null) {
                EasyToast.DEFAULT.show("请输入正确的经纬度")
                return@setOnClickListener
            }
            dismiss()
            // The address is not validated and may reach the callback blank.
            callback(lon, lat, dz.text.toString().trim())
        }
    }
}
