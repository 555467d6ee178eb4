/*
 * Shows one paged list of handover records, filtered by the stype passed through newInstance, ten
 * records to a page, with pull-to-refresh and load-more. Requests go through the fragment's own
 * HandoverViewModel. The page field is shared by refresh (reset to 1), load-more (incremented
 * first) and the result observer, which uses it to decide whether to replace or append. On a
 * failed request the load-more increment is undone, so the same page is requested again. Tapping a
 * record opens the police-incident screen for the whole of that record's duty date.
 */
package com.cn.talrovo.chinafree.ui.me

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.JjbInfo
import kotlinx.android.synthetic.main.fragment_handover.*
import org.json.JSONArray

/**
 * 交接班记录列表，stype ""=全部，"1"=我提交的，"2"=交给我的
 */
class HandoverFragment : CoreBaseFragment() {
    private var stype = ""
    private var page = 1
    /**
     * Created directly rather than through a ViewModel provider, so it lives exactly as long as
     * this fragment instance.
     */
    private val viewModel = HandoverViewModel()

    private val mAdapter by lazy {
        object : BaseQuickAdapter<JjbInfo, BaseViewHolder>(R.layout.item_jjb), LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: JjbInfo) {
                // A missing or malformed attachment list counts as none.
                val files = try { JSONArray(item.fj ?: "[]").length() } catch (e: Exception) { 0 }
                helper.setText(R.id.tv_dw_name, item.deptname ?: "")
                    .setText(R.id.tv_zbrq, "值班日期：${item.zbrq ?: ""}")
                    .setText(R.id.tv_jbr, "交班人：${item.jbr ?: ""}")
                    .setText(R.id.tv_jiebr, "接班人：${item.jiebrxm ?: ""}")
                    .setText(R.id.tv_jjnr, item.gznr ?: "")
                    .setText(R.id.tv_fj, "附件：${files}个")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // stype comes from the arguments set in newInstance; a fragment built without them falls
        // back to "", meaning all records.
        stype = arguments?.getString("stype") ?: ""
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.fragment_handover

    override fun initView() {
        rv_list.layoutManager = LinearLayoutManager(requireContext())
        rv_list.adapter = mAdapter
        // Load-more does not trigger while the first page does not fill the screen.
        mAdapter.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            // The page is advanced before the request; the mRequestEnd observer steps it back if
            // the request fails.
            page++
            viewModel.getJjbList(null, stype, page, "", "", 10)
        }
        // 值班日期当天的处警事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val zbrq = mAdapter.getItem(position).zbrq ?: return@setOnItemClickListener
            // The range covers the whole duty date, 00:00:00 to 23:59:59, in the yyyy-MM-dd
            // HH:mm:ss form that queryCJInfo documents. Records without zbrq ignore the tap.
            startActivity(Intent(requireContext(), HandoverPoliceIncidentActivity::class.java)
                .putExtra("startDate", "$zbrq 00:00:00").putExtra("endDate", "$zbrq 23:59:59"))
        }
        swipe_layout.setColorSchemeColors(Color.rgb(47, 223, 189))
        swipe_layout.setOnRefreshListener { onRefreshData() }
    }

    override fun initData() {
        super.initData()
        viewModel.mJjbInfoList.observe(viewLifecycleOwner) {
            swipe_layout?.isRefreshing = false
            // Page 1 replaces the list, later pages are appended; a short page ends load-more.
            val list = it.data.orEmpty().toMutableList()
            if (page == 1) mAdapter.setNewData(list) else mAdapter.addData(list)
            // The empty view is set only when the adapter holds nothing at all after the replace
            // or append.
            if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(EmptyView(requireContext()))
            // For example, current 2, size 10 and total 25 give 20 < 25, so load-more stays on. At
            // current 3 the product is 30, and load-more turns off.
            mAdapter.loadMoreModule?.isEnableLoadMore = it.current * it.size < it.total
            mAdapter.loadMoreModule?.loadMoreComplete()
        }
        viewModel.mRequestEnd.observe(viewLifecycleOwner) {
            swipe_layout?.isRefreshing = false
            // Only failures (-1) are handled. The page never drops below 1, so a failed refresh
            // stays on page 1.
            if (it.second == -1) {
                if (page > 1) page--
                mAdapter.loadMoreModule?.loadMoreFail()
            }
        }
        // Page 1 is requested only after both observers are registered.
        onRefreshData()
    }

    fun onRefreshData() {
        // Resetting page to 1 makes the result observer replace the list instead of appending to
        // it.
        page = 1
        viewModel.getJjbList(null, stype, page, "", "", 10)
    }

    companion object {
        fun newInstance(stype: String) = HandoverFragment().apply {
            arguments = Bundle().apply { putString("stype", stype) }
        }
    }
}
