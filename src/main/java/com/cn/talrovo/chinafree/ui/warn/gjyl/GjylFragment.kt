/*
 * Draws a recorded route on an AMap map. initView starts the MapView, wires the toolbar and the
 * my-location button, and calls initMap to configure the map and its listeners. initData observes
 * the view model's record list, turns it into TraceLocation points, sends them to LBSTraceClient
 * for correction, and draws the returned line with start and end markers, fitting the camera to
 * it. refreshData chooses the data source from the ids. The fragment's lifecycle callbacks are
 * forwarded to the MapView so the map starts, pauses, saves and is released in step with the view.
 */
package com.cn.talrovo.chinafree.ui.warn.gjyl

import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.trace.LBSTraceClient
import com.amap.api.trace.TraceListener
import com.amap.api.trace.TraceLocation
import com.amap.api.trace.TraceOverlay
import com.aries.ui.view.radius.RadiusLinearLayout
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.DateUtils
import com.vincent.abcl.library_core.base.CoreBaseFragment

/**
 * The no-argument constructor is kept for system recreation; the secondary one is the one callers
 * use.
 */
class GjylFragment() : CoreBaseFragment() {
    // The ids travel in the arguments, so a fragment the system recreates keeps them.
    constructor(zqId: String, gjId: String) : this() {
        arguments = Bundle().apply { putString("zqid", zqId); putString("gjid", gjId) }
    }
    /**
     * Both ids fall back to an empty string when the arguments are missing, and refreshData treats
     * an empty gjId as "read from the local database".
     */
    val zqId: String get() = arguments?.getString("zqid") ?: ""
    val gjId: String get() = arguments?.getString("gjid") ?: ""
    /**
     * The view model is scoped to this fragment, so it is shared by every observer registered in
     * initData.
     */
    val viewModel: GjylViewModel by viewModels()

    /**
     * Assigned in initView; the record observer uses it, so it must be set before that observer
     * delivers data.
     */
    private lateinit var lbsTraceClient: LBSTraceClient
    private var traceOverlay: TraceOverlay? = null
    private var startMarker: Marker? = null
    private var endMarker: Marker? = null
    private var aMap: AMap? = null
    /**
     * The camera centers on the user only on the first usable fix; drawCorrectedPath also clears
     * the flag so later fixes never pull the view away from a drawn track.
     */
    private var isMyLocationFirst = true
    private var currentLatLng: LatLng? = null
    private lateinit var mUiSettings: UiSettings
    /**
     * Holds the latest fix and stays null until the first location callback, which makes the
     * my-location button do nothing until then.
     */
    private var myLocation: Location? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_gjyl
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // MapView.onCreate must run with the saved state before initMap reads its map.
        requireView().findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.title_toolbar).setTitle("")
        requireView().findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener {
            requireActivity().finish()
        }
        requireView().findViewById<RadiusLinearLayout>(R.id.rll_my_location).setOnClickListener {
            if (myLocation == null) {
                return@setOnClickListener
            }
            currentLatLng = LatLng(myLocation!!.latitude, myLocation!!.longitude)
            // Each tap centers on the last fix and zooms in one level, e.g. from 15 to 16, then 17
            // on the next tap.
            var zoom = aMap!!.cameraPosition.zoom
            zoom += 1
            val position = CameraPosition(currentLatLng, zoom, 0f, 0f)
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(position)
            aMap!!.animateCamera(cameraUpdate)
        }

        lbsTraceClient = LBSTraceClient.getInstance(requireActivity().applicationContext)
        initMap()
    }

    override fun initView() {
    }

    override fun initData() {
        super.initData()




        viewModel.mRequestEnd.observe(this,Observer{

        })

        // A missing latitude, longitude, speed or bearing becomes 0, so such a record still enters
        // the list, for example as a point at 0.0 latitude; the time is parsed with the pattern
        // DateUtils supplies.
        viewModel.mTrackRecordByDbData.observe(this, Observer {
            var mTraceLocationList=ArrayList<TraceLocation>()
            it.forEach {
                mTraceLocationList.add(

                    TraceLocation(
                        it.latitude?.toDouble()?:0.0,
                        it.longitude?.toDouble()?:0.0,
                        it.speed?.toFloat()?:0f,
                        it.bearing?.toFloat()?:0f,
                        DateUtils.getTimeLong(
                        it.recordingTime,
                        DateUtils.getYyyyMMddHHmmss()
                    )))
            }

            // With no records no correction is requested, so whatever the map already shows stays.
            if(mTraceLocationList.isNotEmpty()){
                // The failure and progress callbacks do nothing, so only a finished correction
                // changes the map.
                lbsTraceClient.queryProcessedTrace(1, mTraceLocationList, 1, object : TraceListener {
                    override fun onRequestFailed(lineID: Int, errorInfo: String?) {
                    }

                    override fun onTraceProcessing(
                        lineID: Int,
                        index: Int,
                        segments: List<LatLng>?
                    ) {
                    }

                    override fun onFinished(
                        lineID: Int,
                        linepoints: List<LatLng>?,
                        distance: Int,
                        waitingtime: Int
                    ) {
                        // onFinished carries the whole corrected line plus its distance and
                        // waiting time.
                        drawCorrectedPath(linepoints,distance,waitingtime)
                    }
                })
            }
        })

        refreshData()
    }

    /**
     * An empty gjId loads by zqId from the local database; otherwise both ids go to queryGjjl.
     */
    fun refreshData() {
        if(gjId.length==0) {
            viewModel.findGjjlByDb(zqId)
        }else{
            viewModel.queryGjjl(zqId,gjId)
        }
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.mapView)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mapView)?.onPause()
    }
    /**
     * The map state goes into the same bundle that initView later hands back to MapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        requireView().findViewById<MapView>(R.id.mapView)?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is released with the view that holds it; by onDestroy the view is gone.
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
    }
    /**
     * Sets aMap, which every later aMap!! in this class relies on, so it must run after the
     * MapView's onCreate.
     */
    fun initMap() {
        aMap = requireView().findViewById<MapView>(R.id.mapView).map
        mUiSettings = requireView().findViewById<MapView>(R.id.mapView).map.uiSettings
        mUiSettings.isZoomControlsEnabled = false//地图默认是否显示缩放按钮
        mUiSettings.isMyLocationButtonEnabled = false//地图默认是否显示定位按钮
        mUiSettings.logoPosition = 0//logo位置

        // 设置定位蓝点的类型和样式
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(5)
        // A fully transparent stroke and fill with zero width hide the accuracy circle around the
        // location icon.
        myLocationStyle.strokeColor(Color.parseColor("#00ffffff"))
        myLocationStyle.radiusFillColor(Color.parseColor("#00ffffff"))
        myLocationStyle.strokeWidth(0f)
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(resources, R.mipmap.navi_map_gps_locked)
            )
        )
        // 1000*30 milliseconds asks for a location update every 30 seconds.
        myLocationStyle.interval(1000*30)
        myLocationStyle.showMyLocation(true)
        aMap?.myLocationStyle = myLocationStyle
        // Enabling the location layer starts the updates that reach onMyLocationChange below.
        aMap?.isMyLocationEnabled = true
        // 显示实时交通状况
        aMap?.isTrafficEnabled = true

        // Every non-null fix is stored; only the first one with both coordinates non-zero moves
        // the camera, to zoom 17, and a fix like (0.0, 116.4) is stored but not centered on.
        aMap?.setOnMyLocationChangeListener(object :AMap.OnMyLocationChangeListener {
            override fun onMyLocationChange(location: Location?) {
                if(location!=null) {
                    myLocation = location
                    if (isMyLocationFirst && location.latitude!=0.0 && location.longitude!=0.0) {
                        currentLatLng = LatLng(location.latitude, location.longitude)
                        val position = CameraPosition(currentLatLng, 17f, 0f, 0f)
                        val cameraUpdate = CameraUpdateFactory.newCameraPosition(position)
                        aMap!!.animateCamera(cameraUpdate)

                        isMyLocationFirst = false
                    }
                }

            }

        })

        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {

            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                if (cameraPosition == null) {
                    return
                }

            }
        })

        // Returning true consumes the tap, so the map's default marker handling does not run.
        aMap?.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                return true
            }
        })

        aMap?.setOnPolylineClickListener(object:AMap.OnPolylineClickListener{
            override fun onPolylineClick(p0: Polyline?) {

            }

        })
    }

    /**
     * Draws the corrected line with start and end markers and frames it; afterwards location fixes
     * no longer move the camera.
     */
    fun drawCorrectedPath(
        linepoints: List<LatLng>?,
        distance: Int,
        waitingtime: Int
    ) {
        // Clearing comes before the validity check, so a result with fewer than two points leaves
        // an empty map rather than the previous track.
        clearMapOverlays()

        // 检查是否有有效数据
        if (aMap == null || linepoints == null || linepoints.size ?: 0 < 2) {
           return
        }

        // 创建绘制轨迹
        traceOverlay = TraceOverlay(aMap!!, linepoints).apply {
            // 设置轨迹状态
            setTraceStatus(2)
            setDistance(distance ?: 0)
            setWaitTime(waitingtime ?: 0)
        }

        // 添加起点和终点标记
        addStartEndMarkers(linepoints)

        // 调整地图中心和缩放
        adjustMapBounds(linepoints)


        // 重置标志位
        isMyLocationFirst = false
    }

    /**
     * The first point gets the start icon and the last the end icon; with exactly two points these
     * are the line's two ends.
     */
    private fun addStartEndMarkers(points: List<LatLng>) {
        if (points.size < 2) return

        // 起点标记
        val startPoint = points[0]
        startMarker = aMap!!.addMarker(MarkerOptions()
            .position(startPoint)
            .title("起点")
            .snippet("开始位置")
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(resources, R.mipmap.icon_nav_start)
                )
            )
        )

        // 终点标记
        val endPoint = points[points.size - 1]
        endMarker = aMap!!.addMarker(MarkerOptions()
            .position(endPoint)
            .title("终点")
            .snippet("结束位置")
            .icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(resources, R.mipmap.icon_nav_end)))
        )
    }

    /**
     * Every point is included so the whole route fits, for example points spread over a city are
     * shown with 100 pixels of padding on each side.
     */
    private fun adjustMapBounds(points: List<LatLng>) {
        if (points.size < 2) return

        // 计算轨迹边界
        val boundsBuilder = LatLngBounds.Builder()
        points.forEach { boundsBuilder.include(it) }

        // 设置地图显示范围（带边距）
        aMap!!.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
            boundsBuilder.build(),
            100
        ))
    }

    /**
     * aMap.clear() removes what was drawn on the map, and the fields are reset so nothing keeps a
     * reference to the removed overlay or markers.
     */
    private fun clearMapOverlays() {
        aMap!!.clear()
        traceOverlay?.remove()
        traceOverlay = null
        startMarker = null
        endMarker = null
    }
}
