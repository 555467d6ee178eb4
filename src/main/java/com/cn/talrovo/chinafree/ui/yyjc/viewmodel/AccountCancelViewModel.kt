package com.cn.talrovo.chinafree.ui.yyjc.viewmodel

import com.vincent.abcl.library_core.base.BaseViewModel

/**
 * 账号注销（版权信息页持有，尚无调用）
 */
class AccountCancelViewModel : BaseViewModel()
