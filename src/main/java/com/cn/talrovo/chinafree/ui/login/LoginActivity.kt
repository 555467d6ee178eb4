/*
 * Runs the sign-in screen. It restores remembered credentials, lets the user pick a server
 * environment, and starts either a password login or a WeChat authorization through
 * LoginViewModel. Each login button first calls showPermissionAndOverlay, which stores the
 * button's lambda in mCallBack. PermissionGrantCallback and onActivityResult later invoke that
 * stored lambda or run the gate again with it, so a later call replaces any pending flow.
 * setIpAndPortConfig copies the selected environment entry into FreeApi.Config and refreshes the
 * HTTP base URL. Results come back through LiveData observers and an RxBus WeChat event registered
 * in initData, and a shared loading popup is shown before each request.
 */
package com.cn.talrovo.chinafree.ui.login

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.jpush.android.api.JPushInterface

import com.allen.library.SuperButton
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.event.WXLoginEvent
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.utils.ConfigUtils
import com.cn.talrovo.chinafree.utils.EasyPermissionsUtils
import com.cn.talrovo.chinafree.utils.FileUtils
import com.cn.talrovo.chinafree.utils.VersionUtils
import com.cn.talrovo.chinafree.widget.EnvironmentChangePopupView
import com.cn.talrovo.chinafree.widget.FloatingButtonMessageService
import com.cn.talrovo.chinafree.widget.WxBindingPopupView
import com.haoge.easyandroid.easy.EasyPermissions
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.im_middleware.conn.IMSConfig
import com.galsafen.imlibrary.core.engine.ImEngine
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.EmptyAnimator
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.util.XPopupUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.librarybase.event.RxBus
import com.vincent.abcl.librarybase.utils.AppManager
import com.vincent.abcl.librarybase.utils.StatusBarUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects

import org.json.JSONArray
import org.json.JSONObject

import per.goweii.rxhttp.kt.request.RequestClientManager

class LoginActivity : CoreBaseActivity(), TextWatcher {
    /**
     * Request code that onActivityResult matches to check Settings.canDrawOverlays again when the
     * overlay settings screen returns.
     */
    val REQUESTCODE_OVERLAY_PERMISSION: Int = 10001
    /**
     * Full set checked by showPermissionAndOverlay before any login. Each login button then
     * requests a smaller subset again through EasyPermissions.
     */
    private val permissionOfNeed: Array<String> = arrayOf(
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.MODIFY_AUDIO_SETTINGS,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_CALL_LOG,  // 通话记录
        Manifest.permission.WRITE_CALL_LOG  // 读写通话记录
    )
     /**
      * Continuation of the most recent showPermissionAndOverlay call; each new call overwrites it.
      * onActivityResult passes it back in to resume the same flow. Until the first call it is a
      * no-op.
      */
     var mCallBack: (Boolean) -> Unit = { it: Boolean -> }
    /**
     * Assigned in initData; the login click handlers call it, so initData must run before any
     * click.
     */
    private lateinit var viewModel: LoginViewModel
    private lateinit var api: IWXAPI
    /**
     * Shared loading popup for password, WeChat and binding logins. It is built once on first need
     * and reused, so its label stays whichever text ('登录中' or '绑定中') the first builder used.
     */
    var loading: BasePopupView? = null
    /**
     * Lazy weak self-reference handed to the XPopup builders that create the loading popup.
     */
    val mActivity: WeakReference<LoginActivity> by lazy { WeakReference(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If a task already hosts the app and the launcher starts this activity again with
        // MAIN/LAUNCHER, the extra instance closes at once instead of stacking a second login
        // screen.
        if (!isTaskRoot) { //判断该Activity是不是任务空间的源Activity
            val intent: Intent = getIntent()
            val action: String? = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }
        // Each creation of this screen stops the IM engine service and the floating message
        // service.
        ImEngine.getInstance().stopService(this)
        stopService(Intent(this, FloatingButtonMessageService::class.java))
    }

    override fun onResume() {
        super.onResume()
        // With SFYXHJXZ on, endpoints come from the environment the user picked. Otherwise
        // FreeApi's config and paths are reset and the client is rebased on the resulting
        // serverUrl.
        if (FunConfigConstant.SFYXHJXZ) {
            setIpAndPortConfig()
        } else {
//           大概念：服务器地址
            FreeApi.Config.resetAll("")
//           大概念：接口方法
            FreeApi.ApiPath.resetAll("")
            RequestClientManager.refreshBaseUrl(FreeApi.Config.serverUrl)
        }
    }

     override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun initWaterMarker(marker: String, isShow: Boolean) {
        // Always passes false for isShow, whatever the caller asked for.
        super.initWaterMarker(marker,false)

    }
    @SuppressLint("IntentReset", "WrongViewCast")
    override fun initView() {
        // Blanks the IM connection fields each time the view is built.
        IMSConfig.ImBasePMQURl = ""
        IMSConfig.access_token = ""
        IMSConfig.aid = ""
        findViewById<TextView>(R.id.tv_str).text ="版本信息："+VersionUtils.getVerName(this)
        if(FunConfigConstant.ISLSLS){
            findViewById<TextView>(R.id.tv_tsjy).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_tsjy).text ="主办单位：示例单位\n投诉建议电话：0000-1000000   0000-1000001"
        }else{
            findViewById<TextView>(R.id.tv_tsjy).visibility = View.GONE
        }
        StatusBarUtil.setColor(this,ContextCompat.getColor(this,R.color.color_white),0)
        StatusBarUtil.setLightMode(this)
        // With 'isCheck' stored as true, both the saved username and password are restored.
        // Otherwise only the username comes back and the password field is cleared; for example, a
        // user who left remember unchecked sees their name but an empty password.
        if (EasySharedPreferences.getSPValue("isCheck", false)) {
            findViewById<CheckBox>(R.id.ck_remember).isChecked =true
            findViewById<EditText>(R.id.et_phone).setText(EasySharedPreferences.getSPValue("userName", ""))
            findViewById<EditText>(R.id.et_password).setText(EasySharedPreferences.getSPValue("password", ""))
        } else {
            findViewById<CheckBox>(R.id.ck_remember).isChecked =false
            findViewById<EditText>(R.id.et_phone).setText(EasySharedPreferences.getSPValue("userName", ""))
            findViewById<EditText>(R.id.et_password).setText("")
        }
        findViewById<EditText>(R.id.et_phone).addTextChangedListener(this)
        findViewById<EditText>(R.id.et_password).addTextChangedListener(this)

        findViewById<LinearLayout>(R.id.ll_remember).setOnClickListener {
            findViewById<CheckBox>(R.id.ck_remember).isChecked = !findViewById<CheckBox>(R.id.ck_remember).isChecked
        }

        // ll_change (the environment picker) is visible only when SFYXHJXZ is on and
        // 'environment_config_data_select' is still empty. Once a selection is stored it is
        // hidden, and setIpAndPortConfig shows it again if the selection turns out empty.
        if (FunConfigConstant.SFYXHJXZ) {
            findViewById<LinearLayout>(R.id.ll_change).visibility = View.VISIBLE
            val data = EasySharedPreferences.getSPValue("environment_config_data_select", "")
            if (data == null || data.isEmpty()) {
                findViewById<LinearLayout>(R.id.ll_change).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ll_change).visibility = View.GONE
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_change).visibility = View.GONE
        }
        // Password login. After the permission/overlay gate passes, it clears notifications and
        // validates environment, username and password in that order. It then saves credentials
        // according to the remember box, blanks the stored access_token, and requests a narrower
        // permission set before calling viewModel.login.
        findViewById<SuperButton>(R.id.tv_login).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showPermissionAndOverlay {
                    if (it) {
                        try {
                                // A failure to cancel notifications is only logged, so the login
                                // attempt continues.
                                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                notificationManager.cancelAll() // 取消所有通知，或者cancel指定的ID
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        //检查是否选择登录环境
                        if (FunConfigConstant.SFYXHJXZ) {
                            val data = EasySharedPreferences.getSPValue("environment_config_data_select", "")
                            if (data == null || data.isEmpty()) {
                                EasyToast.DEFAULT.show("请选择登录环境")
                                // return@showPermissionAndOverlay leaves only the gate lambda, so
                                // this attempt stops before anything is written to preferences.
                                return@showPermissionAndOverlay
                            }
                        }
                        val userName = findViewById<EditText>(R.id.et_phone).text.toString()
                        if (userName.isEmpty()) {
                            EasyToast.DEFAULT.show("请输入用户名")
                            return@showPermissionAndOverlay
                        }
                        val password: String = findViewById<EditText>(R.id.et_password).text.toString()
                        if (password.isEmpty()) {
                            EasyToast.DEFAULT.show("请输入密码")
                            return@showPermissionAndOverlay
                        }
                        // The username is saved even when remember is off. The password is stored
                        // only when the box is checked and is otherwise overwritten with an empty
                        // value, together with the matching 'isCheck' flag.
                        EasySharedPreferences.putSPValue("userName", userName)
                        if (findViewById<CheckBox>(R.id.ck_remember).isChecked) {
                            EasySharedPreferences.putSPValue("password", password)
                            EasySharedPreferences.putSPValue("isCheck", true)
                        } else {
                            EasySharedPreferences.putSPValue("password", "")
                            EasySharedPreferences.putSPValue("isCheck", false)
                        }
                        // The stored access_token is cleared before every new login request.
                        EasySharedPreferences.putSPValue("access_token", "")
                        EasyPermissions.create(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ).callback { all ->
                            if (all){
                                // The popup is created on first use and reused afterwards. It
                                // ignores back presses and outside taps while the request runs.
                                if (loading==null){
                                    loading = XPopup.Builder(mActivity.get()).dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .customAnimator(EmptyAnimator(loading)).asLoading("登录中")
                                }
                                loading?.show()
                                // Password login passes an empty wx id and false as the fourth
                                // argument; the binding dialog passes true there.
                                viewModel.login(userName,password,"",false,JPushInterface.getRegistrationID(this@LoginActivity))
                            }else{
                                EasyToast.DEFAULT.show("请打开文件存储权限")
                            }
                        }.request(this@LoginActivity)
                    }
                }
            }
        })
        // WeChat login uses the same gate and environment check, then requests storage and
        // phone-state permission, then calls sendWxLogin. The outcome comes back later as a
        // WXLoginEvent, handled in initData.
        findViewById<ImageView>(R.id.iv_wx_login).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showPermissionAndOverlay {
                    if (it) {
                        try {
                            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            notificationManager.cancelAll() // 取消所有通知，或者cancel指定的ID
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (FunConfigConstant.SFYXHJXZ) {
                            val data = EasySharedPreferences.getSPValue("environment_config_data_select", "")
                            if (data == null || data.isEmpty()) {
                                EasyToast.DEFAULT.show("请选择登录环境")
                                return@showPermissionAndOverlay
                            }
                        }
                        EasyPermissions.create(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE
                        ).callback { all ->
                            if (all){
                                sendWxLogin()
                            }else{
                                EasyToast.DEFAULT.show("请打开文件存储权限")
                            }
                        }.request(this@LoginActivity)
                    }
                }
            }
        })
        // A non-empty 'Flag_Cause' extra means this screen was opened with a re-login reason. That
        // reason is shown as a system notification and a confirm popup, and is also written to the
        // log file.
        val flagCause: String? =intent.getStringExtra("Flag_Cause")
        if (flagCause != null && flagCause.isNotEmpty()) {
            // The context is whatever AppManager reports as the current activity. It is used for
            // the pending intent, the notification and the popup.
            val context = AppManager.currentActivity()
            val mIntent = Intent(context, LoginActivity::class.java)

            // Tapping the notification reopens LoginActivity. FLAG_UPDATE_CURRENT reuses a
            // matching PendingIntent with request code 0 and replaces its extras.
            val pendingIntent = PendingIntent.getActivity(context, 0,mIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            val mBuilder = "消防智能接处警 请重新登录"
            // The body is '原因: ' followed by the current time in yyyy-MM-dd HH:mm:ss, a space, and
            // the cause text.
            val mContentText :String= "原因: " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())+" "+ flagCause
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_logo)
                .setContentTitle(mBuilder)
                .setContentText(mContentText)
                .setContentIntent(pendingIntent) // 意图
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL) // 设置默认的提示音，振动方式，灯光
                .setAutoCancel(true) // 点击跳转后，自动取消消息
                .build()
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // From Android O on, a notification is posted only through a registered channel. The
            // channel is therefore created with the same CHANNEL_ID before notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    "AppLoginAcitvity",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }
            // All earlier notifications are removed first, so only this re-login notice remains
            // under NOTIFICATION_ID.
            notificationManager.cancelAll()
            notificationManager.notify(NOTIFICATION_ID, notification)

            // enableShowWhenAppBackground lets the confirm popup appear while the app is in the
            // background. Confirming calls setTopApp, and any exception it throws is only logged.
            val builder = XPopup.Builder(context)
            builder.dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableShowWhenAppBackground(true)
                .asConfirm(mBuilder, mContentText,
                    "取消", "确定",
                    OnConfirmListener {
                        // 确定
                        try {
                            setTopApp(context)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, OnCancelListener { }, false)
                .show()
            FileUtils.addLogToFile("消防智能接处警 请重新登录 原因:" +flagCause)
        }
        // The click lambda below captures lastTime, which keeps the previous click's time between
        // clicks.
        var lastTime = 0L
        // The view's tag holds the running click count, starting at 0.
        findViewById<View>(R.id.v_config).setTag(0)
        // 一秒内连续点击五次进入环境配置
        findViewById<View>(R.id.v_config).setOnClickListener {
            // A click within 1000 ms of the previous one increments the tag, and a slower click
            // restarts it at 1. Trace: quick clicks take the tag 0→1→2→3→4, and the fifth click
            // finds 4, resets to 0 and opens IpPortConfigActivity. The branch for 4 does not test
            // the time gap, and any larger or missing tag is reset to 0.
            if (it.getTag() != null) {
                var num: Int = it.getTag() as Int
                if (num < 4) {
                    if (System.currentTimeMillis() - lastTime < 1000) {
                        it.setTag(++num)
                    } else {
                        it.setTag(1)
                    }
                } else if (num == 4) {
                    it.setTag(0)
                    startActivity(Intent(this, IpPortConfigActivity::class.java))
                } else {
                    it.setTag(0)
                }
            } else {
                it.setTag(0)
            }
            lastTime = System.currentTimeMillis()
        }
        // The bundled DeploymentEnvironment.json from assets is the default environment list. If
        // the asset is missing, an empty JSON array string is used, so parsing it later still
        // works.
        val data = ConfigUtils.getAssetsContent("DeploymentEnvironment.json")
        if (data != null) {
            defaultData = data
        } else {
            defaultData = "[]"
        }
        findViewById<LinearLayout>(R.id.ll_change).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A list stored under 'environment_config_data' takes precedence over the bundled
                // default. Text that is not a JSON array makes the JSONArray constructor throw.
                val data = EasySharedPreferences.getSPValue(
                    "environment_config_data",
                    defaultData
                )
                configData = JSONArray(data)
                // The popup is capped at 80% of screen height and 90% of window width.
                XPopup.Builder(this@LoginActivity)
                    .maxHeight((XPopupUtils.getScreenHeight(this@LoginActivity) * 0.8f).toInt())
                    .maxWidth((XPopupUtils.getWindowWidth(this@LoginActivity) * 0.9f).toInt())
                    .asCustom(
                        EnvironmentChangePopupView(
                            this@LoginActivity,
                            configData,
                            object : Function2<JSONObject, Int, Unit> {
                                // Choosing an entry stores only its 'environment' string.
                                // setIpAndPortConfig then looks the full entry up again by that
                                // key and applies it.
                                override fun invoke(entity: JSONObject, selectIndex: Int) {
                                    EasySharedPreferences.putSPValue(
                                        "environment_config_data_select",
                                        entity.optString("environment")
                                    )
                                    setIpAndPortConfig()
                                }
                            }
                        )
                    )
                    .show()
            }
        })
    }

    /**
     * Parsed environment list, rebuilt each time the picker opens.
     */
    lateinit var configData: JSONArray
    /**
     * Assigned in initView. setIpAndPortConfig and the picker both read it, so initView must have
     * run before either of them.
     */
    lateinit var defaultData: String
    /**
     * Entry to the permission gate. It stores callBack in mCallBack, then checks permissionOfNeed.
     * PermissionGrantCallback receives the result and decides whether callBack gets true, gets
     * false, or stays pending.
     */
    fun showPermissionAndOverlay(callBack:((Boolean)->Unit)) {
        mCallBack=callBack
        EasyPermissionsUtils.checkPermissions(
            this,
            permissionOfNeed,
            PermissionGrantCallback(this)
        )
    }

    /**
     * Fixed id, so each new re-login notice replaces the previous one.
     */
    private val NOTIFICATION_ID = 2003

    /**
     * Shared by the NotificationChannel and the builder; on Android O and later the two must match
     * for the notice to appear.
     */
    private val CHANNEL_ID = "Login_Cause_Activity"

    /**
     * Second stage of the gate. A denial calls mCallBack(false) right away. After a grant, a
     * missing overlay permission shows a blocking prompt; otherwise mCallBack(true) runs only if
     * CommonUtils.manageExternalStoragePermission returns true.
     */
    private inner class PermissionGrantCallback(val activity: LoginActivity) : Function1<Boolean, Unit> {
        override fun invoke(isGrant: Boolean) {
            if (!isGrant) {
                EasyToast.DEFAULT.show("您拒绝了一些必要的权限")
                mCallBack.invoke(false)
            } else {
                // Overlay permission exists only from API 23, so on older devices this check is
                // skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
                    XPopup.Builder(activity).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                        .asConfirm(
                            "请开启悬浮窗权限",
                            "请允许本应用显示在其他应用的上层，并允许后台运行时弹窗，否则将不能使用本应用",
                            "退出",
                            "立刻开启",
                            PermissionConfirmListener(activity),PermissionExitListener(activity),false).show()
                    // Returns without calling mCallBack, which leaves the stored flow pending.
                    return
                }
                // When this returns false, no callback is made here. onActivityResult runs
                // showPermissionAndOverlay again on
                // CommonUtils.REQUEST_CODE_PERMISSION_MANAGE_EXTERNAL.
                if(CommonUtils.manageExternalStoragePermission(activity)){
                    mCallBack.invoke(true)
                }
            }
        }
    }
    /**
     * Moves the app's task to the front, or does nothing if this app's process is already in the
     * foreground. It scans up to 100 running tasks and moves the first one whose top activity
     * belongs to this package.
     */
    fun setTopApp(context: Context) {

        if (isRunningForeground(context)) {
            return
        }

        val activityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val list = activityManager.getRunningTasks(100)
        for (rti in list) {
            if (rti.topActivity!!.packageName == context.packageName) {
                activityManager.moveTaskToFront(rti.id, 0)
                break
            }
        }
    }
    /**
     * Returns true when any running process has this app's process name and IMPORTANCE_FOREGROUND.
     * An empty list gives false.
     */
    private fun isRunningForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcessInfoList = Objects.requireNonNull(am).runningAppProcesses
        for (appProcessInfo in appProcessInfoList) {
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcessInfo.processName == context.applicationInfo.processName ) {
                return true
            }
        }
        return false
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If overlay permission is still missing after returning from settings, the prompt appears
        // again, and its confirm reopens the same settings screen with the same request code. Once
        // the permission is granted, the whole gate runs again with the stored mCallBack, so the
        // interrupted login continues.
        if (requestCode == REQUESTCODE_OVERLAY_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                    .asConfirm(
                        "请开启悬浮窗权限",
                        "请允许本应用显示在其他应用的上层，并允许后台运行时弹窗，否则新消息将不能正常弹窗提醒",
                        "稍后",
                        "立刻开启",
                        {
                            val intent = Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + packageName)
                            )
                            startActivityForResult(
                                intent,
                                REQUESTCODE_OVERLAY_PERMISSION
                            )
                        }, OverlayCancelListener(), false).show()
            }else{
                showPermissionAndOverlay(mCallBack)
            }
        }else if (requestCode == CommonUtils.REQUEST_CODE_PERMISSION_MANAGE_EXTERNAL) {
            // Returning from the manage-storage screen also runs the gate again, with the same
            // stored continuation.
            showPermissionAndOverlay(mCallBack)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Starts WeChat authorization with scope snsapi_userinfo. This screen receives the result as a
     * WXLoginEvent on RxBus, subscribed in initData.
     */
    internal fun sendWxLogin() {
        var req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "none"
        api.sendReq(req)
    } //微信登录

    /**
     * Sets up api and viewModel for the click handlers and connects the result observers.
     */
    override fun initData() {
        super.initData()
        // Requests storage and phone-state permission on entry, and StoragePermissionCallBack
        // receives the outcome.
        EasyPermissions.create(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
        ).callback(StoragePermissionCallBack()).request(this)
        // The third argument, true, turns on the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // UserEntityObserver receives each user entity, together with this activity.
        viewModel.mUserEntity.observe(this, UserEntityObserver(this))
        // Closes the loading popup after a 350 ms delay unless the pair's second value is 1; when
        // it is 1, the popup stays showing.
        viewModel.mRequestEnd.observe(this, Observer<Pair<Boolean,Int>> {
            if(it.second!=1){
                loading?.delayDismiss(350)
            }
        })
        viewModel.mErrorData.observe(this, Observer<JSONObject> {
            // Error code 2004 carries a 'wxid', which opens the binding dialog for that id.
            if(it.optInt("code")==2004){
                 showBindingWxDialog(it.optString("wxid"))
            }
        })
        // The subscription joins the base class's disposable set. If mCompositeDisposable is null,
        // the safe call skips the argument entirely and no subscription is made.
        val compositeDisposable = mCompositeDisposable
        compositeDisposable?.add(
            RxBus.toObservable(WXLoginEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<WXLoginEvent> {
                // An event with a null or empty openid is ignored. If 'wx_binding_reset' is false
                // the openid logs in directly; if it is true the binding dialog opens instead.
                val wxReset= EasySharedPreferences.getSPValue("wx_binding_reset",false)
                if (!it.openid.isNullOrEmpty()) {
                    if (!wxReset) {
                        if (loading==null){
                            loading = XPopup.Builder(mActivity.get()).dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .customAnimator(EmptyAnimator(loading)).asLoading("登录中")
                        }
                        loading?.show()
                        // The openid is stored as 'wxid' before the request.
                        EasySharedPreferences.putSPValue("wxid", it.openid)
                        viewModel.login("","",it.openid,false,JPushInterface.getRegistrationID(this))
                    } else {
                        showBindingWxDialog(it.openid!!)
                    }
                }
            }
            )
        )
    }
    /**
     * Keeps at most one binding dialog; a new call dismisses the one that is showing.
     */
    private var bangdPopupView: BasePopupView? = null
    private fun showBindingWxDialog(wxid: String) {
        if (bangdPopupView != null) {
            if (bangdPopupView!!.isShow) {
                bangdPopupView?.dismiss()
            }
        }
        // On submit the dialog closes and clears its reference. It then logs in with the entered
        // username and password, the wxid and true, and passes the phone as the trailing argument.
        bangdPopupView = XPopup.Builder(this).dismissOnTouchOutside(false)
            .asCustom(WxBindingPopupView(this) { phone: String, username: String, password: String ->
                bangdPopupView?.dismiss()
                bangdPopupView = null
                if (loading==null){
                    loading = XPopup.Builder(mActivity.get()).dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .customAnimator(EmptyAnimator(loading)).asLoading("绑定中")
                }
                loading?.show()
                EasySharedPreferences.putSPValue("wxid", wxid)
                EasySharedPreferences.putSPValue("access_token", "")
                viewModel.login(username,password,wxid,true,JPushInterface.getRegistrationID(this@LoginActivity),phone)
            })
        bangdPopupView?.show()
    }
    /**
     * Returns false and shows the picker when nothing is selected. Otherwise it scans the
     * environment list for entries whose 'environment' equals the selection and applies them. It
     * returns true even if no entry matches, in which case FreeApi.Config is left unchanged.
     */
    fun setIpAndPortConfig(): Boolean {
        val data = EasySharedPreferences.getSPValue("environment_config_data_select", "")
        if (data == null || data.isEmpty()) {
            findViewById<TextView>(R.id.tv_dept).setText("请选择登录环境")
            findViewById<LinearLayout>(R.id.ll_change).visibility = View.VISIBLE
            return false
        }
        // The stored list takes precedence over defaultData, which must already be assigned by
        // initView.
        val envData = EasySharedPreferences.getSPValue("environment_config_data",defaultData!!)
        val ipPortData = JSONArray(envData)
        val size = ipPortData.length()
        for (i in 0 until size) {
            val configUrl = ipPortData.optJSONObject(i)
            if (configUrl != null) {
                if (data == configUrl.optString("environment")) {
                    // 环境
                    FreeApi.Config.environment = configUrl.optString("environment")
                    FreeApi.Config.hostUrlToken = configUrl.optString("basePath")
                    FreeApi.Config.systemCode = configUrl.optString("systemCode")
                    FreeApi.Config.systemName = configUrl.optString("systemName")
                    // basePath is appended to baseUrl with no separator added; for example, 'A/'
                    // and 'b/' give 'A/b/'.
                    FreeApi.Config.serverUrl =
                        configUrl.optString("baseUrl") + FreeApi.Config.hostUrlToken

                    // Only the exact string 'true' sets the flag. 'TRUE' or a missing key gives
                    // false, because optString returns an empty value for absent keys.
                    FreeApi.Config.openP2s =
                        if (configUrl.optString("isOpenP2s") == "true") {
                            true
                        } else {
                            false
                        }

                    FreeApi.Config.openP2sAddParam =
                        if (configUrl.optString("isOpenP2sAddParam") == "true") {
                            true
                        } else {
                            false
                        }
                    //接口
                    FreeApi.Config.loginUrl = FreeApi.Config.nameCall(configUrl.optString("loginProject"))
                    FreeApi.Config.cfUrl = FreeApi.Config.nameCall(configUrl.optString("cfProject"))
                    FreeApi.Config.znzhUrl = FreeApi.Config.nameCall(configUrl.optString("znzhProject"))
                    FreeApi.Config.SJGLUrl2 = FreeApi.Config.nameCall(configUrl.optString("cfmdm2Project"))
                    // Runs after every Config field is assigned, so the client is rebased on the
                    // new serverUrl.
                    FreeApi.ApiPath.resetAll("")
                    RequestClientManager.refreshBaseUrl(FreeApi.Config.serverUrl)
                    // If several entries share the selected environment, each one is applied in
                    // turn and the last one wins.
                    findViewById<TextView>(R.id.tv_dept).setText(configUrl.optString("environmentName"))
                }
            }
        }
        return true
    }
}
