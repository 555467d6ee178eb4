/*
 * Shows the detail of one record, loaded by XcDetailViewModel.loadData using the "id" intent
 * extra. The LiveData observers registered in initView fill the text rows, set the editable state
 * from rwzt and place map markers. initData shows the progress view and calls mViewModel, so
 * initView must have run before it. The user can switch an editable record to completed: the
 * current AMap location fix and the bz text are sent through editDetail. On success the activity
 * posts a RefreshEvent, sends a system message carrying zqid and finishes.
 */
package com.cn.talrovo.chinafree.ui.me

import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.aries.ui.widget.alert.UIAlertView
import com.aries.ui.widget.progress.UIProgressView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.event.RefreshEvent
import com.cn.talrovo.chinafree.ui.chat.net.MessageApi
import com.cn.talrovo.chinafree.ui.chat.net.PmqEnum
import com.cn.talrovo.chinafree.utils.Logger
import com.galsafen.imlibrary.function.picker.util.ToastUtil
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.XcDetail
import com.vincent.abcl.librarybase.event.RxBus
import com.vincent.abcl.librarybase.utils.AppManager
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_xc_detail.*

class XcDetailActivity : CoreBaseActivity(), AMap.OnMyLocationChangeListener {
    lateinit var mViewModel: XcDetailViewModel
    lateinit var progressView: UIProgressView
    lateinit var id: String
    // Overwritten on each detail emission: only rwzt "1" gives true; any other value, including
    // null, gives false.
    var canEdit = true //记录rwzt 任务状态，用来控制是否能编辑
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_xc_detail
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.setTitle("")
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }

        //初始化
        id = intent.getStringExtra("id")
        initMap()
        mViewModel = ViewModelProviders.of(this).get(XcDetailViewModel::class.java)
        // Shown in initData and dismissed by the mRequestEnd observer whether the load succeeds or
        // fails.
        progressView = UIProgressView(this, 2).setMessage("加载中")
        mViewModel.detailData.observe(this, Observer {

            stv_xc_zt.setCenterString(it.mc)
            stv_xc_nr.setCenterString(it.nr)
            stv_xc_dz.setCenterString(it.rwdz)
            // The status text and the editable flag are chosen together, so the label always
            // matches the switch state that setViewEnable sets next.
            stv_xc_rwzt.setRightString(
                when (it.rwzt) {
                    "1" -> {
                        canEdit = true
                        "未完成"
                    }
                    else -> {
                        canEdit = false
                        "已完成"
                    }
                }
            )
            etv_xc_bz.setText(it.bz)

            //根据rwzt 是否为已完成 处理是否能编辑
            setViewEnable(canEdit)
            // Kept so the system message sent after a successful edit can carry it.
            zqid = it.zqid
            //处理地图
            handleMapControl(canEdit, it)
        })

        mViewModel.mRequestEnd.observe(this, Observer {
            progressView.dismiss()
            // A second value of -1 marks a failed load. The progress view is still dismissed
            // above, so it never stays on screen.
            if (it.second == -1) {
                ToastUtil.getInstance(this).showToast("获取详情失败！")
            }
        })

        mViewModel.editResult.observe(this, Observer {

            if (it) {
                RxBus.post(RefreshEvent("refresh"))
                val msg = HashMap<String, String>()
                // A null zqid is sent as an empty string rather than leaving the key out.
                msg["zqid"] = zqid?:""
                MessageApi.sendSystemMessage(
                        hashMapOf("cmd" to PmqEnum.BUZ_XCRW_UPDATE,"msg" to msg)
                )
                ToastUtil.getInstance(this).showToast("修改详情成功")
                finish()
            } else {
                ToastUtil.getInstance(this).showToast("修改详情失败")
            }

        })


    }

    // Relies on progressView and mViewModel being set in initView.
    override fun initData() {
        super.initData()

        progressView.setMessage("加载中...")
        progressView.show()
        mViewModel.loadData(id)


    }

    var zqid: String? = null
    /**
     * 根据任务状态 处理地图 标记点
     */
    private fun handleMapControl(canEdit: Boolean, detail: XcDetail) {
        //始终设置任务目标点的标记点；
        //当任务为已完成的时候 另设置完成点的标记点；

        try {

            // gis_y is passed as latitude and gis_x as longitude. A null or non-numeric value
            // throws, is logged by the catch below, and also skips attaching the locate-button
            // listener.
            aMap.addMarker(
                MarkerOptions()
                    .position(LatLng(detail.gis_y!!.toDouble(), detail.gis_x!!.toDouble()))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_xc_target))
            )
            // The click re-reads the target coordinates and animates to them at zoom 17 with no
            // tilt or bearing.
            rtv_xc_loc.setOnClickListener {
                val latLng = LatLng(detail.gis_y!!.toDouble(), detail.gis_x!!.toDouble())
                val cameraPosition = CameraPosition(latLng, 17f, 0f, 0f)
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
                aMap.animateCamera(cameraUpdate)
            }

        } catch (ex: Exception) {
            Logger.e(ex.message)
        }


        // The finish marker is added only for completed records whose gis_y_js and gis_x_js are
        // both non-empty.
        if (canEdit) return

        if (TextUtils.isEmpty(detail.gis_y_js) || TextUtils.isEmpty(detail.gis_x_js)) return

        try {
            aMap.addMarker(
                MarkerOptions()
                    .position(
                        LatLng(
                            detail.gis_y_js!!.toDouble(),
                            detail.gis_x_js!!.toDouble()
                        )
                    )
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_xc_finish))
            )

        } catch (ex: Exception) {
            Logger.e(ex.message)
        }
    }

    /**
     * 设置控件的状态
     *
     * @param enable true 填写的状态；false 仅展示详情
     */
    private fun setViewEnable(enable: Boolean) {
        // The switch shows the completed state: it is checked exactly when editing is off, and it
        // is disabled then, so the click listener below can only reach alertTips while editing is
        // allowed.
        stv_xc_rwzt.findViewById<SwitchCompat>(R.id.sRightSwitchId).isChecked = !enable
        stv_xc_rwzt.findViewById<SwitchCompat>(R.id.sRightSwitchId).isEnabled = enable
        stv_xc_rwzt.findViewById<SwitchCompat>(R.id.sRightSwitchId)
            .setOnClickListener {

                //只有在能编辑的状态下才能显示提示
                if (enable)
                    alertTips()
            }

        // The bz field follows the same flag, so a completed record is read-only.
        etv_xc_bz.isEnabled = enable
    }

    //rw_zt 转变的时候提示
    private fun alertTips() {
        val checked = stv_xc_rwzt.findViewById<SwitchCompat>(R.id.sRightSwitchId).isChecked
        // Only turning the switch on asks for confirmation; turning it off needs no dialog.
        if (!checked) return
        UIAlertView(AppManager.currentActivity()).setTitle("警告").setMessage("是否在当前位置将巡查任务修改成已完成？")
            .setNegativeButton("取消",DialogInterface.OnClickListener { _, _ ->
                stv_xc_rwzt.findViewById<SwitchCompat>(R.id.sRightSwitchId).isChecked = false

            }).setPositiveButton("确定",DialogInterface.OnClickListener { _, _ ->
                if (!::myLocation.isInitialized) {
                    // Without a location fix from onMyLocationChange, the switch is reset so the
                    // screen does not show a change that was never sent.
                    stv_xc_rwzt.findViewById<SwitchCompat>(R.id.sRightSwitchId).isChecked = false
                    ToastUtil.getInstance(this@XcDetailActivity).showToast("暂未获取到当前位置，请稍后重试")
                    return@OnClickListener
                }
                progressView.setMessage("修改中...")

                // The trimmed bz text is sent with longitude before latitude, both as strings. The
                // outcome arrives through the editResult observer.
                mViewModel.editDetail(
                    id,
                    etv_xc_bz.text.trim().toString(),
                    myLocation.longitude.toString(),
                    myLocation.latitude.toString()
                )

            }).show()
    }

    lateinit var aMap: AMap
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is handed to the MapView, as AMap's MapView requires its lifecycle calls
        // to be forwarded.
        mapView.onCreate(savedInstanceState)
    }

    private fun initMap() {
        // Registers this activity for location updates and enables the blue location dot, which
        // starts continuous locating.
        aMap = mapView.map
        aMap.addOnMyLocationChangeListener(this)
        aMap.uiSettings.isMyLocationButtonEnabled = true // 设置默认定位按钮是否显示，非必需设置。
        aMap.isMyLocationEnabled = true // 设置为true表示启动显示定位蓝点，默认是false

        val myLocationStyle = MyLocationStyle()
        myLocationStyle.let {
            // A fix is requested every 2000 ms. LOCATION_TYPE_LOCATE shows the position without
            // the camera following it.
            it.interval(2000)
            // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
            it.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
            it.showMyLocation(true)
        }
        aMap.setMyLocationStyle(myLocationStyle)

        aMap.uiSettings.run {
            isZoomControlsEnabled = false
            isCompassEnabled = false
        }

        // Sets the default zoom to 17, the same level the locate button uses.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17f))

    }

    lateinit var myLocation: Location

    override fun onMyLocationChange(location: Location?) {
        // Null updates are ignored, so myLocation keeps the last valid fix.
        location?.run {
            myLocation = this

        }

    }

    // The remaining lifecycle overrides forward each callback to the MapView after the activity's
    // own handling.
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()

    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    // Lets the MapView add its own state to the bundle, which onCreate hands back to it.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }
}
