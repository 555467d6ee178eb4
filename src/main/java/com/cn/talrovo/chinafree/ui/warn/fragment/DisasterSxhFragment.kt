/*
 * Shows one record's timeline: it asks CaseDetailsViewModel for data by cjId, keeps the entries
 * whose content parses with lx and text, and lists them in DisasterSxhAdapter. Each response is
 * filtered on the client by the current keyword and team-station choice and optionally reversed.
 * The search popup, sort toggle, clear button, pull-to-refresh and an RxBus event all just
 * re-query, and the mCjXxData observer re-applies the filters. The same response rebuilds the
 * search popup's option lists and keySxhList, which drives scrolling to a chosen entry. Detail
 * popups open when the adapter's row taps fill the view model's document and scene LiveData.
 */
package com.cn.talrovo.chinafree.ui.warn.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.event.UpdateZqXxEvent
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.cn.talrovo.chinafree.utils.StringUtils
import com.cn.talrovo.chinafree.widget.DocumentInfoXPopupView
import com.cn.talrovo.chinafree.widget.EmptyView
import com.cn.talrovo.chinafree.widget.FreeDocumentXPopupView
import com.cn.talrovo.chinafree.widget.SceneInfoXPopupView
import com.cn.talrovo.chinafree.widget.SxhKeyPopupView
import com.cn.talrovo.chinafree.widget.SxhSearchPopupView
import com.cn.talrovo.chinafree.widget.TimelineDecoration
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyDimension
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.SxhNr
import com.vincent.abcl.library_core.entity.Sxxx
import com.vincent.abcl.librarybase.event.RxBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_disaster_sxh.*

class DisasterSxhFragment : CoreBaseFragment()
{
    // Read from arguments in onCreate, defaulting to "", and used as the key for every queryZqxx
    // call.
    private lateinit var cjId: String

    // Created in initView and shown by the adapter before its requests, then dismissed by the
    // mRequestEnd observer. initView must therefore run before either of them.
    lateinit var mLoading: LoadingPopupView

    private var policeId: String? = null
    internal val viewModel: CaseDetailsViewModel by viewModels()
    // Filter state kept across re-queries: searchTeamStation is a comma-separated id list,
    // searchTeamStationName is its display text, and sortType holds the string "true" or "false".
    private var searchKeyword: String = ""
    private var searchTeamStation: String = ""
    private var searchTeamStationName: String = ""
    private var sortType: String = "false"
    // Search popup options, rebuilt from every response. teamStationIds and teamStationNames are
    // parallel lists, so index i of one matches index i of the other.
    private var tagList: MutableList<String> = arrayListOf()
    private var teamStationIds: MutableList<String> = arrayListOf()
    private var teamStationNames: MutableList<String> = arrayListOf()


    companion object
    {
        // Stores zqid under "PoliceId" and cjId under "cjId", the keys onCreate reads back.
        fun newInstance(zqid: String, cjId: String): DisasterSxhFragment
        {
            val fragment = DisasterSxhFragment()
            val args = Bundle()
            args.putString("PoliceId", zqid)
            args.putString("cjId",cjId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.fragment_disaster_sxh

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        policeId = arguments?.getString("PoliceId") ?: ""
        cjId = arguments?.getString("cjId") ?: ""

    }

    // Built lazily on first use in initView, with this fragment passed in for the row tap
    // handlers.
    private val mItemAdapter by lazy {
        DisasterSxhAdapter(this, R.layout.item_recode)
    }
    override fun initView()
    {
        rv_list.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mItemAdapter
            mItemAdapter.setEmptyView(EmptyView(requireContext()))
        }
        // Sizes are converted from dp to px before they reach TimelineDecoration.
        val timeLineSize = EasyDimension.withDIP(40f).toPX()
        val jointPointSize = EasyDimension.withDIP(12f).toPX()
        val img = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_item_selected) }!!
        val margint2Icon = EasyDimension.withDIP(24f).toPX()
        rv_list.run {
            addItemDecoration(TimelineDecoration(timeLineSize.toInt(), jointPointSize.toInt(), img, margint2Icon.toInt(), 1))
        }
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        //刷新界面
        swipeLayout.setOnRefreshListener {
            viewModel.queryZqxx(cjId)
        }
        // Built inside initView, before any row can be tapped, because the adapter's tap handlers
        // call mLoading.show().
        mLoading = XPopup.Builder(requireActivity()).asLoading("正在请求中")
        //筛选点击事件
        rrl_search.setOnClickListener {
            showSearchDialog()
        }
        iv_sort_change.setOnClickListener {
            // Reversing happens only in the data observer, so the toggle needs a fresh response to
            // reorder the list.
            sortType = if (sortType == "false") "true" else "false"
            refreshData()
        }

        //跳转重点事项回复节点
        tv_key.setOnClickListener {
            // The popup receives keySxhList itself, which the data observer fills in reverse
            // response order. Only a result of "3" scrolls the list to the chosen key.
            XPopup
                .Builder(requireContext())
                .asCustom(
                    SxhKeyPopupView(requireContext(), keySxhList) { result, key ->
                        if (result == "3") {
                            setSxhScrollByZt(key)
                        }
                    })
                .show()
        }
        // Stays hidden until the search popup sets a filter.
        iv_clear.visibility = View.GONE
        iv_clear.setOnClickListener {
            // Clears the keyword and station filters but leaves sortType as it is.
            searchKeyword = ""
            searchTeamStation = ""
            searchTeamStationName = ""
            tv_search.text = "点击筛选"
            iv_clear.visibility = View.GONE
            refreshData()
        }
    }

    // Cleared and refilled in place rather than replaced, so a popup already holding this list
    // sees the new entries.
    private var keySxhList: MutableList<Sxxx> = ArrayList()

    // Set to false by the first setSxhScrollByZt call.
    private var isFirstForZt = true

    override fun initData()
    {
        super.initData()

        // Every request end stops the swipe spinner and dismisses the loading popup.
        viewModel.mRequestEnd.observe(this, Observer {
            swipeLayout?.isRefreshing = false
            mLoading.dismiss()
        })

        // Only the first element of the response is used. An empty response, or one whose first
        // element has no sxxx entries, leaves the current list unchanged.
        viewModel.mCjXxData.observe(this, Observer {
            if (it.isEmpty()) return@Observer
            if (it[0].sxxx.isNotEmpty()) {
                val sxhList = mutableListOf<Sxxx>()
                val keySxhListTemp = mutableListOf<Sxxx>()
                //过滤解析错误的数据
                for (i in 0 until it[0].sxxx.size) {
                    try {
                        val contentStr = it[0].sxxx[i].content
                        if (contentStr != null && contentStr.isNotEmpty()) {
                            val sbfkLogBean = Gson().fromJson(it[0].sxxx[i].content, SxhNr::class.java)
                            if (sbfkLogBean != null && sbfkLogBean.lx != null && sbfkLogBean.text != null) {
                                sxhList.add(it[0].sxxx[i])
                                keySxhListTemp.add(it[0].sxxx[i])
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                // keySxhList gets the same entries, in reverse order.
                keySxhListTemp.reverse()
                keySxhList.clear()
                keySxhList.addAll(keySxhListTemp)

                teamStationIds.clear()
                teamStationNames.clear()
                tagList.clear()
                //组装筛选所需数据
                for (i in 0 until sxhList.size) {
                    //组装链态筛选数据
                    if (!teamStationIds.contains(sxhList[i].dept_id)) {
                        val tem = sxhList[i].dept_id
                        val tem1 = sxhList[i].dept_name
                        if (tem != null) {
                            teamStationIds.add(tem)
                            teamStationNames.add(tem1 ?: tem)
                        }
                    }
                    var sbfkLogBean: SxhNr? = null
                    try {
                        // Each lx tag is added once, in first-seen order.
                        sbfkLogBean = Gson().fromJson(sxhList[i].content, SxhNr::class.java)
                    } catch (e: Exception) {
                    }
                    if (sbfkLogBean != null) {
                        sbfkLogBean.lx?.let { ml ->
                            if (!tagList.contains(ml)) {
                                tagList.add(ml)
                            }
                        }
                    }
                }
                val stageTempList = java.util.ArrayList<Sxxx>()

                //关键字筛选
                if (!StringUtils.isEmpty(searchKeyword)) {
                    for (i in sxhList) {
                        if (i.content.contains(searchKeyword) || i.ly?.contains(searchKeyword) == true || i.dept_name?.contains(searchKeyword) == true) {
                            stageTempList.add(i)
                        }
                    }
                } else {
                    stageTempList.addAll(sxhList)
                }
                val stageTempList2 = java.util.ArrayList<Sxxx>()
                if (!StringUtils.isEmpty(searchTeamStation)) {
                    // searchTeamStation "a,b" becomes ["a","b"], and an entry stays only if its
                    // dept_id equals one of them exactly.
                    val finalGroupIds = searchTeamStation.split(",")
                    for (i in stageTempList) {
                        if (finalGroupIds.contains(i.dept_id)) {
                            stageTempList2.add(i)
                        }
                    }
                } else {
                    stageTempList2.addAll(stageTempList)
                }
                // Reversal runs after both filters, on the already filtered list.
                if (sortType == "true") {
                    stageTempList2.reverse()
                }
                mItemAdapter.setList(stageTempList2)
            }
        })

        //场次信息
        viewModel.mSceneInfo.observe(this, Observer {
            // Each detail popup is capped at 80% of screen height and 90% of window width. The
            // three observers answer the adapter's row taps.
            XPopup.Builder(requireContext())
                .maxHeight((XPopupUtils.getScreenHeight(requireContext()) * .8f).toInt())
                .maxWidth((XPopupUtils.getWindowWidth(requireContext()) * .9f).toInt())
                .asCustom(SceneInfoXPopupView(it, requireContext()))
                .show()
        })
        //自由文书json信息
        viewModel.mFreeDocumentBean.observe(this, androidx.lifecycle.Observer {
            XPopup.Builder(requireContext())
                .maxHeight((XPopupUtils.getScreenHeight(requireContext()) * .8f).toInt())
                .maxWidth((XPopupUtils.getWindowWidth(requireContext()) * .9f).toInt())
                .asCustom(FreeDocumentXPopupView(it, requireContext()))
                .show()
        })
        //标准文书json信息
        viewModel.mDocInfo.observe(this, androidx.lifecycle.Observer{
            XPopup.Builder(requireContext())
                .maxHeight((XPopupUtils.getScreenHeight(requireContext()) * .8f).toInt())
                .maxWidth((XPopupUtils.getWindowWidth(requireContext()) * .9f).toInt())
                .asCustom(DocumentInfoXPopupView(it, requireContext()))
                .show()
        })
        //接收来自处警的子事件刷新
        val updateZqXxEvent = RxBus.toObservable(UpdateZqXxEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t ->
                viewModel.mCjXxData.value?.let { mList ->
                    mList.forEach {
                        // Only an event whose zqId matches the id of an element in the current
                        // response re-queries, once per matching element.
                        if (t.zqId == it.id) {
                            refreshData()
                        }
                    }
                }
            }
        // The subscription is registered with viewModel.add.
        viewModel.add(updateZqXxEvent)
        // Initial load.
        refreshData()
    }

    /**
     * 根据重点事项定位控制
     */
    fun setSxhScrollByZt(ztmc: String) {
        // Only the very first call waits 1000 ms before scrolling. isFirstForZt flips at once, so
        // a second call during that wait scrolls immediately.
        if (!isFirstForZt) {
            setSxhScrollByZtImp(ztmc)
        } else {
            isFirstForZt = false
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setSxhScrollByZtImp(ztmc)
                }
        }
    }

    // Scrolls to the first adapter row whose parsed lx equals ztmc: it jumps to the last row, then
    // smooth-scrolls to the match after 500 ms. A parse exception on any earlier row ends the
    // search, because return inside the inline forEachIndexed leaves the function.
    fun setSxhScrollByZtImp(ztmc: String) {
        mItemAdapter.run {
            data.forEachIndexed { index, sxhBean ->
                var lx: String? = null
                try {
                    lx = Gson().fromJson(data[index].content, SxhNr::class.java)?.lx
                } catch (e: Exception) {
                    return
                }
                // A null lx never equals ztmc, so rows without one are passed over.
                if (ztmc.equals(lx)) {
                    rv_list.scrollToPosition(data.size - 1)
                    Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        rv_list.smoothScrollToPosition(index)
                    }
                    return
                }
            }
        }
    }

    // Every refresh path goes through queryZqxx, and filtering and sorting are applied when the
    // response arrives.
    private fun refreshData() {
        viewModel.queryZqxx(cjId)
    }

    private fun showSearchDialog() {
        // Opens the filter popup with the current values and option lists. Its callback stores the
        // choice, updates the label and clear button, and re-queries.
        XPopup
            .Builder(requireContext())
            .asCustom(
                SxhSearchPopupView(
                    requireContext(), searchKeyword, searchTeamStation, searchTeamStationName, tagList, teamStationIds.toTypedArray(), teamStationNames.toTypedArray()
                ) { keyword, teamStation, teamStationsName ->
                    searchKeyword = keyword
                    searchTeamStation = teamStation
                    searchTeamStationName = teamStationsName
                    // The label joins the set parts with commas and drops the trailing one:
                    // keyword "fire" and names "A" give "fire,A", and the keyword alone gives
                    // "fire".
                    val stringBuilder = StringBuilder()
                    if (!StringUtils.isEmpty(searchKeyword)) {
                        stringBuilder.append(searchKeyword).append(",")
                    }
                    if (!StringUtils.isEmpty(searchTeamStationName)) {
                        stringBuilder.append(searchTeamStationName).append(",")
                    }
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.deleteCharAt(stringBuilder.length - 1)
                        val count = stringBuilder.toString()
                        tv_search.text = count
                        iv_clear.visibility = View.VISIBLE
                    } else {
                        tv_search.text = "点击筛选"
                        iv_clear.visibility = View.GONE
                    }
                    // The spinner is started by hand, and the mRequestEnd observer stops it when
                    // the request ends.
                    swipeLayout?.isRefreshing = true
                    refreshData()
                }
            )
            .show()
    }
}
