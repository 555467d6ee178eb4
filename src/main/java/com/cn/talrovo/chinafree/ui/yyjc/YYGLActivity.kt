/*
 * Manages the frequently used apps. cyyy holds the current frequent list, shown first and
 * draggable, and every category from mYyList is shown below it. Each app in those categories is
 * marked by editType as already frequent or addable. Adding or removing sends the whole new list
 * through saveCyyy, which reloads mCyyyList and so redraws the screen. savedIds keeps the order
 * last loaded, so onPause saves only when a drag changed it.
 */
package com.cn.talrovo.chinafree.ui.yyjc

import android.os.Bundle
import androidx.activity.viewModels
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.yyjc.bean.DcApp
import com.cn.talrovo.chinafree.ui.yyjc.bean.SubtypeDcApp
import com.cn.talrovo.chinafree.ui.yyjc.manager.toAppHome
import com.cn.talrovo.chinafree.ui.yyjc.viewmodel.YyjcViewModel
import com.cn.talrovo.chinafree.widget.YYGLItemsView
import com.vincent.abcl.library_core.base.CoreBaseActivity
import kotlinx.android.synthetic.main.activity_yygl.*
import kotlinx.android.synthetic.main.layout_common_header.*

/**
 * 常用应用管理：常用应用可移除、拖动排序，其余应用按分类添加
 */
class YYGLActivity : CoreBaseActivity() {
    private val viewModel by viewModels<YyjcViewModel>()
    private var cyyy = SubtypeDcApp("常用应用")
    private var savedIds = listOf<String>()

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_yygl

    override fun initView() {
        tv_title.text = "常用应用"
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { onBackPressed() }
        viewModel.mCyyyList.observe(this) {
            // Frequent apps get editType 2, the removable state.
            cyyy = SubtypeDcApp("常用应用", it.onEach { app -> app.editType = 2 }.toMutableList())
            savedIds = it.map { app -> app.yyid }
            refresh()
        }
        viewModel.mYyList.observe(this) { refresh() }
    }

    override fun initData() {
        // "1" asks for the manually set list, whatever fill mode is stored.
        viewModel.getCyyyList("1")
        viewModel.getYyList()
    }

    private fun refresh() {
        ll_yygl.removeAllViews()
        // Both observers call refresh. It rebuilds everything from cyyy and the current mYyList,
        // so it works whichever list arrives first; until mYyList loads, only the frequent row
        // shows.
        ll_yygl.addView(itemsView(cyyy).apply { openDrag() })
        val ids = cyyy.children.map { it.yyid }
        // editType is written into the app objects held by mYyList on every refresh: 0 for apps
        // already frequent, 1 for the rest.
        viewModel.mYyList.value.orEmpty().forEach { subtype ->
            subtype.children.forEach { it.editType = if (it.yyid in ids) 0 else 1 }
            ll_yygl.addView(itemsView(subtype))
        }
    }

    private fun itemsView(item: SubtypeDcApp) = YYGLItemsView(this).apply {
        bindData(item)
        onItemClick = { it.toAppHome(this@YYGLActivity) }
        editClick = { app ->
            val list = cyyy.children.filter { it.yyid != app.yyid }.toMutableList()
            if (app.editType == 1) list.add(app)
            viewModel.saveCyyy(list)
        }
    }

    override fun onPause() {
        super.onPause()
        // 拖动排序后离开时保存新的顺序
        if (cyyy.children.map { it.yyid } != savedIds) viewModel.saveCyyy(cyyy.children)
    }
}
