/*
 * Lists the unit's vehicle report records, lets the user filter them by keyword, and opens a popup
 * to file a new report. RescueStationViewModel loads the duty posts and the records. The posts
 * fill two parallel lists that the popup receives, and the records are shown as childless tree
 * nodes in ManagementAdapter. Filing goes through ManagementViewModelV2.updateCarBbzt, and a
 * successful result there reloads the list with the current keyword. Refresh, search and clear all
 * call getClbbList with the keyword field, so it always holds the last applied filter.
 */
package com.cn.talrovo.chinafree.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.adapter.ManagementAdapter
import com.cn.talrovo.chinafree.adapter.TreeNode
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.databinding.ActivityRescueStationBinding
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.widget.CarStateSpNewPopupView
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.ITreeListItem
import com.vincent.abcl.librarybase.utils.StatusBarUtil

/**
 * 车辆报备：本单位的车辆报备记录（可按关键字筛选），新增一条出动报备送审
 */
class RescueStationActivity : CoreBaseActivity() {
    companion object {
        /** type and key come from the caller's tile (0, "key"); the screen does not depend on them. */
        @JvmStatic
        fun start(context: Context, type: Int, key: String) {
            context.startActivity(
                Intent(context, RescueStationActivity::class.java).putExtra("type", type).putExtra("key", key)
            )
        }
    }

    private val viewModel by viewModels<RescueStationViewModel>()
    /** Files the report (updateCarBbzt and its status message), as the vehicle list does. */
    private val managementViewModel by viewModels<ManagementViewModelV2>()
    /**
     * Binds to the first child of the content view on first use, after the layout is in place.
     */
    private val mVB by lazy { ActivityRescueStationBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val mAdapter = ManagementAdapter()
    /**
     * Post ids and names, rebuilt on every mZbgwData result and copied into arrays each time the
     * popup opens.
     */
    private val zbgwIdList = mutableListOf<String>()
    private val zbgwNameList = mutableListOf<String>()
    /**
     * The last applied filter. Pull-to-refresh and the reload after filing reuse it, not the text
     * currently in the box.
     */
    private var keyword = ""

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_rescue_station

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        mVB.titleToolbar.title = ""
        setSupportActionBar(mVB.titleToolbar)
        mVB.titleToolbar.setNavigationOnClickListener { finish() }
        mVB.tvTitle.text = "车辆报备"
        mVB.tvSearch.text = "点击筛选"
        mVB.rvList.layoutManager = LinearLayoutManager(this)
        mVB.rvList.adapter = mAdapter
        mVB.swipeRefreshLayout.setOnRefreshListener { viewModel.getClbbList(keyword) }
        // The keyword typed in the box is applied by the search bar and shown in it.
        mVB.rrlSearch.singleClick {
            // For example, "  fire  " is applied as "fire". An empty result shows the placeholder
            // and sends an empty keyword.
            keyword = mVB.etLayout.text.trim()
            mVB.tvSearch.text = keyword.ifEmpty { "点击筛选" }
            viewModel.getClbbList(keyword)
        }
        mVB.ivClear.singleClick {
            // Clearing resets the field, the box and the label, then reloads the unfiltered list.
            keyword = ""
            mVB.etLayout.text = ""
            mVB.tvSearch.text = "点击筛选"
            viewModel.getClbbList(keyword)
        }
        mVB.ivAdd.singleClick {
            // The arrays are snapshots taken at click time; if the posts have not loaded yet, the
            // popup gets empty arrays.
            XPopup.Builder(this).asCustom(CarStateSpNewPopupView(
                this, zbgwIdList.toTypedArray(), zbgwNameList.toTypedArray(), arrayListOf(), viewModel.userEntity.dept_id
            ) { _, _, _, _, _, _, map ->
                // A report asks to send the vehicles out.
                map["clzt"] = Constant.LocationType.CAR_SET_OUT.flag
                managementViewModel.updateCarBbzt(map)
            }).show()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.mZbgwData.observe(this) { result ->
            zbgwIdList.clear()
            zbgwNameList.clear()
            // Ids and names are added separately, each only when it is non-null.
            result.forEach { gw ->
                gw.id?.let { zbgwIdList.add(it) }
                gw.gwmc?.let { zbgwNameList.add(it) }
            }
        }
        viewModel.mClbbData.observe(this) { list ->
            mAdapter.setData(list.map { TreeNode<ITreeListItem>(it, mutableListOf()) })
        }
        // Any outcome, success or failure, stops the spinner.
        viewModel.mRequestEnd.observe(this) { mVB.swipeRefreshLayout.isRefreshing = false }
        // A filed report reloads the list.
        managementViewModel.mRequestEnd.observe(this) { if (it.first) viewModel.getClbbList(keyword) }
        // Posts and records are requested together, and neither request waits for the other.
        viewModel.getZbGwxx()
        viewModel.getClbbList(keyword)
    }
}
