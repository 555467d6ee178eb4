/*
 * Shows a paged, pull-to-refresh list of approval entries, and for a tapped entry a bottom-sheet
 * detail from which it can be marked invalid. Requests go through an EarlyWarningListViewModel
 * taken from the hosting ApprovalListActivity, and results come back through its listData and
 * updateResult LiveData, which are observed here. The page field is shared state: refresh resets
 * it to 1, load-more increments it, and a failed load rolls it back. A successful invalidation
 * closes the sheet and reloads from page 1, either directly or through an automatic refresh.
 */
package com.cn.talrovo.chinafree.ui.tool.approval

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.aries.library.fast.util.ToastUtil
import com.aries.ui.view.radius.RadiusTextView
import com.aries.ui.widget.progress.UIProgressView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.utils.ConfigUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.marno.easystatelibrary.EasyStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.ApprovalListEntity
import com.vincent.abcl.library_core.entity.NetResult

class EarlyWarningFragment:CoreBaseFragment() ,OnItemClickListener{

    /**
     * Each row shows the entry's text fields; ywxzt 0 gives the label 无效 on a red background, and
     * any other value gives 有效 on blue.
     */
    private val mAdapter:BaseQuickAdapter<ApprovalListEntity,BaseViewHolder> by lazy {
        object :BaseQuickAdapter<ApprovalListEntity,BaseViewHolder>(R.layout.item_approval_list,null){
            override fun convert(helper: BaseViewHolder, item: ApprovalListEntity) {
                helper.setText(R.id.rtvIcon,item.yjlx).setText(R.id.tvTitle,item.mc).setText(R.id.tvContent,item.yjnr)
                    .setText(R.id.tvTime,item.fbsj).setText(R.id.tvStatus,if(item.ywxzt==0){"无效"}else{"有效"})
                helper.getView<RadiusTextView>(R.id.tvStatus).delegate.setBackgroundColor(if(item.ywxzt==0){
                    Color.parseColor("#ff6b6b")
                }else{Color.parseColor("#FF00B3FF")})
            }

        }
    }
    /**
     * The page last requested, starting at 1; the listData observer reads it to decide whether to
     * replace the rows or append to them.
     */
    private var page = 1
    private lateinit var viewModel: EarlyWarningListViewModel
    /**
     * Assigned only in onItemClick, so it may be uninitialized when updateResult fires; that
     * observer checks isInitialized first.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    private lateinit var progressView: UIProgressView

    companion object {
        fun newInstance(): EarlyWarningFragment {
            return EarlyWarningFragment()
        }
    }

    override fun initView() {
        // The view model is scoped to the activity, so this cast requires the host to be
        // ApprovalListActivity and throws otherwise; anything else asking that activity for this
        // type gets the same instance and LiveData.
        viewModel = ViewModelProviders.of(this.context as ApprovalListActivity).get(EarlyWarningListViewModel::class.java)

        progressView = UIProgressView(this.context, 2)
        // The dialog can't be cancelled, so the user waits for the update; the invalidate button
        // in the sheet shows it, and the updateResult observer dismisses it whatever the outcome.
        progressView.setCancelable(false)
        progressView.setMessage("修改中...")

        requireView().findViewById<RecyclerView>(R.id.rv_list).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
        this.mAdapter.let {
            it.setOnItemClickListener(this)
        }
        //加载更多
        requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout)
            .setOnLoadMoreListener(object :OnRefreshLoadMoreListener{
                // Empty because pull-to-refresh is handled by the separate refresh listener set
                // below.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before the request; the failure branch of the listData observer
                    // steps it back, so the next load-more retries the same page.
                    page++
                    getData()
                }
            })
        //刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).setOnRefreshListener {
            page =1
            getData()
        }
        viewModel.listData.observe(this, Observer {
            if(it.isSuccess()){
                requireView().findViewById<EasyStatusView>(R.id.statusView).content()
                requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishRefresh()
                // The elvis binds before the comparison, so a null list counts as 0; fewer than 10
                // rows (the view model's page size) ends load-more, e.g. 7 rows stops it while
                // exactly 10 leaves it on.
                if(it.data?.size?:0<10){
                    requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishLoadMoreWithNoMoreData()
                }else{
                    requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishLoadMore()
                }
                // Page 1 replaces the list and shows the empty state if nothing came back,
                // overriding the content() call above; later pages only append.
                if(page==1) {
                    mAdapter.setNewData(ArrayList())
                    if ((it.data?.size ?: 0) == 0) {
                        requireView().findViewById<EasyStatusView>(R.id.statusView).empty()
                    }
                    it.data?.let{
                        mAdapter.addData(it)
                    }
                }else{
                    it.data?.let{
                        mAdapter.addData(it)
                    }
                }
            }else{
                requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishLoadMore()
                // Undoes the increment made by onLoadMore, while page 1 stays at 1; the empty
                // state appears only if no rows remain from earlier loads.
                if(page>1) page--
                if(mAdapter.data.size==0) {
                    requireView().findViewById<EasyStatusView>(R.id.statusView).empty()
                }
                ToastUtil.show(it.err?.message)
            }
        })
        viewModel.updateResult.observe(this, Observer {
            progressView.dismiss()
            if(it){
                ToastUtil.show("修改成功")
                if(::bottomSheetDialog.isInitialized) bottomSheetDialog.dismiss()
                // If the status view's currentStatus is not 1, the list reloads from page 1 behind
                // the loading state; otherwise autoRefresh runs the refresh listener, which also
                // resets page to 1.
                if(requireView().findViewById<EasyStatusView>(R.id.statusView).currentStatus!=1){
                    requireView().findViewById<EasyStatusView>(R.id.statusView).loading()
                    page=1
                    getData()
                }else{
                    requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).autoRefresh()
                }

            }else{
                ToastUtil.show("修改失败")
            }
        })
    }


    /**
     * This calls the view model, so initView must already have assigned viewModel, or the lateinit
     * access throws.
     */
    override fun initData() {
        super.initData()
        requireView().findViewById<EasyStatusView>(R.id.statusView).loading()
        getData()
    }

    private fun getData(){
        viewModel.getApprovalList(page)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.layout_status_refresh_recycler
    }

    /**
     * Builds a detail sheet for the tapped row; the cast assumes the adapter holds
     * ApprovalListEntity items, as mAdapter does.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data.get(position)
        item as ApprovalListEntity
        val contentView = View.inflate(this.getContext(),R.layout.layout_approval_detail,null)
        // A new dialog is built on every tap and the field keeps only the latest, which the
        // updateResult observer dismisses.
        bottomSheetDialog = BottomSheetDialog(this.requireContext())

        bottomSheetDialog.setContentView(contentView)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(false)

        contentView.findViewById<ImageView>(R.id.ivStatus).setImageResource(if(item.ywxzt==0){R.drawable.ic_invalid
        }else{R.drawable.ic_valid})
        // The invalidate button is hidden when ywxzt is 0, which matches the 无效 label in the list.
        contentView.findViewById<RadiusTextView>(R.id.llHandleContainer).visibility = if(item.ywxzt==0){View.GONE}else{View.VISIBLE}
        contentView.findViewById<RadiusTextView>(R.id.llHandleContainer).setOnClickListener {
            // The updateResult observer dismisses this; on success it also closes the sheet and
            // reloads the list.
            progressView.show()
            viewModel.setMsgInvalid(item.id)
        }
        contentView.findViewById<ImageView>(R.id.ivHideDialog).setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        //应急事件名称
        contentView.findViewById<SuperTextView>(R.id.stvTitle).setCenterString(item.mc)
        //应急事件位置
        contentView.findViewById<SuperTextView>(R.id.stvLocation).setCenterString(item.dz)
        //数据来源
        contentView.findViewById<SuperTextView>(R.id.stvSource).setCenterString(item.ly)
        //影响时间
        contentView.findViewById<SuperTextView>(R.id.stvTime).setCenterString("${item.fbsj}至${item.sxsj}")
        //应急内容
        contentView.findViewById<RadiusTextView>(R.id.rtvContent).text = item.yjnr
        //应急类型
        contentView.findViewById<TextView>(R.id.tvMsgType).text = item.yjlx
        //应急级别
        contentView.findViewById<TextView>(R.id.tvYJjb).text = Constant.yjjbdm[item.yjjbdm]
        //预警等级
        contentView.findViewById<TextView>(R.id.tvMsgLevel).let {
            // Label and colour are both looked up with the entry's yjdjdm.
            it.text = Constant.yjLevel[item.yjdjdm]
            it.setTextColor(Color.parseColor(Constant.yjLevelColor[item.yjdjdm]))
        }
        // Region text: each ConfigUtils.organList entry whose dict_key is among the
        // comma-separated codes adds its dict_value and two spaces, in organList order, e.g. codes
        // "b,a" with entries a→X and b→Y give "X  Y  ".
        val codeArray = item.syxxzqhdmj.split(",")
        val contentBuffer = StringBuffer()
        ConfigUtils.organList.forEach {
            if(codeArray.indexOf(it.dict_key)!=-1){
                contentBuffer.append(it.dict_value)
                contentBuffer.append("  ")
            }
        }

        //影响区域
        contentView.findViewById<SuperTextView>(R.id.stvRegion).setCenterString(contentBuffer.toString())
        bottomSheetDialog.show()

    }
}
