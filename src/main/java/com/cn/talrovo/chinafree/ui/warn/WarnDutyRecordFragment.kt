/*
 * Shows a month calendar marked with duty-schedule days above a paged list of case records for the
 * selected date. initData wires every observer on an activity-scoped DutyViewModel. The first
 * refresh happens only once the position list (gwList) arrives, because its observer builds gwid
 * and then calls refreshData. refreshData clears the calendar marks, shows a loading popup and
 * runs both the case query and the month-schedule query with the shared filter fields (deptId,
 * deptName, name, keyword). Those fields are changed by the search activity result, the my-duty
 * button and DeptSelectCallback. Selecting a date reloads the cases from page 1 and re-queries the
 * schedule only when the month changes.
 */
package com.cn.talrovo.chinafree.ui.warn

import com.chad.library.adapter.base.entity.node.BaseNode
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.me.adapter.dept.RootNode
import com.cn.talrovo.chinafree.ui.me.adapter.dept.SecondNode
import com.cn.talrovo.chinafree.ui.tool.scheduling.DutyViewModel
import com.cn.talrovo.chinafree.ui.tool.scheduling.SearchDutyActivity
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.cn.talrovo.chinafree.widget.EmptyView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import com.vincent.abcl.library_core.entity.DutyListBean
import com.vincent.abcl.library_core.entity.DutyPersonBean
import com.vincent.abcl.librarybase.utils.TimeUtils
import kotlinx.android.synthetic.main.fragment_warn_duty.*

//排班
class WarnDutyRecordFragment : CoreBaseFragment(),
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnCalendarLongClickListener,
    CalendarView.OnYearChangeListener {
    // The year the year selector opens on; it starts at the calendar's current year and follows
    // each selected date.
    private var mYear: Int = 0
    private lateinit var viewModel: DutyViewModel
    // Sent as the position id with uploadDutyPerson when the person dialog is confirmed.
    private var select_position_onduty_id = ""
    private var onlyShowDuty = true
    // Date string used by every query. onCalendarSelect rewrites it with DateUtils.yyyyMMdd, and
    // the dialog's confirm handler expects it to split on '-' into year, month and day.
    var currentDate: String = TimeUtils.getNowTime()
    // listPerson is rebuilt from each personList emission. A person starts checked when their name
    // matches any entry in listPersonInit.
    var listPerson = ArrayList<DutyPersonBean>()
    var listPersonInit = ArrayList<DutyPersonBean>()
    // Keyed by Calendar.toString(), so marking the same day again replaces its entry instead of
    // adding a second one.
    val map: MutableMap<String, Calendar> = HashMap()
    // Comma-joined position ids from gwList, passed to queryMonthOnDuty.
    var gwid = ""
    var name = ""
    var deptId = ""
    var deptName = ""
    var keyword = ""
    var jigouList = ArrayList<BaseJgxxBean>()
    // Collects only the department nodes with parent_id "0" that getMultData builds.
    val dataList = ArrayList<RootNode>()
    // One-based page of case records; load-more increments it and onCalendarSelect resets it to 1.
    private var pageIndex = 1
    // Created on the first showPopDuty call and reused after that.
    private var pop: PopupWindow? = null

    val mAdapter2: BaseQuickAdapter<DutyListBean, BaseViewHolder> by lazy {
        DutyListAdapter()
    };

    private var policeId: String = ""

    private val mAdapter: CaseHistoryAdapter by lazy {
        CaseHistoryAdapter()
    }

    // Lazy because requireContext needs an attached fragment; any mRequestEnd emission dismisses
    // it.
    private val mLoading: LoadingPopupView by lazy {
        XPopup.Builder(requireContext()).asLoading("加载中")
    }

    companion object {
        /**
         * zqid is stored under "PoliceId", which onCreate reads back.
         */
        fun newInstance(zqid: String): WarnDutyRecordFragment {
            val fragment: WarnDutyRecordFragment = WarnDutyRecordFragment()
            val bundle = Bundle()
            bundle.putString("PoliceId", zqid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_warn_duty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or key leaves policeId as "".
        policeId = arguments?.getString("PoliceId", "") ?: ""
    }

    override fun initView() {
        // Scoping to the host activity shares one DutyViewModel instance with everything else that
        // asks for it from the same activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(DutyViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // The popup is dismissed whenever any request ends, whichever query it was.
        viewModel.mRequestEnd.observe(viewLifecycleOwner) {
            mLoading.dismiss()
        }
        // For each day whose date splits on '-' into at least three parts and that has data, a
        // mark goes on year, month and day. The mark is "•" when the first entry's name is
        // non-empty, otherwise a blank. Nothing is cleared here, so earlier marks stay until
        // resetUI runs. An empty result shows a toast and removes every mark.
        viewModel.monthOnDutyList.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                it.forEach { bean ->
                    if (!bean.date.isNullOrEmpty()) {
                        val split = bean.date?.split("-")!!
                        if (split.size >= 3 && !bean.data.isNullOrEmpty()) {
                            map[getSchemeCalendar(
                                split[0].toInt(),
                                split[1].toInt(),
                                split[2].toInt(),
                                getHasDuty(bean.data!![0].name!!)
                            ).toString()] =
                                getSchemeCalendar(
                                    split[0].toInt(),
                                    split[1].toInt(),
                                    split[2].toInt(),
                                    getHasDuty(bean.data!![0].name!!)
                                )
                        }
                    }

                    mCalendarView.setSchemeDate(map)
                    mCalendarView.update()
                }

            } else {
                EasyToast.DEFAULT.show("当月无排班数据")
                map.clear()
                mCalendarView.setSchemeDate(map)
                mCalendarView.update()
            }

        }

        // The default filters are the logged-in user's department and name, set before the first
        // query.
        deptId = viewModel.userEntity.dept_id
        deptName = viewModel.userEntity.dept_name
        name = viewModel.userEntity.name

        viewModel.queryGwList(deptId)
        // Every gwList emission rebuilds gwid and runs a full refresh, including the first one.
        viewModel.gwList.observe(viewLifecycleOwner) {
            gwid = ""
            it.forEach {
                // Ids are joined with a trailing comma, e.g. ids 3 and 7 give "3,7,". Each
                // emission rebuilds the list from scratch.
                gwid += ("${it.id}" + ",")
            }
            //岗位获取之后才开始行事信息和排班信息查询
            refreshData()
        }



        viewModel.queryJgListXx()
        viewModel.jigouList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // The cast assumes the LiveData holds an ArrayList; any other List type throws
                // ClassCastException.
                jigouList = it as ArrayList<BaseJgxxBean>
                getMultData(it, dataList, 0)
            }
        }


        // Page 1 replaces the list and later pages append to it. Load-more stays on while
        // current*size < total: current 2, size 10, total 25 gives 20 < 25, so more pages load. An
        // empty page clears the list, adds EmptyView only when total <= 0, and turns load-more
        // off.
        viewModel.mCJXXInfoList.observe(viewLifecycleOwner) {
            val dataBeans = it.data

            if (dataBeans.isNullOrEmpty()) {
                mAdapter.setNewData(ArrayList())
                if (it.total <= 0) {
                    mAdapter.setEmptyView(EmptyView(requireContext()))
                }
                mAdapter.loadMoreModule?.isEnableLoadMore = false
            } else {
                if (it.current == 1) {
                    mAdapter.setNewData(dataBeans.toMutableList())
                } else {
                    mAdapter.addData(dataBeans.toMutableList())
                }
                if (it.current * it.size < it.total) {
                    mAdapter.loadMoreModule?.isEnableLoadMore = true
                } else {
                    mAdapter.loadMoreModule?.isEnableLoadMore = false
                }
                mAdapter.loadMoreModule?.loadMoreComplete()
            }
        }


        // Request code 768 is matched against result code 769 in onActivityResult.
        tv_select.setOnClickListener {
            startActivityForResult(
                Intent(
                    requireContext(),
                    SearchDutyActivity::class.java
                ),
                768
            )
        }
        // The first tap only expands a collapsed calendar. Once it is expanded, a tap opens the
        // year selector at mYear and shows the year in both header texts. tv_month_day behaves the
        // same way.
        ll_year_month.setOnClickListener {
            if (!calendarLayout.isExpand) {
                calendarLayout.expand()
                return@setOnClickListener
            }
            mCalendarView.showYearSelectLayout(mYear)
            tv_lunar.visibility = View.GONE
            tv_year.visibility = View.GONE
            tv_year_month.text = mYear.toString()
            tv_month_day.text = mYear.toString()
        }
        tv_dept_name.text = deptName
        iv_dept_name.visibility = View.GONE
        ll_dept.setOnClickListener {
        }
        ll_my_duty.visibility = View.GONE
        // Restores the logged-in user's own filters and clears the keyword before refreshing.
        ll_my_duty.setOnClickListener {
            deptId = viewModel.userEntity.dept_id
            deptName = viewModel.userEntity.dept_name
            name = viewModel.userEntity.name
            keyword = ""
            refreshData()
        }
        tv_month_day.setOnClickListener {
            if (!calendarLayout.isExpand) {
                calendarLayout.expand()
                return@setOnClickListener
            }
            mCalendarView.showYearSelectLayout(mYear)
            tv_lunar.visibility = View.GONE
            tv_year.visibility = View.GONE
            tv_year_month.text = mYear.toString()
            tv_month_day.text = mYear.toString()
        }
        fl_current.setOnClickListener {
            mCalendarView.scrollToCurrent()
        }
        // The fragment itself receives date selection, year change and long-click events.
        mCalendarView.setOnCalendarSelectListener(this)
        mCalendarView.setOnYearChangeListener(this)
        //长按事件监听
        mCalendarView.setOnCalendarLongClickListener(this, false)

        // The header starts on today's date, with the lunar slot reading 今日.
        tv_year.text = mCalendarView.curYear.toString()
        mYear = mCalendarView.curYear
        tv_year_month.text = mCalendarView.curYear.toString() + "." + mCalendarView.curMonth
        tv_month_day.text = "${mCalendarView.curMonth}月${mCalendarView.curDay}日"
        tv_lunar.text = "今日"
        tv_current_day.text = mCalendarView.curDay.toString()

        rcl_view.layoutManager = LinearLayoutManager(requireContext())
        rcl_view.adapter = mAdapter
        // Load-more never fires while the first page does not fill the list.
        mAdapter.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            // refreshData also clears the calendar marks and queries the month schedule again, so
            // each extra page repeats that work.
            pageIndex++
            refreshData()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // Opens the case details for the tapped record's id.
            NewCaseDetailsActivity.start(item.id, requireContext())
        }

        // Builds the names and checked flags for the dialog and sets isSelect on matches,
        // comparing by name. Two people with the same name are therefore both checked. The dialog
        // opens on every emission.
        viewModel.personList.observe(viewLifecycleOwner) {
            listPerson.clear()
            listPerson.addAll(it)
            val ss = arrayOfNulls<CharSequence>(it.size)
            val zs = BooleanArray(it.size)
            it.forEachIndexed { index, bean ->
                ss[index] = bean.name
                zs[index] = false
                listPersonInit.forEach { bean2 ->
                    if (ss[index] == bean2.name) {
                        zs[index] = true
                        listPerson[index].isSelect = true
                    }
                }

            }
            showMultiChoiceAlert(ss, zs.toTypedArray())
        }


        // Flips between showing only duty days and the full calendar, then redraws.
        fl_switch.setOnClickListener {
            onlyShowDuty = !onlyShowDuty
            mCalendarView.setOnlyShowDuty(onlyShowDuty)
            mCalendarView.update()
        }

    }

    fun onRefreshData() {
    }

    override fun onCalendarLongClick(calendar: Calendar) {
    }

    override fun onCalendarLongClickOutOfRange(calendar: Calendar) {

    }

    override fun onCalendarOutOfRange(calendar: Calendar) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the search activity's result pair is handled, and all four extras are asserted
        // non-null.
        if (769 == resultCode && 768 == requestCode) {
            name = data?.getStringExtra("name")!!
            deptId = data.getStringExtra("deptId")!!
            deptName = data.getStringExtra("deptName")!!
            keyword = data.getStringExtra("keyword")!!
            refreshData()
        }
    }

    private fun resetUI() {
        // For example, deptName "D", name "N" and an empty keyword give "D,N". The method also
        // removes every calendar mark.
        tv_dept_name.text = "${deptName + if (name.isEmpty()) "" else ",$name"}${if (keyword.isEmpty()) "" else ",$keyword"}"
        map.clear()
        mCalendarView.setSchemeDate(map)
        mCalendarView.update()
    }

    // resetUI runs before the queries so the old month's marks disappear before the new ones
    // arrive. Cases are queried for the current pageIndex, which this method does not reset.
    fun refreshData() {
        resetUI()
        mLoading.show()
        viewModel.queryCJInfo(pageIndex, currentDate);
        viewModel.queryMonthOnDuty(name, deptId, keyword, currentDate, gwid)
    }

    // The two popup options call applyForDuty with false and true. The popup is wrap-content sized
    // (-2) and focusable, and a call while it is showing dismisses it.
    private fun showPopDuty() {
        val popView = View.inflate(requireContext(), R.layout.layout_duty_pop, null)
        val tv_duty_smart: TextView = popView.findViewById(R.id.tv_duty_smart)
        val tv_duty_mechanical: TextView = popView.findViewById(R.id.tv_duty_mechanical)
        tv_duty_smart.setOnClickListener {
            viewModel.applyForDuty(currentDate, false)
            pop?.dismiss()
        }
        tv_duty_mechanical.setOnClickListener {
            viewModel.applyForDuty(currentDate, true)
            pop?.dismiss()
        }

        if (pop == null) {
            pop = PopupWindow(popView, -2, -2, true)
            pop?.isOutsideTouchable = true
        }
        if (pop?.isShowing == true) {
            pop?.dismiss()
        } else {
            pop?.showAsDropDown(
                title_toolbar,
                0,
                0,
                Gravity.END
            )
        }
    }

    // Returns "•" for a non-empty name and a blank otherwise; this string becomes the day's scheme
    // text.
    private fun getHasDuty(name: String): String {
        if (!StringUtils.isEmpty(name)) {
            return "•";
        }
        return " ";
    }


    // Builds one calendar mark; the default color is an ARGB int, and toInt keeps its bits.
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        text: String,
        color: Int = 0xFF40DB25.toInt()
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        return calendar
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        tv_lunar.visibility = View.VISIBLE
        tv_year.visibility = View.VISIBLE
        tv_year_month.text = "${calendar?.year}.${calendar?.month}"
        tv_month_day.text = "${calendar?.month}月${calendar?.day}日"
        tv_year.text = calendar?.year.toString()
        tv_lunar.text = calendar?.lunar
        // A null calendar leaves mYear at 0.
        mYear = calendar?.year ?: 0
        val oldDate = currentDate
        currentDate = "${calendar?.year}-${calendar?.month}-${calendar?.day}"
        // The selection is built as "yyyy-M-d" and reformatted with DateUtils.yyyyMMdd, so it
        // matches the padded form used in queries.
        currentDate = DateUtils.format(currentDate, "yyyy-M-d", DateUtils.yyyyMMdd)
        // Compares the padded "yyyy-MM" of the new date against the previous date. The schedule is
        // re-queried and marks cleared only when the month changes.
        if (!oldDate.startsWith(currentDate.take(7))) {
            resetUI()
            viewModel.queryMonthOnDuty(name, deptId, keyword, currentDate, gwid)
        }
        // Any selection, even in the same month, reloads the case list from page 1 for the new
        // date.
        mLoading.show()
        pageIndex = 1;
        viewModel.queryCJInfo(pageIndex, currentDate);
    }

    // While the year selector is open, both header texts show the year being browsed.
    override fun onYearChange(year: Int) {
        tv_year_month.text = year.toString()
        tv_month_day.text = year.toString()
    }

    // 多选
    private fun showMultiChoiceAlert(
        items: Array<CharSequence?>,
        checkedItems: Array<Boolean>
    ) {
        // Each checkbox toggle writes straight to listPerson[which].isSelect, which the confirm
        // handler reads.
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("修改值班人员")
        builder.setMultiChoiceItems(
            items, checkedItems.toBooleanArray()
        ) { dialog, which, isChecked ->
            listPerson[which].isSelect = isChecked
        }
        builder.setPositiveButton(
            "确定"
        ) { dialog, which ->
            alertDialog?.dismiss()
            // Selected ids are joined as ",a,b" and the leading comma is removed, giving "a,b".
            // With no selection an empty string is uploaded.
            val builder = StringBuffer()
            listPerson.forEach {
                if (it.isSelect) {
                    builder.append(",").append(it.user_id)
                }
            }
            var append = ""
            if (select_position_onduty_id != null) {
                if (builder.isNotEmpty()) {
                    builder.deleteCharAt(0);
                    append = builder.toString()
                }
                viewModel.uploadDutyPerson(
                    currentDate,
                    select_position_onduty_id,
                    append
                )

                //前端刷新 新增排班日期
                val monthDate = "$currentDate"
                // The date is marked at once with a blank mark so the calendar shows the change
                // without re-querying; this needs at least three parts.
                val datas = monthDate.split("-")
                if (datas.size >= 3) {
                    map[getSchemeCalendar(
                        datas[0].toInt(),
                        datas[1].toInt(),
                        datas[2].toInt(),
                        " "
                    ).toString()] =
                        getSchemeCalendar(
                            datas[0].toInt(),
                            datas[1].toInt(),
                            datas[2].toInt(),
                            " "
                        )

                    mCalendarView.setSchemeDate(map)
                    mCalendarView.update()
                }
            }

        }
        builder.setNegativeButton(
            "取消"
        ) { dialog, which -> alertDialog?.dismiss() }
        alertDialog = builder.create()
        alertDialog?.show()
        val window = alertDialog?.window
        val params = window?.attributes
        // The dialog is widened to the full screen width after show().
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT //设置對話框寬度為全屏
        window?.attributes = params
        // 此處可以設置dialog顯示的位置
        window?.setGravity(Gravity.CENTER)
    }

    // Kept in a field so the button handlers can dismiss the dialog.
    private var alertDialog: AlertDialog? = null

    // Turns each bean into a SecondNode at level jjType and converts its children recursively at
    // jjType + 1. Recursive calls pass null for dataList1, so only top-level beans may have
    // parent_id "0"; a nested one would throw at the !!. The method returns every node it built at
    // this level.
    private fun getMultData(
        rootNodes: List<BaseJgxxBean>,
        dataList1: ArrayList<RootNode>?,
        jjType: Int
    ): List<RootNode> {
        val nodes2 = ArrayList<RootNode>()
        for (itemDataBean in rootNodes) {
            val node = SecondNode(
                itemDataBean.id,
                itemDataBean.dept_name,
                jjType,
                itemDataBean.parent_id
            )
            // Only a non-null, non-empty children list leads to recursion; leaf nodes keep their
            // default childNode.
            if (itemDataBean.children != null && itemDataBean.children.isNotEmpty() && itemDataBean.children.size > 0) {
                node.childNode = getMultData(itemDataBean.children, null, jjType + 1).toMutableList<BaseNode>()
            }
            nodes2.add(node)
            if (itemDataBean.parent_id == "0") {
                dataList1!!.add(node)
            }
        }
        return nodes2
    }

}
