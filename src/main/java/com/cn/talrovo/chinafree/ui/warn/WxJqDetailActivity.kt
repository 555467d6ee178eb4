/*
 * Shows, for one case id, the micro fire stations that were notified (a paging list), their
 * feedback records (a vertical list) and a map with the case marker, station terminal markers and
 * nearby hydrant markers. onCreate sets up the map first, then observe() starts three ViewModel
 * loads and subscribes to their LiveData. The case-info observer places the case marker, centres
 * the map and starts a nearby query on the second ViewModel; that result feeds the hydrant
 * markers. Marker lists are kept as fields and reused by setMarkers, so each new result moves,
 * re-icons, adds or destroys markers rather than rebuilding them all.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.ActivityWxJqDetailBinding
import com.cn.talrovo.chinafree.databinding.PageWxInfoBinding
import com.cn.talrovo.chinafree.exptensions.changeMapType
import com.cn.talrovo.chinafree.exptensions.createBitmap
import com.cn.talrovo.chinafree.exptensions.get02Point
import com.cn.talrovo.chinafree.exptensions.hideZoomView
import com.cn.talrovo.chinafree.exptensions.init
import com.cn.talrovo.chinafree.exptensions.load
import com.cn.talrovo.chinafree.exptensions.moveToCenter
import com.cn.talrovo.chinafree.exptensions.setImage
import com.cn.talrovo.chinafree.exptensions.setPosition
import com.cn.talrovo.chinafree.exptensions.setVisibility
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.exptensions.zoomTo
import com.cn.talrovo.chinafree.ui.MediaPreviewActivity
import com.cn.talrovo.chinafree.utils.DateUtils
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.AroundBean
import com.vincent.abcl.library_core.entity.JqWxInfo
import com.vincent.abcl.library_core.entity.MarkerPosition
import com.vincent.abcl.library_core.entity.Terminal
import com.vincent.abcl.library_core.entity.WxJqFeedbackRecord
import com.vincent.abcl.library_map.data.mapLayerIcon
import com.vincent.abcl.library_map.model.AroundViewModel
import com.vincent.abcl.library_map.utils.Converter
import kotlin.random.Random

/**
 * 已通知微型消防站及反馈记录的详情页面
 */

class WxJqDetailActivity : CoreBaseActivity() {

    companion object {
        const val KEY_ZQID = "KEY_ZQID"

        /**
         * Passes only the case id as an extra; the screen reads it back through zqId.
         */
        fun start(context: Context, zqId: String) {
            val intent = Intent(context, WxJqDetailActivity::class.java)
            intent.putExtra(KEY_ZQID, zqId)
            context.startActivity(intent)
        }
    }

    /**
     * Null until initMap runs; most callers use safe calls, but createMarker dereferences it with
     * !!, so markers can only be created after initMap.
     */
    internal var aMap: AMap? = null
    /**
     * Binds lazily to the view with id root, so it must not be touched before the layout from
     * initContentView is set.
     */
    private val mVB: ActivityWxJqDetailBinding by lazy {
        ActivityWxJqDetailBinding.bind(findViewById(R.id.root))
    }
    internal val mVM: WxJqDetailViewModel by viewModels()
    private val mAroundVM: AroundViewModel by viewModels()

    /**
     * Holds both the filtered xhsPosition markers and the nearby-query markers; whichever observer
     * fires last reshapes this shared list.
     */
    private val markerXHS = arrayListOf<Marker>()
    private val markerTerminal = arrayListOf<Marker>()

    /**
     * Created by the first non-null case info and moved on later updates; the locate button reads
     * its position.
     */
    internal var markerZq : Marker? = null

    /**
     * Falls back to a fixed literal id when the intent carries no extra.
     */
    private val zqId by lazy {
        intent.getStringExtra(KEY_ZQID) ?: "82121e70416cd6d45421715683635420"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initMap must come before observe so that aMap exists when observers start creating
        // markers.
        initMap(savedInstanceState)
        observe()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_wx_jq_detail
    }

    override fun initView() {
        // Placeholder indicator state until wxList arrives and resets the point count.
        mVB.pagePoint.setPointNum(3)
        mVB.pagePoint.setSelectedPosition(1)
        mVB.pagePoint.setSelectedColor(resources.getColor(com.cn.talrovo.chinafree.R.color.main_color))

        mVB.titleToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        mVB.page.run {
            adapter = mPageAdapter
            // Keeps the dot indicator in step with the page the user swipes to.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mVB.pagePoint.setSelectedPosition(position)
                }
            })
        }

        mVB.feedbackList.run {
            layoutManager = LinearLayoutManager(this@WxJqDetailActivity,LinearLayoutManager.VERTICAL,false)
            adapter = mFeedbackAdapter
        }

        // Open and close both flip the same ViewModel flag; the isShowMapOpe observer then swaps
        // which buttons are visible.
        mVB.ope.singleClick{
            mVM.changeMapOpeViewStatus()
        }

        mVB.opeClose.singleClick{
            mVM.changeMapOpeViewStatus()
        }

        mVB.opeModel.singleClick {
            aMap?.changeMapType()
        }

        mVB.opeLocation.singleClick {
            // Does nothing until the case marker exists.
            markerZq?.run {
                position?.run {
                    aMap?.moveToCenter(latitude,longitude)
                }
            }
        }

        mVB.opeJj.singleClick {
            mVM.changeMapSize()
        }

        mVB.opeXhs.singleClick {
            mVM.changeShowXhs()
        }


        mVB.image.singleClick {
            // Opens the preview with a copy of every feedback media item; a null or empty list is
            // ignored.
            mVM.fkMedias.value?.run {
                if (isNotEmpty()){
                    MediaPreviewActivity.start(this@WxJqDetailActivity, ArrayList(this))
                }
            }
        }
    }

    private fun initMap(savedInstanceState: Bundle?){
        // The map view is tied to the activity lifecycle and restored from the saved state.
        aMap = mVB.mapView.init(lifecycle, savedInstanceState)
        aMap?.hideZoomView()
        aMap?.zoomTo(16f)
    }

    private fun observe() {
        // Requests are fired before the observers attach; LiveData still hands each new observer
        // its latest value, so results are not lost.
        mVM.getXfzxx(zqId)
        mVM.getFkxx(zqId)
        mVM.getZqxx(zqId)

        mVM.isMapFullScreen.observe(this){
            // Null counts as not full screen, so the detail panel stays visible by default.
            mVB.detailGroup.setVisibility(it != true)
        }

        mVM.isShowMapOpe.observe(this){
            changeOpeView(it)
        }

        mVM.isShowXhs.observe(this){
            // Applies to markers already on the map; markers created later take the flag through
            // setMarkers.
            setXhsMarkerVisible(it)
            mVB.opeXhs.setImageResource(if (it) R.mipmap.icon_map_xhs_checked else R.mipmap.icon_map_xhs)
        }

        mVM.wxList.observe(this){
            mPageAdapter.run {
                setList(it)
            }

            mVB.wxzNum.text = "已通知微型消防站(${it?.size ?: 0})"

            // The indicator shows only for more than one station, e.g. 2 stations give 2 dots, 1
            // station hides it.
            mVB.pagePoint.setVisibility((it?.size ?: 0) > 1)

            mVB.pagePoint.setPointNum(it?.size ?: 0)

            // Flattens every station's terminals into one list; e.g. stations with 3 and 0
            // terminals give 3 markers, all with the same icon.
            val terminals = arrayListOf<Terminal>()
            it?.forEach {
                it.terminalList?.forEach {
                    terminals.add(it)
                }
            }
            setMarkers(markerTerminal,terminals.map {
                MarkerPosition().apply {
                    gis_x = it.gis_x
                    gis_y = it.gis_y
                    icon = R.mipmap.counter_terrorism_alarm
                }
            })

        }

        mVM.fkTexts.observe(this) {
            mFeedbackAdapter.setList(it)
        }

        mVM.fkMedias.observe(this){
            // Shows a placeholder when there is no media, otherwise only the first item's
            // thumbnail.
            if (it.isNullOrEmpty()){
                mVB.image.setImageResource(R.mipmap.icon_msg_image)
            }else{
                mVB.image.load(IMSConfig.getDownloadFormatUrl(it[0].getUrl()))
            }
        }

        mVM.xhsPosition.observe(this){
            // Keeps only hydrant entries; their visibility follows the current toggle value.
            setMarkers(markerXHS, it.filter { it.isXhs()}, mVM.isShowXhs.value == true)
        }

        mVM.zqxx.observe(this) {
            // A null case info leaves the map and pages unchanged.
            if (it == null){
               return@observe
            }

            // Picks the case marker icon from the case type code; any unlisted code, or null, gets
            // the generic icon.
            val ajxzLogo = when(it.ajlx) {
                "10000" -> R.mipmap.icon_ajlx_hzpj_76
                "20000" -> R.mipmap.icon_ajlx_qxjy_76
                "30000" -> R.mipmap.icon_ajlx_fkpb_76
                "40000" -> R.mipmap.icon_ajlx_gwzq_76
                "50000" -> R.mipmap.icon_ajlx_shjz_76
                else -> R.mipmap.icon_ajlx_qt_76
            }
            // gis_y is passed as latitude and gis_x as longitude; missing coordinates become an
            // empty string, which fails to parse and leaves the marker as it was.
            markerZq = createOrChangeMarker(markerZq, it.gis_y ?: "", it.gis_x ?: "", res = ajxzLogo)

            // The case status code is shared by all station pages, so every page is rebound to
            // show it.
            mPageAdapter.ajztdm = it.ajztdm
            mPageAdapter.notifyDataSetChanged()

            it.get02Point()?.run {
                aMap?.moveToCenter(latitude, longitude)
            }

            // Starts the nearby query around the case coordinates for type 8; its result arrives
            // in mAroundResult below.
            mAroundVM.queryAroundSelect("1000", intArrayOf(8), it.gis_x, it.gis_y)
        }

        mAroundVM.mAroundResult.observe(this) {
            val markerPositions = arrayListOf<MarkerPosition>()
            // Only the first result group is used, and entries lacking either coordinate are
            // skipped so setMarkers never parses a blank.
            if (it.isNotEmpty()) {
                it[0].list.forEach {
                    if (it.gis_x.isNullOrBlank() || it.gis_y.isNullOrBlank()) return@forEach
                    val erh = MarkerPosition().apply {
                        gis_x = it.gis_x ?: ""
                        gis_y = it.gis_y ?: ""
                        icon = getAroundResIcon(it)
                    }
                    markerPositions.add(erh)
                }
            }

            // Markers follow the current state of the hydrant layer toggle.
            setMarkers(markerXHS, markerPositions, mVM.isShowXhs.value == true)
        }
    }

    // 类型 8 按 kyzt、cls、szxs 选择图标，其余类型取图层图标
    @DrawableRes
    private fun getAroundResIcon(data: AroundBean): Int {
        // Examples: kyzt "1", cls "2", szxs "20" gives snxhs_zy; kyzt "1", cls "0", szxs "12"
        // gives dxxhs; kyzt "0", szxs "12" gives dxxhs_lx; any other kyzt falls back to the plain
        // icons by szxs.
        return if (data.type == 8) {
            when {
                data.kyzt == "1" -> {
                    when {
                        ((data.cls == null || data.cls == "") || data.cls == "0") -> {
                            when {
                                data.szxs == "12" -> R.mipmap.dxxhs
                                data.szxs == "20" -> R.mipmap.snxhs
                                else -> R.mipmap.dsxhs
                            }
                        }
                        data.szxs == "12" -> R.mipmap.dxxhs_zy
                        data.szxs == "20" -> R.mipmap.snxhs_zy
                        else -> R.mipmap.dsxhs_zy
                    }
                }
                data.kyzt == "0" -> {
                    when {
                        data.szxs == "12" -> R.mipmap.dxxhs_lx
                        data.szxs == "20" -> R.mipmap.snxhs_lx
                        else -> R.mipmap.dsxhs_lx
                    }
                }
                else -> {
                    when {
                        data.szxs == "12" -> R.mipmap.dxxhs
                        data.szxs == "20" -> R.mipmap.snxhs
                        else -> R.mipmap.dsxhs
                    }
                }
            }
        } else {
            // Other types take their icon from the shared layer icon table keyed by type.
            mapLayerIcon[data.type]
        }
    }


    /**
     * The collapsed button is the inverse of the expanded tool buttons, so exactly one state shows
     * at a time.
     */
    private fun changeOpeView(isShow: Boolean) {
        mVB.ope.setVisibility(!isShow)
        mVB.opeClose.setVisibility(isShow)
        mVB.opeXhs.setVisibility(isShow)
        mVB.opeJj.setVisibility(isShow)
        mVB.opeLocation.setVisibility(isShow)
        mVB.opeModel.setVisibility(isShow)
    }

    private fun setXhsMarkerVisible(isVisible: Boolean) {
        markerXHS.forEach { it.isVisible = isVisible }
    }


    /**
     * Reconciles markers with positions by index. Example: 5 markers and 3 positions destroy
     * indices 4 and 3, then reuse 0 to 2; 2 markers and 4 positions reuse 0 and 1 and append two
     * new ones. Each position needs numeric gis_y (latitude) and gis_x (longitude), which are
     * converted to GCJ-02 before placing.
     */
    private fun setMarkers(markers: ArrayList<Marker>, positions: List<MarkerPosition>, isVisible: Boolean = true) {
        if (positions.size < markers.size) {
            // Removing from the end keeps the lower indices valid while the list shrinks.
            for (i in markers.size - 1 downTo positions.size) {
                val needRemovePosition = markers.removeAt(i)
                needRemovePosition.destroy()
            }
        }

        positions.forEachIndexed { index, markerPosition ->
            val latitude = markerPosition.gis_y.toDouble()
            val longitude = markerPosition.gis_x.toDouble()
            if (index < markers.size) {
                val marker = markers[index]
                val latLng = Converter.toGCJ02Point(latitude, longitude)
                marker.setPosition(latLng!!.latitude, latLng.longitude)

                //执行图标替换
                val oldPosition = marker.`object` as? MarkerPosition
                // The icon is reset only when it differs from the one stored on the marker,
                // avoiding a new bitmap for unchanged entries.
                if (null == oldPosition || oldPosition.markerIcon != markerPosition.markerIcon) {
                    marker.setImage(markerPosition.markerIcon)
                }

                // Stored so the next call can compare icons against it.
                marker.`object` = markerPosition
                marker.isVisible = isVisible
            } else {
                val m = createMarker(markerPosition.gis_y, markerPosition.gis_x, "", markerPosition.markerIcon)
                m.`object` = markerPosition
                m.isVisible = isVisible
                markers.add(m)
            }

        }
    }

    /**
     * 创建或更改Marker样式
     */
    private fun createOrChangeMarker(
        marker: Marker?,
        lat: String,
        lng: String,
        title: String? = null,
        @DrawableRes res: Int
    ): Marker? {
        // Starts from the given marker so a parse or conversion failure returns it unchanged, or
        // null when none existed yet.
        var result: Marker? = marker
        try {
            val latLng = Converter.toGCJ02Point(lat.toDouble(), lng.toDouble())
            if (marker == null) {
                // A new marker repeats the coordinate conversion inside createMarker; the
                // converted value above is used only for moving an existing one.
                result = createMarker(lat, lng, title, res)
            } else {
                marker.setPosition(latLng!!.latitude, latLng.longitude)
                marker.setImage(res)
                marker.title = title
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    private fun createMarker(lat: String, lng: String, title: String? = null, @DrawableRes rid: Int): Marker {
        // Coordinates are converted to GCJ-02 and the icon resource is rendered to a bitmap for
        // the marker.
        val latLng = Converter.toGCJ02Point(lat.toDouble(), lng.toDouble())
        return aMap!!.addMarker(
            MarkerOptions().position(LatLng(latLng!!.latitude, latLng.longitude))
                .title(title)
                .icon(BitmapDescriptorFactory.fromBitmap(createBitmap(rid)))
        )
    }

    /**
     * 反馈列表
     */
    private val mFeedbackAdapter by lazy {
        object : BaseQuickAdapter<WxJqFeedbackRecord, BaseViewHolder>(R.layout.item_wx_feedback){
            override fun convert(holder: BaseViewHolder, item: WxJqFeedbackRecord) {
                // The connector line is hidden on the first row only.
                holder.getView<View>(R.id.line_2).setVisibility(holder.adapterPosition != 0)

                // fksj is shown at minute precision.
                holder.getView<TextView>(R.id.time).text = DateUtils.formatDate(item.fksj,"yyyy-MM-dd HH:mm")

                holder.getView<TextView>(R.id.text).text = item.xcqkms
            }
        }
    }

    private val mPageAdapter by lazy {
        object : BaseQuickAdapter<JqWxInfo, WxJqDetailActivity.DeviceVH>(R.layout.page_wx_info) {

            /**
             * Set by the case-info observer before notifyDataSetChanged so every page binds with
             * the same status code.
             */
            var ajztdm: String? = null

            override fun convert(holder: WxJqDetailActivity.DeviceVH, item: JqWxInfo) {
                holder.bindDataToUi(item,ajztdm)
            }
        }
    }

    /**
     * Page holder for one station: binds the page layout and hosts a horizontal list of that
     * station's terminals.
     */
    class DeviceVH(itemView: View) : BaseViewHolder(itemView) {
        private val mVB = PageWxInfoBinding.bind(itemView)

        val mAdapter by lazy {
            object : BaseQuickAdapter<Terminal, BaseViewHolder>(R.layout.item_wx_device) {
                override fun convert(holder: BaseViewHolder, item: Terminal) {
                    // This flag chooses one of two colours for the status dot and one of two for
                    // the call button's stroke and text.
                    val boolean = Random(1).nextBoolean()
                    holder.getView<RadiusTextView>(R.id.point).getDelegate()
                        .setBackgroundColor(if (boolean) 0xff21ae58.toInt() else 0xffff675d.toInt())

                    holder.getView<TextView>(R.id.zd_name).text = item.terminal_id

                    val textColor = if (boolean) 0xff4287ff.toInt() else 0xffafafaf.toInt()
                    holder.getView<RadiusTextView>(R.id.call).run {
                        getDelegate().setStrokeColor(textColor)
                        getDelegate().setTextColor(textColor)
                    }
                }
            }
        }

        private var info: JqWxInfo? = null

        init {
            mVB.list.adapter = mAdapter
            mVB.list.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL,false)
        }

        /**
         * Fills name and address, then resolves the status badge from the case code; the text
         * written before the when is replaced at the end.
         */
        fun bindDataToUi(info: JqWxInfo, ajztdm: String?) {
            this.info = info
            mAdapter.setList(info.terminalList)

            mVB.wxName.text = info.mc
            mVB.wxAddress.text = "地址：${info.dzmc}"
            mVB.wxStatus.text = info.zqzt
            var statusText = "处置中"
            mVB.wxStatus.text = statusText
            // A null code is treated as "0", which hides the badge.
            val status = ajztdm ?: "0"
            mVB.wxStatus.setVisibility(status != "0")
            var statusTextColor = 0xff0de636.toInt()
            var statusBgColor = 0xffffffff.toInt()
            // "1" shows 未处置 with its own text and background colours, "2" keeps 处置中 with a second
            // pair of colours, and any other visible code shows 未处置 with the default colours set
            // above.
            when(status) {
                "1" -> {
                    statusText = "未处置".apply {
                        statusTextColor = 0xffff3636.toInt()
                        statusBgColor = 0xfffe8689.toInt()
                    }
                }
                "2" -> {
                    statusTextColor = 0xffff7b00.toInt()
                    statusBgColor = 0xffffe6bf.toInt()
                }
                else -> {
                    statusText = "未处置"
                }
            }
            mVB.wxStatus.text = statusText
            mVB.wxStatus.setTextColor(statusTextColor)
            mVB.wxStatus.getDelegate().setBackgroundColor(statusBgColor)
        }
    }

}
