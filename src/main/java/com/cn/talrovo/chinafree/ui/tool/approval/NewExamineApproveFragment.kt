/*
 * Shows a paged, pull-to-refresh list of approval records for one category and lets the user
 * approve or reject the pending ones. newInstance supplies the id and the category, and
 * onRefreshData asks ExamineApproveViewModel for the current page. The fragment observes
 * mSpxxDataNew to replace or extend the adapter's list, and mRequestEnd to stop the refresh and
 * load-more indicators. The page field is the shared state: refresh, the empty view and the
 * approval callback reset it to 1, load-more increments it, and the observer reads it to decide
 * between replacing and appending. Each row's text is built from a JSON string in the record, laid
 * out by category.
 */
package com.cn.talrovo.chinafree.ui.tool.approval

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.utils.StringUtils
import com.cn.talrovo.chinafree.widget.EmptyView
import com.cn.talrovo.chinafree.widget.ExamineApprovePopupView
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.SpxxData
import org.json.JSONObject

class NewExamineApproveFragment : CoreBaseFragment() {

    /**
     * Page number sent with every query; it starts at 1 and only load-more moves it past 1.
     */
    private var page = 1
    /**
     * Passed as the first argument of every query; it falls back to an empty string when the
     * argument is absent.
     */
    private lateinit var policeId: String

    /**
     * Category key, read at bind time to choose the row layout and title, and sent as splx in each
     * query.
     */
    lateinit var type: String
    lateinit var viewModel: ExamineApproveViewModel

    /**
     * Lazy, so the adapter is only built when initView first touches it, after onCreate has set
     * type.
     */
    private val mAdapter:BaseQuickAdapter<SpxxData, BaseViewHolder> by lazy{
        object :BaseQuickAdapter<SpxxData,BaseViewHolder>(R.layout.item_examine_approve_new){
            override fun convert(helper: BaseViewHolder, item: SpxxData) {
                val sb:StringBuilder = StringBuilder()

                try {

                    // A null sxxx becomes "", which JSONObject rejects, so the catch below sets
                    // the title to "审批".
                    var sxxxString:String = item.sxxx ?: ""

                    //如果是被引号包裹的转义Json字符串，则去掉首尾引号和反斜杠
                    if (sxxxString.startsWith("\"") && sxxxString.endsWith("\"")){
                        // Unwraps a quoted, escaped JSON string, for example "{\"mc\":\"A\"}" with
                        // its outer quotes becomes {"mc":"A"}, which JSONObject can then parse.
                        sxxxString = sxxxString.substring(1, sxxxString.length - 1)
                        sxxxString = sxxxString.replace("\\","")
                    }

                    val sxxxObject = JSONObject(sxxxString)

                    // Each branch appends its category-specific lines to sb and yields the row
                    // title. An unknown category dumps the whole JSON object under a "Sxxx："
                    // label.
                    val tvMc:String = when(type){
                        // 突发事件审批
                        Constant.ExamineApprove.TYPE_SJSB.key->{
                            sb.append("名称：")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("mc")))
                                .append("\n")
                            sb.append("描述：")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("gkms")))
                                .append("\n")
                            sb.append("地址：")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("dz")))
                                .append("\n")
                            sb.append("发生时间：")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("fssj")))
                                .append("\n")
                            "突发事件审批"
                        }
                        Constant.ExamineApprove.TYPE_FXYJFB.key->{
                            // The backslash before $ keeps Kotlin from reading a string template,
                            // so the key looked up is the literal text starting with $.
                            sb.append(StringUtils.getNoNullString(sxxxObject.optString("\$yjlxdm")))
                                .append("-")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("\$yjdjdm","")))
                                .append("-")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("\$yjjbdm","")))
                                .append("\n")
                            sb.append("名称：")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("mc","")))
                                .append("\n")
                            sb.append("内容：")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("yjnr","")))
                                .append("\n")
                            sb.append("地址：")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("dz","")))
                                .append("\n")
                            sb.append("发布时间：")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("fbsj","")))
                                .append("\n")
                            "预警审批"
                        }
                        Constant.ExamineApprove.TYPE_ZQFXYJFB.key->{
                            sb.append(StringUtils.getNoNullString(sxxxObject.optString("\$yjlxdm","")))
                                .append("-")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("\$yjdjdm","")))
                                .append("-")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("\$yjjbdm","")))
                                .append("\n")
                            sb.append("灾情：")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("\$zqid","")))
                                .append("\n")
                            sb.append("名称：")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("mc","")))
                                .append("\n")
                            sb.append("内容：")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("yjnr","")))
                                .append("\n")
                            sb.append("地址：")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("dz","")))
                                .append("\n")
                            sb.append("发布时间：")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("fbsj")))
                                .append("\n")
                            "灾情预警审批"
                        }
                        // This category adds only a single line before the applicant details.
                        Constant.ExamineApprove.TYPE_ZQDJSJ.key->{
                            sb.append("灾情类型：")
                                .append(StringUtils.getNoNullString(sxxxObject.optString("ajlxmc","")))
                                .append("\n")
                            "灾情等级提升审批"
                        }
                        else->{
                            sb.append("Sxxx：")
                                .append(sxxxObject.toString())
                                .append("\n")
                            "审批"
                        }
                    }
                    helper.itemView.findViewById<TextView>(R.id.tv_mc).text = tvMc
                }catch (e:Exception){
                    helper.itemView.findViewById<TextView>(R.id.tv_mc).text = "审批"
                }

                val ztColor:Int
                // Status codes 2 and 3 match the states that showDialog sends as zt, and both hide
                // the ll_sp approve/reject row. Any other value, including null, shows that row in
                // the default colour.
                when {
                    "2" == item.zt -> {
                        ztColor = Color.parseColor("#007640")
                        helper.itemView.findViewById<LinearLayout>(R.id.ll_sp).visibility = View.GONE
                    }
                    "3" == item.zt -> {
                        ztColor = Color.parseColor("#fa5148")
                        helper.itemView.findViewById<LinearLayout>(R.id.ll_sp).visibility = View.GONE
                    }
                    else -> {
                        ztColor = Color.parseColor("#4287FF")
                        helper.itemView.findViewById<LinearLayout>(R.id.ll_sp).visibility = View.VISIBLE
                    }
                }
                helper.itemView.findViewById<TextView>(R.id.tv_zt).text = StringUtils.getNoNullString(item.ztmc)
                helper.itemView.findViewById<TextView>(R.id.tv_zt).setTextColor(ztColor)

                // Listeners are set again on every bind, so a recycled view holder always acts on
                // the item it currently shows.
                helper.itemView.findViewById<RadiusTextView>(R.id.rtv_ty).setOnClickListener {
                    showDialog(2, item)
                }
                helper.itemView.findViewById<RadiusTextView>(R.id.rtv_jj).setOnClickListener {
                    showDialog(3, item)
                }


                // The applicant block always follows the category lines in the same builder. Its
                // last line has no trailing newline, so tv_sqnr does not end in a blank line.
                sb.append("申请机构：")
                    .append(if (item.sqjgmc.isNullOrEmpty()) "" else item.sqjgmc)
                    .append("\n")
                sb.append("申请人：")
                    .append(if (item.sqrymc.isNullOrEmpty()) "" else item.sqrymc)
                    .append("\n")
                sb.append("申请理由：")
                    .append(if (item.sqly.isNullOrEmpty()) "" else item.sqly)
                    .append("\n")
                sb.append("申请时间：")
                    .append(if (item.sqsj.isNullOrEmpty()) "" else item.sqsj)
                helper.itemView.findViewById<TextView>(R.id.tv_sqnr).text = sb.toString()

                // A separate builder holds the approval details, which go into their own tv_spnr
                // view.
                val spSb:StringBuilder = StringBuilder()
                spSb.append("审批机构：")
                    .append(if (item.spjgmc.isNullOrEmpty()) "" else item.spjgmc)
                    .append("\n")
                spSb.append("审批人：")
                    .append(if (item.sprymc.isNullOrEmpty()) "" else item.sprymc)
                    .append("\n")
                spSb.append("审批意见：")
                    .append(if (item.spyj.isNullOrEmpty()) "" else item.spyj)
                    .append("\n")
                spSb.append("审批时间：")
                    .append(if (item.spsj.isNullOrEmpty()) "" else item.spsj)
                helper.itemView.findViewById<TextView>(R.id.tv_spnr).text = spSb.toString()

            }

        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.fragment_examine_approve


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones written in newInstance, otherwise both fields stay empty
        // strings.
        policeId = arguments?.getString("PoliceId") ?: ""
        type = arguments?.getString("type") ?: ""
    }

    override fun initView() {
        view!!.findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        // Tapping the empty view retries from the first page.
        mAdapter.setEmptyView(EmptyView(requireContext()){
            page = 1
            onRefreshData()
        })
        // The item click listener is registered with an empty body, so tapping a row does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }
        view!!.findViewById<SmartRefreshLayout>(R.id.srf_layout).setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more advances the page before querying, and the observer then appends the
                // results rather than replacing them.
                page += 1
                onRefreshData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                onRefreshData()
            }

        })

    }



    override fun initData() {
        super.initData()
        // onRefreshData dereferences viewModel, so every call to it depends on this assignment
        // having run.
        viewModel = ViewModelProviders.of(this).get(ExamineApproveViewModel::class.java)
        // A rebuilt view starts again from the first page.
        page = 1
        onRefreshData()
        viewModel.mSpxxDataNew.observe(viewLifecycleOwner, Observer {
            // A response that reports current == 1 is also treated as a first page, so it replaces
            // the list even when the page field has moved on.
            if (page == 1 || it.current == 1){
                // The safe call turns null records into null, so the toast only appears for a
                // non-null empty list.
                if (it.records?.isNullOrEmpty() == true){
                    EasyToast.DEFAULT.show("暂无该数据")
                }
                mAdapter.setList(it.records)
            }else {
                // On later pages, null records leave the existing list untouched.
                it.records?.run {
                    mAdapter.addData(this)
                }

            }
        })
        // A single end-of-request signal stops both indicators, whichever one started the request.
        viewModel.mRequestEnd.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<SmartRefreshLayout>(R.id.srf_layout).finishRefresh()
            view!!.findViewById<SmartRefreshLayout>(R.id.srf_layout).finishLoadMore()
        })
    }

    fun onRefreshData() {
        // The category goes in as the named argument splx.
        viewModel.queryAllSpxxNew(policeId, page, splx = type)
    }

    /**
     * 展示提示弹窗
     * 2 同意
     * 3 拒绝
     */
    fun showDialog(state:Int,item: SpxxData){
        // State 3 gives the reject title; every other value, including 2, gives the approve title.
        val title = if (state==3){
            "驳回审批"
        }else "同意审批"
        // The popup is capped at 80% of screen height and 90% of window width, for example 1600 px
        // on a 2000 px tall screen.
        XPopup.Builder(requireContext())
            .maxHeight((XPopupUtils.getScreenHeight(requireContext()) * .8f).toInt())
            .maxWidth((XPopupUtils.getWindowWidth(requireContext()) * .9f).toInt())
            .asCustom(
                ExamineApprovePopupView(
                    requireContext(),
                    title,
                    onAction = {
                        val params = hashMapOf<String,Any?>()
                        params["id"] = item.id!!
                        params["zt"] = state
                        params["spyj"] = it
                        viewModel.promoteDisasterLevel(params){
                            // The callback given to promoteDisasterLevel reloads from page 1, so
                            // the changed record shows its new status and hides its buttons.
                            page = 1
                            onRefreshData()
                        }
                    })).show()
    }


    companion object {

        /**
         * Stores zqid under the "PoliceId" key, which onCreate reads back into policeId.
         */
        fun newInstance(zqid: String, type: String): NewExamineApproveFragment {

            val args = Bundle()
            args.putString("PoliceId", zqid)
            args.putString("type", type)

            val fragment = NewExamineApproveFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
