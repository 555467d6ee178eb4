package com.cn.talrovo.chinafree.ui.maintain

import com.vincent.abcl.library_core.base.BaseViewModel

/**
 * 信息维护页：当前用户(部门名)取自 BaseViewModel.userEntity
 */
class MaintainViewModel : BaseViewModel()
