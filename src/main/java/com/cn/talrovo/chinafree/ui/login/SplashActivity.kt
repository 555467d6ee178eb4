/*
 * Shows the startup screen, registers with WeChat, then runs a permission chain (runtime
 * permissions, overlay permission, storage management) that ends by handing a boolean to a
 * callback. login either sends the user to LoginActivity or, after a one-second delay, starts a
 * view model login with the saved password or WeChat id. The view model's LiveData results dismiss
 * the loading popup or return the user to LoginActivity. When environment switching is enabled,
 * login first rebuilds FreeApi.Config from a stored JSON environment list. onActivityResult
 * re-enters the permission chain, and mCallBack keeps the same callback across each settings-page
 * round trip.
 */
package com.cn.talrovo.chinafree.ui.login

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.jpush.android.api.JPushInterface

import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.utils.ConfigUtils
import com.cn.talrovo.chinafree.utils.EasyPermissionsUtils
import com.cn.talrovo.chinafree.utils.RxTimeUtils
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.EmptyAnimator
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.librarybase.utils.StatusBarUtil

import kotlin.Pair

import org.json.JSONArray
import org.json.JSONObject

import per.goweii.rxhttp.kt.request.RequestClientManager

/**
 * @description :启动页
 */
class SplashActivity : CoreBaseActivity() {

    /**
     * Request code for the overlay settings page; onActivityResult matches on it to re-check
     * canDrawOverlays after the user comes back.
     */
    val REQUESTCODE_OVERLAY_PERMISSION = 10001

    /**
     * Requested together in one check; if any one is denied the callback receives false.
     */
    private val permissionOfNeed = arrayOf(
        "android.permission.CALL_PHONE",
        "android.permission.READ_PHONE_STATE",
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.CAMERA",
        "android.permission.RECORD_AUDIO",
        "android.permission.MODIFY_AUDIO_SETTINGS",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_CALL_LOG",
        "android.permission.WRITE_CALL_LOG"
    )
    /**
     * Holds the latest callback so onActivityResult can restart showPermissionAndOverlay with the
     * same callback after a settings page returns.
     */
    var mCallBack: (Boolean) -> Unit = DefaultCallBack

    lateinit var viewModel: LoginViewModel
    /**
     * Stays null until login builds it, so the observers' dismiss calls do nothing before that.
     */
    var loading: BasePopupView? = null

    var handler: Handler? = null

    /**
     * Environment list read from assets, falling back to "[]"; initEnvironment uses it when no
     * list has been stored.
     */
    private lateinit var defaultData: String
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_white), 0)
        StatusBarUtil.setLightMode(this)
        defaultData = ConfigUtils.getAssetsContent("DeploymentEnvironment.json") ?: "[]"

        // Tapping the root layout runs the same permission-and-login entry as initData again.
        findViewById<LinearLayout>(R.id.ll_root)?.setOnClickListener {
            setLoadAutoLogin()
        }
    }

    override fun initWaterMarker(marker: String, isShow: Boolean) {
        // Passes false whatever the caller asks, so this screen never shows the watermark.
        super.initWaterMarker(marker, false)
    }

    override fun initData() {
        super.initData()
        regToWx()
        // The observers are attached before setLoadAutoLogin runs, so they are in place before any
        // view model login is started.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        viewModel.mUserEntity.observe(this, UserEntityObserver(this))
        // The second value 1 keeps the loading popup open; any other value dismisses it, and -1
        // also returns to LoginActivity. For example, (true, 0) only dismisses.
        viewModel.mRequestEnd.observe(this, object : Observer<Pair<Boolean, Int>> {
            override fun onChanged(it: Pair<Boolean, Int>) {
                if (it.second != 1) loading?.dismiss()
                if (it.second == -1) {
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                    finish()
                }
            }
        })
        // Every error closes the loading popup, but only code 1001 leaves for LoginActivity; other
        // codes keep the user on this screen.
        viewModel.mErrorData.observe(this, object : Observer<JSONObject> {
            override fun onChanged(it: JSONObject) {
                loading?.dismiss()
                if (it.optInt("code") == 1001) {
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                    finish()
                }
            }
        })

        setLoadAutoLogin()
    }

    /**
     * Removes any pending timeout runnable so it cannot start LoginActivity after this activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    private fun setLoadAutoLogin() {
        showPermissionAndOverlay(LoadAutoLoginCallBack(this))
    }

    // 账号自动登录
    internal fun login() {
        // initEnvironment returns false only after it has already started LoginActivity and
        // finished, so login just stops.
        if (FunConfigConstant.SFYXHJXZ) { // 是否运行环境配置
            if (!initEnvironment()) { // initEnvironment has already opened the login page
                return
            }
        } else {
            //恢复默认状态
            FreeApi.Config.resetAll("")
            FreeApi.ApiPath.resetAll("")
            RequestClientManager.refreshBaseUrl(FreeApi.Config.serverUrl)
        }
        // Built once and reused; the back key and outside taps cannot close it while auto-login
        // runs.
        if (loading == null) {
            loading = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .customAnimator(EmptyAnimator(loading))
                .asLoading("自动登录中")
        }

        // The flag defaults to true, so without a stored value auto-login is skipped and the login
        // page opens.
        val isFirst = EasySharedPreferences.getSPValue("isFirst", true)
        if (isFirst) {
            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
            finish()
        } else {
            val userName = EasySharedPreferences.getSPValue("userName", "")
            val password = EasySharedPreferences.getSPValue("password", "")
            val isCheck = EasySharedPreferences.getSPValue("isCheck", false)
            //微信登录id
            val wxid = EasySharedPreferences.getSPValue("wxid", "")
            // Values are read before the 1000 ms timer. A saved username and password with isCheck
            // set take priority over wxid; with neither, the login page opens.
            RxTimeUtils.timer(1000L, object : RxTimeUtils.IRxNext {
                override fun doNext(it: Long) {
                    if (!userName.isNullOrEmpty() && !password.isNullOrEmpty() && isCheck) {
                        loading?.show()
                        // Only the password branch clears the stored access_token before logging
                        // in; the WeChat branch leaves it.
                        EasySharedPreferences.putSPValue("access_token", "")
                        viewModel.login(
                            userName,
                            password,
                            "",
                            false,
                            JPushInterface.getRegistrationID(this@SplashActivity),
                            ""
                        )
                    } else if (!wxid.isNullOrEmpty()) {
                        loading?.show()
                        // The WeChat login sends empty username and password and puts wxid in the
                        // third argument.
                        viewModel.login(
                            "",
                            "",
                            wxid,
                            false,
                            JPushInterface.getRegistrationID(this@SplashActivity),
                            ""
                        )
                    } else {
                        startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                        finish()
                    }
                }
            })
        }
    }

    private fun delayedOutTime(time: Long = 5000L) {
        handler = Handler()
        handler?.postDelayed({
            loading?.dismiss()
            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
            EasyToast.DEFAULT.show("自动登录超时，请重新登录")
            finish()
        }, time)
    }

    private fun regToWx() {
        //第一步：通过 WXAPIFactory 工厂，获取 IWXAPI 的实例
        val api: IWXAPI = WXAPIFactory.createWXAPI(
            this, "YOUR_WECHAT_APP_ID",
            true
        )

        //第二步：将 app的ID 注册到 微信中,实际上是app 向微信注册
        api.registerApp("YOUR_WECHAT_APP_ID")
        // 将该 app 注册到微信
        this.registerReceiver(
            WxRefreshReceiver(api),
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        )
    }

    //////////////////////////////////////////////////////////////动态权限处理///////////////////////////////////////////////////
    /**
     * @description：检查权限，悬浮窗权限，是否显示在其他应用的上层
     */
    fun showPermissionAndOverlay(callBack: (Boolean) -> Unit) {
        // Saved before the check runs, so both the permission result below and onActivityResult
        // call the same callback.
        this.mCallBack = callBack
        EasyPermissionsUtils.checkPermissions(
            this,
            permissionOfNeed
        ) { isGrant ->
            if (!isGrant) {
                EasyToast.DEFAULT.show("您拒绝了一些必要的权限")
                // A denial reports false right away, without the overlay or storage checks.
                mCallBack(false)
            } else {
                // On API 23 and above without overlay permission a confirm popup is shown, and the
                // callback is not called here.
                if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
                    //权限未通过弹窗提示
                    XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm(
                            "请开启悬浮窗权限",
                            "请允许本应用显示在其他应用的上层，并允许后台运行时弹窗，否则将不能使用本应用",
                            "退出应用",
                            "立刻开启",
                            OverlayConfirmListener(this),
                            OverlayCancelListener(this), false
                        ).show()
                } else {
                    // 检查文件管理权限，已具备时才回调
                    if (CommonUtils.manageExternalStoragePermission(this)) {
                        // When storage permission is missing the callback is not called here;
                        // onActivityResult restarts the chain when that request code returns.
                        mCallBack(true)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 悬浮窗权限设置页返回
        if (requestCode == REQUESTCODE_OVERLAY_PERMISSION) {
            // Still denied, so a second popup appears whose confirm opens the settings page again
            // with the same request code. The loop repeats until overlay is granted.
            if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
                //返回后再验证，如果还是无法绘制悬浮窗，进行下一步提示操作
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                        "请开启悬浮窗权限",
                        "请允许本应用显示在其他应用的上层，并允许后台运行时弹窗，否则新消息将不能正常弹窗提醒",
                        "稍后",
                        "立刻开启",
                        object : OnConfirmListener {
                            override fun onConfirm() {
                                startActivityForResult(
                                    Intent(
                                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:$packageName")
                                    ),
                                    REQUESTCODE_OVERLAY_PERMISSION
                                )
                            }
                        },
                        OverlayCancelIgnored, false
                    ).show()
            } else {
                // Overlay granted, so the chain restarts from the top and goes on to the storage
                // step and the callback.
                showPermissionAndOverlay(mCallBack)
            }
        } else if (requestCode == CommonUtils.REQUEST_CODE_PERMISSION_MANAGE_EXTERNAL) {
            // Returning from the storage page also restarts the chain from the top, so runtime
            // permissions are checked again.
            showPermissionAndOverlay(mCallBack)
        }
    }
    //////////////////////////////////////////////////////////////动态权限处理///////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////运行环境切换处理///////////////////////////////////////////////////
    internal fun initEnvironment(): Boolean {
        // An empty selected-environment name means none has been chosen: open the login page and
        // return false.
        val select_config_data_select =
            EasySharedPreferences.getSPValue("environment_config_data_select", "")
        if (select_config_data_select.isNullOrEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return false
        }
        val select_config_data = EasySharedPreferences.getSPValue(
            "environment_config_data",
            defaultData
        )
        // Parses the stored list, or defaultData when none is stored; malformed text makes the
        // JSONArray constructor throw JSONException, which is not caught here.
        val mEnvironments = JSONArray(select_config_data);
        //获取当前选中数据
        var select_obj: JSONObject? = null
        (0..mEnvironments.length() - 1).forEach { index ->
            if (mEnvironments.optJSONObject(index) != null && select_config_data_select == mEnvironments.optJSONObject(index).optString(
                    "environment"
                )
            ) {
                select_obj = mEnvironments.optJSONObject(index)
            }
        }
        // The saved name matches no entry, so it is cleared and the login page opens.
        if (select_obj == null) {
            EasySharedPreferences.putSPValue("environment_config_data_select", "")
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return false
        }
        //赋值到环境变量
        FreeApi.Config.environment = select_obj!!.optString("environment")
        FreeApi.Config.hostUrlToken = select_obj!!.optString("basePath")
        FreeApi.Config.systemCode = select_obj!!.optString("systemCode")
        FreeApi.Config.systemName = select_obj!!.optString("systemName")
        // Joins baseUrl and basePath as strings: baseUrl "x" with basePath "y" gives "xy". A
        // missing key gives "", so only the other part remains.
        FreeApi.Config.serverUrl = select_obj?.optString("baseUrl") + FreeApi.Config.hostUrlToken
        // These flags are true only for the exact string "true"; a missing key or any other text
        // gives false.
        FreeApi.Config.openP2s = select_obj?.optString("isOpenP2s") == "true"
        FreeApi.Config.openP2sAddParam = select_obj?.optString("isOpenP2sAddParam") == "true"

        FreeApi.Config.loginUrl = FreeApi.Config.nameCall(select_obj!!.optString("loginProject"))
        FreeApi.Config.cfUrl = FreeApi.Config.nameCall(select_obj!!.optString("cfProject"))
        FreeApi.Config.znzhUrl = FreeApi.Config.nameCall(select_obj!!.optString("znzhProject"))
        FreeApi.Config.sJGLUrl2 =
            FreeApi.Config.nameCall(select_obj!!.optString("cfmdm2Project"))

        //刷新全局依赖的url
        FreeApi.ApiPath.resetAll("")
        RequestClientManager.refreshBaseUrl(FreeApi.Config.serverUrl)
        return true
    }
    //////////////////////////////////////////////////////////////运行环境切换处理///////////////////////////////////////////////////


}
