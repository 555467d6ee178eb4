/*
 * Lists the small-venue records for the user's organisation, with keyword search and a button to
 * add a record. load shows the refresh spinner and asks JxcsViewModel for records matching the
 * keyword in retSentiment. The list observer and the request-end observer both stop the spinner.
 * Returning from AddJxcsActivity with RESULT_OK reloads the list.
 */
package com.cn.talrovo.chinafree.ui.maintain.jxcs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.ActivityJxcsListBinding
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.JxcsBean
import com.vincent.abcl.librarybase.utils.StatusBarUtil

/**
 * 九小场所：本单位及下级的场所，按名称或地址搜索，右上角新增
 */
class JxcsListActivity : CoreBaseActivity() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, JxcsListActivity::class.java))
        }
    }

    private val mViewModel: JxcsViewModel by viewModels()
    private val mVB by lazy { ActivityJxcsListBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }

    /**
     * Uses the platform's two-line row: name and type on the first line, address and contact on
     * the second. For example, "某商店（小商店）" over "XX路1号  张三 138...". Missing fields print as empty.
     */
    private val mAdapter = object : BaseQuickAdapter<JxcsBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: JxcsBean) {
            holder.setText(android.R.id.text1, "${item.dwmc ?: ""}（${item.cslx ?: ""}）")
                .setText(android.R.id.text2, "${item.dz ?: ""}  ${item.lxr ?: ""} ${item.lxdh ?: ""}")
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_jxcs_list

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        mVB.tvTitleDw.text = "九小场所"
        mVB.titleToolbar.setNavigationOnClickListener { finish() }
        mVB.rvList.layoutManager = LinearLayoutManager(this)
        mVB.rvList.adapter = mAdapter
        mVB.swipeLayout.setOnRefreshListener { load() }
        mVB.tvSearch.singleClick { load() }
        // Clearing the box also reloads, so the list goes back to all records.
        mVB.ivClear.singleClick {
            mVB.retSentiment.setText("")
            load()
        }
        mVB.ivAdd.singleClick {
            // Request code 1 is the one onActivityResult checks before reloading.
            startActivityForResult(Intent(this, AddJxcsActivity::class.java), 1)
        }
    }

    override fun initData() {
        mViewModel.mJxcsList.observe(this) {
            mVB.swipeLayout.isRefreshing = false
            // Each result replaces the whole list. An empty one also shows EmptyView.
            mAdapter.setNewInstance(it.toMutableList())
            if (it.isEmpty()) mAdapter.setEmptyView(EmptyView(this))
        }
        // Stops the spinner when a request ends, including on failure when no list arrives.
        mViewModel.mRequestEnd.observe(this) { mVB.swipeLayout.isRefreshing = false }
        // The first load runs once the observers are attached, so its result is not missed.
        load()
    }

    private fun load() {
        // The spinner is turned on here so that a search or clear shows progress too, not only a
        // pull.
        mVB.swipeLayout.isRefreshing = true
        mViewModel.getJxcsList(mVB.retSentiment.text.toString().trim())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful add reloads. Backing out of the form does not.
        if (requestCode == 1 && resultCode == RESULT_OK) load()
    }
}
