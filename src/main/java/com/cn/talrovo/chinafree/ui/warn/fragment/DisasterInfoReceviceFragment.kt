/*
 * Shows information sent to one incident, filtered by type and confirmation status. It queries the
 * incident by the cjId argument through a fragment-scoped CaseDetailsViewModel. When the first
 * CJXXData arrives, and whenever either spinner changes, refreshData requests matching records
 * using the current spinner positions. The rows come from mZbqrData, which becomes text lines for
 * 安全提示, 逃生引导 and each equipment entry. Pull-to-refresh repeats the incident query, and mRequestEnd
 * stops the refresh indicator.
 */
package com.cn.talrovo.chinafree.ui.warn.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.CJXXData

/**
 * 信息接收：按类型、确认状态查看下发给本警情的信息（安全提示、逃生引导、装备确认）
 */
class DisasterInfoReceviceFragment : CoreBaseFragment() {

    private val viewModel: CaseDetailsViewModel by viewModels()
    private var cjId = ""
    /**
     * Holds the first entry of the latest mCjXxData. refreshData does nothing until it is set.
     */
    private var mCJXXData: CJXXData? = null
    /**
     * These are the spinner entries. The selected type is sent as its text, and the status is sent
     * as its index: 0 is 全部, 1 is 未确认 and 2 is 已确认.
     */
    private val types = arrayOf("安全管控")
    private val statuses = arrayOf("全部", "未确认", "已确认")

    private val mAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cjId = arguments?.getString("cjId") ?: ""
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.fragment_disaster_info_recevice

    override fun initView() {
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_list)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = mAdapter
        // Shown whenever the list is empty.
        mAdapter.setEmptyView(EmptyView(requireContext()))
        listOf(R.id.spinner_type to types, R.id.spinner_status to statuses).forEach { (id, items) ->
            requireView().findViewById<Spinner>(id).run {
                adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, items)
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
                        // Fires for both spinners, including the first selection after the adapter
                        // is set. Before incident data arrives, refreshData returns early.
                        refreshData()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
        // A refresh re-runs the incident query, and the new mCjXxData value calls refreshData
        // again through its observer.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener { viewModel.queryZqxx(cjId) }
    }

    override fun initData() {
        super.initData()
        viewModel.mRequestEnd.observe(this) {
            // view can be null once the view is gone, so this lookup is null-safe.
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.isRefreshing = false
        }
        viewModel.mCjXxData.observe(this) {
            // An empty result sets mCJXXData to null, and refreshData then does nothing.
            mCJXXData = it.firstOrNull()
            refreshData()
        }
        viewModel.mZbqrData.observe(this) {
            val rows = arrayListOf<String>()
            // A missing or empty aqts or tsyd adds no row. For example, an aqts of "A" adds
            // "安全提示：A".
            if (it.optString("aqts").isNotEmpty()) rows.add("安全提示：${it.optString("aqts")}")
            if (it.optString("tsyd").isNotEmpty()) rows.add("逃生引导：${it.optString("tsyd")}")
            it.optJSONArray("zbmbxx")?.let { array ->
                for (i in 0 until array.length()) {
                    val zb = array.getJSONObject(i)
                    // Each zbmbxx entry becomes zblxmc, a space, then sl and jldwmc joined
                    // together, for example "X 2Y". Missing keys read as empty.
                    rows.add("${zb.optString("zblxmc")} ${zb.optString("sl")}${zb.optString("jldwmc")}")
                }
            }
            mAdapter.setList(rows)
        }
        viewModel.queryZqxx(cjId)
    }

    private fun refreshData() {
        val data = mCJXXData ?: return
        // selectedItemPosition is -1 when nothing is selected, and coerceAtLeast(0) falls back to
        // the first entry.
        val type = types[requireView().findViewById<Spinner>(R.id.spinner_type).selectedItemPosition.coerceAtLeast(0)]
        val status = requireView().findViewById<Spinner>(R.id.spinner_status).selectedItemPosition.coerceAtLeast(0)
        // Passes the fixed values 1 and 10, and sends blank for a null czdx or mbid. The
        // completion callback is empty.
        viewModel.getReceviceInfo(type, status, data.id, 1, 10, data.ajlx, data.czdx ?: "", data.ajdjbh, data.mbid ?: "") {}
    }

    companion object {
        fun newInstance(cjId: String): DisasterInfoReceviceFragment {
            val fragment = DisasterInfoReceviceFragment()
            fragment.arguments = Bundle().apply { putString("cjId", cjId) }
            return fragment
        }
    }
}
