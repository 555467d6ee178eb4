/*
 * Fragment where the user sets a start and destination, picks a routing preference, sees the
 * planned routes on a map and hands the chosen route to navigation. Arguments carry the start and
 * end Tips and a JSON strategy list, and initData feeds them into CalculateRouteVM. observe then
 * links the VM's LiveData to the two text fields, the two horizontal adapters and the map. When
 * reCalculateRoute emits true, CalculateRouteHelper plans a route, and its paths are drawn through
 * mVM.drawPaths. Location updates fill an empty start, and POI picker results come back through
 * onActivityResult.
 */
package com.cn.talrovo.chinafree.ui.map

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusTextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.FragmentCalculateRouteBinding
import com.cn.talrovo.chinafree.exptensions.*
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_map.ui.NavigationActivity
import com.vincent.abcl.library_map.ui.PoiSearchActivity
import com.vincent.abcl.library_map.utils.WeatherHolder
import java.io.File

/**
 * 地图路线规划
 */
class CalculateRouteFragment : Fragment() {
    /**
     * Argument keys shared by newInstance, which writes the bundle, and initData, which reads it
     * back.
     */
    companion object {
        const val KEY_START_ADDRESS = "KEY_START_ADDRESS"
        const val KEY_END_ADDRESS = "KEY_END_ADDRESS"
        const val KEY_STRATEGY_LIST = "KEY_STRATEGY_LIST"

        /**
         * @param start 出发地
         * @param end 目的地
         * @param strategyList 偏好，可空
         */
        fun newInstance(start: Tip?, end: Tip?, strategyList: List<CalculateRoutStrategy>?): CalculateRouteFragment {
            val fragment = CalculateRouteFragment()
            val args = Bundle()
            start?.apply {
                args.putParcelable(KEY_START_ADDRESS, this)
            }
            end?.apply {
                args.putParcelable(KEY_END_ADDRESS, this)
            }
            // A null strategyList falls back to the three default options, so the bundle always
            // holds a JSON list that initData can parse.
            args.putString(KEY_STRATEGY_LIST, Gson().toJson(strategyList ?: createDefaultStrategy()))
            fragment.arguments = args
            return fragment
        }

        /**
         * Built in a fixed order, so the strategy bar shows these three options in this order when
         * the caller passes none.
         */
        fun createDefaultStrategy() = listOf(CalculateRoutStrategy.CRStrategyBuild.buildDbydOption(), CalculateRoutStrategy.CRStrategyBuild.buildBzgsOption(), CalculateRoutStrategy.CRStrategyBuild.buildGsyxOption())
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; every later access uses ?. so calls made
     * after the view is gone do nothing.
     */
    private var mVB: FragmentCalculateRouteBinding? = null
    var aMap: AMap? = null
    var mLocation: Location? = null
    /**
     * Scoped to the fragment rather than its view, so start, end, strategy and paths survive view
     * recreation; onDestroyView clears only paths and route.
     */
    val mVM by viewModels<CalculateRouteVM>()
    private val calculateRouteHelper: CalculateRouteHelper by lazy { CalculateRouteHelper(this) }

    private val mStrategyAdapter by lazy {
        object : BaseQuickAdapter<CalculateRoutStrategy, BaseViewHolder>(R.layout.item_route_strategy) {
            override fun convert(helper: BaseViewHolder, item: CalculateRoutStrategy) {
                val textView = helper.getView<RadiusTextView>(R.id.strategy_text)
                textView.text = item.name
                // The selected strategy is found by comparing with == against mVM.strategy; it
                // gets blue text and stroke, and every other item gets gray. Clicking an item
                // sends it to the VM, whose strategy observer redraws the list.
                val color = if (item == mVM.strategy.value) 0xff4287ff.toInt() else 0xff666666.toInt()
                textView.delegate.setTextColor(color)
                textView.delegate.setStrokeColor(color)
                textView.singleClick {
                    mVM.changeStrategy(item)
                }
            }
        }
    }

    private val mPathAdapter by lazy {
        object : BaseQuickAdapter<AMapNaviPath, BaseViewHolder>(R.layout.item_map_path) {
            override fun convert(helper: BaseViewHolder, item: AMapNaviPath) {
                val labels = item.labels
                // A label string with three or more comma-separated parts, such as "a,b,c", is
                // shown as "推荐"; otherwise the raw labels are shown.
                helper.setText(R.id.tv_labels, if (labels.split(",").size > 2) "推荐" else item.labels)
                                helper.setText(com.galsafen.imlibrary.R.id.tv_time, getTime(item.allTime))
                helper.setText(com.galsafen.imlibrary.R.id.tv_length, getLength(item.allLength))
                // The selected state follows mVM.selectPath, and the selectPath observer calls
                // notifyDataSetChanged so this is re-evaluated after each click.
                helper.itemView.isSelected = mVM.selectPath.value == item
                helper.itemView.singleClick {
                    mVM.setSelectPath(item)
                }
            }
        }
    }


    private val mOnLocationChangeListener = AMap.OnMyLocationChangeListener {
        mLocation = it
        // The current position becomes the start only while no start is set, so a start from the
        // arguments or the picker is never replaced. mLocation is always refreshed for the locate
        // button.
        if (mVM.start.value == null) {
            val tip = Tip()
            tip.setPostion(LatLonPoint(it.latitude, it.longitude))
            tip.name = "我的位置"
            mVM.changeStartAddress(tip)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 comes from layoutStart and 200 from layoutEnd. A canceled result, null
        // data or a missing "data" extra returns without changing anything.
        if (resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            100 -> mVM.changeStartAddress(data?.getParcelableExtra<Tip>("data") ?: return)
            200 -> mVM.changeEndAddress(data?.getParcelableExtra<Tip>("data") ?: return)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_calculate_route, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mVB = FragmentCalculateRouteBinding.bind(view).apply {
            //mapview
            aMap = mapView.init(lifecycle, savedInstanceState)?.apply {
                hideZoomView()
                moveToChengDu()
                zoomTo(16f)
            }
            //策略列表
            strategyList.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = mStrategyAdapter
            }
            //路径列表
            rlWays.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = mPathAdapter
                // Adds an 8 dp left offset to each route card.
                addItemOffsets { outRect, parent, state ->
                    outRect.left = 8.dp2px()
                }
            }
            //去导航
            stvNav.singleClick {
                // Without a selected route id the user only sees a toast. Otherwise the navigation
                // singleton is told which planned route to use before toNav offers the navigation
                // choices.
                val routeId = mVM.selectedRouteId ?: return@singleClick EasyToast.DEFAULT.show("请先选择一条线路")
                AMapNavi.getInstance(requireContext()).selectRouteId(routeId)
                toNav()
            }
            ivBack.singleClick {
                activity?.onBackPressed()
            }
            ivLocation.singleClick {
                mLocation?.apply {
                    aMap?.moveToCenter(latitude, longitude)
                }
            }

            // Both pickers get the current city code. The request code decides in onActivityResult
            // whether the chosen Tip becomes the start or the end.
            layoutStart.singleClick {
                startActivityForResult(Intent(requireContext(), PoiSearchActivity::class.java).putExtra("city", WeatherHolder.cityCode), 100)
            }
            layoutEnd.singleClick {
                startActivityForResult(Intent(requireContext(), PoiSearchActivity::class.java).putExtra("city", WeatherHolder.cityCode), 200)
            }

        }
        startLocation()
        initData()
        observe()
    }

    /**
     * Forwards to the map view so its state can be restored when init receives savedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mVB?.mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the VM's paths and route because the VM outlives the view. The binding and map
        // are then dropped so later callbacks find null.
        mVM.clearPathAndRout()
        mVB = null
        aMap = null
    }

    private fun initData() {
        mVM.changeStartAddress(arguments?.getParcelable<Tip?>(KEY_START_ADDRESS))
        mVM.changeEndAddress(arguments?.getParcelable<Tip?>(KEY_END_ADDRESS))
        // A missing or blank string leaves the VM's strategy list unchanged; otherwise the JSON
        // from newInstance is parsed back into an ArrayList.
        arguments?.getString(KEY_STRATEGY_LIST)?.apply {
            if (isNotBlank()) {
                mVM.setStrategyList(Gson().fromJson(this, object :TypeToken<ArrayList<CalculateRoutStrategy>>(){}.type))
            }
        }
    }


    /**
     * Requests location updates every 2000 ms and routes them to mOnLocationChangeListener; with
     * no map, nothing is registered.
     */
    private fun startLocation() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.interval(2000)
        myLocationStyle.myLocationType(5)
        aMap?.setMyLocationStyle(myLocationStyle)
        aMap?.isMyLocationEnabled = true
        aMap?.addOnMyLocationChangeListener(mOnLocationChangeListener)
    }

    private fun observe() {
        // A null Tip clears the field to an empty string.
        mVM.start.observe(viewLifecycleOwner, Observer {
            mVB?.etStart?.setText(it?.name ?: "")
        })
        mVM.end.observe(viewLifecycleOwner, Observer {
            mVB?.etEnd?.setText(it?.name ?: "")
        })
        mVM.strategys.observe(viewLifecycleOwner, Observer {
            mStrategyAdapter.setList(it)
        })
        mVM.strategy.observe(viewLifecycleOwner, Observer {
            mStrategyAdapter.notifyDataSetChanged()
        })
        mVM.reCalculateRoute.observe(viewLifecycleOwner, Observer {
            if (it)
                // The planning call uses !! on start, end and strategy, so the VM must have all
                // three set whenever it emits true.
                calculateRouteHelper.planRoute(mVM.start.value!!.toNaviLatLng(), mVM.end.value!!.toNaviLatLng(), mVM.strategy.value!!)
        })
        // The adapter gets the map's values, so the cards follow that collection's iteration
        // order.
        mVM.paths.observe(viewLifecycleOwner, Observer {
            mPathAdapter.setList(it?.values)
        })
        mVM.selectPath.observe(viewLifecycleOwner, Observer {
            mPathAdapter.notifyDataSetChanged()
            it?.apply {
                // After the list refresh, the camera fits the path's start and end points with
                // padding 100, posted on the root view with a 200 ms delay.
                mVB?.root?.postDelayed({ aMap?.moveAllPointInScreen(arrayOf(LatLng(startPoint.latitude, startPoint.longitude), LatLng(endPoint.latitude, endPoint.longitude)), 100) }, 200)
            }
        })
        // New planned paths are drawn only while the map exists.
        calculateRouteHelper.paths.observe(viewLifecycleOwner, Observer {
            aMap?.apply {
                mVM.drawPaths(it, this)
            }
        })
        // Only status value 3 produces feedback, a retry toast; other values are ignored.
        calculateRouteHelper.status.observe(viewLifecycleOwner, Observer {
            if (it == 3) {
                EasyToast.DEFAULT.show("线路规划失败，请重试")
            }
        })
    }

    fun toNav() {
        // With no destination point, no chooser is shown. Option 0 opens the in-app
        // NavigationActivity. Options 1 and 2 open the destination's coordinates in an external
        // map app through a URI intent, or show a toast when that app is not found.
        mVM.end.value?.point?.apply {
            XPopup.Builder(requireContext())
                .asBottomList("导航选择", arrayOf("内置地图", "高德地图", "百度地图")) { position, text ->
                    when (position) {
                        0 -> startActivity(Intent(requireContext(), NavigationActivity::class.java))
                        1 -> if (isInstallByRead("com.autonavi.minimap")) {
                            val pin = Intent()
                            pin.action = Intent.ACTION_VIEW
                            pin.addCategory(Intent.CATEGORY_DEFAULT)
                            val loca =
                                "androidamap://viewReGeo?lat=$latitude&lon=$longitude&dev=0&t=0&sourceApplication=andr.galsafen.ChinaFree"
                            pin.data = Uri.parse(loca)
                            startActivity(pin)
                        } else {
                            EasyToast.DEFAULT.show("您未安装高德地图")
                        }
                        2 -> if (isInstallByRead("com.baidu.BaiduMap")) {
                            val baiduUri = Intent()
                            baiduUri.data =
                                Uri.parse("baidumap://map/geocoder?location=$latitude,$longitude&coord_type=wgs84&src=andr.galsafen.ChinaFree")
                            startActivity(baiduUri)
                        } else {
                            EasyToast.DEFAULT.show("您未安装百度地图")
                        }
                    }
                }
                .show()
        }
    }

    /**
     * 该位置判断手机是否安装某个应用
     */
    private fun isInstallByRead(packageName: String): Boolean {
        // Decides installation only by whether a directory named for the package exists under
        // /data/data.
        return File("/data/data/$packageName").exists()
    }

    /**
     * 获取时间描述
     */
    fun getTime(allTime: Int): String {
        // Times strictly over one hour become hours plus leftover minutes: 5400 becomes "1小时30分钟"
        // and 7200 becomes "2小时". Exactly 3600 takes the else branch and gives "60分钟". Leftover
        // seconds are dropped.
        return when {
            allTime > 60 * 60 -> {
                val time = allTime % 3600 / 60
                val second = if (time == 0) "" else "${time}分钟"
                "${allTime / 3600}小时$second"
            }
            else -> "${allTime / 60}分钟"
        }
    }

    /**
     * 获取长度描述
     */
    fun getLength(allLength: Int): String {
        // Lengths strictly over 1000 m become kilometres plus leftover metres: 2500 becomes
        // "2公里500米" and 3000 becomes "3公里". Exactly 1000 gives "1000米".
        return when {
            allLength > 1000 -> {
                val len = allLength % 1000
                val mi = if (len > 0) "${len}米" else ""
                "${allLength / 1000}公里$mi"
            }
            else -> "${allLength}米"
        }
    }

}
