/*
 * Shows incident counts by type for a date range. The selected period type indexes three parallel
 * arrays: the label, the rqlx code that is sent, and the pattern used to format both dates.
 * Changing the type or either date reformats the shown dates and requests again through
 * PoliceStatisticsViewModel. The observed list fills the adapter and the total, and the end signal
 * stops the refresh spinner. The dates are kept as full Date values, so switching type only
 * changes how they are formatted.
 */
package com.cn.talrovo.chinafree.ui.statistics

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.PickUtil
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.FljqtjData
import kotlinx.android.synthetic.main.fragment_police_statistics.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 警情分类统计：按日期类型(日/月/年)和起止日期统计各类警情数量
 */
class PoliceStatisticsFragment : CoreBaseFragment() {
    private val viewModel by viewModels<PoliceStatisticsViewModel>()

    /** 日期类型：显示名与上送的 rqlx、日期格式一一对应 */
    private val dateTypes = arrayOf("按日", "按月", "按年")
    private val dateTypeCodes = arrayOf("1", "2", "3")
    private val dateFormats = arrayOf("yyyy-MM-dd", "yyyy-MM", "yyyy")
    private var typeIndex = 0
    /**
     * Both dates start at the current time; initView then moves startDate to the first of the
     * month, keeping the time of day.
     */
    private var startDate = Date()
    private var endDate = Date()

    private val mAdapter by lazy {
        object : BaseQuickAdapter<FljqtjData, BaseViewHolder>(R.layout.item_police_statistics) {
            override fun convert(holder: BaseViewHolder, item: FljqtjData) {
                // Falls back to the type code when the type name is null.
                holder.setText(R.id.tv_name, item.ajlxmc ?: item.ajlx)
                holder.setText(R.id.tv_count, "${item.sl}起")
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_police_statistics
    }

    override fun initView() {
        // 默认统计本月1日至今天
        startDate = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.time
        rv_list.layoutManager = LinearLayoutManager(requireContext())
        rv_list.adapter = mAdapter
        mAdapter.setEmptyView(EmptyView(requireContext()))
        barChart.visibility = View.GONE
        iv_all_instruction.visibility = View.GONE

        spinnerType.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, dateTypes)
        spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Reselecting the current type does nothing, and that includes the spinner's first
                // callback at position 0, so it adds no load beyond the one in initData.
                if (typeIndex == position) return
                typeIndex = position
                showDates()
                getData()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        rtv_time_start.setOnClickListener {
            PickUtil.selectDate(context) {
                startDate = it
                showDates()
                getData()
            }
        }
        rtv_time_end.setOnClickListener {
            PickUtil.selectDate(context) {
                endDate = it
                showDates()
                getData()
            }
        }
        swipeLayout.setOnRefreshListener {
            getData()
        }
        // Fills the date labels with the defaults before any data arrives.
        showDates()
    }

    override fun initData() {
        viewModel.mFljqtjData.observe(viewLifecycleOwner, Observer {
            mAdapter.setList(it)
            // Sums sl over the rows: rows of 3 and 5 show 合计：8起, and an empty list shows 0.
            tv_total.text = "合计：${it.sumBy { item -> item.sl }}起"
        })
        viewModel.mRequestEnd.observe(viewLifecycleOwner, Observer {
            // Stops the spinner that getData turned on.
            swipeLayout?.isRefreshing = false
        })
        getData()
    }

    /**
     * A new formatter is built on each call with the current pattern. Under 按月, any two days of
     * one month format to the same yyyy-MM string.
     */
    private fun format(date: Date) = SimpleDateFormat(dateFormats[typeIndex]).format(date)

    private fun showDates() {
        rtv_time_start.text = format(startDate)
        rtv_time_end.text = format(endDate)
    }

    private fun getData() {
        swipeLayout?.isRefreshing = true
        // The period code comes from dateTypeCodes at the same index as the pattern used for the
        // dates.
        viewModel.getBbFljqtj(format(startDate), format(endDate), dateTypeCodes[typeIndex])
    }
}
