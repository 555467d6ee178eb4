package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.core.CenterPopupView

/**
 * Binds a WeChat login to an account: phone, user name and password go to callback.
 */
class WxBindingPopupView(context: Context, private val callback: (String, String, String) -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_wx_binding

    override fun initPopupContent() {
        super.initPopupContent()
        val phone = findViewById<EditText>(R.id.et_phone)
        val name = findViewById<EditText>(R.id.et_name)
        val password = findViewById<EditText>(R.id.et_password)
        password.transformationMethod = PasswordTransformationMethod.getInstance()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        // The eye icon shows or hides the password.
        findViewById<View>(R.id.iv_view).setOnClickListener {
            password.transformationMethod =
                if (password.transformationMethod is PasswordTransformationMethod) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
        }
        findViewById<RadiusTextView>(R.id.rtv_sure).setOnClickListener {
            val p = phone.text.toString().trim()
            val n = name.text.toString().trim()
            val pw = password.text.toString()
            when {
                p.isEmpty() -> EasyToast.DEFAULT.show("请输入手机号")
                n.isEmpty() -> EasyToast.DEFAULT.show("请输入用户名")
                pw.isEmpty() -> EasyToast.DEFAULT.show("请输入密码")
                else -> callback(p, n, pw)
            }
        }
    }
}
