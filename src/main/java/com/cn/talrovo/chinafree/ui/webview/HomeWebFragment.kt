/*
 * Hosts a WebView that loads either a page address or inline HTML from the fragment arguments, and
 * gives page scripts a native bridge. Requests reach the bridge two ways. The first is prompt()
 * messages with a jsbridge scheme, caught in onJsPrompt as type "2" and answered by confirming the
 * JsPromptResult. The second is @JavascriptInterface calls on WebAppInterface, which post a
 * WebJSEvent over RxBus; the fragment re-dispatches these on the main thread as type "1" and
 * answers by evaluating a named response function in the page. Most handlers first pass checkAuth
 * against yy and build a code/msg/data map that responseForJS serialises with Gson. openCamera
 * parks its prompt result and type in fields until onActivityResult delivers a compressed photo or
 * video.
 */
package com.cn.talrovo.chinafree.ui.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.event.WebJSEvent
import com.cn.talrovo.chinafree.ui.yyjc.bean.DcApp
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.utils.FileUtils
import com.cn.talrovo.chinafree.utils.PhoneUtils
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasyPermissions
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.im_middleware.util.Tools
import com.galsafen.imlibrary.function.video.CameraActivity
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.librarybase.event.RxBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.io.File
import java.nio.ByteBuffer
import java.security.Key
import java.util.UUID

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlinx.android.synthetic.main.fragment_home_web.*

class HomeWebFragment : CoreBaseFragment() {

    // Supplies the user entity, organisation and contact lookups, and operation logging, and keeps
    // video compression jobs handed to it through add.
    private val viewModel: HomeWebViewModel by viewModels()

    // These three are filled from arguments in initParam, which must run before initView reads url
    // and type; a missing argument becomes an empty string.
    private lateinit var title: String
    private lateinit var url: String
    private lateinit var type: String

    // Set only when the "yy" argument holds JSON that Gson can parse. While it stays null,
    // checkAuth answers 201 to every request and no load outcome is logged.
    private var yy: DcApp? = null

    // Lazy, so requireContext is first called in initView after the fragment is attached. The
    // popup is shown before loading starts and dismissed when progress reaches 100.
    private val mLoading by lazy {
        XPopup.Builder(requireContext()).asLoading("加载中")
    }

    // The prompt result of a pending openCamera request, kept across the camera activity. It is
    // cleared once answered, or when the permissions are denied.
    private var jsPromptResult: JsPromptResult? = null

    // The type ("1" or "2") of the pending openCamera request, read back in
    // jsPromptResultForOpenCamera, which falls back to "1" when it is null.
    private var jsType: String? = null

    // Set by onReceivedError and not reset anywhere here. After any reported error in this
    // fragment, later onPageFinished calls skip the "200" log.
    private var isError = false

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.fragment_home_web

    // Reads title, url and type with empty-string defaults. Gson failures on the "yy" JSON are
    // only printed and leave yy null.
    override fun initParam() {
        super.initParam()
        title = arguments?.getString("title", "") ?: ""
        url = arguments?.getString("url", "") ?: ""
        type = arguments?.getString("type", "") ?: ""
        try {
            val yyStr = arguments?.getString("yy")
            if (!yyStr.isNullOrBlank()) {
                yy = Gson().fromJson(yyStr, DcApp::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        title_toolbar.title = ""
        // The cast requires an AppCompatActivity host; the navigation icon finishes the whole
        // activity, not just this fragment.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            appCompatActivity.finish()
        }

        // The app-switch button is hidden only when the isHomePage argument is true.
        iv_app_switch.visibility =
            if (arguments?.getBoolean("isHomePage", false) == true) View.GONE else View.VISIBLE
        iv_app_switch.setOnClickListener {
            CommonUtils.switchHomePage(requireActivity())
        }

        webView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true  // 启用 DOM 存储
            databaseEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_NO_CACHE  // 不使用缓存
            allowFileAccess = true
            javaScriptEnabled = true // 开启js
            javaScriptCanOpenWindowsAutomatically = true// 处理弹窗，触发JS window.open()时回调onCreateWindow()方法
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Compatibility mode lets a secure page load some insecure subresources, the way a
                // modern browser does; the setting exists only from API 21.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        // Reports the page launch outcome through updateOperLog, and only when yy is set.
        webView.webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // yy is a mutable property, so the null check does not smart-cast it and the !! is
                // still needed.
                if (yy != null) {
                    EasyLog.DEFAULT.e("onReceivedError $url")
                    isError = true
                    viewModel.updateOperLog(yy!!, "launch", "500")
                }

            }

            // onPageFinished still runs after a failed load, so the isError check keeps a "200"
            // from following a "500" for the same launch.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (yy != null) {
                    EasyLog.DEFAULT.e("onPageFinished $url")
                    // 异常时不记录日志
                    if (!isError) {
                        //记录日志
                        viewModel.updateOperLog(yy!!, "launch", "200")
                    }
                }

            }
        }

        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Dismisses the loading popup shown in initView once the page reports full
                // progress.
                if (newProgress == 100) {
                    mLoading.dismiss()
                }
            }

            override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult?
            ): Boolean {
                //Android和js交互
                val uri = if (message.isNullOrEmpty()) null else Uri.parse(message)
                if (uri != null && uri.scheme == "jsbridge") {
                    // Only these seven names are routed here. generateCode, backHome and
                    // hideBackButton are reached only through the RxBus path.
                    when (uri.authority) {
                        "showToast" -> {
                            showToastWithJSBridge("2", HashMap(), uri, result)
                        }
                        "getOrganization" -> {
                            getDeptInfoWithJSBridge("2", HashMap(), uri, result)
                        }
                        "callPhone" -> {
                            callPhoneWithJSBridge("2", HashMap(), uri, result)
                        }
                        "openCamera" -> {
                            openCameraWithJSBridge("2", HashMap(), uri, result)
                        }
                        "getPermissions" -> {
                            getPermissionsWithJSBridge("2", HashMap(), uri, result)
                        }
                        "getContacts" -> {
                            getContactsWithJSBridge("2", HashMap(), uri, result)
                        }
                        "getUserInfo" -> {
                            getUserInfoWithJSBridge("2", HashMap(), uri, result)
                        }
                        else -> {
                            // An unknown method name cancels the prompt, so prompt() returns null
                            // to the page.
                            result?.cancel()
                        }
                    }
                    return true
                }
                // Prompts without the jsbridge scheme fall through to the default dialog handling.
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Grants every resource the page asks for, such as camera or microphone
                    // capture, without asking the user.
                    request?.grant(request.resources)
                }
            }

            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult?
            ): Boolean {
                // Confirms the alert at once and returns true, so no dialog appears and the page's
                // alert() returns immediately.
                result?.confirm()
                return true
            }

        }

        mLoading.show()

        // For type "textHtml" the url field holds the markup itself. With a null base URL the
        // document is loaded as about:blank.
        if (type == "textHtml") {
            webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        } else {
            webView.loadUrl(url)
        }

        // Exposes WebAppInterface to page script as the global object named jsbridge. Its methods
        // run on a WebView background thread, which is why they only post to RxBus.
        webView.addJavascriptInterface(WebAppInterface(requireActivity()), "jsbridge")

        // Events posted by WebAppInterface are observed on the main thread before any view or
        // WebView call. The subscription is added to mCompositeDisposable.
        mCompositeDisposable?.add(
            RxBus.toObservable(WebJSEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<WebJSEvent> {
                    override fun accept(it: WebJSEvent) {
                        val data = it.data
                        // js调用的方法名
                        val callMethod = data["callMethod"] ?: ""
                        if (callMethod == "showToast") {
                            showToastWithJSBridge("1", data, null, null)
                        } else if (callMethod == "getUserInfo") {
                            getUserInfoWithJSBridge("1", data, null, null)
                        } else if (callMethod == "getOrganization") {
                            getDeptInfoWithJSBridge("1", data, null, null)
                        } else if (callMethod == "getContacts") {
                            getContactsWithJSBridge("1", data, null, null)
                        } else if (callMethod == "getPermissions") {
                            getPermissionsWithJSBridge("1", data, null, null)
                        } else if (callMethod == "openCamera") {
                            openCameraWithJSBridge("1", data, null, null)
                        } else if (callMethod == "callPhone") {
                            callPhoneWithJSBridge("1", data, null, null)
                        } else if (callMethod == "generateCode") {
                            generateCodeWithJSBridge("1", data, null, null)
                        } else if (callMethod == "backHome") {
                            // backHome finishes the activity and sends no response to the page.
                            requireActivity().finish()
                        } else if (callMethod == "hideBackButton") {
                            hideBackButtonWithJSBridge("1", data, null, null)
                        }
                    }

                })
        )
    }

    override fun initData() {
        super.initData()
        viewModel.getMUnitList().observe(this, Observer {
            jsPromptResult?.let { it ->
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Forwards the fragment's resume and pause to the WebView. The safe call covers a view
        // that is already gone.
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }


    // The webView goes with the view that holds it; by onDestroy the view is gone.
    override fun onDestroyView() {
        super.onDestroyView()
        // 移除视图层级中的 webView
        val rootView = view?.findViewById<LinearLayout>(R.id.root_view)
        // The WebView is detached from root_view before destroy(), as WebView requires for
        // teardown.
        rootView?.removeView(webView)

        webView?.destroy()
    }

    // Type "1" runs a script in the page. For example, funName "showToastResponse" with map
    // {code=200} loads javascript:showToastResponse('{"code":200,...}'). Any other type confirms
    // the waiting prompt with the JSON, which becomes prompt()'s return value; a null result sends
    // nothing.
    private fun responseForJS(
        type: String,
        funName: String,
        map: HashMap<String, Any?>,
        result: JsPromptResult?
    ) {
        if (type == "1") {
            webView?.loadUrl("javascript:$funName('${Gson().toJson(map)}')")
        } else {
            result?.confirm(Gson().toJson(map))
        }
    }

    // Toasts need no checkAuth, so they work even when yy is null. Any exception while showing
    // yields code 1001 with the exception text.
    private fun showToastWithJSBridge(
        type: String,
        param: HashMap<String, Any?>?,
        uri: Uri?,
        result: JsPromptResult?
    ) {
        val map = HashMap<String, Any?>()
        try {
            var content: Any? = uri?.getQueryParameter("content")
            if (content == null) {
                content = param?.get("content")
            }
            EasyToast.DEFAULT.show(content.toString())
            map["code"] = 200
            map["msg"] = "Toast显示成功"
        } catch (e: Exception) {
            map["code"] = 1001
            map["msg"] = "showToast调用失败：${e.toString()}"
        }

        responseForJS(type, "showToastResponse", map, result)
    }

    private fun getUserInfoWithJSBridge(
        type: String,
        param: HashMap<String, Any?>?,
        uri: Uri?,
        result: JsPromptResult?
    ) {
        // The URI query wins over the map. The prompt path passes an empty map and the RxBus path
        // a null uri, so only one source is filled per call. The same lookup opens every handler
        // below.
        var systemCode: Any? = uri?.getQueryParameter("systemCode")
        if (systemCode == null) {
            systemCode = param?.get("systemCode")
        }
        var systemName: Any? = uri?.getQueryParameter("systemName")
        if (systemName == null) {
            systemName = param?.get("systemName")
        }
        val data = hashMapOf(
            "systemCode" to systemCode,
            "systemName" to systemName
        )
        // checkAuth returns the map that becomes the response. On 200 this method adds msg and
        // data; on 201 it is sent back as is.
        val map = checkAuth(data)
        if (map["code"] == 200) {
            map["msg"] = "获取用户信息成功"
            val userMap = HashMap<String, Any?>()
            viewModel.getUserEntity()?.let {
                userMap["id"] = it.id
                userMap["account"] = it.account
                userMap["dept_id"] = it.dept_id
                userMap["dept_name"] = it.dept_name
                userMap["real_name"] = it.real_name
                userMap["name"] = it.name
                // yddh and zwmc are sent as "" when null, so the page always gets strings for
                // them.
                userMap["yddh"] = it.yddh ?: ""
                userMap["zwmc"] = it.zwmc ?: ""
            }
            map["data"] = userMap
        }
        responseForJS(type, "getUserInfoResponse", map, result)
    }

    private fun getDeptInfoWithJSBridge(
        type: String,
        param: HashMap<String, Any?>?,
        uri: Uri?,
        result: JsPromptResult?
    ) {
        var systemCode: Any? = uri?.getQueryParameter("systemCode")
        if (systemCode == null) {
            systemCode = param?.get("systemCode")
        }
        var systemName: Any? = uri?.getQueryParameter("systemName")
        if (systemName == null) {
            systemName = param?.get("systemName")
        }
        val data = hashMapOf(
            "systemCode" to systemCode,
            "systemName" to systemName
        )
        // On success the reply is sent later from the getBaseJgxx callback, with its value as
        // data. On failure the 201 map is sent at once.
        val map = checkAuth(data)
        if (map["code"] == 200) {
            uri?.getQueryParameter("deptId")
            viewModel.getBaseJgxx {
                val map = HashMap<String, Any?>()
                map["code"] = 200
                map["msg"] = "获取机构信息成功"
                map["data"] = it
                responseForJS(type, "getOrganizationResponse", map, result)
            }
        } else {
            responseForJS(type, "getOrganizationResponse", map, result)
        }
    }

    private fun getContactsWithJSBridge(
        type: String,
        param: HashMap<String, Any?>?,
        uri: Uri?,
        result: JsPromptResult?
    ) {
        var systemCode: Any? = uri?.getQueryParameter("systemCode")
        if (systemCode == null) {
            systemCode = param?.get("systemCode")
        }
        var systemName: Any? = uri?.getQueryParameter("systemName")
        if (systemName == null) {
            systemName = param?.get("systemName")
        }
        val data = hashMapOf(
            "systemCode" to systemCode,
            "systemName" to systemName
        )
        val map = checkAuth(data)
        if (map["code"] == 200) {
            // deptId falls back from the URI to the map to an empty string.
            val deptId = uri?.getQueryParameter("deptId") ?: param?.get("deptId")?.toString() ?: ""
            // Paging defaults to page 1 with 100 entries. Only the prompt path can override them,
            // since the RxBus map carries no paging keys. A non-numeric value throws
            // NumberFormatException out of this method.
            var pageIndex = 1
            uri?.getQueryParameter("pageIndex")?.let {
                pageIndex = it.toInt()
            }
            var pageSize = 100
            uri?.getQueryParameter("pageSize")?.let {
                pageSize = it.toInt()
            }
            // The reply is sent from the callback with the lookup's value as data. The inner map
            // shadows the checkAuth map.
            viewModel.getContactsPerson(deptId, pageIndex, pageSize) {
                val map = HashMap<String, Any?>()
                map["code"] = 200
                map["msg"] = "获取通讯录人员成功"
                map["data"] = it
                responseForJS(type, "getContactsResponse", map, result)
            }
        } else {
            responseForJS(type, "getContactsResponse", map, result)
        }
    }

    private fun getPermissionsWithJSBridge(
        type: String,
        param: HashMap<String, Any?>?,
        uri: Uri?,
        result: JsPromptResult?
    ) {
        var systemCode: Any? = uri?.getQueryParameter("systemCode")
        if (systemCode == null) {
            systemCode = param?.get("systemCode")
        }
        var systemName: Any? = uri?.getQueryParameter("systemName")
        if (systemName == null) {
            systemName = param?.get("systemName")
        }
        val data = hashMapOf(
            "systemCode" to systemCode,
            "systemName" to systemName
        )
        val map = checkAuth(data)
        if (map["code"] == 200) {
            // mapData is put into map before it is filled, so isAllow or exception, written later,
            // still appears in the response.
            val mapData = HashMap<String, Any?>()
            map["code"] = 200
            map["msg"] = "获取动态权限调用成功"
            map["data"] = mapData
            try {
                // Permissions arrive as one comma-separated string. For example,
                // "android.permission.CAMERA,,android.permission.CALL_PHONE" becomes two names,
                // because blank pieces are dropped. Pieces are not trimmed.
                val temp = uri?.getQueryParameter("permissions") ?: param?.get("permissions")?.toString() ?: ""
                val list = temp.split(",").filter { it.isNotBlank() }
                val permissions = list.toTypedArray()
                // An empty or all-blank list answers 1002 without requesting anything.
                if (list.isEmpty()) {
                    map["code"] = 1002
                    map["msg"] = "获取动态权限调用失败"
                    responseForJS(type, "getPermissionsResponse", map, result)
                    return
                }
                // The response is sent from the permission callback with code still 200; whether
                // access was granted is carried only by data.isAllow.
                EasyPermissions.create(
                    *permissions
                ).callback { granted ->
                    if (granted) {
                        map["msg"] = "获取动态权限调用成功"
                    } else {
                        map["msg"] = "获取动态权限调用成功"
                    }
                    mapData["isAllow"] = granted
                    responseForJS(type, "getPermissionsResponse", map, result)
                }.request(requireActivity())
            } catch (e: Exception) {
                // An exception while building or starting the request answers 1001, with the
                // exception text in data.
                map["code"] = 1001
                map["msg"] = "获取动态权限调用失败"
                mapData["exception"] = e.toString()
                responseForJS(type, "getPermissionsResponse", map, result)
            }
        } else {
            responseForJS(type, "getPermissionsResponse", map, result)
        }
    }

    private fun openCameraWithJSBridge(
        type: String,
        param: HashMap<String, Any?>?,
        uri: Uri?,
        result: JsPromptResult?
    ) {
        var systemCode: Any? = uri?.getQueryParameter("systemCode")
        if (systemCode == null) {
            systemCode = param?.get("systemCode")
        }
        var systemName: Any? = uri?.getQueryParameter("systemName")
        if (systemName == null) {
            systemName = param?.get("systemName")
        }
        val data = hashMapOf(
            "systemCode" to systemCode,
            "systemName" to systemName
        )
        val map = checkAuth(data)
        if (map["code"] == 200) {
            // Type and result are stored before the permission request because the answer is sent
            // later, from onActivityResult through jsPromptResultForOpenCamera.
            jsType = type
            jsPromptResult = result

            EasyPermissions.create(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
                .callback { granted ->
                    if (granted) {
                        // Request code 1 matches the check in onActivityResult. Nothing is
                        // answered until a photo or video comes back.
                        requireActivity().startActivityForResult(
                            Intent(requireActivity(), CameraActivity::class.java),
                            1
                        )
                    } else {
                        EasyToast.DEFAULT
                            .show("请提供以下权限：\n存储权限\n摄像头权限")
                        // On denial the prompt is cancelled and the pending result dropped. A
                        // request from the RxBus path gets no reply.
                        result?.cancel()
                        jsPromptResult = null
                    }
                }
                .request(requireActivity())
        } else {
            responseForJS(type, "openCameraResponse", map, result)
        }
    }

    private fun callPhoneWithJSBridge(
        type: String,
        param: HashMap<String, Any?>?,
        uri: Uri?,
        result: JsPromptResult?
    ) {
        var systemCode: Any? = uri?.getQueryParameter("systemCode")
        if (systemCode == null) {
            systemCode = param?.get("systemCode")
        }
        var systemName: Any? = uri?.getQueryParameter("systemName")
        if (systemName == null) {
            systemName = param?.get("systemName")
        }
        val data = hashMapOf(
            "systemCode" to systemCode,
            "systemName" to systemName
        )
        val map = checkAuth(data)
        if (map["code"] == 200) {
            // number is null when neither the URI nor the map supplies it, and it is passed on as
            // is.
            val number = uri?.getQueryParameter("number") ?: param?.get("number")?.toString()
            EasyPermissions.create(Manifest.permission.CALL_PHONE)
                .callback { granted ->
                    if (granted) {
                        // The reply is sent only after the call is placed, with the number echoed
                        // in data. A denial cancels the prompt, and the RxBus path gets no reply.
                        PhoneUtils.callPhone(requireActivity(), number)
                        val map = HashMap<String, Any?>()
                        val mapData = HashMap<String, Any?>()
                        mapData["number"] = number.toString()
                        map["code"] = 200
                        map["msg"] = "拨打电话成功"
                        map["data"] = mapData
                        responseForJS(type, "callPhoneResponse", map, result)
                    } else {
                        EasyToast.DEFAULT
                            .show("请提供以下权限：\n存储权限\n摄像头权限")
                        result?.cancel()
                    }
                }
                .request(requireActivity())
        } else {
            responseForJS(type, "callPhoneResponse", map, result)
        }
    }

    // Reached only from RxBus, so uri is always null here. No checkAuth is done.
    private fun generateCodeWithJSBridge(
        type: String,
        param: HashMap<String, Any?>?,
        uri: Uri?,
        result: JsPromptResult?
    ) {
        // window is in seconds and defaults to 300. It goes through toString().toInt(), so both
        // the Int from WebAppInterface and a numeric string are accepted.
        val window = (uri?.getQueryParameter("window") ?: param?.get("window")
        ?: "300").toString().toInt()
        val hash = (uri?.getQueryParameter("hash")
            ?: param?.get("hash")
            ?: UUID.randomUUID().toString().replace("-", "")).toString()
        val map = HashMap<String, Any?>()
        val mapData = HashMap<String, Any?>()
        val userEntity = viewModel.getUserEntity()
        mapData["window"] = window
        mapData["hash"] = hash
        mapData["account"] = userEntity.account
        val imei = Tools.getIMEI().replace("-", "")
        mapData["imei"] = imei
        // The timestamp is in whole seconds. The response returns window, hash, account, imei and
        // timeStamp next to the token built from them.
        val ct = System.currentTimeMillis() / 1000
        mapData["timeStamp"] = ct
        mapData["token"] = generateCode(userEntity.id, imei, window, hash, ct)
        map["code"] = 200
        map["msg"] = "Token获取成功"
        map["data"] = mapData
        responseForJS(type, "generateCodeResponse", map, result)
    }

    // AES-encrypts "wct|ct|userId|imei|hash", where wct rounds ct down to a multiple of window.
    // The 16-byte key is two big-endian longs, wct-16*window and wct+window/4. Example: ct=1000
    // and window=300 give wct=900, msg "900|1000|…", and key longs -3900 and 975. A window of 0
    // throws ArithmeticException at the modulo.
    fun generateCode(userId: String, imei: String, window: Int, hash: String, ct: Long): String {
        val wct: Long = ct - ct % window
        val msg = "$wct|$ct|$userId|$imei|$hash"
        val buffer: ByteBuffer = ByteBuffer.allocate(16)
        buffer.putLong(wct - window * 16)
        buffer.putLong(wct + window / 4)
        val secretKey: Key = SecretKeySpec(buffer.array(), "AES")
        // ECB with PKCS5 padding needs no IV, so the same inputs always give the same ciphertext.
        val cipher: Cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val encryptByte: ByteArray = cipher.doFinal(msg.toByteArray())

        // API 26+ uses java.util.Base64; earlier versions use android.util.Base64 with DEFAULT
        // flags.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return java.util.Base64.getEncoder().encodeToString(encryptByte)
        } else {
            Base64.encodeToString(encryptByte, Base64.DEFAULT)
        }
    }

    private fun hideBackButtonWithJSBridge(
        type: String,
        param: HashMap<String, Any?>?,
        uri: Uri?,
        result: JsPromptResult?
    ) {
        // Replies with code 200 and an empty data map; there is no checkAuth and no view change
        // here.
        val map = HashMap<String, Any?>()
        val mapData = HashMap<String, Any?>()
        map["code"] = 200
        map["msg"] = "BackButton隐藏成功"
        map["data"] = mapData
        responseForJS(type, "hideBackButtonResponse", map, result)
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the camera launch. A null data Intent returns early and leaves the
        // pending prompt unanswered.
        if (requestCode == 1) {
            if (data == null) return
            when (resultCode) {
                // 图片
                100 -> {
                    data.getStringExtra("PhotoPath")?.let {
                        // Photos are compressed before the reply. If compression yields no file,
                        // only a toast is shown.
                        FileUtils.imageFileCompress(it, requireContext()) { file, _ ->
                            if (file != null) {
                                jsPromptResultForOpenCamera(file, "image")
                            } else {
                                EasyToast.DEFAULT.show("压缩失败")
                            }
                        }
                    }
                }
                // 视频
                101 -> {
                    data.getStringExtra("VideoPath")?.let {
                        // Video compression reports progress by code. -1 hands the running job to
                        // the view model, 0 means failure, and 1 delivers the output path.
                        FileUtils.videoFileCompress(it, requireContext()) { code, path, job ->
                            when (code) {
                                -1 -> {
                                    viewModel.add(job!!)
                                }
                                0 -> {
                                    EasyToast.DEFAULT.show("压缩失败")
                                }
                                1 -> {
                                    jsPromptResultForOpenCamera(File(path), "video")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 打开摄像头以后回调处理方法
     * @param file File 回调文件
     * @param fileType String 文件类型，视频：video，图片：image
     */
    private fun jsPromptResultForOpenCamera(file: File, fileType: String) {
        val map = HashMap<String, Any?>()
        map["code"] = 200
        map["msg"] = "拍摄成功"
        map["data"] = hashMapOf(
            "filePath" to file.path,
            "fileType" to fileType
        )
        // The pending request is answered with its stored type, then both fields are reset so a
        // later camera result cannot answer the same request again.
        responseForJS(jsType ?: "1", "openCameraResponse", map, jsPromptResult)
        jsPromptResult = null
        jsType = ""
    }

    // Both values must equal yy's yyid and yymc. For example, systemCode "A1" and systemName "X"
    // give {code=200} only when they match yy; otherwise, or when yy is null, the result is
    // {code=201} with the mismatch message. Missing values compare as "".
    private fun checkAuth(data: HashMap<String, Any?>?): HashMap<String, Any?> {
        var systemCode = data?.get("systemCode") ?: ""
        var systemName = data?.get("systemName") ?: ""
        val map = HashMap<String, Any?>()
        if (yy?.yyid == systemCode && yy?.yymc == systemName) {
            map["code"] = 200
        } else {
            map["code"] = 201
            map["msg"] = "应用与授权码不匹配，请联系管理员获取正确的授权码"
        }
        return map
    }

    // Each method packs its name as callMethod, plus its arguments, into a map and posts it as a
    // WebJSEvent. The fragment's subscription does the work on the main thread.
    class WebAppInterface(var mContext: Activity) {

        /** Show a toast from the web page  */
        @JavascriptInterface
        fun showToast(content: String?) {
            val map = HashMap<String, Any?>()
            map["callMethod"] = "showToast"
            // Nullable arguments are stored as "" so the handlers' toString() and elvis lookups
            // see a string.
            map["content"] = content ?: ""
            RxBus.post(WebJSEvent(map))
        }

        @JavascriptInterface
        fun getUserInfo(systemCode: String, systemName: String) {
            val map = HashMap<String, Any?>()
            map["callMethod"] = "getUserInfo"
            map["systemCode"] = systemCode
            map["systemName"] = systemName
            RxBus.post(WebJSEvent(map))
        }

        @JavascriptInterface
        fun getOrganization(systemCode: String, systemName: String) {
            val map = HashMap<String, Any?>()
            map["callMethod"] = "getOrganization"
            map["systemCode"] = systemCode
            map["systemName"] = systemName
            RxBus.post(WebJSEvent(map))
        }

        @JavascriptInterface
        fun getContacts(systemCode: String, systemName: String, deptId: String?) {
            val map = HashMap<String, Any?>()
            map["callMethod"] = "getContacts"
            map["systemCode"] = systemCode
            map["systemName"] = systemName
            map["deptId"] = deptId ?: ""
            RxBus.post(WebJSEvent(map))
        }

        @JavascriptInterface
        fun getPermissions(systemCode: String, systemName: String, permissions: String?) {
            val map = HashMap<String, Any?>()
            map["callMethod"] = "getPermissions"
            map["systemCode"] = systemCode
            map["systemName"] = systemName
            map["permissions"] = permissions ?: ""
            RxBus.post(WebJSEvent(map))
        }

        @JavascriptInterface
        fun openCamera(systemCode: String, systemName: String) {
            val map = HashMap<String, Any?>()
            map["callMethod"] = "openCamera"
            map["systemCode"] = systemCode
            map["systemName"] = systemName
            RxBus.post(WebJSEvent(map))
        }

        @JavascriptInterface
        fun callPhone(systemCode: String, systemName: String, number: String?) {
            val map = HashMap<String, Any?>()
            map["callMethod"] = "callPhone"
            map["systemCode"] = systemCode
            map["systemName"] = systemName
            map["number"] = number ?: ""
            RxBus.post(WebJSEvent(map))
        }

        @JavascriptInterface
        fun generateCode(window: Int, hash: String) {
            val map = HashMap<String, Any?>()
            map["callMethod"] = "generateCode"
            // Stored as an Int. generateCodeWithJSBridge converts it with toString().toInt().
            map["window"] = window
            map["hash"] = hash
            RxBus.post(WebJSEvent(map))
        }

        @JavascriptInterface
        fun backHome() {
            val map = HashMap<String, Any?>()
            map["callMethod"] = "backHome"
            RxBus.post(WebJSEvent(map))
        }

        @JavascriptInterface
        fun hideBackButton() {
            val map = HashMap<String, Any?>()
            map["callMethod"] = "hideBackButton"
            RxBus.post(WebJSEvent(map))
        }

    }

    companion object {
        /**
         * @param title 页面名称（选填）
         * @param url 请求地址
         */
        fun newInstance(
            title: String = "",
            url: String = "",
            type: String = "",
            isHomePage: Boolean = false,
            yy: DcApp?
        ): HomeWebFragment {
            // yy is stored as JSON and parsed back in initParam; when it is null the key is
            // omitted, so yy stays null. With type "textHtml", url must hold HTML markup.
            return HomeWebFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("url", url)
                    putString("type", type)
                    putBoolean("isHomePage", isHomePage)
                    if (yy != null) {
                        putString("yy", Gson().toJson(yy))
                    }
                }
            }
        }
    }
}
