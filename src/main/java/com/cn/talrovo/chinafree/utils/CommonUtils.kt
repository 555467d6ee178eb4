/*
 * Keeps process-wide caches of the logged-in UserEntity and of two node trees, jgxx and xzqh,
 * built from server responses, and provides lookups, pickers and request helpers around them.
 * queryJgxxList and queryXzqhList fetch tree data, turn each bean into a SecondNode that carries
 * the bean as extra data, and replace dataList or xzqhDataList. The dialog and lookup methods only
 * read those lists, so until a query has succeeded they show a toast or return a fallback. Request
 * bodies go through createBody, and optional system parameters for POST and GET calls are
 * assembled from userEntity, FreeApi.Config and getLocationOrIp. Other members map codes to icons,
 * colours and numerals, choose an app mode from flags, and handle the all-files permission and
 * live-stream events.
 */
package com.cn.talrovo.chinafree.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.HomeActivity
import com.cn.talrovo.chinafree.base.App
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.event.OpenAppLiveEvent
import com.cn.talrovo.chinafree.ui.me.adapter.dept.RootNode
import com.cn.talrovo.chinafree.ui.me.adapter.dept.SecondNode
import com.cn.talrovo.chinafree.widget.SelectJigouPopupView
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.im_middleware.conn.IMSConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.util.XPopupUtils
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.BaseDataBean
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.SxhNr
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.library_core.http.RefreshTokenRequest
import com.vincent.abcl.library_map.data.iconByAjlx
import com.vincent.abcl.library_map.data.iconByAjlxBig
import com.vincent.abcl.library_map.utils.Converter
import com.vincent.abcl.library_map.utils.WeatherHolder
import com.vincent.abcl.librarybase.event.RxBus
import com.vincent.abcl.librarybase.utils.AppManager
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.ArrayList
import java.util.Collections
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * Being a Kotlin object, its fields are shared by every caller in the process, so a list replaced
 * by one query is what every later dialog and lookup reads.
 */
object CommonUtils {
    /**
     * Loaded once when the object is first touched; the query and parameter methods read this
     * cached copy, so init() must run after the stored UserEntity changes or they keep sending the
     * previous user's dept_id, xzqdm, name and phone.
     */
    var userEntity: UserEntity = EasySharedPreferences.load(UserEntity::class.java)
    /**
     * Top-level jgxx nodes, replaced on each successful queryJgxxList; showJgDialog and
     * getJgxxByDeptId read it and see nothing until that call has succeeded.
     */
    var dataList = ArrayList<RootNode>()
    /**
     * Top-level xzqh nodes, replaced on each successful queryXzqhList and read by showXzqhDialog
     * and getXzqhxxByXzqhdm.
     */
    var xzqhDataList = ArrayList<RootNode>()
    /**
     * Holds the last non-null list returned by queryXzqhForNextLowerLevel; it stays null until one
     * request succeeds with data.
     */
    var xzqhXyjDataList: List<BaseDataBean>? = null

    //管理所有文件的权限请求码
    val REQUEST_CODE_PERMISSION_MANAGE_EXTERNAL = 11000

    /**
     * Reloads the cached user from shared preferences; call it after login or after any other
     * change to the stored UserEntity.
     */
    fun init() {
        userEntity = EasySharedPreferences.load(UserEntity::class.java)
    }

    /**
     * Depth-first search of the jgxx tree: at each level an id match returns a one-element list
     * holding that node, subtree included, otherwise the node's children are searched before its
     * next sibling. Returns null when nothing matches or data is null, so a match three levels
     * down yields a list whose single element is that node.
     */
    fun getCurrentDepts(data: List<BaseJgxxBean>?, deptId: String): List<BaseJgxxBean>? {
        var r: List<BaseJgxxBean>? = null
        data?.forEach {
            if (deptId.equals(it.id)) {
                return mutableListOf(it)
            } else {
                r = getCurrentDepts(it.children, deptId)
                if (r != null) return r
            }
        }
        return r
    }

    fun queryJgxxList(baseViewModel: BaseViewModel, callback: (ArrayList<RootNode>?) -> Unit) {
        val param = hashMapOf<String, Any?>()
        param["istree"] = "true"
        // The body is a JSON object with istree set to "true"; the callback fires only on success
        // with non-null data, and nothing is called on failure.
        val disposable = RefreshTokenRequest.request(FreeApi.api().getBaseJgxx(createBody(param)), object : ResultCallback<List<BaseJgxxBean>>() {
            override fun onSuccess(code: Int, data: List<BaseJgxxBean>?) {
                if (data == null) {
                    return
                }
                // Narrows the tree to the user's own dept when it appears anywhere in the
                // response; when it does not, the whole response is used.
                val newData = getCurrentDepts(data, userEntity.dept_id)
                // dataList ends up as the converted top level of the chosen data, starting at
                // depth 0, with each child converted recursively beneath it.
                dataList = getMultData(newData ?: data, dataList, 0) as ArrayList<RootNode>
                callback.invoke(dataList)
            }

            override fun onFailed(code: Int, msg: String?) {
            }
        })
        // Registers the request's subscription with the view model so it is held alongside the
        // view model's other subscriptions.
        disposable.let {
            baseViewModel.add(it)
        }
    }

    fun queryXzqhList(baseViewModel: BaseViewModel, callback: (ArrayList<RootNode>?) -> Unit) {
        // The query key is the first two characters of xzqdm, e.g. "510100" becomes "51"; a null
        // code, an empty one, or one of two characters or fewer is sent as "51".
        var bhDm = userEntity.xzqdm
        bhDm = if (!bhDm.isNullOrEmpty() && bhDm.length > 2) bhDm.substring(0, 2) else "51"
        val param = hashMapOf<String, Any?>()
        param["xzqbh"] = bhDm
        param["tree"] = "true"
        val disposable = RefreshTokenRequest.request(FreeApi.api().getBaseXzqh(createBody(param)), object : ResultCallback<List<BaseDataBean>>() {
            override fun onSuccess(code: Int, data: List<BaseDataBean>?) {
                if (data == null) {
                    return
                }
                // Unlike the jgxx query, no narrowing to the user's node happens here, so the
                // whole returned tree becomes xzqhDataList.
                xzqhDataList = getXzqhMultData(data, xzqhDataList, 0) as ArrayList<RootNode>
                callback.invoke(xzqhDataList)
            }

            override fun onFailed(code: Int, msg: String?) {
            }
        })
        disposable.let {
            baseViewModel.add(it)
        }
    }

    /**
     *  查询下级行政区划
     * @param baseViewModel
     * @param xzqh
     * @param callback
     */
    fun queryXzqhForNextLowerLevel(
        baseViewModel: BaseViewModel,
        xzqh: String = "",
        callback: (List<BaseDataBean>?) -> Unit
    ) {
        var bhDm = userEntity.xzqdm
        // A non-empty xzqh is sent as given. Otherwise a null code or one shorter than two
        // characters falls back to "51" below; any other code is cut to its first two characters.
        bhDm = if (xzqh.isNotEmpty()) xzqh else if (bhDm != null && bhDm.length >= 2) bhDm.substring(0, 2) else null
        val param = hashMapOf<String, Any?>()
        param["xzqbh"] = bhDm ?: "51"
        param["tree"] = "true"
        // Success with null data still calls back with null so the dialog can show a toast; a
        // failed request calls nothing at all.
        val disposable = RefreshTokenRequest.request(
            FreeApi.api().getBaseXzqhForNextLowerLevel(createBody(param)),
            object : ResultCallback<List<BaseDataBean>>() {
                override fun onSuccess(code: Int, data: List<BaseDataBean>?) {
                    if (data == null) {
                        callback.invoke(null)
                    } else {
                        xzqhXyjDataList = data
                        callback.invoke(xzqhXyjDataList)
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                }
            })
        disposable.let {
            baseViewModel.add(it)
        }
    }

    /**
     * 显示机构dialog
     */
    fun showJgDialog(
        context: Context,
        callback: (id: String, name: String) -> Unit
    ): Unit {
        // dataList is only filled by queryJgxxList, so that call must have completed before this
        // picker can open.
        if (dataList.isEmpty()) {
            EasyToast.DEFAULT.show("未获取到下级机构信息，不可选择")
            return
        }
        // The popup is limited to 80% of the screen height and 90% of the window width, and the
        // chosen id and name reach the caller through callback.
        XPopup.Builder(context)
            .maxHeight((XPopupUtils.getScreenHeight(context) * .8f).toInt())
            .maxWidth((XPopupUtils.getWindowWidth(context) * .9f).toInt())
            .asCustom(
                SelectJigouPopupView(
                    context,
                    "选择机构单位",
                    dataList as MutableList<BaseNode>,
                    false,
                    callback
                )
            ).show()
    }

    /**
     * 显示全部机构dialog（值班查询选择机构）
     */
    fun showAllJgOutDialog(context: Context, callback: (id: String, name: String) -> Unit) =
        showJgDialog(context, callback)

    /**
     * 按职务名称判断是否为领导
     */
    fun isLeaderByMultipleConditions(zwmc: String?): Boolean =
        !zwmc.isNullOrEmpty() && listOf("长", "政委", "指导员", "指挥").any { zwmc.contains(it) }

    /**
     * 显示行政区划dialog
     */
    fun showXzqhDialog(
        context: Context,
        isHaveData: Boolean = false,
        callback: (id: String, name: String) -> Unit
    ) {
        // Depends on an earlier successful queryXzqhList, the only method that fills xzqhDataList.
        if (xzqhDataList.isEmpty()) {
            EasyToast.DEFAULT.show("未获取到机构信息")
            return
        }
        XPopup.Builder(context)
            .maxHeight((XPopupUtils.getScreenHeight(context) * .8f).toInt())
            .maxWidth((XPopupUtils.getWindowWidth(context) * .9f).toInt())
            .asCustom(
                SelectJigouPopupView(
                    context,
                    "选择行政区划",
                    xzqhDataList as MutableList<BaseNode>,
                    isHaveData,
                    callback
                )
            ).show()
    }

    /**
     * 显示行政区划dialog（查询下级）
     */
    fun showXzqhNextLowerLevelDialog(
        context: Context,
        baseViewModel: BaseViewModel,
        xzqh: String = "",
        callback: (id: String, name: String) -> Unit
    ) {
        // Sends a fresh request on every call rather than reusing xzqhXyjDataList, so the list
        // shown always reflects the latest response.
        queryXzqhForNextLowerLevel(baseViewModel, xzqh) {
            if (it == null) {
                EasyToast.DEFAULT.show("未获取到行政区划信息")
                return@queryXzqhForNextLowerLevel
            }
            // The popup shows only dict_value; the picked position indexes back into the same
            // response list, so the callback receives that entry's dict_key and dict_value in
            // matching order.
            val list = it.map { info ->
                return@map info.dict_value
            }
            XPopup.Builder(context)
                .maxHeight((XPopupUtils.getScreenHeight(context) * .8f).toInt())
                .maxWidth((XPopupUtils.getWindowWidth(context) * .9f).toInt())
                .asAttachList(list.toTypedArray(), null,
                    OnSelectListener { position, text ->
                        callback.invoke(it[position].dict_key, it[position].dict_value)
                    }).show()
        }
    }

    /**
     * Converts one level of BaseJgxxBean into SecondNode objects at depth jjType and recurses into
     * non-empty children at jjType + 1. It returns every node of that level, and at the level
     * where dataList is passed it also appends nodes whose parent_id is "0" to that list.
     */
    private fun getMultData(
        rootNodes: List<BaseJgxxBean>,
        dataList: ArrayList<RootNode>?,
        jjType: Int
    ): List<RootNode> {
        val listSubItem: MutableList<RootNode> = ArrayList()
        for (rootNode in rootNodes) {
            // The bean is passed as the last argument, and the lookups later cast extraParam back
            // to BaseJgxxBean, so the node type and the bean type must stay paired.
            val titleEntity = SecondNode(
                rootNode.id,
                rootNode.dept_name,
                jjType,
                rootNode.parent_id,
                rootNode
            )
            val childNode = rootNode.children
            if (!childNode.isNullOrEmpty()) {
                // Nested levels pass null for dataList.
                titleEntity.childNode = getMultData(childNode, null, jjType + 1).toMutableList<BaseNode>()
            }
            listSubItem.add(titleEntity)
            if (rootNode.parent_id == "0") dataList!!.add(titleEntity)
        }
        return listSubItem
    }

    /**
     * Same conversion as getMultData for BaseDataBean: dict_key becomes the node id, dict_value
     * the name and parent_key the parent, and the depth grows by one per level; nothing is
     * appended to dataList here.
     */
    private fun getXzqhMultData(
        rootNodes: List<BaseDataBean>,
        dataList: ArrayList<RootNode>?,
        jjType: Int
    ): List<RootNode> {
        val listSubItem: MutableList<RootNode> = ArrayList()
        for (rootNode in rootNodes) {
            val titleEntity = SecondNode(
                rootNode.dict_key,
                rootNode.dict_value,
                jjType,
                rootNode.parent_key,
                rootNode
            )
            val childNode = rootNode.children
            if (!childNode.isNullOrEmpty()) {
                titleEntity.childNode = getXzqhMultData(childNode, null, jjType + 1).toMutableList<BaseNode>()
            }
            listSubItem.add(titleEntity)
        }
        return listSubItem
    }


    /**
     * Falls back to the id itself, so an unknown "123" is shown as "123", not as an empty name.
     */
    fun getDeptNameByDeptId(deptId: String): String {
        return getJgxxByDeptId(deptId)?.dept_name ?: deptId
    }

    /**
     * Scans the cached top-level jgxx nodes in order and descends into each non-empty child list.
     * An exception, such as a failed cast of extraParam, is printed and the method returns null.
     */
    fun getJgxxByDeptId(deptId: String): BaseJgxxBean? {
        try {
            dataList.forEach {
                if (it.id == deptId) return it.extraParam as BaseJgxxBean
                val childNode = it.childNode
                if (!childNode.isNullOrEmpty()) {
                    val jgxx = recursionNodeJgxx(deptId, childNode as MutableList<RootNode>)
                    if (jgxx != null) return jgxx
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * "510000" maps to a fixed name without searching the tree; any other code returns its
     * dict_value, or the code itself when the lookup finds nothing.
     */
    fun getXzqhmcByXzqhdm(xzqhdm: String): String {
        return if (xzqhdm == "510000") "四川省" else getXzqhxxByXzqhdm(xzqhdm)?.dict_value
            ?: xzqhdm
    }

    /**
     * Same walk as getJgxxByDeptId over xzqhDataList, casting extraParam to BaseDataBean;
     * exceptions are printed and give null.
     */
    fun getXzqhxxByXzqhdm(xzqhdm: String): BaseDataBean? {
        try {
            xzqhDataList.forEach {
                if (it.id == xzqhdm) return it.extraParam as BaseDataBean
                if (it.childNode != null) {
                    val childNode = it.childNode
                    if (childNode?.size!! > 0) {
                        val xzqhxx = recursionNodeXzqh(xzqhdm, childNode as MutableList<RootNode>)
                        if (xzqhxx != null) return xzqhxx
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Checks each node id at this level before descending into that node's children.
     */
    private fun recursionNodeJgxx(deptId: String, nodeList: List<RootNode>?): BaseJgxxBean? {
        nodeList?.forEach {
            if (it.id == deptId) return it.extraParam as BaseJgxxBean
            val childNode = it.childNode
            if (!childNode.isNullOrEmpty()
            ) {
                val list = childNode as MutableList<RootNode>
                list.forEach {
                    val r = recursionNodeJgxx(deptId, list)
                    if (r != null) return@recursionNodeJgxx r
                }
            }
        }
        return null
    }

    /**
     * Checks each node id at this level before descending into that node's children.
     */
    private fun recursionNodeXzqh(xzqhdm: String, nodeList: List<RootNode>?): BaseDataBean? {
        nodeList?.forEach {
            if (it.id == xzqhdm) return it.extraParam as BaseDataBean
            val childNode = it.childNode
            if (!childNode.isNullOrEmpty()
            ) {
                val list = childNode as MutableList<RootNode>
                list.forEach {
                    val r = recursionNodeXzqh(xzqhdm, list)
                    if (r != null) return@recursionNodeXzqh r
                }
            }
        }
        return null
    }

    /**
     * 案件类型 默认5个
     */
    fun getIconByAjlx(ajlx: String?, isBig: Boolean = false): Int {
        // Either icon table must have at least six entries: codes "10000" to "50000" select
        // indices 0 to 4, and any other code, null included, selects index 5. For example, "30000"
        // with isBig false reads iconByAjlx[2].
        val map = if (isBig) iconByAjlxBig else iconByAjlx
        return when (ajlx) {
            "10000" -> map[0]
            "20000" -> map[1]
            "30000" -> map[2]
            "40000" -> map[3]
            "50000" -> map[4]
            else -> map[5]
        }.toInt()
    }

    /**
     * Null and unrecognised codes both return ajlx_color_qt, the same fallback colour.
     */
    fun getColorByAjlx(ajlx: String?): Int {
        if (ajlx == null) return R.color.ajlx_color_qt
        return when (ajlx) {
            "10000" -> R.color.ajlx_color_hzpj
            "20000" -> R.color.ajlx_color_qxjy
            "30000" -> R.color.ajlx_color_fkpb
            "40000" -> R.color.ajlx_color_gwzq
            "50000" -> R.color.ajlx_color_shjz
            else -> R.color.ajlx_color_qt
        }
    }

    /**
     * Only "01" through "05" are converted; any other string comes back unchanged, e.g. "06" stays
     * "06", and null gives an empty string.
     */
    fun getRomanNumeralByNumber(number: String?): String {
        if (number == null) return ""
        return when (number) {
            "01" -> "Ⅰ"
            "02" -> "Ⅱ"
            "03" -> "Ⅲ"
            "04" -> "Ⅳ"
            "05" -> "Ⅴ"
            else -> number
        }
    }

    /**
     * 查询当前登录执法类型
     */
    fun isHaveChooseApp(): Int {
        // Reads a fresh UserEntity from preferences instead of the cached field, so the result
        // reflects the latest stored login.
        val userEntity = EasySharedPreferences.load(UserEntity::class.java)
        val dlzdlx = userEntity.dlzdlx ?: ""
        // Returns 2 when dlzdlx holds both JCJAPP and ZNZHXCX and SFQYZNZHYY is on, and 1 for
        // ZNZHXCX with that flag. JCJAPP alone gives 2 when one of the loginUrl checks below
        // matches and 0 otherwise. Anything else gives -1, e.g. an empty dlzdlx.
        return if (dlzdlx.contains("JCJAPP") && FunConfigConstant.SFQYZNZHYY && dlzdlx.contains("ZNZHXCX"))
            2
        else if (FunConfigConstant.SFQYZNZHYY && dlzdlx.contains("ZNZHXCX"))
            1
        else if (dlzdlx.contains("JCJAPP")) {
            if (FunConfigConstant.SFQYLZZBWLWGLXTYY
                && FreeApi.Config.loginUrl.contains("acc83889d4584ab729dc19747ae9c989")
            ) return 2;
            if (FreeApi.Config.loginUrl.contains("192.168.30.113")) return 2
            0
        } else
            -1
    }

    /**
     * 回到应用选择页：关闭全部页面后打开 HomeActivity
     */
    fun switchHomePage(activity: Activity) {
        // Every open activity, including the one passed in, is finished first; it is then used
        // only as the context for the launch intent.
        AppManager.finishAllActivity()
        activity.startActivity(Intent(activity, HomeActivity::class.java))
    }

    /**
     * 应用图标加载不到时的本地图标
     */
    fun getLocalIconByApp(yydz: String?): Int = R.mipmap.app_logo

    /**
     * 是否是LZ环境
     */
    fun isLzEnvironment(): Boolean {
        // Matches a fixed substring of the configured login URL; isHaveChooseApp applies the same
        // test together with the SFQYLZZBWLWGLXTYY flag.
        return FreeApi.Config.loginUrl.contains("acc83889d4584ab729dc19747ae9c989")
    }

    /**
     * json body
     */
    fun createBody(data: Any): okhttp3.RequestBody {
        // Serialises any object with a fresh Gson into a JSON body, so a map such as
        // {"tree":"true"} is sent as that JSON text.
        val MediaType = "application/json".toMediaTypeOrNull()
        return RequestBody.create(MediaType, Gson().toJson(data))
    }

    /**
     * When the config turns the extra parameters off, an empty map is returned. If a step throws,
     * the map keeps the entries added before it, since the exception is only printed.
     */
    fun getP2SParamsForPost(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        if (!isNeedAddP2SSystemParams()) return map
        try {
            map["systemCode"] = FreeApi.Config.getSystemCode()
            map["systemName"] = FreeApi.Config.getSystemName()
            map["location"] = getLocationOrIp()
            map["optionUser"] = userEntity?.real_name ?: ""
            // The same phone value is sent as both optionIdc and optionPhone, with a fixed default
            // supplied when yddh has no value.
            val yddh = StringUtils.getNoNullString(userEntity?.yddh, "13000000000")
            map["optionIdc"] = yddh
            map["optionPhone"] = yddh
            map["terminalType"] = "1"
            var token = userEntity.token ?: ""
            // The access_token preference, if stored, replaces the cached user token; the result
            // goes into a header map that is sent as a JSON string under "__headers".
            token = EasySharedPreferences.getSPValue("access_token", token)
            val headers = HashMap<String, Any>()
            headers["XFAuth"] = token
            map["__headers"] = Gson().toJson(headers)
            // Also refreshes the shared GET query string in IMSConfig as a side effect, using the
            // config check rather than forcing it.
            IMSConfig.sysParamsForGetUploadUrl = getP2SParamsForGet()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }

    /**
     * getUrl添加param系统参数
     */
    fun getP2SParamsForGet(isGet: Boolean = false): String {
        // Passing isGet = true builds the string even when isNeedAddP2SSystemParams is false;
        // otherwise a disabled config, or any exception, yields an empty string.
        var r = ""
        if (!isGet && !isNeedAddP2SSystemParams()) return r
        try {
            val location = getLocationOrIp()
            val optionUser = userEntity?.real_name ?: ""
            var yddh = userEntity?.yddh ?: ""
            if (yddh.isEmpty()) yddh = "13800000000"
            val optionIdc = yddh
            val optionPhone = yddh
            val terminalType = "1"
            // Values are concatenated as they are, giving for example
            // "systemCode=…&systemName=…&location=…&optionUser=…&optionIdc=…&optionPhone=…&terminalType=1".
            r = "systemCode=${FreeApi.Config.getSystemCode()}" +
                    "&systemName=${FreeApi.Config.getSystemName()}" +
                    "&location=$location" +
                    "&optionUser=$optionUser" +
                    "&optionIdc=$optionIdc" +
                    "&optionPhone=$optionPhone" +
                    "&terminalType=$terminalType"
        } catch (e: java.lang.Exception) {
        }
        return r
    }

    /**
     * 是否需要添加p2s参数
     */
    fun isNeedAddP2SSystemParams(): Boolean {
        // Both parameter builders depend on this config switch; only getP2SParamsForGet(true)
        // bypasses it.
        return FreeApi.Config.isOpenP2sAddParam()
    }

    /**
     * Tries the device IP first, then converted GPS coordinates written as "longitude,latitude",
     * then a fixed address, so the result is never empty.
     */
    private fun getLocationOrIp(): String {
        var r = getIpAddress(App.get()?.applicationContext)
        if (r.isEmpty()) {
            // A coordinate of exactly 0.0 on either axis is treated as no fix; y is passed as the
            // first argument to the converter and x as the second.
            if (WeatherHolder.x != 0.0 && WeatherHolder.y != 0.0) {
                // 获取的GPS坐标系为：WGS84 转 地图坐标系（如高德是GCJ02) 才对
                val desLatLng = Converter.toGCJ02Point(WeatherHolder.y, WeatherHolder.x)
                if (desLatLng != null) {
                    r = "${desLatLng.longitude},${desLatLng.latitude}"
                }
            }
        }
        if (r.isEmpty()) {
            r = "192.168.1.1"
        }
        return r
    }


    /**
     * 判断是否有网络，并返回ip地址
     */
    fun getIpAddress(context: Context?): String {
        // A connected mobile network is checked before Wi-Fi. If neither is connected the result
        // is an empty string, while a thrown exception leads to the fixed address returned at the
        // end.
        if (context == null) {
            return ""
        }
        try {
            val conMann =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val mobileNetworkInfo = conMann.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            val wifiNetworkInfo = conMann.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (mobileNetworkInfo?.isConnected == true) {
                return getLocalIpAddress()
            } else if (wifiNetworkInfo?.isConnected == true) {
                return getWifiAddress(context)
            }
            return ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "192.168.30.1"
    }

    private fun getLocalIpAddress(): String {
        //如果已经连接上网
        try {
            // Returns the first non-loopback IPv4 address in enumeration order, or an empty string
            // when none exists or the interfaces cannot be read.
            val nilist = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (ni in nilist) {
                val ialist = Collections.list(ni.inetAddresses)
                for (address in ialist) {
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.getHostAddress()
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 返回当前连的的wifi里面的ip
     */
    private fun getWifiAddress(context: Context?): String {
        // The connection info reports the address as a packed int, which intToIp turns into dotted
        // text.
        if (context == null) {
            return ""
        }
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        val ipAddress = wifiInfo.ipAddress
        return intToIp(ipAddress)
    }

    private fun intToIp(ipInt: Int): String {
        return "${ipInt and 0xFF}." +
                "${ipInt shr 8 and 0xFF}." +
                "${ipInt shr 16 and 0xFF}." +
                "${ipInt shr 24 and 0xFF}"
    }

    /**
     * 能否查看录音
     */
    fun isCanListenRecord(): Boolean {
        // jgxzdm "0301" always allows playback; for anyone else the QYLYBF flag decides.
        if (userEntity.jgxzdm == "0301") return true
        return FunConfigConstant.QYLYBF
    }

    /**
     * 通过时序号获取某个bg类型的bg信息
     */
    fun getReportBySxh(
        bglx: String,
        item: CJXXData //当前案件信息
    ): JSONObject {
        // Walks the sxxx entries in order, parses each content into SxhNr, and checks links whose
        // key is "bg". The first one whose JSON has the requested bglx is returned with that
        // entry's time added. Unparseable entries are skipped silently, and no match yields an
        // empty JSONObject rather than null.
        try {
            item.sxxx?.forEach { sxxx ->
                var cjr: SxhNr? = null
                try {
                    cjr = Gson().fromJson(sxxx.content, SxhNr::class.java)
                } catch (e: java.lang.Exception) {
                }
                if (cjr != null) {
                    for (lx in cjr.links) {
                        if (lx.key == "bg") {
                            try {
                                val bgObj = JSONObject(lx.value)
                                if (bgObj.optString("bglx") == bglx) {
                                    bgObj.put("time", sxxx.time)
                                    return bgObj
                                }
                            } catch (e: java.lang.Exception) {
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return JSONObject()
    }


    /**
     * 是否有所有文件权限
     */
    fun manageExternalStoragePermission(context: Activity): Boolean {
        // On API 30 and above without all-files access, a dialog that cannot be dismissed by an
        // outside tap is shown and false is returned at once. The caller must therefore wait for
        // onActivityResult with REQUEST_CODE_PERMISSION_MANAGE_EXTERNAL. Lower API levels, granted
        // access or any exception all return true.
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                if (!Environment.isExternalStorageManager()) {
                    XPopup.Builder(context).dismissOnTouchOutside(false)
                        .asConfirm("所有文件访问权限",
                            "为保证应用正常运行，请先开启所有文件访问权限",
                            "退出应用", "立即开启",
                            object : OnConfirmListener {
                                override fun onConfirm() {
                                    val intent =
                                        Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION")
                                    // If no activity handles the all-files settings action, the
                                    // app's own details screen is opened with the same request
                                    // code.
                                    if (intent.resolveActivity(context.packageManager) != null) {
                                        context.startActivityForResult(
                                            intent,
                                            REQUEST_CODE_PERMISSION_MANAGE_EXTERNAL
                                        )
                                    } else {
                                        val intent2 =
                                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        val uri =
                                            Uri.fromParts("package", context.packageName, null)
                                        intent2.data = uri
                                        context.startActivityForResult(
                                            intent2,
                                            REQUEST_CODE_PERMISSION_MANAGE_EXTERNAL
                                        )
                                    }
                                }
                            }, object : OnCancelListener {
                                override fun onCancel() {
                                    // Declining closes whichever activity is current in
                                    // AppManager.
                                    AppManager.finishActivity(AppManager.currentActivity())
                                }
                            }, false
                        ).show()
                    return false
                }
            }
        } catch (e: Exception) {
        }
        return true
    }

    /**
     * 开启直播（工具页）：确认后把推流地址交给设备上的直播应用，没有时提示
     */
    fun subscribeAppLive(activity: CoreBaseActivity) = activity.addDispose(RxBus.toObservable(OpenAppLiveEvent::class.java).subscribe {
        // Each OpenAppLiveEvent raises its own confirm dialog, for as long as the subscription
        // added to the activity stays live. On confirm, params.liveUrl is opened, with the event's
        // url as the fallback, and a missing handler app produces a toast.
        XPopup.Builder(activity).asConfirm("开启直播", it.params.optString("title"), OnConfirmListener {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.params.optString("liveUrl", it.url))))
            } catch (e: ActivityNotFoundException) {
                EasyToast.DEFAULT.show("未找到直播应用")
            }
        }).show()
    })
}
