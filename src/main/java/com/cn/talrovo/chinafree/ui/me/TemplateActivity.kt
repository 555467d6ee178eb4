/*
 * Shows the user's feedback templates (name and content), adds one through AddTemplatePopupView,
 * and deletes one after a long-press confirmation. All changes go through TemplateViewModel, and
 * the list is redrawn whenever mTemplateList posts. The first load is requested in initData.
 */
package com.cn.talrovo.chinafree.ui.me

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.widget.AddTemplatePopupView
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.Template
import kotlinx.android.synthetic.main.activity_template.*
import kotlinx.android.synthetic.main.layout_common_header.*

/**
 * 反馈模板：本人的模板列表，添加（名称、内容），长按删除
 */
class TemplateActivity : CoreBaseActivity() {
    private val viewModel by viewModels<TemplateViewModel>()
    private val mAdapter by lazy {
        object : BaseQuickAdapter<Template, BaseViewHolder>(R.layout.item_template) {
            override fun convert(holder: BaseViewHolder, item: Template) {
                holder.setText(R.id.tv_mc, item.mc)
                holder.setText(R.id.tv_nr, item.nr)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_template

    override fun initView() {
        tv_title.text = "反馈模板"
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { onBackPressed() }
        rv_template.layoutManager = LinearLayoutManager(this)
        rv_template.adapter = mAdapter
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val item = mAdapter.data[position]
            XPopup.Builder(this).asConfirm("删除模板", "确定删除【${item.mc}】？") {
                viewModel.deleteTemplate(item.id)
            }.show()
            // Returning true consumes the long press.
            true
        }
        tv_add.setOnClickListener {
            // The popup closes only when saveTemplate invokes the dismiss callback it was given.
            XPopup.Builder(this).asCustom(AddTemplatePopupView(this) { popup, mc, nr ->
                viewModel.saveTemplate(mc, nr) { popup.dismiss() }
            }).show()
        }
        // setList replaces the adapter contents with each posted list.
        viewModel.mTemplateList.observe(this) { mAdapter.setList(it) }
    }

    override fun initData() {
        viewModel.getTemplateList()
    }
}
