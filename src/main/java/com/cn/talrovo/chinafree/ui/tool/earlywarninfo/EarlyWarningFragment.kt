/*
 * Shows a paged list of ApprovalListEntity records from EarlyWarningListViewModel, with a
 * bottom-sheet detail view for each record. Pull-to-refresh and load-more change the shared page
 * counter and call getData. The listData observer replaces the adapter rows when page is 1 and
 * appends them otherwise. Tapping a row builds a detail dialog whose action button calls
 * setMsgInvalid. The updateResult observer then closes that dialog and reloads from page 1. The
 * viewModel, progressView and adapter wiring are set up in initView, which must run before
 * initData or any click sends a request.
 */
package com.cn.talrovo.chinafree.ui.tool.earlywarninfo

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
import com.cn.talrovo.chinafree.ui.tool.approval.EarlyWarningListViewModel
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.utils.ConfigUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.marno.easystatelibrary.EasyStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.ApprovalListEntity
import java.util.ArrayList

class EarlyWarningFragment : CoreBaseFragment() ,OnItemClickListener{

    /**
     * Next page to request. Page 1 replaces the list instead of appending to it.
     */
    private var page = 1
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_early_warning
    }

    override fun initView() {
        viewModel=ViewModelProviders.of(this).get(EarlyWarningListViewModel::class.java)
        progressView= UIProgressView(context, 2).apply {
            setCancelable(false)
            setMessage("修改中...")
        }
        requireView().findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request. The failure branch of the listData
                // observer steps it back, so the next load-more retries the same page.
                page ++
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getData()
            }

        })
        // A successful response with fewer than 10 rows is treated as the last page. For example,
        // 7 rows disables further load-more, while exactly 10 rows keeps it enabled.
        viewModel.listData.observe(this, Observer {
            if (it.isSuccess()) {
                requireView().findViewById<EasyStatusView>(R.id.statusView).content()
                requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishRefresh()
                if ((it.data?.size ?: 0) < 10) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishLoadMoreWithNoMoreData()
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishLoadMore()
                }
                // On page 1 the adapter is cleared first, so a refresh never duplicates rows. The
                // empty state is shown only when the first page itself has no rows.
                if (page == 1) {
                    mAdapter.setNewData(ArrayList())
                    if ((it.data?.size ?: 0) == 0) {
                        requireView().findViewById<EasyStatusView>(R.id.statusView).empty()
                    }
                    it.data?.apply { mAdapter.addData(this) }

                } else {
                    it.data?.apply { mAdapter.addData(this) }
                }

            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishLoadMore()
                // Rolls back the increment made in onLoadMore and never goes below 1. The empty
                // state appears only if no rows were loaded earlier, so a failed load-more keeps
                // the existing list visible.
                if (page > 1) page--
                if (mAdapter.data.size == 0) {
                    requireView().findViewById<EasyStatusView>(R.id.statusView).empty()
                }
                ToastUtil.show(it.err?.message ?: "")
            }
        })
        viewModel.updateResult.observe(this, Observer {
            progressView.dismiss()
            if (it) {
                ToastUtil.show("修改成功")
                // Only the dialog from the latest click is dismissed. It was assigned in onItemClick
                // before the update could be started.
                bottomSheetDialog.dismiss()
                // When the status view reports status 1, autoRefresh fires onRefresh, which resets
                // page to 1. Otherwise the loading state is shown and page 1 is requested
                // directly.
                if (requireView().findViewById<EasyStatusView>(R.id.statusView).currentStatus == 1) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).autoRefresh()
                } else {
                    requireView().findViewById<EasyStatusView>(R.id.statusView).loading()
                    page = 1
                    getData()
                }
            }else{
                ToastUtil.show("修改失败")
            }
        })
    }

    /**
     * Shows the loading state and requests the current page, which is 1 on first load. It relies
     * on viewModel having been assigned in initView.
     */
    override fun initData() {
        super.initData()
        requireView().findViewById<EasyStatusView>(R.id.statusView).loading()
        getData()
    }

    private fun getData() {
        viewModel.getApprovalList(page)
    }

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var progressView: UIProgressView

    /**
     * Each tap builds a new dialog that cannot be cancelled and stores it in bottomSheetDialog. It
     * closes only through the hide icon or after a successful update.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = (adapter.data[position] as ApprovalListEntity)
        val sheetView = View.inflate(context, R.layout.layout_approval_detail, null)
        bottomSheetDialog=BottomSheetDialog(requireContext()).apply {
            setContentView(sheetView)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        sheetView.findViewById<ImageView>(R.id.ivStatus).setImageResource(if(item.ywxzt==0)R.drawable.ic_invalid else R.drawable.ic_valid)
        // The handle button is hidden when ywxzt is 0, so setMsgInvalid can be triggered only for
        // items whose ywxzt is non-zero.
        sheetView.findViewById<RadiusTextView>(R.id.llHandleContainer).visibility = if(item.ywxzt==0)View.GONE else View.VISIBLE
        sheetView.findViewById<RadiusTextView>(R.id.llHandleContainer).setOnClickListener {
            progressView.show()
            viewModel.setMsgInvalid(item.id)
        }
        sheetView.findViewById<ImageView>(R.id.ivHideDialog).setOnClickListener { bottomSheetDialog.dismiss() }
        sheetView.findViewById<SuperTextView>(R.id.stvEventName).setCenterString(item.mc)
        sheetView.findViewById<SuperTextView>(R.id.stvLocation).setCenterString(item.dz)
        sheetView.findViewById<SuperTextView>(R.id.stvSource).setCenterString(item.ly)
        // Without sxsj, the row shows only fbsj, or an empty string when fbsj is null. With sxsj,
        // the label changes and both values are joined, so fbsj A and sxsj B give "A至B".
        sheetView.findViewById<SuperTextView>(R.id.stvTime).setLeftString(if(item.sxsj.isNullOrEmpty()) "发布时间" else "生效时间")
            .setCenterString( if(item.sxsj.isNullOrEmpty())"${item.fbsj ?: ""}" else "${item.fbsj}至${item.sxsj}")
        sheetView.findViewById<RadiusTextView>(R.id.rtvContent).text=item.yjnr
        sheetView.findViewById<TextView>(R.id.tvMsgType).text=item.yjlx
        // Both labels and the text colour are looked up in Constant tables, keyed by yjjbdm and
        // yjdjdm.
        sheetView.findViewById<TextView>(R.id.tvYJjb).text=Constant.yjjbdm[item.yjjbdm]
        sheetView.findViewById<TextView>(R.id.tvMsgLevel).apply {
            text=Constant.yjLevel[item.yjdjdm]
            setTextColor(Color.parseColor(Constant.yjLevelColor[item.yjdjdm]))
        }
        // Region names follow the order of organList, not the order of the codes, and each name is
        // followed by two spaces. For example, codes "a,c" with organList keys b, c, a give the c
        // value, then the a value. A null or empty code string leaves stvRegion as inflated.
        item.syxxzqhdmj?.apply {
            if(isNotEmpty()){
                val organNamesDm= split(",")
                val organNames=StringBuffer()
                ConfigUtils.organList.forEach {
                    if(organNamesDm.indexOf(it.dict_key)!=-1){
                        organNames.append(it.dict_value)
                        organNames.append("  ")
                    }
                }
                sheetView.findViewById<SuperTextView>(R.id.stvRegion).setCenterString("${organNames}")
            }
        }
        bottomSheetDialog.show()
    }


    /**
     * Created lazily on first access in initView. Each row's state label and its background colour
     * both depend on whether ywxzt is 0.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<ApprovalListEntity, BaseViewHolder>(R.layout.item_approval_list) {

            override fun convert(helper: BaseViewHolder, item: ApprovalListEntity) {
                helper.setText(R.id.rtvIcon, item.yjlx)
                    .setText(R.id.tvTitle, item.mc)
                    .setText(R.id.tvSubTitle, item.yjnr)
                    .setText(R.id.tvTime, item.fbsj)
                    .setText(R.id.tvState, if (item.ywxzt == 0) "无效" else "有效")

                val rtv = helper.getView<RadiusTextView>(R.id.tvState)
                rtv.delegate.setBackgroundColor(
                    if (item.ywxzt == 0) Color.parseColor("#ff6b6b") else Color.parseColor("#FF00B3FF"))

            }
        }
    }

    companion object {
        /**
         * Returns a fresh fragment with no arguments, since all data is loaded in initData.
         */
        fun newInstance(): EarlyWarningFragment {
            return EarlyWarningFragment()
        }
    }

    private lateinit var viewModel:EarlyWarningListViewModel
}
