/*
 * Searches chemicals by name and shows the details of a tapped one. All data comes from
 * JqWhpPushViewModel: refreshData loads the first list, searchData replaces it with matches, and
 * loadMore asks for more. getWhpDetail fetches one entry, whose description is shown in a confirm
 * popup. whpList replaces the adapter's rows and ends the loading state, and an empty addWhp batch
 * on a non-empty list ends paging.
 */
package com.cn.talrovo.chinafree.ui.tool.dangerous

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.warn.dialog.JqWhpPushViewModel
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.DangerousChemiacalBean
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_dangerous_chemical.*

/**
 * 化学危险品查询：按名称搜索，点击查看理化性质与处置措施
 */
class DangerousChemicalActivity : CoreBaseActivity() {
    val viewModel: JqWhpPushViewModel by viewModels()

    // Implementing LoadMoreModule gives the adapter the loadMoreModule used for paging below.
    private val mAdapter = object : BaseQuickAdapter<DangerousChemiacalBean, BaseViewHolder>(android.R.layout.simple_list_item_1), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: DangerousChemiacalBean) {
            holder.setText(android.R.id.text1, item.mc ?: "")
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_dangerous_chemical

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = "化学危险品"
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Details are fetched by id on every tap, and the popup title is the name from the
            // list row.
            viewModel.getWhpDetail(item.id) {
                XPopup.Builder(this).asConfirm(item.mc ?: "", it.toDescribeString(true)) {}.show()
            }
        }
        // Scrolling to the end asks the view model for the next batch, which arrives through
        // whpList and addWhp.
        mAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        // The search text is trimmed, both for the button and for the keyboard's search action.
        tv_search.setOnClickListener { viewModel.searchData(et_search.text.toString().trim()) }
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) viewModel.searchData(et_search.text.toString().trim())
            // Returning false also leaves the editor action to its default handling.
            false
        }
    }

    override fun initData() {
        viewModel.whpList.observe(this) {
            // Every emission replaces all rows with a copy, so exactly what whpList holds is
            // shown.
            mAdapter.setNewInstance(it.toMutableList())
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        viewModel.addWhp.observe(this) {
            // An empty batch ends paging only when rows are already shown; on an empty list it
            // does nothing.
            if (it.isEmpty() && mAdapter.data.isNotEmpty()) mAdapter.loadMoreModule.loadMoreEnd()
        }
        // Requests the first list after both observers are registered.
        viewModel.refreshData()
    }

    companion object {
        /** lxdm：危化品类型代码 */
        fun startDangerousChemical(context: Context, lxdm: String) {
            context.startActivity(Intent(context, DangerousChemicalActivity::class.java).putExtra("lxdm", lxdm))
        }
    }
}
