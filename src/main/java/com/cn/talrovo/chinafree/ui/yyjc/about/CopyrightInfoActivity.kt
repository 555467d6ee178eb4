package com.cn.talrovo.chinafree.ui.yyjc.about

import android.os.Bundle
import androidx.activity.viewModels
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.ActivityCopyrightInfoBinding
import com.cn.talrovo.chinafree.ui.yyjc.viewmodel.AccountCancelViewModel
import com.vincent.abcl.library_core.base.CoreBaseActivity

class CopyrightInfoActivity : CoreBaseActivity() {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_copyright_info

    /**
     * Bound to the view with id root; it is first used in initView, once the layout is set.
     */
    private val mVB: ActivityCopyrightInfoBinding by lazy { ActivityCopyrightInfoBinding.bind(findViewById(R.id.root)) }
    private val mVM: AccountCancelViewModel by viewModels()
    override fun initView() {
        mVB.commonHeader.tvTitle.text = "版权信息"
        mVB.commonHeader.titleToolbar.title = ""
        setSupportActionBar(mVB.commonHeader.titleToolbar)
        // The back arrow goes through onBackPressed, the same way as the system back action.
        mVB.commonHeader.titleToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}
