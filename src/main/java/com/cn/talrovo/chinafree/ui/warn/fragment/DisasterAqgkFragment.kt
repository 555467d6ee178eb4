/*
 * Shows the safety-control section of one case: the case record is loaded first, then the content
 * for its chosen template (safety tips, escape guidance and a checklist of equipment items). The
 * ids passed to newInstance are read in onCreate; initView wires the template popup, the checklist
 * submit button and the retry button; initData creates the view model and observes its LiveData.
 * mCJXXData, czdx and mbid are shared between the observers and the click handlers. Nothing can be
 * fetched or picked until the first case record has arrived.
 */
package com.cn.talrovo.chinafree.ui.warn.fragment

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.me.adapter.dept.RootNode
import com.cn.talrovo.chinafree.ui.me.adapter.dept.SecondNode
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.cn.talrovo.chinafree.widget.SelectJigouPopupView
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.UserEntity
import org.json.JSONObject

class DisasterAqgkFragment : CoreBaseFragment() {
    private lateinit var policeId: String
    /**
     * Set from the first record that mCjXxData emits; the click handler and refreshData check
     * isInitialized before using it.
     */
    lateinit var mCJXXData: CJXXData
    lateinit var viewModel: CaseDetailsViewModel
    private lateinit var cjId: String
    /**
     * Starts from the case record, then the template popup overwrites czdx and mbid with the
     * picked node id; both go into every refreshData request.
     */
    var czdx: String = ""
    var mbid: String = ""
    private var isFirst = false
    private var infoType = ""
    /**
     * initView appends "安全管控" and the case observer reads index 0; that entry decides whether the
     * checklist is loaded.
     */
    private val infoTypelist = mutableListOf<String>()

    companion object {
        fun newInstance(
            zqid: String,
            cjId: String
        ): DisasterAqgkFragment = DisasterAqgkFragment().apply {
            // These keys must match the ones onCreate reads; a missing argument becomes an empty
            // string there.
            arguments = Bundle().apply {
                putString("PoliceId", zqid)
                putString("cjId", cjId)
            }
        }
    }

    /**
     * Template nodes for the popup. getMultData appends to it on every template-list emission, and
     * this class never clears it.
     */
    val dataList = arrayListOf<RootNode>()
    /**
     * Loaded once when the fragment is constructed; its cf_ryjbxx_id decides which checklist rows
     * start checked.
     */
    val userEntity = EasySharedPreferences.load(UserEntity::class.java)

    /**
     * 委派属性，用来处理适配器实例的创建
     */
    private val mItemZbqrAdapter by lazy {
        object : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_info_recevice_zbqr_layout) {
            override fun convert(helper: BaseViewHolder, item: JSONObject) {
                val tv_detail = helper.getView<TextView>(R.id.tv_detail)
                val tv_count = helper.getView<TextView>(R.id.tv_count)
                val checkBox = helper.getView<CheckBox>(R.id.checkBox)
                checkBox.text = "${item.optString("zblxmc")}（${item.optString("ztmc")}）"
                val qsRy = item.optString("qsRy")

                // 复用的ViewHolder可能仍挂着上一条数据的监听
                checkBox.setOnCheckedChangeListener(null)
                // With no stored flag, a row is checked when qsRy contains the user id as a
                // substring, so qsRy "a1,b2" with id "b2" is checked. Writing the result back
                // makes later binds reuse it instead of recomputing.
                checkBox.isChecked = item.optBoolean("isChecked", qsRy.indexOf(userEntity.cf_ryjbxx_id) > -1)
                item.put("isChecked", checkBox.isChecked)

                // Attached only after isChecked is assigned, so setting the state from code does
                // not fire it; ticking a box updates that row's JSON.
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    item.put("isChecked", isChecked)
                }
                // Shows the count followed by its unit, e.g. sl 3 and jldwmc "件" give "3件"; a
                // missing sl shows 0.
                tv_count.text = "${item.optInt("sl", 0)}${item.optString("jldwmc", "")}"
                tv_detail.text = "备注：${item.optString("bz", "")}"
            }
        }
    }
    private var page = 1

    private var intfoStatus = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        policeId = arguments?.getString("PoliceId") ?: ""
        cjId = arguments?.getString("cjId") ?: ""
    }

    override fun initView() {
        infoTypelist.add("安全管控")
        requireView().findViewById<TextView>(R.id.tv_aqgkmb).setOnClickListener {
            if (!::mCJXXData.isInitialized) return@setOnClickListener

            XPopup.Builder(requireContext())
                .maxHeight((XPopupUtils.getScreenHeight(requireContext()) * .8f).toInt())
                .maxWidth((XPopupUtils.getWindowWidth(requireContext()) * .9f).toInt())
                .asCustom(
                    SelectJigouPopupView(requireContext(), "选择安全模板", dataList as MutableList<BaseNode>, listener = { id, name ->
                        czdx = id;mbid = id
                        viewModel.submitmb(mCJXXData.id ?: "", mCJXXData.fbxxid ?: "", mbid) {
                            // On success the empty view is shown until the mZbqrData observer
                            // swaps the content back in.
                            if (it) {
                                requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.ll_aqts_content).visibility = View.GONE
                                refreshData()
                            }
                        }
                    })
                )
                .show()
        }
        requireView().findViewById<RadiusTextView>(R.id.rtv_zbqr_submit).setOnClickListener {

            // Each checked row adds a separator plus its code or name, and the first separator is
            // then removed. Rows 01 and 03 checked give ",01,03", which becomes "01,03"; names use
            // a full-width comma. With nothing checked, empty strings are still submitted.
            val zbqrIds = StringBuilder()
            val zbqrName = StringBuilder()
            mItemZbqrAdapter.data.forEach { item ->
                if (item.optBoolean("isChecked", false)) {
                    zbqrIds.append(",${item.optString("zblxdm")}")
                    zbqrName.append("，${item.optString("zblxmc")}")
                }
            }
            if (zbqrIds.isNotEmpty())
                zbqrIds.deleteCharAt(0)
            if (zbqrName.isNotEmpty())
                zbqrName.deleteCharAt(0)
            viewModel.addDataInfo2Table(cjId, zbqrIds.toString(), zbqrName.toString(),mbid)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_zbqr).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_zbqr).adapter = mItemZbqrAdapter
        // The empty view is shown until checklist data arrives.
        requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_aqts_content).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_retry).setOnClickListener {
            refreshData()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.fragment_disaster_aqgk

    override fun initData() {
        super.initData()
        // Constructed directly, so each initData call gets a new instance and new observers on
        // viewLifecycleOwner.
        viewModel = CaseDetailsViewModel()
        viewModel.queryZqxx(cjId)
        viewModel.mRequestEnd.observe(viewLifecycleOwner) {
        }
        viewModel.mCjXxData.observe(viewLifecycleOwner) {

            // Only the first record is used; its czdx and mbid reset any earlier template choice.
            mCJXXData = it[0]
            czdx =mCJXXData.czdx?:""
            mbid = mCJXXData.mbid?:""
            // infoTypelist is filled only in initView, so index 0 is "安全管控" and the checklist is
            // loaded.
            infoType = infoTypelist[0]
            if (infoType == "安全管控") {

                requireView().findViewById<NestedScrollView>(R.id.nsv_zbqr).visibility = View.VISIBLE
                refreshData()
            }

        }
        // Fills both text views and rebuilds the checklist from the zbmbxx array; a missing array
        // gives an empty list. It then swaps the empty view for the content.
        viewModel.mZbqrData.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.tv_aqts).text = "安全提示：${it.optString("aqts")}"
            requireView().findViewById<TextView>(R.id.tv_tsyd).text = "逃生引导：${it.optString("tsyd")}"
            val rycz = arrayListOf<JSONObject>()
            val array = it.optJSONArray("zbmbxx")
            array?.let {
                for (i in 0 until it.length()) {
                    val json = it.getJSONObject(i)
                    rycz.add(json)
                }

            }

            // Replaces the adapter data, so rows lose any unsubmitted check state.
            mItemZbqrAdapter.setNewInstance(rycz)
            requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_aqts_content).visibility = View.VISIBLE
        }

        //安全管控模板
        viewModel.getAqgkmb()
        // Each emission turns the template list into nodes appended to dataList.
        viewModel.mAqgkmbList.observe(viewLifecycleOwner) {

            getMultData(it,dataList,0);
        }
    }

    /**
     * Does nothing until the case record is loaded. It always asks for page 1 with 10 items, and
     * its callback is empty; results come through the observers.
     */
    fun refreshData() {
        if (!::mCJXXData.isInitialized) return
        page = 1
        viewModel.getReceviceInfo(
            infoType, intfoStatus,
            mCJXXData.id, page, 10, mCJXXData.ajlx,czdx,mCJXXData.ajdjbh,mbid
        ) {
        }
    }

    /**
     * Each JSON object becomes a SecondNode: its id, a label joining the ajdjmc, ajlxmc and czdxmc
     * names, the given jjType and "0". Nodes go into both the caller's list and the returned list;
     * the call site ignores the return.
     */
    private fun getMultData(rootNodes: List<JSONObject>, dataList: ArrayList<RootNode>, jjType: Int): MutableList<RootNode> {
        // 二级列表
        val secondNodeOne = mutableListOf<RootNode>()
        rootNodes.forEach { json ->
            json.apply {
                val tempNode1 =
                    SecondNode(optString("id"), "${optString("ajdjmc")}${optString("ajlxmc")}${optString("czdxmc")}", jjType,"0")
                secondNodeOne.add(tempNode1)
                dataList.add(tempNode1)
            }
        }

        return secondNodeOne
    }
}
