/*
 * Shows a paged, pull-to-refresh list of dispatch approval records loaded through
 * ExamineApproveViewModel, with one status row per record and approve or reject buttons on pending
 * ones. onRefreshData sends the current page to getLdspddxx, and the result comes back through
 * mLdspddxxData: page 1 replaces the list and any later page is appended. The shared page counter
 * is reset to 1 by pull-to-refresh, the empty-view retry, a ReceiveOwnMessageEvent on RxBus and
 * every finished confirmation. Load more is the only action that increments it. The adapter's
 * convert reads the lateinit viewModel, so no row may be bound before initData assigns it.
 */
package com.cn.talrovo.chinafree.ui.tool.approval

import android.content.Context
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
import com.cn.talrovo.chinafree.event.ReceiveOwnMessageEvent
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.widget.EmptyView
import com.cn.talrovo.chinafree.widget.ZzzlqrPopupView
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.librarybase.event.RxBus
import com.vincent.abcl.librarybase.utils.AppManager

import org.json.JSONObject

class DispatchApproveFragment : CoreBaseFragment() {
    companion object{
        /**
         * onCreate reads both arguments back under these same keys.
         */
        fun newInstance(zqid:String,type: String): DispatchApproveFragment {
            val fragment=DispatchApproveFragment()
            val args=Bundle()
            args.putString("PoliceId",zqid)
            args.putString("type",type)
            fragment.arguments=args
            return fragment
        }
    }
    /**
     * Set in onCreate from the arguments, or to an empty string when the key is absent.
     */
    private var policeId=""
    private var type=""
    lateinit var viewModel:ExamineApproveViewModel
    /**
     * One-based page index. The mLdspddxxData observer reads it when a response arrives to decide
     * whether to replace the list or append to it.
     */
    private var page=1
    val userEntity=EasySharedPreferences.load(UserEntity::class.java)
    private val mAdapter by lazy { object : BaseQuickAdapter<JSONObject, BaseViewHolder>(
        layoutResId = R.layout.item_dispatch_approve
    ){
        override fun convert(helper: BaseViewHolder, item: JSONObject) {
            val content=StringBuilder()
            try {
                // Any missing field becomes an empty string, so fields "A", missing and "C" give
                // the title "AC". If anything in the try throws, the title falls back to a fixed
                // label, and tv_sqnr shows whatever lines were appended before the failure.
                val title="${item.optString("xzqmc", "")}${item.optString("ajdjmc", "")}${
                    item.optString(
                        "ajlxmc",
                        ""
                    )
                }"
                content.append("事发地址：${item.optString("sfdz","")}\n")
                // Both timestamps are formatted by DateUtils.getGTM2BJFormat before display.
                content.append("报警时间：${DateUtils.getGTM2BJFormat(item.optString("bjsj",""))}\n")
                content.append("创建时间：${DateUtils.getGTM2BJFormat(item.optString("create_time",""))}")
                helper.itemView.findViewById<TextView>(R.id.tv_mc).text=title
            }catch (e:Exception){
                helper.itemView.findViewById<TextView>(R.id.tv_mc).text="审批"
            }

            // A missing qrryj becomes -1 and then "-1". Only 0 and 1 select a decided state, and
            // every other value is treated as pending.
            val ran=item.optInt("qrryj",-1).toString()
            val linearLayout: Int
            val text: String
            // Every branch sets ll_sp visibility explicitly, so a recycled view never keeps its
            // previous row's setting.
            when (ran) {
                "0" -> {
                    linearLayout=Color.parseColor("#007640")
                    helper.itemView.findViewById<LinearLayout>(R.id.ll_sp).visibility =View.GONE
                    text="同意"
                }
                "1" -> {
                    linearLayout=Color.parseColor("#fa5148")
                    helper.itemView.findViewById<LinearLayout>(R.id.ll_sp).visibility =View.GONE
                    text="不同意"

                }
                else -> {
                    linearLayout=Color.parseColor("#4287FF")

                    helper.itemView.findViewById<LinearLayout>(R.id.ll_sp).visibility =View.VISIBLE
                    text="待审批"

                }
            }
            // The buttons stay visible only when all three hold: the row is pending, zbgwid is
            // "1001" and qmzt is 1.
            if(viewModel.userEntity.zbgwid!="1001"){
                helper.itemView.findViewById<LinearLayout>(R.id.ll_sp).visibility=View.GONE
            }
            if(item.optInt("qmzt", -1)!=1){
                helper.itemView.findViewById<LinearLayout>(R.id.ll_sp).visibility=View.GONE
            }
            helper.itemView.findViewById<TextView>(R.id.tv_zt).text=text
            helper.itemView.findViewById<TextView>(R.id.tv_zt).setTextColor(linearLayout)
            // Listeners are set again on every bind, so each click acts on the item currently
            // shown in this view.
            helper.itemView.findViewById<RadiusTextView>(R.id.rtv_ty).setOnClickListener {
                showDialog("0",item)
            }
            helper.itemView.findViewById<RadiusTextView>(R.id.rtv_jj).setOnClickListener {
                showDialog("1",item)
            }
            helper.itemView.findViewById<TextView>(R.id.tv_sqnr).text = content.toString()
        }
    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        policeId=arguments?.getString("PoliceId") ?: ""
        type=arguments?.getString("type") ?: ""
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager= LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter=mAdapter
        // Retrying from the empty view reloads from the first page.
        mAdapter.setEmptyView(EmptyView(requireContext()){
            page=1
            onRefreshData()
        })
        mAdapter.setOnItemClickListener { _, _, _ ->

        }
        requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request, so the observer appends the response
                // rather than replacing the list.
                page++
                onRefreshData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                onRefreshData()
            }

        })
    }

    override fun initData() {
        super.initData()
        // The ViewModel is scoped to this fragment, so the adapter and the observers share one
        // instance.
        viewModel= ViewModelProviders.of(this).get(ExamineApproveViewModel::class.java)
        // A rebuilt view starts again from the first page.
        page=1
        onRefreshData()
        viewModel.mLdspddxxData.observe(viewLifecycleOwner, Observer {
            // On the first page an empty result clears the list and shows a toast. Otherwise the
            // result replaces the list.
            if(page==1){
                if(it!=null&&it.size==0){
                    mAdapter.setList(arrayListOf())
                    EasyToast.DEFAULT.show("暂无该数据")
                }
                mAdapter.setList(it)
            }else{
                mAdapter.addData(it!!)
            }
        })
        // Both the refresh and load-more indicators are stopped, whichever one started the
        // request.
        viewModel.mRequestEnd.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishLoadMore()
        })
        // The subscription is handed to viewModel.add. Each ReceiveOwnMessageEvent reloads from
        // page 1.
        viewModel.add(RxBus.toObservable(ReceiveOwnMessageEvent::class.java).subscribe {
            page=1
            onRefreshData()
        })
    }

    fun onRefreshData(){
        // The callback is empty. The list changes only through the mLdspddxxData and mRequestEnd
        // observers.
        viewModel.getLdspddxx(page){

        }
    }
    fun showDialog(state: String, data: JSONObject){
        val id=data.optString("id")
        val zqid=data.optString("zqid")
        // A czdxmc holding the literal text "null" is shown as empty. For example, xzqmc "X", sfdz
        // "Y", ajdjmc "A" and ajlxmc "B" give "X", then "Y发生AB", then the object and time lines.
        var message="${data.optString("xzqmc")}\n${data.optString("sfdz")}发生${data.optString("ajdjmc")}${data.optString("ajlxmc")}\n处置对象：${if(!data.optString("czdxmc","").equals("null"))data.optString("czdxmc","") else ""}\n时间：${data.optString("bjsj")}"
        val jsonData=JSONObject()
        jsonData.put("title",data.optString("title","调度审批"))
        jsonData.put("content",message)
        // The popup is built on AppManager.currentActivity(), and touching outside it does not
        // dismiss it.
        XPopup.Builder(
            AppManager.currentActivity() as Context
        )
            .dismissOnTouchOutside(false)
            .asCustom(ZzzlqrPopupView(AppManager.currentActivity() as Context,
                    jsonData) { type, toString ->
                        if(type=="1"){
                            // Popup result "1" confirms with "1" and no text. Result "2" sends "0"
                            // with the text entered in the popup. Any other result does nothing.
                            // After either call completes, the list reloads from page 1.
                            viewModel.zzzlConfirm(zqid,id,"1","",data){
                                page=1
                                onRefreshData()
                            }
                        }else if(type=="2"){
                            viewModel.zzzlConfirm(zqid,id,"0",toString,data){
                                page=1
                                onRefreshData()
                            }
                        }
                    }).show()
    }

    /**
     * The layout must contain rv_list and srf_layout, because initView and the observers look both
     * up by id.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_examine_approve
    }
}
