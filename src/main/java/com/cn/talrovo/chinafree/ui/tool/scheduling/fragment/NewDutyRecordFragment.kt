/*
 * Shows duty records on a calendar, with a paged list for the chosen day, using a
 * HandoverViewModel shared with the host activity. Selecting a date stores it in currentData and
 * asks the view model for that day's list and for the month's markers. The observers in initData
 * turn those results into adapter pages and calendar scheme dates. A search screen opened for a
 * result supplies the name, deptId and keyword filters, and every later request reuses them.
 * initView must run before initData, because the observers and the dept id read viewModel.
 */
package com.cn.talrovo.chinafree.ui.tool.scheduling.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.me.HandoverViewModel
import com.cn.talrovo.chinafree.ui.tool.scheduling.SearchDutyActivity
import com.cn.talrovo.chinafree.widget.EmptyView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.DutyPersonBean
import com.vincent.abcl.library_core.entity.JjbInfo
import com.vincent.abcl.library_core.entity.PageEntity
import com.vincent.abcl.librarybase.utils.TimeUtils
import kotlinx.android.synthetic.main.fragment_duty.*

/**
 * 值班
 */
class NewDutyRecordFragment : CoreBaseFragment(),
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnCalendarLongClickListener,
        CalendarView.OnYearChangeListener {
    private var alertDialog: AlertDialog? = null
    private lateinit var viewModel: HandoverViewModel
    private var select_position_onduty_id = ""
    // Read from the "PoliceId" argument in onCreate, and empty when the argument is missing.
    private lateinit var policeId: String
    // Year of the last selected date, passed to showYearSelectLayout. It becomes 0 if the selected
    // calendar is null.
    private var mYear: Int = 0
    // Starts true, is flipped by fl_switch and is passed to the calendar view on each flip.
    private var onlyShowDuty = true  //是否显示值班数据
    // Last page received. onLoadMore asks for its current plus one, so page 1 is requested before
    // any page has arrived.
    private var mPageData: PageEntity<JjbInfo>? = null
    private var pop: PopupWindow? = null
    // Used as both start and end date of every request. onCalendarSelect builds it without zero
    // padding, so month 3, day 5 ends in -3-5.
    var currentData: String = TimeUtils.getNowTime()
    var listPerson: ArrayList<DutyPersonBean> = arrayListOf()
    var listPersonInit: ArrayList<DutyPersonBean> = arrayListOf()
    // Cleared only when a month comes back empty; otherwise entries from earlier months stay and
    // are shown again.
    val map: MutableMap<String, Calendar> = HashMap()
    // Search filters set from the search screen result; deptId is first filled from the user's
    // department in initData.
    var gwid = ""
    var name = ""
    var deptId = ""
    var keyword = ""


    companion object {
        fun newInstance(zqid: String): NewDutyRecordFragment {
            val arg = Bundle()
            val fragment = NewDutyRecordFragment()
            arg.putString("PoliceId", zqid)
            fragment.arguments = arg
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        policeId = arguments?.getString("PoliceId") ?: ""
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_duty
    }

    override fun initView() {
        // Scoped to the host activity, so anything else getting it through the same activity
        // shares one instance and its LiveData.
        viewModel = ViewModelProviders.of(requireActivity()).get(HandoverViewModel::class.java)
    }

    fun onRefreshData() {

    }

    val mAdapter: BaseQuickAdapter<JjbInfo, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<JjbInfo, BaseViewHolder>(R.layout.item_layout_duty), LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: JjbInfo) {

            }
        }
    }

    override fun initData() {
        super.initData()
        // Page handling example: current 2, size 50, total 120 gives 100 < 120, so load-more stays
        // on; current 3 gives 150 >= 120, so it turns off.
        viewModel.mJjbInfoList.observe(viewLifecycleOwner) {
            mPageData = it
            swipeLayout?.isRefreshing = false
            // An empty page clears the list and disables load-more, but shows the empty view only
            // when total is zero or less.
            if (it.data.isNullOrEmpty()) {
                mAdapter.setNewData(arrayListOf())
                if (it.total <= 0) {
                    mAdapter.setEmptyView(EmptyView(requireContext()))
                }
                mAdapter.loadMoreModule?.isEnableLoadMore = false
            } else {
                // Page 1 replaces the list, which covers refreshes and new dates; later pages
                // append.
                if (it.current == 1) {
                    mAdapter.setNewData(it.data!!.toMutableList())
                } else {
                    mAdapter.addData(it.data!!.toMutableList())
                }
                mAdapter.loadMoreModule?.isEnableLoadMore = it.current * it.size < it.total
                mAdapter.loadMoreModule?.loadMoreComplete()
            }
        }
        // The refresh spinner stops on every request end; only a second value of -1 marks the
        // load-more as failed.
        viewModel.mRequestEnd.observe(viewLifecycleOwner) {
            swipeLayout?.isRefreshing = false
            if (it.second == -1) {
                mAdapter.loadMoreModule?.loadMoreFail()
            }
        }
        // A null or empty month clears all markers and toasts that the month has no duty data.
        viewModel.monthOnJjbList.observe(viewLifecycleOwner) {
            if (it == null || it.data.isNullOrEmpty()) {
                EasyToast.DEFAULT.show("当月无排班数据")
                map.clear()
                mCalendarView.setSchemeDate(map)
                mCalendarView.update()
                return@observe
            } else {
                it?.data?.forEach {
                    if (!it.zbrq.isNullOrEmpty()) {
                        // zbrq must split on "-" into at least three parts; each part goes through
                        // toInt, which throws on non-numeric text.
                        val list = it.zbrq?.split("-")!!
                        if (list.size >= 3) {
                            if (!it.jiebrxm.isNullOrEmpty()) {
                                // The key is the toString of a calendar built from the same values
                                // as the stored one. Records with no jiebrxm add no marker.
                                map[getSchemeCalendar(list[0].toInt(), list[1].toInt(), list[2].toInt(), it.jiebrxm ?: "").toString()] = getSchemeCalendar(list[0].toInt(), list[1].toInt(), list[2].toInt(), it.jiebrxm ?: "")
                            }
                        }
                    }
                    // The markers are pushed and redrawn once per record, after that record is
                    // handled.
                    mCalendarView.setSchemeDate(map)
                    mCalendarView.update()
                }
            }

        }
        deptId=viewModel.userEntity.dept_id
        tv_select.setOnClickListener {
            // Request code 768 is matched in onActivityResult together with result code 769.
            startActivityForResult(Intent(requireContext(), SearchDutyActivity::class.java), 768)
        }
        tv_month_day.setOnClickListener {
            // If the calendar is collapsed, the first tap only expands it. A tap while expanded
            // opens the year picker and shows the year in the header.
            if (!calendarLayout.isExpand) {
                calendarLayout.expand()
                return@setOnClickListener
            }
            mCalendarView.showYearSelectLayout(mYear)
            tv_lunar.visibility = View.GONE
            tv_year.visibility = View.GONE
            tv_month_day.text = "" + mYear
        }
        fl_current.setOnClickListener {
            mCalendarView.scrollToCurrent()
        }
        mCalendarView.setOnCalendarSelectListener(this)
        mCalendarView.setOnYearChangeListener(this)
        mCalendarView.setOnCalendarLongClickListener(this, false)
        // The header starts on today, from the calendar view's current year, month and day.
        tv_year.text = mCalendarView.curYear.toString()
        mYear = mCalendarView.curYear
        tv_month_day.text = "" + mCalendarView.curMonth + "月" + mCalendarView.curDay + "日"
        tv_lunar.text = "今日"
        tv_current_day.text = "" + mCalendarView.curDay
        rcl_view.layoutManager= LinearLayoutManager(requireContext())
        rcl_view.adapter = mAdapter
        mAdapter.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Loads the next page for the same day with a page size of 50, keeping the current
                // search filters.
                viewModel.getJjbList(null, "", (mPageData?.current ?: 0) + 1, currentData, currentData, 50, name, deptId, keyword)
            }
        })
         mAdapter.setOnItemClickListener { adapter, _, _ ->
        }
        fl_switch.setOnClickListener {
            onlyShowDuty = !onlyShowDuty
            mCalendarView.setOnlyShowDuty(onlyShowDuty)
            mCalendarView.update()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match. data is asserted non-null, so a matching result with no intent
        // throws.
        if (resultCode == 769 && requestCode == 768) {
            name = data!!.getStringExtra("name")
            deptId = data.getStringExtra("deptId")
            keyword = data.getStringExtra("keyword")
            // Both reloads start at page 1 with size 50, use the selected day as start and end, and
            // send the search.
            viewModel.getJjbList(null, "", 1, currentData, currentData, 50, name, deptId, keyword)
            viewModel.getMonthOnJjb(null, "", 1, currentData, currentData, 50, name, deptId, keyword)
        }

    }

    // The default colour literal is beyond Int range, so it is a Long; toInt keeps its ARGB bits
    // as a negative Int.
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, text: String, color: Int = 0xFF40db25.toInt()): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }

    // Updates the header, stores the date in currentData, and requests both the day list and the
    // month markers. With a null calendar, the texts read "null" and mYear becomes 0.
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        tv_lunar.visibility = View.VISIBLE
        tv_year.visibility = View.VISIBLE
        tv_month_day.text = "" + calendar?.month + "月" + calendar?.day + "日"
        tv_year.text = calendar?.year.toString()
        tv_lunar.text = calendar?.lunar
        mYear = calendar?.year ?: 0
        currentData = "${calendar?.year}-${calendar?.month}-${calendar?.day}"
        viewModel.getJjbList(null, "", 1, currentData, currentData, 50, name, deptId, keyword)
        viewModel.getMonthOnJjb(null, "", 1, currentData, currentData, 50, name, deptId, keyword)
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onCalendarLongClick(calendar: Calendar?) {
    }

    override fun onCalendarLongClickOutOfRange(calendar: Calendar?) {

    }

    // While the year picker scrolls, the header shows only the year.
    override fun onYearChange(year: Int) {
        tv_month_day.text = year.toString()
    }
}
