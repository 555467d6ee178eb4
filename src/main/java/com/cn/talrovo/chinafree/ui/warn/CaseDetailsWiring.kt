package com.cn.talrovo.chinafree.ui.warn

/**
 * 警情详情页的视图模型
 */
internal fun getViewModel(activity: NewCaseDetailsActivity): CaseDetailsViewModel = activity.viewModel
