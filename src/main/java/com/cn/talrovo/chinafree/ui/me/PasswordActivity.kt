/*
 * Lets the user change the password. The activity checks the three fields and hands the old and
 * new passwords to PasswordViewModel, which sends them hashed or plain depending on a stored flag.
 * Success is read from mRequestEnd rather than from a callback. When it arrives, the remembered
 * password and the remember flag are cleared and the user is logged out with a message. Failures
 * only show a toast and leave the user on the screen.
 */
package com.cn.talrovo.chinafree.ui.me

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.ActivityPasswordBinding
import com.galsafen.imlibrary.util.MD5
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.library_core.http.RefreshTokenRequest
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * 修改密码：成功后清除记住的密码并重新登录
 */
class PasswordActivity : CoreBaseActivity() {
    private lateinit var mVB: ActivityPasswordBinding
    private val viewModel: PasswordViewModel by viewModels()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_password
    }

    override fun initView() {
        mVB = ActivityPasswordBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        setSupportActionBar(mVB.titleToolbar)
        mVB.titleToolbar.setNavigationOnClickListener { finish() }
        mVB.tvCancel.setOnClickListener { finish() }
        mVB.tvSubmit.setOnClickListener {
            val old = mVB.etOld.text.toString()
            val new = mVB.etNew.text.toString()
            // Checks run in order and stop at the first problem: empty old password, empty new
            // password, then a mismatch with the confirmation. Only the new password is compared
            // with the confirmation.
            when {
                old.isEmpty() -> EasyToast.DEFAULT.show("请输入原密码")
                new.isEmpty() -> EasyToast.DEFAULT.show("请输入新密码")
                new != mVB.etConfirm.text.toString() -> EasyToast.DEFAULT.show("两次输入的新密码不一致")
                else -> viewModel.updatePassword(old, new)
            }
        }
        viewModel.mRequestEnd.observe(this) {
            // Only a second value of 0 is treated as success; the requestEnd(-1) sent on failure
            // is ignored here.
            if (it.second == 0) {
                EasySharedPreferences.putSPValue("password", "")
                EasySharedPreferences.putSPValue("isCheck", false)
                RefreshTokenRequest.loginOut("密码修改成功，请重新登录")
            }
        }
    }
}

class PasswordViewModel : BaseViewModel() {
    fun updatePassword(old: String, new: String) {
        // Defaults to true when the key is missing, so passwords are hashed unless the flag was
        // stored as false. Both fields always use the same form.
        val md5 = EasySharedPreferences.getSPValue("password_md5", true)
        request(FreeApi.api().updatePassword(createBody(hashMapOf(
            "oldPassword" to if (md5) MD5.getStringMD5(old) else old,
            "newPassword" to if (md5) MD5.getStringMD5(new) else new
        ))), object : ResultCallback<Any>() {
            override fun onSuccess(code: Int, data: Any?) = requestEnd()

            override fun onFailed(code: Int, msg: String?) {
                requestEnd(-1)
                EasyToast.DEFAULT.show(msg ?: "密码修改失败")
            }
        })
    }
}
