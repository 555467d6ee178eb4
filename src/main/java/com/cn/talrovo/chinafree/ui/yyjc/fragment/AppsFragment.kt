/*
 * Lists all apps by category. initData asks YyjcViewModel to load the list, and the observer
 * rebuilds ll_apps with one YYGLItemsView per category. Each view opens a tapped app through
 * toAppHome. The view model is scoped to this fragment, so it does not share loaded data with the
 * other tabs.
 */
package com.cn.talrovo.chinafree.ui.yyjc.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.yyjc.manager.toAppHome
import com.cn.talrovo.chinafree.ui.yyjc.viewmodel.YyjcViewModel
import com.cn.talrovo.chinafree.widget.YYGLItemsView
import com.vincent.abcl.library_core.base.CoreBaseFragment
import kotlinx.android.synthetic.main.fragment_yyjc_apps.*

/**
 * 应用集成：全部应用，按分类
 */
class AppsFragment : CoreBaseFragment() {
    private val viewModel by viewModels<YyjcViewModel>()

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.fragment_yyjc_apps

    override fun initView() {
        // viewLifecycleOwner stops updates once the view is destroyed, and removeAllViews keeps a
        // reload from doubling the rows.
        viewModel.mYyList.observe(viewLifecycleOwner) { list ->
            ll_apps.removeAllViews()
            list.forEach { subtype ->
                ll_apps.addView(YYGLItemsView(requireContext()).apply {
                    bindData(subtype)
                    onItemClick = { it.toAppHome(requireContext()) }
                })
            }
        }
    }

    override fun initData() {
        viewModel.getYyList()
    }
}
