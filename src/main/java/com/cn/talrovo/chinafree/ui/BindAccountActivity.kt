/*
 * Runs the WeChat binding flow in three steps. The bind button sends a WeChat auth request, and an
 * openid arriving as a WXLoginEvent opens WxBindingPopupView. Submitting that form remembers the
 * openid and calls LoginViewModel.login with it. A later mUserEntity emission saves the openid
 * under wxid, clears wx_binding_reset and refreshes the status line, while mRequestEnd closes the
 * loading dialog for any second value other than 1.
 */
package com.cn.talrovo.chinafree.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.allen.library.SuperButton
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.event.WXLoginEvent
import com.cn.talrovo.chinafree.ui.login.LoginViewModel
import com.cn.talrovo.chinafree.widget.WxBindingPopupView
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.librarybase.event.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 绑定微信：微信授权后，以手机号、用户名和密码确认账号，服务器把该微信绑定到账号（登录接口 sfcxbd）
 */
class BindAccountActivity : CoreBaseActivity() {
    private lateinit var api: IWXAPI
    private lateinit var viewModel: LoginViewModel
    private var loading: BasePopupView? = null
    private var bindingPopupView: BasePopupView? = null
    /**
     * The openid of the login in flight; it is set on submit and read when mUserEntity emits.
     */
    private var bindingWxid = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bind_account
    }

    override fun initView() {
        val toolbar = findViewById<Toolbar>(R.id.title_toolbar)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = "绑定微信"
        val user = EasySharedPreferences.load(UserEntity::class.java)
        findViewById<TextView>(R.id.tv_account).text = "当前账号：${user.real_name ?: ""}（${user.account ?: ""}）"
        showWxState()
        findViewById<SuperButton>(R.id.tv_bind).text = "绑定微信"
        findViewById<SuperButton>(R.id.tv_bind).setOnClickListener {
            val req = SendAuth.Req()
            // snsapi_userinfo is the WeChat user-info scope; state is sent as the fixed text none.
            req.scope = "snsapi_userinfo"
            req.state = "none"
            api.sendReq(req)
        }
    }

    private fun showWxState() {
        // Bound status comes only from the local wxid preference; an empty value shows unbound.
        findViewById<TextView>(R.id.tv_wx_state).text =
            if (EasySharedPreferences.getSPValue("wxid", "").isEmpty()) "微信：未绑定" else "微信：已绑定"
    }

    override fun initData() {
        super.initData()
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        viewModel.mRequestEnd.observe(this) {
            // Any second value except 1 closes the loading dialog; with 1 it is left open here.
            if (it.second != 1) loading?.dismiss()
        }
        // 绑定即以该账号重新登录：成功后记下微信，退出登录时设置的重新绑定标记随之清除
        viewModel.mUserEntity.observe(this) {
            loading?.dismiss()
            // bindingWxid was set on submit, so this stores the openid that was actually sent with
            // the login.
            EasySharedPreferences.putSPValue("wxid", bindingWxid)
            EasySharedPreferences.putSPValue("wx_binding_reset", false)
            showWxState()
            EasyToast.DEFAULT.show("绑定成功")
        }
        // Events are handled on the main thread because the handler builds and shows a popup; a
        // null or empty openid is dropped and no form appears.
        mCompositeDisposable?.add(
            RxBus.toObservable(WXLoginEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
                    if (!event.openid.isNullOrEmpty()) showBindingWxDialog(event.openid!!)
                }
        )
    }

    private fun showBindingWxDialog(wxid: String) {
        // Closing any open form first keeps a repeated event from stacking two forms.
        bindingPopupView?.dismiss()
        bindingPopupView = XPopup.Builder(this).dismissOnTouchOutside(false)
            .asCustom(WxBindingPopupView(this) { phone: String, username: String, password: String ->
                bindingPopupView?.dismiss()
                bindingPopupView = null
                // The loading popup is built once and reused for later attempts.
                if (loading == null) {
                    loading = XPopup.Builder(this).dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false).asLoading("绑定中")
                }
                loading?.show()
                bindingWxid = wxid
                viewModel.login(username, password, wxid, true, JPushInterface.getRegistrationID(this), phone)
            })
        bindingPopupView?.show()
    }
}
