/*
 * Shows an incident's plots on an AMap view and lets the user add, move or delete them. The group
 * buttons fill the tool list from the tools map. Choosing a tool does one of three things: it asks
 * the view model for unplotted vehicles or people, drops a DotPlotGroup over the map, or adds a
 * PlottingFreeArea for hand drawing. Finished points come back through getScreenLocation, which
 * converts them to map coordinates and saves them through PlottingMapViewModel. A non -1 value on
 * biaohuiZTLiveData reloads the plot list. With flag "onlyRead", the tools are hidden and plot
 * clicks are not handled.
 */
package com.cn.talrovo.chinafree.ui.warn.command

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.Polyline
import com.amap.api.services.core.LatLonPoint
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.databinding.FragmentPlottingMapBinding
import com.cn.talrovo.chinafree.entity.DrawEntity
import com.cn.talrovo.chinafree.listener.ScreenLocationImp
import com.cn.talrovo.chinafree.ui.plotting.BiaoHuiJLActivity
import com.cn.talrovo.chinafree.ui.plotting.DotPlotGroup
import com.cn.talrovo.chinafree.ui.plotting.PlottingFreeArea
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.BhToolBean
import com.vincent.abcl.library_core.entity.BiaohuiEntity

/**
 * 灾情标绘地图：加载警情的标绘，选工具在地图上标点/线/面，点击标绘移动或删除。
 * flag "onlyRead" 只看不标；bhId 为需要定位的标绘。
 */
class PlottingMapFragment : CoreBaseFragment(), ScreenLocationImp {
    companion object {
        /**
         * All five values travel in the arguments bundle. initParam reads zqId, local, flag and
         * bhId back, and initData reads ajlx.
         */
        fun newInstance(zqId: String, local: LatLonPoint?, ajlx: String, flag: String, bhId: String) =
            PlottingMapFragment().apply {
                arguments = bundleOf("zqId" to zqId, "local" to local, "ajlx" to ajlx, "flag" to flag, "bhId" to bhId)
            }
    }

    val viewModel: PlottingMapViewModel by viewModels()
    private lateinit var vb: FragmentPlottingMapBinding
    private var zqId = ""
    private var local: LatLonPoint? = null
    private var flag = ""
    var bhId: String? = null
    var aMap: AMap? = null
    var isFristLoad = true
    var listBiaoHuiData: List<BiaohuiEntity> = listOf()
    /**
     * Overlays drawn for the loaded plots are kept in these lists so that uploadBiaohuiMarker can
     * remove them from the map and forget them.
     */
    val biaohuiMarkers = mutableListOf<Marker>()
    val biaohuiPolygon = mutableListOf<Polygon>()
    val biaohuiCircle = mutableListOf<Marker>()
    val biaohuiPolyline = mutableListOf<Polyline>()
    var showInfoMarker: Marker? = null
    /** 文字标绘的内容 */
    var plotText = ""
    /**
     * Holds the vehicle or person picked in the selection popup. getScreenLocation sends it as the
     * plot data for types 1 and 2. It is not reset after saving.
     */
    private var selectedEntity: Any? = null
    /**
     * The hand-drawing layer on the map, or null. clearOverlay sets it to null, and while it is
     * null getScreenLocation adds no layer offset to the points.
     */
    private var freeArea: PlottingFreeArea? = null
    private val toolAdapter by lazy { PlottingAdapter(this, R.layout.item_plotting_tool) }

    /**
     * Maps group labels to their tools; each tool has a title, a group and a plot type. Key order
     * matters: initView zips the keys, in insertion order, with the five group buttons, so the
     * first key goes to rtvCdll and the last to rtvBwz.
     */
    private val tools = mapOf(
        "出动力量" to listOf(BhToolBean("车辆", "出动车辆", 1), BhToolBean("人员", "出动人员", 2)),
        "标点" to listOf(
            BhToolBean("受灾点", "标点", 3), BhToolBean("交通管制", "标点", 5), BhToolBean("无法通过", "标点", 55)
        ),
        "标线" to listOf(
            BhToolBean("线", "标线", 4), BhToolBean("折线箭头", "标线", 41), BhToolBean("进攻箭头", "标线", 42)
        ),
        "标面" to listOf(BhToolBean("多边形", "标面", 43), BhToolBean("受灾面", "标面", 44)),
        "标文字" to listOf(BhToolBean("文字", "标文字", 6))
    )

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.fragment_plotting_map

    override fun initParam() {
        super.initParam()
        zqId = arguments?.getString("zqId") ?: ""
        local = arguments?.getParcelable("local")
        flag = arguments?.getString("flag") ?: ""
        bhId = arguments?.getString("bhId")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The map view must receive onCreate with the saved state before its map is read. Its
        // later lifecycle calls are forwarded in onResume, onPause and onDestroyView.
        vb = FragmentPlottingMapBinding.bind(requireView())
        vb.mapView.onCreate(savedInstanceState)
        aMap = vb.mapView.map
        // A latitude of 0.0 leaves the camera where it is. Any other position centres the camera
        // on the point at zoom 16.
        local?.takeIf { it.latitude != 0.0 }?.let {
            aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 16f))
        }
        vb.myJqwz.setOnClickListener {
            // changeLatLng moves the centre without changing the zoom.
            local?.let { aMap?.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(it.latitude, it.longitude))) }
        }
        vb.myLocation.setOnClickListener {
            // Does nothing while the map has no own-location fix.
            aMap?.myLocation?.let { aMap?.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(it.latitude, it.longitude))) }
        }
        vb.rrlMapType.setOnClickListener {
            XPopup.Builder(requireContext())
                .asCenterList("地图类型", arrayOf("卫星地图", "普通地图", "夜间地图", "导航地图"), MapTypeSelectListener(this))
                .show()
        }
        // In read-only mode no marker click listener is set, so plots cannot be moved or deleted.
        if (flag == "onlyRead") {
            vb.cvBhqy.visibility = View.GONE
            vb.llFinishBh.visibility = View.GONE
        } else {
            vb.rvBhlxTool.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            vb.rvBhlxTool.adapter = toolAdapter
            // The five buttons are paired with the keys by zip, so each button shows its group
            // label and opens that group's tools.
            listOf(vb.rtvCdll, vb.rtvBd, vb.rtvBx, vb.rtvBm, vb.rtvBwz).zip(tools.keys).forEach { (tv, key) ->
                tv.text = key
                tv.setOnClickListener { showTools(key) }
            }
            // The screen opens on the 标点 group with nothing selected.
            showTools("标点")
            vb.llFinishBh.visibility = View.GONE
            vb.llFinishBh.setOnClickListener {
                // The finish button is shown only for hand-drawn tools. It passes 2 for the 线 and
                // 折线箭头 tools (types 4 and 41) and 3 for every other case. With no tool selected
                // the type is -1, so 3 is passed.
                freeArea?.completeSelectedArea(if (selectedType() in listOf(4, 41)) 2 else 3)
            }
            // Returning true from onBiaohuiClick consumes the click. Returning false leaves the
            // click to the map's default handling.
            aMap?.setOnMarkerClickListener { marker -> onBiaohuiClick(marker) }
        }
    }

    /**
     * Left empty because setup happens in the overload that receives the saved state, which the
     * map view needs.
     */
    override fun initView() {
    }

    override fun initData() {
        super.initData()
        // The incident position and ajlx are given to the view model before the first plot list is
        // requested.
        viewModel.zqLonPoint = local
        viewModel.ajlx = arguments?.getString("ajlx") ?: ""
        viewModel.mBiaohuiListData.observe(this, BiaohuiObserver(this))
        viewModel.biaohuiZTLiveData.observe(this) {
            // 标绘增删改后重新加载
            if (it != -1) viewModel.getCurrentBiaoHuiList(zqId)
        }
        viewModel.cdllNoRecordListData.observe(this) { cars ->
            if (cars.isEmpty()) {
                com.haoge.easyandroid.easy.EasyToast.DEFAULT.show("暂无未标绘的车辆")
                return@observe
            }
            // Each row reads cljc and then cphm. The picked index selects the vehicle and stores
            // it in selectedEntity before showDot places a marker labelled with the row text.
            XPopup.Builder(requireContext()).asCenterList("选择车辆", cars.map { "${it.cljc} ${it.cphm}" }.toTypedArray()) { i, text ->
                selectedEntity = cars[i]
                showDot(1, text ?: "")
            }.show()
        }
        viewModel.ryllNoRecordListData.observe(this) { people ->
            if (people.isEmpty()) {
                com.haoge.easyandroid.easy.EasyToast.DEFAULT.show("暂无未标绘的人员")
                return@observe
            }
            // People are labelled by xm, blank when null. The same index picks the entity.
            XPopup.Builder(requireContext()).asCenterList("选择人员", people.map { it.xm ?: "" }.toTypedArray()) { i, text ->
                selectedEntity = people[i]
                showDot(2, text ?: "")
            }.show()
        }
        // Initial load of the incident's plots.
        viewModel.getCurrentBiaoHuiList(zqId)
    }

    private fun showTools(key: String) {
        // Each bean is copied with isSelected set to false. Selection then lives only on the
        // adapter's copies, and the shared tools map stays unselected.
        toolAdapter.setList(tools[key]?.map { it.copy(isSelected = false) })
    }

    /**
     * Returns the type of the first selected tool, or -1 when none is selected.
     */
    private fun selectedType() = toolAdapter.data.firstOrNull { it.isSelected == true }?.plotType ?: -1

    /**
     * 选中标绘工具：车辆、人员先选未标绘的力量，点类在地图中心放置标记，线、面在地图上手绘
     */
    fun setBhlxClick(position: Int) {
        // Exactly one row is marked selected, and notifyDataSetChanged redraws all of them.
        toolAdapter.data.forEachIndexed { i, item -> item.isSelected = i == position }
        toolAdapter.notifyDataSetChanged()
        // Any earlier overlay is removed first, so at most one DotPlotGroup or PlottingFreeArea is
        // over the map at a time.
        clearOverlay()
        val item = toolAdapter.getItem(position)
        when (item.plotType) {
            // Vehicle and person tools place nothing yet. The view model's unplotted list arrives
            // in the observers in initData, which show a picker and then call showDot.
            1 -> viewModel.getCdllNoRecordOfBiaohui(zqId)
            2 -> viewModel.getPersonRyllNoRecordOfBiaohui(zqId)
            3, 5, 55, 6 -> showDot(item.plotType, item.title ?: "")
            else -> {
                // Every other type, meaning 4, 41, 42, 43 and 44 in the tools map, is drawn by
                // hand. The layer fills flLayout and the finish button is shown.
                freeArea = PlottingFreeArea(requireContext(), this, item.plotType)
                vb.flLayout.addView(freeArea, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                vb.llFinishBh.visibility = View.VISIBLE
            }
        }
    }

    private fun showDot(plotType: Int, text: String) {
        clearOverlay()
        // Types 1, 2 and 5 have their own icons. Types 3, 55, 6 and any other type use the
        // select_plotting_tool_bd_szd icon.
        val icon = when (plotType) {
            1 -> R.drawable.select_plotting_tool_cdll_cl
            2 -> R.drawable.select_plotting_tool_cdll_ry
            5 -> R.drawable.select_plotting_tool_bd_jtgz
            else -> R.drawable.select_plotting_tool_bd_szd
        }
        vb.flLayout.addView(DotPlotGroup(requireContext(), icon, text, plotType, this))
    }

    private fun clearOverlay() {
        // Called before every new overlay and after each finished plot. It empties flLayout, drops
        // the drawing reference and hides the finish button.
        vb.flLayout.removeAllViews()
        freeArea = null
        vb.llFinishBh.visibility = View.GONE
    }

    /** 标绘完成：屏幕坐标转为地图坐标后保存；没有点表示取消 */
    override fun getScreenLocation(entity: DrawEntity) {
        // 手绘的点相对手绘层，标点的点为窗口坐标；都换成相对地图的坐标
        val origin = IntArray(2).also { freeArea?.getLocationInWindow(it) }
        // Both window positions must be read before clearOverlay detaches the layer and nulls
        // freeArea. With no freeArea, origin stays 0,0. For example, a drawn point (100, 200), a
        // layer at (0, 150) and a map at (0, 100) in the window give the map point (100, 250).
        val map = IntArray(2).also { vb.mapView.getLocationInWindow(it) }
        // Clearing happens before the empty check, so a cancelled plot still removes its overlay.
        clearOverlay()
        if (entity.pointList.isEmpty()) return
        // Without a projection the points cannot be converted, so nothing is saved.
        val projection = aMap?.projection ?: return
        val points = entity.pointList.map {
            // The sums are floats and are truncated to whole pixels by toInt.
            projection.fromScreenLocation(Point((it.x + origin[0] - map[0]).toInt(), (it.y + origin[1] - map[1]).toInt()))
        }
        val data: Any? = when (entity.plotType) {
            // Vehicle and person plots carry the picked entity, text plots carry plotText, and
            // every other type sends null data.
            1, 2 -> selectedEntity
            6 -> plotText
            else -> null
        }
        viewModel.addBiaohuiData(data, zqId, points, entity.plotType)
    }

    /** 点击标绘：移到地图中心或删除（受灾情况的点不能改） */
    private fun onBiaohuiClick(marker: Marker): Boolean {
        // Markers whose object is not a BiaohuiEntity are left to default handling.
        val entity = marker.`object` as? BiaohuiEntity ?: return false
        // Plots without an id are also ignored. So are SZD plots whose mc starts with "受灾点(",
        // because && binds before ||.
        if (entity.id.isNullOrEmpty() || entity.bhdxlxdm == Constant.BH_BHDXLXDM_SZD && entity.mc?.startsWith("受灾点(") == true) return false
        showInfoMarker = marker
        XPopup.Builder(requireContext()).asCenterList(entity.mc, arrayOf("移到地图中心", "删除")) { i, _ ->
            if (i == 0) {
                // aMap is non-null here because this listener is only registered on it. The marker
                // moves on screen first, and then the camera centre is uploaded as its new
                // position.
                val target = aMap!!.cameraPosition.target
                marker.position = target
                viewModel.uploadBiaoHuiMarker(entity, zqId, target)
            } else {
                // The id is non-empty here because it was checked above.
                viewModel.deltBiaoHuiMarker(zqId, entity.id!!, entity)
            }
        }.show()
        return true
    }

    /** 清除地图上已画的标绘 */
    fun uploadBiaohuiMarker() {
        // Removes every drawn overlay from the map and empties the four lists. showInfoMarker is
        // reset as well, because its marker has been removed.
        biaohuiMarkers.forEach { it.remove() }
        biaohuiCircle.forEach { it.remove() }
        biaohuiPolygon.forEach { it.remove() }
        biaohuiPolyline.forEach { it.remove() }
        biaohuiMarkers.clear()
        biaohuiCircle.clear()
        biaohuiPolygon.clear()
        biaohuiPolyline.clear()
        showInfoMarker = null
    }

    /** 标绘记录 */
    fun getHistoryBiaohuiData() {
        // Opens the plot record screen for this incident's zqId.
        BiaoHuiJLActivity.start(requireContext(), zqId)
    }

    override fun onResume() {
        super.onResume()
        vb.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        vb.mapView.onPause()
    }

    override fun onDestroyView() {
        // Forwarded before super.onDestroyView, so the map view is torn down while the fragment's
        // view still exists.
        vb.mapView.onDestroy()
        super.onDestroyView()
    }
}
