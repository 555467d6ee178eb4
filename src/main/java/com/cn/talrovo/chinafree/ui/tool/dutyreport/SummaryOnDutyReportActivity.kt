/*
 * Shows a department's duty summaries for a date range, lets the user change the department, dates
 * and the people on duty for each post, and submits the report. initParam sets the department and
 * date range, initView wires the controls so each change calls refreshData, and initData registers
 * observers on the view model's list and request-end data before the first load. A tap on a post
 * line fills listPerson from the loaded person list and opens showMultiChoiceAlert, whose confirm
 * button uploads the chosen people and rewrites that line's text. listPerson and alertDialog are
 * shared between the adapter's click handlers and the dialogs.
 */
package com.cn.talrovo.chinafree.ui.tool.dutyreport

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.utils.PickUtil
import com.cn.talrovo.chinafree.utils.StringUtils
import com.cn.talrovo.chinafree.widget.CustomLoadMoreView
import com.cn.talrovo.chinafree.widget.EmptyView
import com.cn.talrovo.chinafree.widget.ZbhzsbPopupView
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.DutyPersonBean
import com.vincent.abcl.library_core.entity.SummaryOnDutyReportData
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_summary_on_duty_report.*
import java.text.SimpleDateFormat
import java.util.Date

class SummaryOnDutyReportActivity : CoreBaseActivity() {
    /**
     * Read from the "type" extra in initParam; 3 when the extra is absent.
     */
    private var type = 3
    var deptId = ""
    var startDate = ""
    var endDate = ""
    /**
     * Refilled from viewModel.personList each time a post line is tapped; its isSelect flags
     * follow the dialog's checkboxes by index.
     */
    var listPerson = arrayListOf<DutyPersonBean>()
    var listPersonInit = arrayListOf<DutyPersonBean>()
    /**
     * Preselected row of the single-choice dialog; kept between openings.
     */
    private var selectPositionPerson = 0
    private var select_position_onduty_id = ""
    companion object {
        /**
         * Passes only "type", so the startDate and endDate extras are absent and initParam falls
         * back to its default range.
         */
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, SummaryOnDutyReportActivity::class.java).putExtra("type", type))
        }
    }

    override fun initParam() {
        super.initParam()
        type = intent.getIntExtra("type", 3)
        deptId = viewModel.userEntity.dept_id
        // A missing extra makes getStringExtra return null and `!!` throw; the catch then resets
        // both dates, so a start date without an end date is also replaced. The default is today
        // to today plus 7 days, via DateUtils.getAddDayTime(7).
        try {
            startDate = intent.getStringExtra("startDate")!!
            endDate = intent.getStringExtra("endDate")!!
        } catch (e: Exception) {
            var sdf = SimpleDateFormat(DateUtils.yyyyMMdd)
            startDate = sdf.format(Date())
            endDate = DateUtils.getAddDayTime(7)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_summary_on_duty_report
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }

        rv_list.apply {
            layoutManager = LinearLayoutManager(context)
            // The custom load-more view is set before the adapter is attached.
            mAdapter.loadMoreModule?.loadMoreView = CustomLoadMoreView()
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->

        }
        mAdapter.apply {
            // Stops the library from firing load-more when the list does not fill the screen.
            loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule?.setOnLoadMoreListener {

            }
            // Tapping the empty view reloads from page 1.
            setEmptyView(EmptyView(rv_list.context) {
                pageIndex = 1
                refreshData()
            })
        }

        srf_layout.setColorSchemeColors(Color.rgb(47, 223, 189))
        srf_layout.setOnRefreshListener {
            pageIndex = 1
            refreshData()
        }

        tv_dept_name.text = viewModel.userEntity.dept_name
        ll_dept.setOnClickListener {
            // A new department reloads both the summary list and the person list used by the
            // dialogs.
            CommonUtils.showJgDialog(this) { deptid, deptname ->
                deptId = deptid
                tv_dept_name.text = deptname
                refreshData()
                viewModel.queryPersonList(deptId)
            }
        }

        rtv_time_start.text = startDate
        rtv_time_start.setOnClickListener {
            val nowdate = java.util.Date()
            // The picker's upper bound is one year from now.
            nowdate.setYear(nowdate.getYear() + 1)
            var sdf: SimpleDateFormat? = null
            // The picker opens on the current start date, or today if it is empty; the string must
            // match DateUtils.yyyyMMdd or parse throws.
            val selected = if (StringUtils.isEmpty(startDate)) {
                sdf = SimpleDateFormat(DateUtils.yyyyMMdd)
                sdf!!.format(Date())
            } else {
                startDate
            }
            sdf = SimpleDateFormat(DateUtils.yyyyMMdd)
            var date = sdf!!.parse(selected)
            // The picked date is formatted back with the same pattern and triggers a reload.
            PickUtil.selectDate(this, nowdate, date, false) { date ->
                sdf = SimpleDateFormat(DateUtils.yyyyMMdd)
                startDate = sdf!!.format(date)
                rtv_time_start.text = startDate
                refreshData()
            }
        }
        rtv_time_end.text = endDate
        rtv_time_end.setOnClickListener {
            val nowdate = Date()
            nowdate.setYear(nowdate.getYear() + 1)
            var sdf: SimpleDateFormat? = null
            val selected = if (StringUtils.isEmpty(endDate)) {
                sdf = SimpleDateFormat(DateUtils.yyyyMMdd)
                sdf!!.format(java.util.Date())
            } else {
                endDate
            }
            sdf = SimpleDateFormat(DateUtils.yyyyMMdd)
            val date = sdf!!.parse(selected)
            PickUtil.selectDate(this, nowdate, date, false) { date ->
                sdf = SimpleDateFormat(DateUtils.yyyyMMdd)
                endDate = sdf!!.format(date)
                rtv_time_end.text = endDate
                refreshData()
            }
        }

        submit.setOnClickListener {
            // The popup is capped at 80% of screen height and 90% of window width. It gets a new
            // list copied from the current person list, or null if none is loaded yet. Its
            // callback sends the approvers and remark with the current department and dates.
            XPopup.Builder(this)
                    .maxHeight((XPopupUtils.getScreenHeight(this) * .8f).toInt())
                    .maxWidth((XPopupUtils.getWindowWidth(this) * .9f).toInt())
                    .asCustom(ZbhzsbPopupView(this, viewModel.personList.value?.toMutableList()
                    ) { sprList, bz ->
                        viewModel.sendZbsbMessage(deptId, startDate, endDate, sprList, bz)
                    }).show()
        }

    }

    override fun initData() {
        super.initData()
        mLoading.show()
        // A non-empty batch replaces the rows on page 1 and is appended on later pages. An empty
        // batch disables load-more; on page 1 it clears the rows so the empty view shows, and on
        // later pages it marks the end.
        viewModel.mDataList.observeForever {
            if (it.isNotEmpty()) {
                mAdapter.loadMoreModule?.isEnableLoadMore = true
                if (pageIndex == 1) {
                    mAdapter.setNewData(it.toMutableList())
                } else {
                    mAdapter.addData(it.toMutableList())
                }
                mAdapter.loadMoreModule?.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule?.isEnableLoadMore = false
                if (pageIndex > 1) {
                    mAdapter.loadMoreModule?.loadMoreEnd()
                } else {
                    mAdapter.setNewData(it.toMutableList())
                }
            }
        }
        // A second value of -1 ends paging. Every request end stops the refresh spinner and hides
        // the loading popup shown in initData.
        viewModel.mRequestEnd.observeForever {
            if (it.second == -1) {
                mAdapter.loadMoreModule?.isEnableLoadMore = false
                mAdapter.loadMoreModule?.loadMoreEnd()
            }
            srf_layout.isRefreshing = false
            mLoading.dismiss()
        }
        // First load for the user's own department, after the observers are registered.
        pageIndex = 1
        refreshData()
        viewModel.queryPersonList(deptId)
    }

    val viewModel = SummaryOnDutyReportViewModel()

    /**
     * Page number sent with each request; pull-to-refresh and the empty view reset it to 1. Pages
     * hold pageSize (10) rows.
     */
    private var pageIndex = 1
    private val pageSize = 10

    private val mAdapter = SummaryAdapter()
    fun refreshData() {
        viewModel.getClwhxxList(deptId, startDate, endDate, pageIndex, pageSize)
    }

    /**
     * Built on first use, in initData.
     */
    private val mLoading: LoadingPopupView by lazy {
        XPopup.Builder(this)
                .asLoading("加载中")
    }
    /**
     * Holds whichever dialog was shown last; the dialogs' buttons dismiss through it.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * items and checkedItems must be index-aligned with listPerson, because listener1 writes the
     * check state to listPerson[which].
     */
    fun showMultiChoiceAlert(textView: TextView, zbrq: String, gwmc: String, gwid: String, items: Array<String?>, checkedItems: Array<Boolean>) {
        val listener1 = DialogInterface.OnMultiChoiceClickListener { dialog, which, isChecked ->
            listPerson[which].isSelect = isChecked
        }
        val listener2 = DialogInterface.OnClickListener { dialog, which ->
            alertDialog?.dismiss()
            // IDs and names are joined with a leading comma that is dropped afterwards, so
            // selected IDs a and b give ",a,b" and then "a,b". If nothing is selected, an empty
            // string is uploaded. isSelect is cleared while joining.
            val sbId = StringBuffer()
            val sbName = StringBuffer()
            for (bean in listPerson) {
                if (bean.isSelect) {
                    sbId.append(",").append(bean.user_id)
                    sbName.append(",").append(bean.name)
                    bean.isSelect = false
                }
            }
            val str = if (sbId.isNotEmpty()) {
                sbId.deleteCharAt(0).toString()
            } else ""
            viewModel.uploadDutyPerson(zbrq, gwid, str) { s ->
                if (sbName.isNotEmpty()) {
                    // deleteCharAt changes sbName in place, so the next line gets the names
                    // without the leading comma even though the returned string is ignored.
                    sbName.deleteCharAt(0).toString()
                    textView.text = gwmc + "：" + sbName
                }
            }
        }
        val listener3 = DialogInterface.OnClickListener { dialog, which ->
            alertDialog?.dismiss()
        }

        // setMultiChoiceItems takes a primitive BooleanArray, hence the conversion.
        val builder = AlertDialog.Builder(this)
                .setTitle("修改值班人员")
                .setMultiChoiceItems(items, checkedItems.toBooleanArray(), listener1)
                .setPositiveButton("确定", listener2)
                .setNegativeButton("取消", listener3)
        alertDialog = builder.create()
        alertDialog?.show()
        // Widens the shown dialog to the full window width and centers it.
        val window: Window? = alertDialog?.getWindow()
        val lp: WindowManager.LayoutParams? = window?.getAttributes()
        lp?.width = (WindowManager.LayoutParams.MATCH_PARENT)
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)
    }

    /**
     * A click stores the choice at once, and both buttons only dismiss, so the choice survives
     * "取消".
     */
    private fun showSingleChoiceAlert(items: Array<String?>) {
        val listener1 = DialogInterface.OnClickListener { dialog, which ->
            selectPositionPerson = which
        }
        val listener2 = DialogInterface.OnClickListener { dialog, which -> alertDialog?.dismiss() }
        val listener3 = DialogInterface.OnClickListener { dialog, which -> alertDialog?.dismiss() }

        val builder = AlertDialog.Builder(this)
                .setTitle("交班人员")
                .setSingleChoiceItems(items, selectPositionPerson, listener1)
                .setPositiveButton("确定", listener2)
                .setNegativeButton("取消", listener3)
        alertDialog = builder.create()
        alertDialog?.show()
        val window: Window? = alertDialog?.getWindow()
        val lp: WindowManager.LayoutParams? = window?.getAttributes()
        lp?.width = (WindowManager.LayoutParams.MATCH_PARENT)
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)
    }

    /**
     * Each row shows its date as the title and one TextView per post under layout_zcxx.
     */
    private inner class SummaryAdapter :
            BaseQuickAdapter<SummaryOnDutyReportData, BaseViewHolder>(R.layout.item_summary_on_duty_report),
            LoadMoreModule {
        override fun convert(helper: BaseViewHolder, item: SummaryOnDutyReportData) {
            helper.setText(R.id.tv_title, item.rq)
            val linearLayout = helper.getView<LinearLayout>(R.id.layout_zcxx)
            // Holders are recycled, so the post views left from the previous item are removed
            // before adding new ones.
            linearLayout.removeAllViews()
            item.list?.apply {
                for (entity in this) {
                    val tv = TextView(this@SummaryOnDutyReportActivity).apply {
                        setTextColor(Color.parseColor("#AAAAAA"))
                        setPadding(0, 10, 0, 10)
                        val entity = entity
                        val sb = StringBuilder()
                        // The line text is the post name, a full-width colon, then the people's
                        // names joined by commas: post "A" with x and y gives "A：x,y".
                        sb.append(entity.gwmc).append("：")
                        entity.data?.let {
                            for ((i, entity1) in it.withIndex()) {
                                if (i > 0) {
                                    sb.append(",")
                                }
                                sb.append(entity1.name)
                            }
                        }
                        text = sb.toString()
                        // Toasts the line's text, then opens the dialog only if the person list
                        // has loaded.
                        setOnClickListener { view: View ->
                            EasyToast.DEFAULT.show(sb.toString())

                            // Opens the selection dialog with the current person list
                            viewModel.personList.value?.let {
                                listPerson.clear()
                                listPerson.addAll(it)

                                listPersonInit.clear()
                                val items = arrayOfNulls<String>(it.size)
                                val checkBox = BooleanArray(it.size)
                                // A person starts checked when their name equals any name already
                                // on duty for this post; people with the same name are all
                                // checked.
                                for (i in it.indices) {
                                    items[i] = it[i].name
                                    checkBox[i] = false
                                    listPerson[i].isSelect = false
                                    entity.data?.forEach { bean ->
                                        if (items[i].equals(bean.name)) {
                                            checkBox[i] = true
                                            listPerson[i].isSelect = true
                                        }
                                    }
                                }
                                // Passes the tapped view so that a successful upload can rewrite
                                // its text. A null date, post name or ID becomes "".
                                showMultiChoiceAlert((view as TextView), item.rq ?: "", entity.gwmc ?: "", entity.id ?: "", items, checkBox.toTypedArray())
                            }
                        }
                    }
                    // One view per post, added in list order.
                    linearLayout.addView(tv)
                }
            }
        }

    }
}
