/*
 * Lets the user look up scheduled transport between two places on a chosen date, in one of four
 * modes picked by the integer "type" extra. The mode decides the toolbar title, which field checks
 * run, which view-model query is sent and how each result row is drawn. In mode 0, typing in
 * either place field starts an AMap keyword search. Its results appear in a popup, and picking one
 * stores that PoiItem for the query. Pressing submit checks the inputs, shows a loading popup and
 * calls the view model. The LiveData observers registered in initData then refill the list and
 * close the popup.
 */
package com.cn.talrovo.chinafree.ui.tool.trafficquery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.utils.PickUtil
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_map.location.CoordinateTransformUtil
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_flight_info.*
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 功能：班次查询
 *
 */
class TrafficInfoActivity : CoreBaseActivity(), PoiSearch.OnPoiSearchListener {

    /**
     * Built directly rather than obtained from a provider; initData subscribes to its mData,
     * mCityData and mRequestEnd streams.
     */
    private val viewModel = TrafficInfoViewModel()
    /**
     * Replaced with a fresh query on every doSearch call.
     */
    private var poiQuery: PoiSearch.Query? = null
    private var poiSearchAdapter: com.cn.talrovo.chinafree.ui.tool.trafficquery.PoiSearchAdapter? = null
    /**
     * Set only by a popup pick; cleared when the start field is edited by hand, so mode 0 needs a
     * new pick after any manual edit.
     */
    private var startPoi: PoiItem? = null
    private var endPoi: PoiItem? = null
    private var popwindow: ListPopupWindow? = null
    /**
     * Created on first use; refreshData shows it and the mRequestEnd observer dismisses it.
     */
    private val mLoading: LoadingPopupView by lazy {
        XPopup.Builder(this).asLoading("查询中")
    }

    override fun initParam() {
        super.initParam()
        // initView's title switch and both adapters' convert methods branch on type, so they
        // depend on it being read here.
        type = intent.getIntExtra("type", 0)
        popwindow = ListPopupWindow(this)
        poiSearchAdapter = com.cn.talrovo.chinafree.ui.tool.trafficquery.PoiSearchAdapter(ArrayList(), this)
        popwindow!!.setAdapter(poiSearchAdapter)
        // The adapter holds PoiItem objects, so the cast matches what onPoiSearched supplied.
        popwindow!!.setOnItemClickListener { parent, _, position, _ ->
            val poiItem = parent?.adapter?.getItem(position) as PoiItem
            // setText fires the field's TextWatcher. With canSearch false, that watcher neither
            // clears the POI chosen on the next line nor starts a new search for the title text.
            canSearch = false
            // searchType names the field edited last (1 start, 2 end), so the pick lands in the
            // field the suggestions were shown for.
            when (searchType) {
                1 -> {
                    et_start.setText(poiItem.title)
                    startPoi = poiItem
                }
                2 -> {
                    et_end.setText(poiItem.title)
                    endPoi = poiItem
                }
            }
            canSearch = true
            popwindow!!.dismiss()
        }
    }

    companion object {
        fun start(context: Context, type: Int) {
            // Valid types are 0 to 3; any other value makes initView return early, leaving the
            // list and all listeners unset.
            context.startActivity(Intent(context, TrafficInfoActivity::class.java).putExtra("type", type))
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_flight_info
    }

    private var page = 1
    private var type = 0
    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }
        var title = ""
        when (type) {
            0 -> title = "航班查询"
            1 -> title = "火车/高铁查询"
            2 -> title = "客运汽车查询"
            3 -> title = "水运查询"
            else -> return
        }
        tvTitle.text = title
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, _ ->
        }
        et_start.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit sets searchType and, unless the popup is writing the text, drops the
            // chosen POI, in every mode. Only mode 0 then searches: an empty key empties the
            // suggestions, and a non-empty key starts a POI search.
            override fun afterTextChanged(s: Editable?) {
                val key = s.toString()
                searchType = 1
                if (canSearch) {
                    startPoi = null
                }
                if (key.isEmpty() && type == 0) {
                    poiSearchAdapter?.data = ArrayList<PoiItem>()
                    poiSearchAdapter?.notifyDataSetChanged()
                } else {
                    if (type == 0 && canSearch) {
                        doSearch(key, type)
                    }
                }
            }
        })
        et_end.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Mirrors the start-field watcher for the destination, with searchType 2 and endPoi.
            override fun afterTextChanged(s: Editable?) {
                val key = s.toString()
                searchType = 2
                if (canSearch) {
                    endPoi = null
                }
                if (key.isEmpty() && type == 0) {
                    poiSearchAdapter?.data = ArrayList<PoiItem>()
                    poiSearchAdapter?.notifyDataSetChanged()
                } else {
                    if (type == 0 && canSearch) {
                        doSearch(key, type)
                    }
                }
            }
        })
        // Offers a range from one year before today to one year after. Date.year counts from 1900,
        // so adding 1 moves the same calendar day forward one year.
        ll_date.setOnClickListener {
            val minDate = Date()
            minDate.year = minDate.year - 1
            val maxDate = Date()
            maxDate.year = maxDate.year + 1
            // An empty date label falls back to today's date. Otherwise the label is parsed, which
            // relies on it holding the yyyy-MM-dd text that the picker callback writes.
            var dateString = tv_date.text
            if (dateString == null || dateString.isEmpty()) {
                dateString = SimpleDateFormat("yyyy-MM-dd").format(Date())
            } else {
                dateString = tv_date.text.toString()
            }
            val selectDate = SimpleDateFormat("yyyy-MM-dd").parse(dateString.toString())
            PickUtil.selectDate(this, minDate, maxDate, selectDate, false) {
                tv_date.text = SimpleDateFormat("yyyy-MM-dd").format(it)
            }
        }
        rtv_submit.setOnClickListener {
            refreshData()
        }
    }

    override fun initData() {
        super.initData()
        // The mData observer swaps in a fresh mutable copy of each emitted list; these observers
        // are registered with observeForever, not against a lifecycle owner.
        viewModel.mData.observeForever {
            mAdapter.setNewInstance(it.toMutableList())

        }
        // Fills mCity, which refreshData scans for names matching the typed places.
        viewModel.mCityData.observeForever {
            mCity.clear()
            mCity.addAll(it)
        }
        viewModel.mRequestEnd.observeForever {
            mLoading.dismiss()
        }
        // Loads the city list once the observers exist, so its result reaches mCity.
        viewModel.queryXcCity()
    }
    /**
     * 1 marks the start field and 2 the end field; onPoiSearched anchors the popup to the field it
     * names.
     */
    private var searchType = 1
    /**
     * False only while the popup writes a chosen title into a field.
     */
    private var canSearch = true
    /**
     * Each outer row holds a list of JSONObjects and shows them in a nested RecyclerView through
     * subBaiduAdapter.
     */
    private val mBaiduAdapter = object : BaseQuickAdapter<MutableList<JSONObject>, BaseViewHolder>(R.layout.item_traffic_sub_info) {
        override fun convert(holder: BaseViewHolder, item: MutableList<JSONObject>) {
            val rv = holder.getView<RecyclerView>(R.id.rv_contentFastLib)
            rv.layoutManager = LinearLayoutManager(this@TrafficInfoActivity)
            subBaiduAdapter.setNewInstance(item)
            rv.adapter = subBaiduAdapter
        }
    }
    private val subBaiduAdapter = object : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_traffic_info) {
        override fun convert(holder: BaseViewHolder, item: JSONObject) {
            // A missing start_info or end_info, or a time with no space, throws here; the catch
            // prints it and leaves the row partly filled.
            try {
                holder.setText(R.id.tv_title, item!!.optString("airlines"))
                        .setText(R.id.tv_title_name, item!!.optString("name"))
                        .setText(R.id.tv_title_price, "票价： " + item!!.optString("price"))
                val startInfo = item!!.optJSONObject("start_info")
                val startName = startInfo.optString("start_name")
                val startTime = startInfo.optString("start_time")
                // A start_time whose part after the first space is "08:30:00" is shown as "08:30",
                // the first five characters of that part.
                val startTimeStr = startTime.split(" ")[1]
                val startTimeShort = startTimeStr.substring(0, 5)
                holder.setText(R.id.tv_start_time, startTimeShort)
                        .setText(R.id.tv_start_name, startName)
                val endInfo = item!!.optJSONObject("end_info")
                val endName = endInfo.optString("end_name")
                val endTime = endInfo.optString("end_time")
                val endTimeStr = endTime.split(" ")[1]
                val endTimeShort = endTimeStr.substring(0, 5)
                holder.setText(R.id.tv_end_time, endTimeShort)
                        .setText(R.id.tv_end_name, endName)
                // Overwrites the title set above with the mode-specific field: airlines in mode 0,
                // booking in mode 1.
                if (type == 0) {
                    holder.setText(R.id.tv_title, item!!.optString("airlines"))
                } else if (type == 1) {
                    holder.setText(R.id.tv_title, item!!.optString("booking"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private val mCity = ArrayList<JSONObject>()
    /**
     * Runs the checks in order and shows a toast then returns false at the first failure: mode 3
     * needs both place texts, every mode needs a date, and mode 0 needs both POIs. Modes 1 and 2
     * go ahead with empty place texts. It returns true once a query is sent.
     */
    private fun refreshData(): Boolean {
        var startCity = et_start.text.toString()
        if (type == 3) {
            if (startCity.isEmpty()) {
                EasyToast.DEFAULT.show("请输入出发地")
                return false
            }
        }
        var endCity = et_end.text.toString()
        if (type == 3) {
            if (endCity.isEmpty()) {
                EasyToast.DEFAULT.show("请输入到达地")
                return false
            }
        }
        var date = tv_date.text.toString()
        if (date.isEmpty()) {
            EasyToast.DEFAULT.show("请选择日期")
            return false
        }

        // Typed text is not enough in mode 0; only a POI picked from the popup counts, because the
        // query uses its coordinates.
        if (type == 0) {
            if (startPoi == null) {
                EasyToast.DEFAULT.show("请输入出发地")
                return false
            }
            if (endPoi == null) {
                EasyToast.DEFAULT.show("请输入到达地")
                return false
            }
        }

        // the city code of each matching entry is derived but not used; the queries take the typed text
        for (i in mCity) {
            // A match is any entry whose display text contains the typed string, so empty input
            // matches every entry.
            var mLabel = i.optString("display")
            if (mLabel.contains(startCity)) {
                val mS = i.optString("data")
                if (mS != null) {
                    // The data value is cut after its last "|" and lower-cased; "x|AB" gives "ab".
                    mS.substring(mS.lastIndexOf("|") + 1, mS.length).toLowerCase()
                }
            }
        }

        for (i in mCity) {
            var mLabel = i.optString("display")
            if (mLabel.contains(endCity)) {
                val mE = i.optString("data")
                if (mE != null) {
                    mE.substring(mE.lastIndexOf("|") + 1, mE.length).toLowerCase()
                }
            }
        }

        // The list is cleared before the request so old results vanish; the loading popup stays
        // until mRequestEnd emits.
        mLoading.show()
        mAdapter.setNewInstance(ArrayList<JSONObject>())
        // Mode 3 calls queryXcCp, mode 1 queryXcHc, mode 2 queryXcQc, and mode 0 falls through to
        // queryBaidu with coordinates.
        if (type == 3) {
            viewModel.queryXcCp(startCity, endCity, date)
        } else if (type == 1) {
            viewModel.queryXcHc(startCity, endCity, date)
        } else if (type == 2) {
            viewModel.queryXcQc(startCity, endCity, date)
        } else {
            // both points are passed to the Baidu query as BD-09 "lat,lng"
            startPoi!!.latLonPoint.apply {
                // gcj02tobd09 takes longitude then latitude, and index 0 of its result is written
                // last, so the string reads as bd09[1] then bd09[0].
                var bd09 = CoordinateTransformUtil.gcj02tobd09(longitude, latitude)
                var startLoc = "${bd09[1]},${bd09[0]}"

                // Inside this inner apply, latitude and longitude belong to endPoi's point, so
                // startLoc has to be built before bd09 is reused here.
                endPoi!!.latLonPoint.apply {
                    bd09 = CoordinateTransformUtil.gcj02tobd09(longitude, latitude)
                    // The date is read from the label again, and the mode is passed along.
                    viewModel.queryBaidu(startLoc, "${bd09[1]},${bd09[0]}", tv_date.text.toString(), type)
                }
            }
        }
        return true
    }

    private fun doSearch(key: String, type: Int) {
        // Builds a keyword query for the first page with at most five results; this activity
        // receives the callback.
        poiQuery = PoiSearch.Query(key, "", "")
        poiQuery?.pageSize = 5
        poiQuery?.pageNum = 0
        val poiSearch = PoiSearch(this, poiQuery)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
        // Current suggestions are emptied right away, so old entries are gone before new results
        // arrive.
        poiSearchAdapter?.data?.clear()
        poiSearchAdapter?.notifyDataSetChanged()
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rcode: Int) {
    }

    override fun onPoiSearched(poiResult: PoiResult?, rcode: Int) {
        // Only result code 1000 with a non-null result refreshes the suggestions; any other
        // outcome leaves them empty after doSearch.
        if (rcode == 1000) {
            if (poiResult != null) {
                poiSearchAdapter?.data = poiResult.pois
                poiSearchAdapter?.notifyDataSetChanged()
                if (searchType == 1) {
                    // The popup opens under whichever field triggered the search, even when the
                    // result holds no POIs.
                    popwindow!!.setAnchorView(et_start)
                } else if (searchType == 2) {
                    popwindow!!.setAnchorView(et_end)
                }
                popwindow!!.show()
            }
        }
    }

    /**
     * Draws one result row per mode, mapping each mode's JSON field names onto the same
     * item_traffic_info views.
     */
    private val mAdapter = object : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_traffic_info) {
        override fun convert(helper: BaseViewHolder, item: JSONObject) {
            when (type) {
                0 -> {
                    // Mode 0 reads the same keys and cuts times the same way as subBaiduAdapter,
                    // but without its try/catch.
                    helper.setText(R.id.tv_title, item!!.optString("airlines"))
                            .setText(R.id.tv_title_name, item!!.optString("name"))
                            .setText(R.id.tv_title_price, "票价： " + item!!.optString("price"))
                    val startInfo = item!!.optJSONObject("start_info")
                    val startName = startInfo.optString("start_name")
                    val startTime = startInfo.optString("start_time")
                    val startTimeStr = startTime.split(" ")[1]
                    val startTimeShort = startTimeStr.substring(0, 5)
                    helper.setText(R.id.tv_start_time, startTimeShort)
                            .setText(R.id.tv_start_name, startName)
                    val endInfo = item!!.optJSONObject("end_info")
                    val endName = endInfo.optString("end_name")
                    val endTime = endInfo.optString("end_time")
                    val endTimeStr = endTime.split(" ")[1]
                    val endTimeShort = endTimeStr.substring(0, 5)
                    helper.setText(R.id.tv_end_time, endTimeShort)
                            .setText(R.id.tv_end_name, endName)
                    helper.setText(R.id.tv_title, item!!.optString("airlines"))

                }
                1 -> {
                    // Mode 1 shows a fixed label and the train number as the title and does not
                    // set tv_title_price.
                    helper.setText(R.id.tv_title, "车次")
                    helper.setText(R.id.tv_title_name, item!!.optString("TrainNumber"))
                    helper.setText(R.id.tv_start_time, DateUtils.format(item.optString("DepartTime"),"HH:mm","HH:mm"))
                    helper.setText(R.id.tv_start_name, item.optString("DepartStation")
                        .toString())
                    helper.setText(R.id.tv_end_time, DateUtils.format(item.optString("ArriveTime"),"HH:mm","HH:mm"))
                    helper.setText(R.id.tv_end_name, item.optString("ArriveStation")
                        .toString())
                }
                2 -> {
                    // Mode 2 puts the departure date in the title and the bottomPrice value on the
                    // price line.
                    helper.setText(R.id.tv_title, "出发日期：" + item.optString("fromDate"))
                    helper.setText(R.id.tv_title_name, item.optString("costTime"))
                    helper.setText(R.id.tv_start_time, DateUtils.format(item.optString("fromTime"),"HH:mm","HH:mm"))
                    helper.setText(R.id.tv_start_name, item.optString("fromStation")
                        .toString())
                    helper.setText(R.id.tv_end_time, DateUtils.format(item.optString("ArriveTime"),"HH:mm","HH:mm"))
                    helper.setText(R.id.tv_end_name, item.optString("toStation")
                        .toString())
                    helper.setText(R.id.tv_title_price, "票价：" + item.optString("bottomPrice"))
                }
                3 -> {
                    // Mode 3 shows the ship name as title and the city names as endpoints, and
                    // does not set a price.
                    helper.setText(R.id.tv_title, item.optString("shipName")
                        .toString())
                    helper.setText(R.id.tv_title_name, item.optString("useTimeDesc"))
                    helper.setText(R.id.tv_start_time, DateUtils.format(item.optString("fromTime"),"HH:mm","HH:mm"))
                    helper.setText(R.id.tv_start_name, item.optString("fromCityName")
                        .toString())
                    helper.setText(R.id.tv_end_time, DateUtils.format(item.optString("toTime"),"HH:mm","HH:mm"))
                    helper.setText(R.id.tv_end_name, item.optString("toCityName")
                        .toString())
                }
                else -> {
                    // This branch is reached only for types outside 0 to 3. It combines name and
                    // ticketUnitSalePrice into the title, and the start and end times are read
                    // with different input patterns.
                    helper.setText(R.id.tv_title, item.optString("name") + "（¥" + item.optString("ticketUnitSalePrice") + "）")
                    helper.setText(R.id.tv_title_name, item.optString("costTime"))
                    helper.setText(R.id.tv_start_time, DateUtils.format(item.optString("fromTime"),"yyyy-MM-dd HH:mm:ss","HH:mm"))
                    helper.setText(R.id.tv_start_name, item.optString("fromStation")
                        .toString())
                    helper.setText(R.id.tv_end_time, DateUtils.format(item.optString("toTime"),"HH:mm:ss","HH:mm"))
                    helper.setText(R.id.tv_end_name, item.optString("toStation")
                        .toString())
                }
            }
        }
    }
}
