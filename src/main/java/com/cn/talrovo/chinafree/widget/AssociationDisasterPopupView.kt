/*
 * A centered popup lists paged alarm records fetched through a shared SentimentViewModel and lets
 * the user link one of them to yqid after a confirm dialog. The close, confirm and cancel buttons
 * report "-1", "1" or "2" to callback. initPopupContent wires the buttons, pull-to-refresh and
 * load-more, then registers two forever observers before it requests page 1. onShow and onDismiss
 * attach and detach those same observers, because the view model outlives the popup. pageIndex is
 * shared by refresh, load-more and the failure rollback.
 */
package com.cn.talrovo.chinafree.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.base.Constant.LocationType
import com.cn.talrovo.chinafree.ui.tool.sentiment.SentimentViewModel
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.haoge.easyandroid.easy.EasyDimension
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.PageBean
import com.vincent.abcl.librarybase.utils.AppManager

/**
 * Description:关联灾情
 */
@SuppressLint("ViewConstructor")
class AssociationDisasterPopupView(
    context: Context,
    private val yqid: String,
    private val mViewModel:SentimentViewModel,
    private val callback: (flag: String) -> Unit
) : CenterPopupView(context) {
    /**
     * Page number of the latest request: reset to 1 on refresh, raised on load-more and lowered
     * again when a load-more fails.
     */
    private var pageIndex = 1
    // The view model outlives the popup: its results are observed only while the popup shows.
    private var listObserver: Observer<PageBean<List<CJXXData>>>? = null
    /**
     * Observes the request-end signal, where a second value of -1 marks a failed request.
     */
    private var endObserver: Observer<Pair<Boolean, Int>>? = null

    /**
     * The first registration happens in initPopupContent, so this re-attaches the stored observers
     * when the popup is shown again after a dismiss.
     */
    override fun onShow() {
        super.onShow()
        listObserver?.let { mViewModel.mCJXXInfoList.observeForever(it) }
        endObserver?.let { mViewModel.mRequestEnd.observeForever(it) }
    }

    /**
     * Detaching here stops view model results from touching the views of a popup that is no longer
     * shown.
     */
    override fun onDismiss() {
        super.onDismiss()
        listObserver?.let { mViewModel.mCJXXInfoList.removeObserver(it) }
        endObserver?.let { mViewModel.mRequestEnd.removeObserver(it) }
    }
    /**
     * The observers are registered before the first getJqxxList call so that the page-1 result
     * reaches the list.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        // Each button passes its code to callback first and only then dismisses.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            callback("-1")
            dismiss()
        }
        findViewById<RadiusTextView>(R.id.rtv_sure).setOnClickListener {
            callback("1")
            dismiss()
        }
        findViewById<RadiusTextView>(R.id.rtv_cancel).setOnClickListener {
            callback("2")
            dismiss()
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout).run {
            setColorSchemeColors(
                ContextCompat.getColor(
                    this@AssociationDisasterPopupView.context, R.color.main_color
                )
            )
            // Refreshing restarts at page 1; the list observer then replaces the rows because
            // current is 1.
            setOnRefreshListener {
                pageIndex = 1
                mViewModel.getJqxxList(pageIndex)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.apply {
            // The list popup closes first, then a confirm dialog opens on the current activity;
            // confirming submits yqid with the tapped item's id, and the toast is shown from
            // submit's completion block.
            setOnItemClickListener { _, _, position ->
                this@AssociationDisasterPopupView.dismiss()
                val item = mAdapter.getItem(position)
                XPopup.Builder(AppManager.currentActivity()).asConfirm("温馨提示", "是否关联该警情？"
                ) {
                    mViewModel.submit(
                        yqid, item.id
                    ){
                        EasyToast.DEFAULT.show("操作成功")
                    }
                }.show()
            }
            // Load-more is not triggered automatically while the first page does not fill the
            // list.
            loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule?.setOnLoadMoreListener {
                pageIndex++
                mViewModel.getJqxxList(pageIndex)
            }
        }
        // Page results feed the adapter here: page 1 replaces the rows, later pages append them.
        mViewModel.mCJXXInfoList.observeForever(Observer<PageBean<List<CJXXData>>> {
            findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
            // With no rows, the adapter is emptied and load-more is disabled; the empty view
            // appears only when total is zero or less.
            if (it.data.isNullOrEmpty()) {
                mAdapter.setNewInstance(ArrayList())
                if (it.total <= 0)
                    mAdapter.setEmptyView(EmptyView(context))
                mAdapter.loadMoreModule?.isEnableLoadMore = false
            } else {
                if (it.current == 1) {
                    mAdapter.setNewInstance(it.data!!.toMutableList())
                } else {
                    mAdapter.addData(it.data!!.toMutableList())
                }
                // More pages remain while the rows covered so far are fewer than total: current 2,
                // size 10, total 25 gives 20 < 25, so load-more stays on; page 3 gives 30 ≥ 25, so
                // it turns off.
                mAdapter.loadMoreModule?.isEnableLoadMore = it.current * it.size < it.total
                mAdapter.loadMoreModule?.loadMoreComplete()
            }
        }.also { listObserver = it })
        // Every request end stops the refresh spinner. On failure the page number is rolled back
        // only during a load-more past page 1, so the retry asks for the same page again: a failed
        // page 3 leaves pageIndex at 2, and the next load-more requests 3.
        mViewModel.mRequestEnd.observeForever(Observer<Pair<Boolean, Int>> {
            findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
            if (it.second == -1){
                if (pageIndex > 1 && mAdapter.loadMoreModule?.isLoading == true) pageIndex--
                mAdapter.loadMoreModule?.loadMoreFail()
            }
        }.also { endObserver = it })
        // The spinner is shown by hand because this first load is not started by a swipe.
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = true
        mViewModel.getJqxxList(pageIndex)
    }


    /**
     * The adapter is created lazily on first use in initPopupContent and binds each CJXXData to an
     * item_history row.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<CJXXData, BaseViewHolder>(R.layout.item_history),
            LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: CJXXData) {
                // The description joins only the parts that are present; null or zero counts are
                // left out, so rybks 2 with rsmj 0 yields the case text followed by ",被困人数2人".
                helper.setText(
                    R.id.tv_title, StringUtils.getNoNullString(item.sfdz, item.cf_zqxx_id) + "  "
                ).setText(
                    R.id.tv_address,
                    if (item.bz.isNullOrEmpty()) "无定位数据"
                    else item.bz
                ).setText(
                    R.id.tv_desc, "${if (StringUtils.isEmpty(item.ajlxmc))
                        ""
                    else "发生${item.ajlxmc}"}" + 
                            "${if (item.rybks == null || item.rybks == 0)
                                ""
                            else ",被困人数${item.rybks}人"}" +
                            "${if (item.rsmj == null || item.rsmj == 0)
                                ""
                            else ",燃烧面积${item.rsmj}㎡"}"
                )
                    .setText(R.id.tv_type, item.bjsj)
                    .setText(R.id.tv_state, Constant.JQLX[item.ajlx])
                // Both branches set the icon visibility and the tv_state margin (34 dip with the
                // icon, 10 dip without), because recycled rows keep whatever values were last set.
                if (item.zy == true) {
                    helper.setVisible(R.id.iv_reinforcements, true)
                    (helper.getView<View>(R.id.tv_state).layoutParams as? LinearLayout.LayoutParams)?.apply {
                        leftMargin = EasyDimension.withDIP(34f).toPX().toInt()
                    }.also { helper.getView<View>(R.id.tv_state).layoutParams = it }
                } else {
                    helper.setGone(R.id.iv_reinforcements, true)
                    (helper.getView<View>(R.id.tv_state).layoutParams as? LinearLayout.LayoutParams)?.apply {
                        leftMargin = EasyDimension.withDIP(10f).toPX().toInt()
                    }.also { helper.getView<View>(R.id.tv_state).layoutParams = it }
                }

                helper.itemView.findViewById<ImageView>(R.id.iv_ajlx)
                    .setImageResource(
                        CommonUtils.getIconByAjlx(
                            item.ajlx
                        )
                    )
                // czzt selects the state badge color: grey for finished states, the main color for
                // states still in progress, and orange for the receive and release states. Any
                // other value leaves the color a recycled row already had.
                when (item.czzt) {
                    LocationType.AJZT_RETURN_TEAM.flag,
                    LocationType.AJZT_CLOSE_CASE.flag,
                    LocationType.AJZT_OTHER.flag,
                        -> {
                        helper.getView<RadiusTextView>(R.id.tv_state).delegate
                            .setStrokeColor(
                                Color.parseColor("#C1C1C1")
                            )
                            .setTextColor(Color.parseColor("#C1C1C1"))
                        // requestLayout makes the badge redraw with the new stroke and text
                        // colors.
                        helper.getView<RadiusTextView>(R.id.tv_state).requestLayout()
                    }

                    LocationType.AJZT_SET_OUT.flag,
                    LocationType.AJZT_BE_PRESENT.flag,
                    LocationType.AJZT_OPEN.flag,
                    LocationType.AJZT_WATER_START.flag,
                    LocationType.AJZT_CONTROL.flag,
                    LocationType.AJZT_EXTINGUISH.flag,
                    LocationType.AJZT_CLEAN_SITE.flag,
                    LocationType.AJZT_RETURN.flag,
                        -> {
                        helper.getView<RadiusTextView>(R.id.tv_state).delegate
                            .setStrokeColor(
                                ContextCompat.getColor(
                                    context, R.color.main_color
                                )
                            )
                            .setTextColor(ContextCompat.getColor(context, R.color.main_color))
                        helper.getView<RadiusTextView>(R.id.tv_state).requestLayout()
                    }

                    LocationType.AJZT_RECEIVE_ALARM.flag,
                    LocationType.AJZT_RELEASE.flag,
                        -> {
                        helper.getView<RadiusTextView>(R.id.tv_state).delegate
                            .setStrokeColor(Color.parseColor("#FF7800"))
                            .setTextColor(Color.parseColor("#FF7800"))
                        helper.getView<RadiusTextView>(R.id.tv_state).requestLayout()
                    }
                }
            }
        }
    }

    /**
     * The height is capped at 80% of the screen height; on a 2000 px screen, for example, the
     * limit is 1600 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    /**
     * The width is capped at 90% of the window width.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * .9f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_association_disaster
    }
}
