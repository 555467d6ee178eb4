/*
 * Runs a duty roster screen: a calendar marks days that have duty, a two-column grid shows the
 * duty posts for the selected day, and a banner shows tips. The filters name, deptId, deptName,
 * keyword and gwid change through the department picker, the "my duty" button, the search activity
 * result or a newly loaded post list, and each path ends in refreshData. refreshData clears the
 * marks and asks DutyViewModel for day and month data, and LiveData observers then fill the grid
 * and the calendar marks. Tapping a post either offers to dial its people or opens a multi-choice
 * dialog that uploads the chosen people. Both view models are scoped to the host activity.
 */
package com.cn.talrovo.chinafree.ui.tool.scheduling.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.allen.library.SuperTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.me.MeViewModel
import com.cn.talrovo.chinafree.ui.me.adapter.dept.RootNode
import com.cn.talrovo.chinafree.ui.me.adapter.dept.SecondNode
import com.cn.talrovo.chinafree.ui.tool.scheduling.DutyViewModel
import com.cn.talrovo.chinafree.ui.tool.scheduling.SearchDutyActivity
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import com.vincent.abcl.library_core.entity.DutyListBean
import com.vincent.abcl.library_core.entity.DutyPersonBean
import com.vincent.abcl.library_core.util.SpannableStringUtil
import com.vincent.abcl.librarybase.utils.AppManager
import com.vincent.abcl.librarybase.utils.TimeUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.fragment_duty.*
import org.json.JSONObject

/**
 * The calendar select, long-click and year-change callbacks are registered on mCalendarView in
 * initData.
 */
class DutyRecordFragment : CoreBaseFragment(), CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarLongClickListener, CalendarView.OnYearChangeListener {
    /**
     * Year handed to showYearSelectLayout; set from the current year at start and from each
     * selected date.
     */
    private var mYear: Int = 0
    private var pop: PopupWindow? = null
    private var onlyShowDuty = true
    /**
     * Holds the last multi-choice dialog so its buttons can dismiss it.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * onCalendarSelect rewrites this as unpadded "year-month-day", e.g. "2024-3-5", and its
     * month-change check compares against the prefix "year-month-".
     */
    var currentDate: String = TimeUtils.getNowTime() //当前选中日期
    /**
     * Candidates for the tapped post, index-aligned with the dialog rows; the dialog toggles
     * isSelect and the confirm button reads it.
     */
    var listPerson: ArrayList<DutyPersonBean> = ArrayList() //待添加人员列表
    /**
     * People already on the tapped post; their names decide which dialog rows start checked.
     */
    var listPersonInit: ArrayList<DutyPersonBean> = ArrayList() //默认值班人员列表
    /**
     * Calendar marks keyed by Calendar.toString(); passed whole to setSchemeDate, cleared in
     * resetUI and when a month has no data.
     */
    val map: MutableMap<String, Calendar> = HashMap()
    /**
     * Comma-joined post ids with a trailing comma, e.g. ids "a" and "b" give "a,b,"; sent with
     * every duty query.
     */
    var gwid = "" //岗位
    /**
     * Person filter; empty means no person filter. getHasDuty also reads it to decide marks.
     */
    var name = ""
    var deptId = ""
    var deptName = ""
    var keyword = "" //人员的关键字，比如帮某个人查
    /**
     * Code of the last tapped post; the dialog's confirm button uploads people under this code.
     */
    private var select_position_onduty_id = ""
    private var policeId = ""
    private lateinit var meViewModel: MeViewModel
    private lateinit var viewModel: DutyViewModel

    //机构
    var jigouList: ArrayList<BaseJgxxBean> = ArrayList()
    /**
     * Receives the top-level department nodes (parent_id "0") built by getMultData.
     */
    val dataList = ArrayList<RootNode>()

    /**
     * Each cell joins the people's names, and separately their zwmc values, with commas. An empty
     * cell shows "请选择" when enabled and "无" otherwise, and isEnable!! throws if the observer has
     * not set it.
     */
    val mAdapter: BaseQuickAdapter<DutyListBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<DutyListBean, BaseViewHolder>(R.layout.item_layout_duty), LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: DutyListBean) {
                val view = helper.getView<SuperTextView>(R.id.stv_item)
                helper.getView<TextView>(R.id.tv_content).isSelected = true
                helper.getView<TextView>(R.id.tv_gw).isSelected = true
                val sb = StringBuffer()
                val sb2 = StringBuffer()
                if (!item.data.isNullOrEmpty()) {
                    item.data?.forEachIndexed { index, dutyPersonBean ->
                        sb.append(dutyPersonBean.name)
                        sb2.append(StringUtils.getNoNullString(dutyPersonBean.zwmc))
                        // Separator goes only between entries, e.g. names A and B give "A,B",
                        // never a trailing comma.
                        if (index < item.data!!.size - 1) {
                            sb.append(",")
                            sb2.append(",")
                        }
                    }
                    view.setCenterTopString(sb.toString())
                    helper.setText(R.id.tv_name, sb.toString())
                    helper.setText(R.id.tv_content, StringUtils.getNoNullString(sb2.toString()))
                } else {
                    if (item.isEnable!!) view.setCenterTopString("请选择") else view.setCenterTopString("无")
                }
                sb.reverse()
                view.setCenterBottomString(item.value)
                helper.setText(R.id.tv_gw, item.value)
                helper.setEnabled(R.id.stv_item, item.isEnable!!)
            }

        }
    }
    private val tipListdata = mutableListOf<JSONObject>()
    /**
     * Banner adapter over tipListdata; setHomeTip refills that same list in place and then
     * notifies.
     */
    private val mTipAdapter by lazy {
        object : BannerAdapter<JSONObject, BaseViewHolder>(tipListdata) {
            override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
                // Falls back to the current activity's context when the banner passes no parent.
                val view = LayoutInflater.from(parent?.context ?: AppManager.currentActivity())
                    .inflate(R.layout.item_home_list_tips, null)
                //注意，必须设置为match parent
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                return BaseViewHolder(view)
            }

            override fun onBindView(holder: BaseViewHolder?, data: JSONObject?, position: Int, size: Int) {
                val tv = holder?.getView<TextView>(R.id.tv_home_tips)
                if (data != null) {
                    // optString yields an empty string for a missing key, so a tip without a
                    // header shows only its content.
                    val header = data.optString("header")
                    val content = data.optString("content")

                    val spanUitls = SpannableStringUtil(requireContext(), header + content)
                    spanUitls.first(header)
                        .textColor(R.color.blue_dark)
                        .bold()
                    tv?.text = spanUitls
                }
            }

        }
    }

    companion object {
        /**
         * The id is stored under "PoliceId"; onCreate reads it back into policeId and uses "" when
         * it is absent.
         */
        fun newInstance(zqid: String) =
            DutyRecordFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("PoliceId", zqid)
                    }
                }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_duty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        policeId = arguments?.getString("PoliceId") ?: ""
    }

    override fun initView() {
        // Scoped to requireActivity(), so other screens of the same activity get the same
        // instances and data.
        viewModel = ViewModelProviders.of(requireActivity()).get(DutyViewModel::class.java)
        meViewModel = ViewModelProviders.of(requireActivity()).get(MeViewModel::class.java)

        //banner
        banner.addBannerLifecycleObserver(this)
            .setAdapter(mTipAdapter)
            .setIndicator(CircleIndicator(requireContext()))
    }

    override fun initData() {
        super.initData()
        viewModel.mRequestEnd.observe(viewLifecycleOwner, Observer {

        })
        // isEnable depends only on currentDate, so every post of the day gets the same value
        // before the list replaces the grid data.
        viewModel.dayDutyList.observe(viewLifecycleOwner, Observer {
            it.forEach { item ->
                item.isEnable = TimeUtils.belongCalendarBefore(currentDate)
            }
            mAdapter.setNewData(it)
            mAdapter.notifyDataSetChanged()
        })
        viewModel.monthOnDutyList.observe(viewLifecycleOwner, Observer {
            // A null or empty month shows a toast and removes all marks, so marks from the
            // previous month do not linger.
            if (it == null || it.size == 0) {
                EasyToast.DEFAULT.show("当月无排班数据")
                map.clear()
                mCalendarView.setSchemeDate(map)
                mCalendarView.update()
                return@Observer
            }
            it.forEach { dutyListBean ->
                val date = dutyListBean.date
                if (!date.isNullOrEmpty()) {
                    val dutyDate = date.split("-")
                    // Only dates with at least three dash parts and a non-empty person list get
                    // marked; "2024-03-05" becomes year 2024, month 3, day 5, and a non-numeric
                    // part makes toInt throw.
                    if (dutyDate.size >= 3 && !dutyListBean.data.isNullOrEmpty()) {
                        // Key and value are two equal Calendars built from the same numbers; the
                        // mark text from getHasDuty is "•" or a space.
                        map[getSchemeCalendar(dutyDate[0].toInt(), dutyDate[1].toInt(),
                            dutyDate[2].toInt(), getHasDuty(dutyListBean.data)).toString()] =
                            getSchemeCalendar(dutyDate[0].toInt(), dutyDate[1].toInt(),
                                dutyDate[2].toInt(), getHasDuty(dutyListBean.data))
                    }
                }

                // This runs inside forEach, so the marks are pushed to the calendar once per
                // returned day.
                mCalendarView.setSchemeDate(map)
                mCalendarView.update()
            }
        })

        // The first load starts here: queryGwList answers through the gwList observer below, which
        // calls refreshData.
        deptId = viewModel.getUserEntity().dept_id
        deptName = viewModel.getUserEntity().dept_name
        viewModel.queryGwList(deptId)

        // Each new post list rebuilds gwid, resets the department to the user's own and clears
        // keyword, but keeps name.
        viewModel.gwList.observe(viewLifecycleOwner, Observer {
            gwid = ""
            it.forEach {
                gwid += it.id + ","
            }
            deptId = viewModel.getUserEntity().dept_id
            deptName = viewModel.getUserEntity().dept_name
            keyword = ""
            refreshData()
        })

        viewModel.queryJgListXx()
        // getMultData appends the top-level departments of a non-empty result into dataList.
        viewModel.jigouList.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                this.jigouList = it as ArrayList<BaseJgxxBean>
                getMultData(it, dataList,0)
            }
        })

        // Request code 768; onActivityResult accepts only result code 769 for it.
        tv_select.setOnClickListener {
            startActivityForResult(Intent(requireContext(), SearchDutyActivity::class.java), 768)
        }

        // The first tap expands a collapsed calendar. A tap on the expanded calendar opens the
        // year picker and puts the year into both header fields.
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
        // Picking a department clears the name and keyword filters before reloading.
        ll_dept.setOnClickListener {
            CommonUtils.showAllJgOutDialog(requireContext()){deptid:String,deptname:String->
                deptId = deptid
                deptName = deptname
                this.name = ""
                keyword = ""
                refreshData()
            }

        }

        // "My duty" filters by the user's own department and name.
        ll_my_duty.setOnClickListener {
            deptId = viewModel.getUserEntity().dept_id
            deptName = viewModel.getUserEntity().dept_name
            this.name = viewModel.getUserEntity().name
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

        mCalendarView.setOnCalendarSelectListener(this)
        mCalendarView.setOnYearChangeListener(this)
        //长按事件监听器
        mCalendarView.setOnCalendarLongClickListener(this, false)
        tv_year.text = mCalendarView.curYear.toString()
        mYear = mCalendarView.curYear
        // Initial headers, e.g. "2024.3" and "3月5日"; tv_lunar shows "今日".
        tv_year_month.text = "${mCalendarView.curYear}.${mCalendarView.curMonth}"
        tv_month_day.text = "${mCalendarView.curMonth}月${mCalendarView.curDay}日"
        tv_lunar.text = "今日"
        tv_current_day.text = "${mCalendarView.curDay}"

        rcl_view.layoutManager = GridLayoutManager(requireContext(), 2)
        rcl_view.adapter = mAdapter
        //item点击事件
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            if (FunConfigConstant.ZBSJLY == "zb") {
                val dutyListBean = baseQuickAdapter.getItem(i) as DutyListBean
                var phoneList = ArrayList<String>()
                var phoneShowList = ArrayList<String>()
                // A short number (dh) is listed for everyone who has one. A phone number (lxdh) is
                // added only for people isLeaderByMultipleConditions does not treat as leaders.
                // phoneList holds the labels and phoneShowList the bare numbers, at the same
                // index.
                dutyListBean.data?.forEach {
                    //判断值班人员是否是领导，领导只显示短号，非领导同时显示短号和电话
                    if (!it.dh.isNullOrEmpty()) {
                        phoneList.add("${it.name ?: "无"}(${it.dh ?: "未知"})")
                        phoneShowList.add(it.dh ?: "未知")
                    }
                    val isLeader = CommonUtils.isLeaderByMultipleConditions(it.zwmc)
                    if (isLeader) {

                    } else {
                        if (!it.lxdh.isNullOrEmpty()) {
                            phoneList.add("${it.name ?: "无"}(${it.lxdh ?: "未知"})")
                            phoneShowList.add(it.lxdh ?: "未知")
                        }
                    }
                }
                // With exactly one number the dialer confirm opens directly; ACTION_DIAL only
                // fills the dialer and does not place the call.
                if (phoneList.size == 1){
                    val tel = phoneShowList[0]

                    XPopup.Builder(context)
                        .asConfirm("温馨提示", "是否立即拨打电话${phoneList[0]}") {
                            val intent = Intent(Intent.ACTION_DIAL)
                            val data: Uri = Uri.parse("tel:$tel")
                            intent.data = data
                            startActivity(intent)
                        }.show()
                    return@setOnItemClickListener
                }
                if (phoneShowList.isEmpty()){
                    EasyToast.DEFAULT.show("未获取到电话号码")
                    return@setOnItemClickListener
                }


                // With several numbers the chosen row's position picks the matching entry in
                // phoneShowList.
                XPopup.Builder(requireContext())
                    .asBottomList(
                        "选择拨打电话", phoneList.toTypedArray()
                    ) { position, text ->
                        //数据为空
                        val telPhone = phoneShowList[position]
                        if (telPhone == "未知") {
                            EasyToast.DEFAULT.show("未获取到电话号码")
                        } else {
                            XPopup.Builder(context)
                                .asConfirm("温馨提示", "是否立即拨打电话${text}") {
                                    val intent = Intent(Intent.ACTION_DIAL)
                                    val data: Uri = Uri.parse("tel:$telPhone")
                                    intent.data = data
                                    startActivity(intent)
                                }.show()
                        }
                    }
                    .show()
                return@setOnItemClickListener
            }

            // Edit mode: the post's current people are kept for preselection, and item.data!!
            // throws if the post has none. queryPersonList answers through the personList
            // observer.
            listPersonInit = ArrayList()
            val item = (baseQuickAdapter.data[i]) as DutyListBean
            listPersonInit = item.data!! as ArrayList<DutyPersonBean>
            item.code?.let { viewModel.queryPersonList(currentDate, it, deptId) }
            select_position_onduty_id = item.code!!

        }

        // Rows are matched by name, so a candidate named "A" starts checked when "A" is already on
        // the post, and equal names all match.
        viewModel.personList.observe(viewLifecycleOwner,
            Observer { idCardAuthBeans ->
                listPerson.clear()
                listPerson.addAll(idCardAuthBeans)
                //弹框内容变更就在这里修改就行
                val items = Array(idCardAuthBeans.size) { "" }
                val checkedItems = BooleanArray(idCardAuthBeans.size) { false }
                for (i in idCardAuthBeans.indices) {
                    items[i] = idCardAuthBeans[i].name
                    checkedItems[i] = false
                    for (j in listPersonInit.indices) {
                        if (items[i] == listPersonInit[j].name) {
                            checkedItems[i] = true
                            listPerson[i].isSelect = true
                        }
                    }
                }
                showMultiChoiceAlert(items, checkedItems.toTypedArray())
            })

        fl_switch.setOnClickListener {
            // Toggles whether the calendar shows only duty days, then redraws it.
            onlyShowDuty = !onlyShowDuty
            mCalendarView.setOnlyShowDuty(onlyShowDuty)
            mCalendarView.update()

        }

        meViewModel.mFirstHomePageTips.observe(viewLifecycleOwner, Observer {
            setHomeTip(it)
        })
    }


    /**
     * Requires all four extras; a missing one makes the !! throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (769 == resultCode && 768 == requestCode) {
            name = data!!.getStringExtra("name")!!
            deptId = data.getStringExtra("deptId")!!
            deptName = data.getStringExtra("deptName")!!
            keyword = data.getStringExtra("keyword")!!
            refreshData()
        }
    }

    fun onRefreshData() {

    }

    /**
     * Header joins the filters, e.g. deptName "X", name "Y" and an empty keyword give "X,Y".
     */
    private fun resetUI() {
        tv_dept_name.text = "${deptName}${if (name.isEmpty()) "" else ",${name}"}${if (keyword.isEmpty()) "" else ",${keyword}"}"
        //这里需要先清理，不然可能展示老的数据
        map.clear()
        mCalendarView.setSchemeDate(map)
        mCalendarView.update()
    }

    /**
     * resetUI runs first so old marks disappear before the day and month queries answer.
     */
    internal fun refreshData() {
        resetUI()
        viewModel.queryDateOnDuty(name, deptId, keyword, currentDate, gwid)
        viewModel.queryMonthOnDuty(name, deptId, keyword, currentDate, gwid)
    }

    /**
     * The popup is created on the first call only. Calling again while it is showing dismisses it,
     * so the method toggles the popup below the end of title_toolbar.
     */
    private fun showPopDuty() {
        val view = View.inflate(requireContext(), R.layout.layout_duty_pop, null)
        val tv_duty_smart: TextView = view.findViewById(R.id.tv_duty_smart)
        val tv_duty_mechanical: TextView = view.findViewById(R.id.tv_duty_mechanical)

        tv_duty_smart.setOnClickListener {
            viewModel.applyForDuty(currentDate, false)
            pop?.dismiss()
        }

        tv_duty_mechanical.setOnClickListener {
            viewModel.applyForDuty(currentDate, true)
            pop?.dismiss()
        }

        pop ?: run {
            pop = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                setOutsideTouchable(true)
            }
        }
        if (pop != null && pop!!.isShowing) {
            pop?.dismiss()
            return
        }

        pop?.showAsDropDown(title_toolbar, 0, 0, Gravity.END)
    }

    /**
     * Every mark gets the fixed color #1972F8 and the given text as its scheme.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, text: String, color: Int = -12526811): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = Color.parseColor("#1972F8") //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }

    /**
     * Updates the header fields and currentDate. Moving from "2024-3-28" to April 2 fails the
     * "2024-4-" prefix check, so marks are cleared and the month is queried again. The day list is
     * queried on every selection.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        tv_lunar.visibility = View.VISIBLE
        tv_year.visibility = View.VISIBLE
        tv_year_month.text = "${calendar?.year}.${calendar?.month}"
        tv_month_day.text = "${calendar?.month}月${calendar?.day}日"
        tv_year.text = "${calendar?.year}"
        tv_lunar.text = calendar?.lunar
        // A null calendar leaves mYear at 0.
        mYear = calendar?.year ?: 0

        val oldCurrentDate = currentDate
        val yearAndMonth = "${calendar?.year}-${calendar?.month}"
        currentDate = "${calendar?.year}-${calendar?.month}-${calendar?.day}"

        if (!oldCurrentDate.startsWith("$yearAndMonth-")) {
            //如果跨月的话请求一遍用于获取当前日期的排班情况
            resetUI()
            viewModel.queryMonthOnDuty(name, deptId, keyword, currentDate, gwid)
        }
        viewModel.queryDateOnDuty(name, deptId, keyword, currentDate, gwid)
    }

    override fun onCalendarLongClick(calendar: Calendar?) {

    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun onCalendarLongClickOutOfRange(calendar: Calendar?) {

    }

    /**
     * While browsing years, both header fields show only the year.
     */
    override fun onYearChange(year: Int) {
        tv_year_month.text = "$year"
        tv_month_day.text = "$year"
    }

    /**
     * CheckBox 对话框
     *
     * @param items
     * @param checkedItems 每个条目选中状态，数组长度应该跟 items 数组长度一样
     */
    private fun showMultiChoiceAlert(items: Array<String>, checkedItems: Array<Boolean>) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("修改值班人员")
        // checkedItems must be as long as items, since the dialog indexes both by the same
        // position.
        builder.setMultiChoiceItems(items, checkedItems.toBooleanArray()) { _, which, isChecked ->
            listPerson[which].isSelect = isChecked
        }
        builder.setPositiveButton("确定") { _, _ ->
            alertDialog?.dismiss()
            //添加人员到当天的值班
            val sb = StringBuffer()
            listPerson.forEach {
                if (it.isSelect) {
                    sb.append(",").append(it.user_id)
                }
            }
            // The id is a non-null String, so this block always runs: it uploads first, then marks
            // the day with a blank scheme text.
            select_position_onduty_id?.let {
                val str = if (sb.isNotEmpty()) sb.deleteCharAt(0).toString() else ""
                viewModel.uploadDutyPerson(currentDate, it, str)
                val item = currentDate.split("-")
                // A date with fewer than three parts is still uploaded but gets no mark.
                if (item.size < 3) {
                    return@setPositiveButton
                }
                //添加完人员后直接在calendarview展示一个小点
                map[getSchemeCalendar(item[0].toInt(), item[1].toInt(), item[2].toInt(), " ").toString()] = getSchemeCalendar(item[0].toInt(), item[1].toInt(),
                        item[2].toInt(), " ")

                mCalendarView.setSchemeDate(map)
                mCalendarView.update()
            }

        }
        builder.setNegativeButton("取消") { _, _ ->
            alertDialog?.dismiss()
        }
        alertDialog = builder.create()
        alertDialog?.show()
        // The window is widened to full width after show().
        alertDialog?.window?.apply {
            attributes = attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            setGravity(Gravity.CENTER)
        }
    }


    /**
     * Builds department nodes recursively and records depth in jjType (0 at the top). A department
     * whose jgxzdm starts with "15" is left out of the returned list, though its own children are
     * still built. The !! throws when jgxzdm is null.
     */
    private fun getMultData(rootNodes: List<BaseJgxxBean>, dataList: ArrayList<RootNode>?, jjType: Int): List<RootNode?> {
        val originData = arrayListOf<RootNode>()
        rootNodes.forEach {
            val secondNode = SecondNode(it.id, it.dept_name, jjType, it.parent_id)
            val children = it.children
            if (!children.isNullOrEmpty() && children.size > 0) {
                secondNode.childNode = getMultData(children, null, jjType + 1) as MutableList<BaseNode>
            }
            //过滤掉机构性质代码以15开头的机构
            if (!it.jgxzdm!!.startsWith("15")) {
                originData.add(secondNode)
            }
            // Top-level departments go into dataList whatever their jgxzdm; recursive calls pass
            // null here.
            if (it.parent_id == "0") {
                dataList!!.add(secondNode)
            }

        }
        return originData
    }

    /**
     * Lists the short number and then the phone number when present; the tapped position indexes
     * the bare-number list. The list is capped at 80% of the screen height.
     */
    private fun showCallPhoneDialog(context: Context, name: String, dh: String?, lxdh: String?) {
        val mobToSongjiList = arrayListOf<String>()
        val mobToSongjiList2 = arrayListOf<String>()
        if (!dh.isNullOrEmpty()) {
            mobToSongjiList.add("短号（$dh）")
            mobToSongjiList2.add(dh)
        }
        if (!lxdh.isNullOrEmpty()) {
            mobToSongjiList.add("电话（$lxdh）")
            mobToSongjiList2.add(lxdh)
        }
        XPopup.Builder(context)
            .maxHeight((com.lxj.xpopup.util.XPopupUtils.getScreenHeight(context) * .8f).toInt())
            .asBottomList(
                "请选择拨打${name}的号码", mobToSongjiList.toTypedArray(), null
            ) { position, text ->
                val intent = Intent(Intent.ACTION_DIAL)
                val data: Uri = Uri.parse("tel:${mobToSongjiList2[position]}")
                intent.data = data
                startActivity(intent)
            }
            .show()
    }

    /**
     * Returns "•" if anyone on the day is the logged-in user, or matches a non-empty name filter
     * or keyword. Otherwise, or for null data, it returns a space. For example, an empty name,
     * keyword "Li" and a person "Li" give "•".
     */
    private fun getHasDuty(data: List<DutyPersonBean>?): String {
        data ?: return " "
        data.forEach {
            if (it.name == viewModel.getUserEntity().name) {
                return "•"
            }
            if (name.isEmpty() || it.name != name) {
                if (keyword.isEmpty() || it.name != keyword) {
                    return@forEach
                }
            }
            return "•"
        }
        return " "
    }

    /**
     * Replaces the tips, hides the banner when there are none and auto-scrolls only with more than
     * one. Any exception is printed and swallowed.
     */
    fun setHomeTip(data: List<JSONObject>) {
        try {
            tipListdata.clear()
            tipListdata.addAll(data)
            mTipAdapter.notifyDataSetChanged()
            banner?.visibility = if (tipListdata.size == 0) View.GONE else View.VISIBLE
            banner.isAutoLoop(tipListdata.size > 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
