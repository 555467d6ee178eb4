/*
 * Shows a paged list of duty-handover records for the fragment's "type" argument, filtered by
 * typeZt and the start and end date texts. onRefreshData resets page to 1 and asks the view model
 * for data. The mJjbInfoList observer uses page to choose between replacing and appending, and
 * mRequestEnd steps page back when a load fails. Reloads come from pull-to-refresh, an RxBus
 * ReceiveOwnMessageEvent, a 0x301 result from the detail screen, and the adapter's accept and
 * refuse actions.
 */
package com.cn.talrovo.chinafree.ui.tool.dutyreport

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.event.ReceiveOwnMessageEvent
import com.cn.talrovo.chinafree.utils.PickUtil
import com.cn.talrovo.chinafree.widget.EmptyView
import com.google.gson.Gson
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.ZbbbInfo
import com.vincent.abcl.librarybase.event.RxBus
import kotlinx.android.synthetic.main.fragment_report_for_duty.*
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

class ReportForDutyFragment : CoreBaseFragment() {

    private lateinit var type: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves type as an empty string, which is still sent to the request.
        type = arguments?.getString("type") ?: ""
    }

    private var isFirst = false

    /**
     * Stays 1 in this class and is always passed as the first filter of each request.
     */
    private var typeZt = 1

    /**
     * Created in initData and also read by the adapter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ReportForDutyViewModel

    /**
     * Shared between the request call sites and the observers: page 1 means the next result
     * replaces the list, and a higher page means it is appended.
     */
    private var page = 1

    private val mAdapter by lazy { ReportForDutyAdapter(this) }

    override fun initView() {
        rv_list.layoutManager = LinearLayoutManager(requireContext())
        rv_list.adapter = mAdapter
        mAdapter.setEmptyView(EmptyView(requireContext()))
        // Load-more is not triggered on its own when the first page does not fill the screen.
        mAdapter.loadMoreModule?.isEnableLoadMoreIfNotFullPage=false
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            // The page after the last one answered (the view model passes over pages with none of
            // this type) is set before the request, so the list observer sees page > 1 and
            // appends the result instead of replacing the list.
            page = viewModel.lastPage + 1
            viewModel.getJjbList(typeZt, type, page,rtv_time_start.text as String,rtv_time_end.text as String)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            var info: ZbbbInfo = mAdapter.getItem(position)
            // The record is serialised through Gson into a JSON string. The detail screen is
            // opened with intentFlag 1 and request code 0x300, which onActivityResult pairs with
            // result 0x301.
            val jsonInfo = JSONObject(Gson().toJson(info))
            startActivityForResult(Intent(requireContext(), AddReportForDutyActivity::class.java).apply {
                putExtra("intentFlag", 1)
                putExtra("data", jsonInfo.toString())
            }, 0x300)
        }
    }

    override fun initData() {
        super.initData()
        viewModel = ReportForDutyViewModel()
        viewModel.mJjbInfoList.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
            // An empty first page clears the list and shows the empty view. An empty later page
            // keeps the existing rows. In both cases load-more is switched off until a non-empty
            // result turns it back on.
            if (it.isNullOrEmpty()) {
                if (page == 1) {
                    mAdapter.setNewData(ArrayList())
                    mAdapter.setEmptyView(EmptyView(requireContext()))
                }
                mAdapter.loadMoreModule?.isEnableLoadMore=false
            } else {
                if (page == 1) mAdapter.setNewData(it.toMutableList()) else mAdapter.addData(it.toMutableList())
                mAdapter.loadMoreModule?.isEnableLoadMore=true
                mAdapter.loadMoreModule?.loadMoreComplete();
            }
        })
        viewModel.mRequestEnd.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
            // A second value of -1 marks a failed request. During a load-more, page steps back to
            // the last page loaded, so a failure on page 3 leaves page at 2.
            if (it.second == -1) {
                if (page > 1 && mAdapter.loadMoreModule?.isLoading == true) page--
                mAdapter.loadMoreModule?.loadMoreFail()
            }
        })
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setColorSchemeColors(Color.rgb(47, 223, 189)) //设置刷新动画的颜色
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            onRefreshData() //读取数据的方法
        }


        val busSubscription = RxBus.toObservable(ReceiveOwnMessageEvent::class.java).subscribe {
            page = 1
            onRefreshData()
        }
        // The subscription is handed to the view model and also disposed when the view is
        // destroyed, so events stop reaching a fragment whose date views are gone.
        viewModel.add(busSubscription)
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onViewDestroyed() {
                busSubscription.dispose()
            }
        })
        // Loads the first page as soon as the observers are attached.
        onRefreshData()
    }
    private fun setSelectDate(selectDate: RadiusTextView) {
        val nowData = Date()
        nowData.setYear(nowData.year +1)
        val date = if (selectDate.text.isNullOrEmpty()) {
            SimpleDateFormat("yyyy-MM-dd").format(Date())
        } else {
            selectDate.text.toString()
        }
        PickUtil.selectDate(activity as Context,
            nowData,
            SimpleDateFormat("yyyy-MM-dd").parse(date),
            false) { it ->
            selectDate.text = SimpleDateFormat("yyyy-MM-dd").format(it)
            if(!rtv_time_start.text.toString().isNullOrEmpty()){
                onRefreshData()
            }
        }

    }
    /**
     * Public so the adapter can call it; it reads the date texts, so it needs the fragment's view
     * to exist.
     */
    fun onRefreshData() {
        page = 1
        viewModel.getJjbList(typeZt, type, page,rtv_time_start.text.toString()!!,rtv_time_end.text.toString()!!)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.fragment_report_for_duty

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the detail screen opened from a row click, with request code 0x300, triggers a
        // reload, and only when it returns result 0x301.
        if (0x301 == resultCode && 0x300 == requestCode) {
            onRefreshData()
        }
    }

    companion object {
        /**
         * Stores type in the arguments bundle, which onCreate reads back.
         */
        fun newInstance(type: String): ReportForDutyFragment {
            return ReportForDutyFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

}
