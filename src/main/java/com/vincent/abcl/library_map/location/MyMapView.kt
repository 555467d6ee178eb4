package com.vincent.abcl.library_map.location

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.vincent.abcl.library_map.utils.WeatherHolder

/**
 * Map view for showing or picking a place. It follows the given lifecycle; with operatePos on,
 * every camera stop reverse-geocodes the map centre and reports it to the listener.
 */
class MyMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MapView(context, attrs) {

    fun interface OnOperatePosListener {
        /** address is null when the reverse geocoding failed. */
        fun onOperatePos(addressName: String, point: LatLonPoint, address: RegeocodeAddress?)
    }

    private val zoom = 16f
    private var operatePosListener: OnOperatePosListener? = null
    private val geocodeSearch by lazy {
        GeocodeSearch(context).apply {
            setOnGeocodeSearchListener { result: RegeocodeResult?, rCode: Int ->
                val point = result?.regeocodeQuery?.point ?: return@setOnGeocodeSearchListener
                val address = if (rCode == 1000) result.regeocodeAddress else null
                operatePosListener?.onOperatePos(address?.formatAddress ?: "", point, address)
            }
        }
    }

    fun initMap(savedInstanceState: Bundle?, lifecycle: Lifecycle) {
        onCreate(savedInstanceState)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                Lifecycle.Event.ON_DESTROY -> onDestroy()
                else -> {}
            }
        })
    }

    /** Shows the own location; the camera goes to the first fix. */
    fun openLocation(open: Boolean): MyMapView {
        map.isMyLocationEnabled = open
        return this
    }

    fun setOperatePosListener(listener: OnOperatePosListener?): MyMapView {
        operatePosListener = listener
        return this
    }

    /** Moves to the own location when one is known (the map's fix, else the app's last fix). */
    fun moveCamera(): MyMapView {
        val location = map.myLocation
        when {
            location != null -> moveCamera(LatLng(location.latitude, location.longitude))
            WeatherHolder.x != 0.0 && WeatherHolder.y != 0.0 -> moveCamera(LatLng(WeatherHolder.x, WeatherHolder.y))
        }
        return this
    }

    fun moveCamera(point: LatLng): MyMapView {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, zoom))
        return this
    }

    /** true: each camera stop reports the centre, reverse-geocoded, to the listener. */
    fun operatePos(operate: Boolean): MyMapView {
        map.setOnCameraChangeListener(if (!operate) null else object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
            }

            override fun onCameraChangeFinish(position: CameraPosition?) {
                val target = position?.target ?: return
                geocodeSearch.getFromLocationAsyn(
                    RegeocodeQuery(LatLonPoint(target.latitude, target.longitude), 200f, GeocodeSearch.AMAP)
                )
            }
        })
        return this
    }

    /** A marker at the point, with the icon resource or the default pin. */
    @JvmOverloads
    fun addMarkersToMap(point: LatLng, icon: Int = 0): MyMapView {
        val descriptor = if (icon != 0) BitmapDescriptorFactory.fromResource(icon) else BitmapDescriptorFactory.defaultMarker()
        map.addMarker(MarkerOptions().position(point).icon(descriptor))
        return this
    }
}
