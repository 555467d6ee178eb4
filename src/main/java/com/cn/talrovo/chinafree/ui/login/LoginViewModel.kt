/*
 * Runs the login network flow and the setup that follows it. It sends the credentials and a device
 * number, fills the stored user record from the reply, then starts a second request for system
 * configuration. That reply sets many static settings in IMSConfig, FunConfigConstant, PmqEnum,
 * MessageApi and MaintainFragment, and many of them are also written to shared preferences.
 * mUserEntity receives the user only after both requests succeed, and mErrorData carries the 2004
 * failure. The helpers fetch a WeChat token and profile, reporting a numeric code in a JSONObject,
 * and re-read only the update parameters for a version check.
 */
package com.cn.talrovo.chinafree.ui.login

import androidx.lifecycle.MutableLiveData
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.chat.net.MessageApi
import com.cn.talrovo.chinafree.ui.chat.net.PmqEnum
import com.cn.talrovo.chinafree.ui.maintain.MaintainFragment
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.im_middleware.conn.IMSConfig
import com.galsafen.im_middleware.util.Tools
import com.galsafen.imlibrary.util.MD5
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.MaintainData
import com.vincent.abcl.library_core.entity.ParamsData
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.library_core.util.AESUtils
import com.vincent.abcl.librarybase.utils.AppManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import per.goweii.rxhttp.kt.request.ResultCallback

class LoginViewModel : BaseViewModel() {
    /**
     * Posted once per login, and only after the configuration reply has been fully applied. It
     * holds the same UserEntity instance that was persisted in onSuccess.
     */
    val mUserEntity = MutableLiveData<UserEntity>()
    /**
     * Posted only for failure code 2004, as an object with keys code and wxid, where wxid is the
     * value passed to login.
     */
    val mErrorData = MutableLiveData<JSONObject>()


    /**
     * Fields after password go into the body as given, except sfcxbd and phone. Every path ends in
     * one of three ways: a requestEnd call with a negative value, a call to requestEnd() followed
     * by posting mUserEntity, or a retry of this method after device registration.
     */
    fun login(
        userName: String,
        password: String,
        wxid: String = "",
        sfcxbd: Boolean = false,
        jgbh: String = "",
        phone: String = ""
    ) {
        // Loaded before the request, so any field the reply does not overwrite keeps its stored
        // value when the entity is saved again in onSuccess.
        val userInfo = EasySharedPreferences.load(UserEntity::class.java)
        val params =
            hashMapOf<String, Any>("username" to userName)
        // An empty password is sent empty. Any other password is MD5-hashed unless the
        // password_md5 preference holds false; the default read here is true. So with nothing
        // stored the hash is sent, and a stored false sends the raw text.
        params["password"] =
            if (password.isEmpty()) "" else if (EasySharedPreferences.getSPValue("password_md5", true)) MD5.getStringMD5(
                password
            ) else password

        params["wxid"] = wxid

        // When sfcxbd is false, the keys sfcxbd and phone are left out of the body entirely rather
        // than sent as false and empty.
        if (sfcxbd) {
            params["sfcxbd"] = sfcxbd
            params["phone"] = phone
        }

        params["dlzdlx"] = "JCJAPP"
        // getImei caches its result, so sbbh is the same on every login once it has been stored.
        params["sbbh"] = getImei()
        params["jgbh"] = jgbh
        // Both outcomes of the login endpoint arrive on this ResultCallback. The configuration
        // request is chained inside onSuccess, so it never starts unless login succeeded.
        request(FreeApi.api().login("${FreeApi.Config.loginUrl}xfjy_SysLogin", createBody(params)),
            object : ResultCallback<Any>() {
                override fun onSuccess(code: Int, data: Any) {
                    // The reply data is an untyped object. It is round-tripped through Gson into
                    // an org.json JSONObject so that optString can read it; optString yields an
                    // empty string for missing keys.
                    val obj = JSONObject(
                        Gson().toJson(data)
                    )
                    userInfo.id = obj.optString("id")
                    userInfo.dept_name = obj.optString("dept_name")
                    userInfo.real_name = obj.optString("real_name")
                    userInfo.dlzdlx = obj.optString("dlzdlx")
                    userInfo.cf_ryjbxx_id = obj.optString("cf_ryjbxx_id")
                    userInfo.name = userInfo.real_name
                    userInfo.account = obj.optString("account")
                    userInfo.token = obj.optString("token")
                    userInfo.dept_id = obj.optString("dept_id")
                    userInfo.jgxzdm = obj.optString("jgxzdm")
                    // jbxx may be absent. Then yddh, fjtp and zwmc become null rather than empty,
                    // unlike the top-level fields read with optString.
                    userInfo.yddh = obj.optJSONObject("jbxx")?.optString("yddh")
                    userInfo.fjtp = obj.optJSONObject("jbxx")?.optString("fjtp")
                    userInfo.xzqdm = obj.optString("xzqdm")
                    userInfo.zwmc = obj.optJSONObject("jbxx")?.optString("zwmc")
                    userInfo.zbgwid = obj.optString("zbgwid")


                    // A non-empty gpsbh from jbxx is used as sent. Only an empty or missing one is
                    // rebuilt from xzqdm followed by the character codes of account.
                    var gpsbh: String = obj.optJSONObject("jbxx")?.optString("gpsbh") ?: ""
                    if (gpsbh.isEmpty()) {
                        //gpsbh为空时，使用xzqdm和account计算19位gpsbh
                        val xzqdm = obj.optString("xzqdm")
                        val account = obj.optString("account")
                        val gpsbhm = StringBuilder()
                        gpsbhm.append(xzqdm)
                        for (nc in account.toCharArray()) {
                            gpsbhm.append(nc.toInt())
                        }
                        // The rebuilt value is exactly 19 characters: longer results keep their
                        // first 19, shorter ones are left-padded with zeros. Example: xzqdm 110100
                        // and account ab give 110100, 97, 98, which is 1101009798 (10 characters),
                        // padded to 0000000001101009798.
                        if (gpsbhm.length > 19) {
                            gpsbhm.delete(19, gpsbhm.length)
                        } else {
                            while (gpsbhm.length < 19) {
                                gpsbhm.insert(0, "0")
                            }
                        }
                        gpsbh = gpsbhm.toString()
                    }
                    // The 9 prefix is added to both server-supplied and rebuilt values, so a
                    // rebuilt gpsbh is stored 20 characters long.
                    userInfo.gpsbh = "9$gpsbh"
                    userInfo.cf_ryjbxx_id = obj.optString("cf_ryjbxx_id")
                    // The entity is saved before the token is written under its own access_token
                    // key and before CommonUtils.init runs, so code read at that point sees this
                    // login's values.
                    userInfo.apply()
                    EasySharedPreferences.putSPValue("access_token", userInfo.token)
                    CommonUtils.init()
                    // Each pmq value falls back to an empty string when the pmq object is absent,
                    // which overwrites anything left over from an earlier login.
                    MessageApi.appName = obj.optJSONObject("pmq")?.optString("name") ?: ""
                    MessageApi.systemMessage = obj.optJSONObject("pmq")?.optString("gid") ?: ""
                    MessageApi.pmqAid = obj.optJSONObject("pmq")?.optString("aid") ?: ""
                    MessageApi.pmqToken =
                        obj.optJSONObject("pmq")?.optString("access_token") ?: ""
                    MessageApi.pmqUid = obj.optJSONObject("pmq")?.optString("uid") ?: ""
                    // Only the text after the first underscore is kept: abc_123 becomes 123, and
                    // a_b_c becomes b_c. A uid without an underscore is copied unchanged.
                    MessageApi.pmqUidDePrefix = if (MessageApi.pmqUid.contains("_")) MessageApi.pmqUid.substring(MessageApi.pmqUid.indexOf("_") + 1,MessageApi.pmqUid.length) else MessageApi.pmqUid


                    // configType names every section the nested callback reads. isapp is sent as
                    // the string 1, and the reply arrives encrypted.
                    val params =
                        hashMapOf<String, Any>("configType" to "jcj_pmqEnum,appServerUrl,appFunConfig,sjglpt_whxx,appParame,znzh_pmqEnum.ZNZH_TB_Cmd,znzh_pmqEnum.ZNZH_PHONE_Cmd,localConfig,serverUrl,pmqMsgGroupType")
                    params["isapp"] = "1"
                    val flowable = FreeApi.api().getSystemConfig(
                        "${FreeApi.Config.loginUrl}xfjy_GetSystemConfig", createBody(params)
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // The lambda parameter called params shadows the outer request map and holds
                    // the raw configuration reply.
                    request(flowable) { params: Any?, t: Throwable? ->
                        if (t != null) {
                            // A configuration failure ends the request with -1 and never posts
                            // mUserEntity, even though the user record, token and pmq values were
                            // already saved above.
                            requestEnd(-1)
                            EasyToast.DEFAULT.show("服务器配置参数获取有误")
                            EasyLog.DEFAULT.e("getSystemConfig--${t.message}")
                        } else {
                            requestEnd()

                            // The decrypted reply is parsed the same way as the login reply.
                            // Settings may sit under data or at the top level, and both shapes are
                            // accepted.
                            val obj: JSONObject =
                                JSONObject(Gson().toJson(AESUtils.decryptForConfig(params)))
                            val config = obj.optJSONObject("data") ?: obj
                            // Each of these three sections can be null. Every read below guards
                            // with ?., so a missing section yields defaults or nulls instead of
                            // throwing.
                            val jsAppUrl = config.optJSONObject("appServerUrl")
                            val jsAppConfig = config.optJSONObject("appFunConfig")
                            val jsWebUrl = config.optJSONObject("serverUrl")

                            IMSConfig.web_file_url = jsWebUrl?.optString("logUrl") ?: ""
                            IMSConfig.seeJqUrl = jsWebUrl?.optString("seeJqUrl") ?: ""


                            //重定向代理替换
                            val redirectP2STokenProjects: String =
                                jsAppUrl?.optString("apiUrl") ?: ""
                            // Removes the /xfjy_app_czpb path from apiUrl and registers the rest
                            // as the redirect target for the xfjy_app_czpb key. A missing or empty
                            // apiUrl leaves the map untouched.
                            val replaceApi =
                                redirectP2STokenProjects.replace("/xfjy_app_czpb", "")
                            if (replaceApi.isNotEmpty()) {
                                FreeApi.Config.redirectP2STokenProjects["xfjy_app_czpb"] =
                                    replaceApi
                            }

                            IMSConfig.resourceCtiUrl = jsAppUrl?.optString("recordUrl") ?: ""

                            IMSConfig.resourceUrl = jsAppUrl?.optString("logUrl") ?: ""
                            // The download URL starts as logUrl and is replaced only by a
                            // non-empty logDownloadUrl.
                            IMSConfig.resourceDownloadUrl = jsAppUrl?.optString("logUrl") ?: ""
                            var resourceUrl = jsAppUrl?.optString("logDownloadUrl") ?: ""
                            if (resourceUrl.isNotEmpty()) {
                                IMSConfig.resourceDownloadUrl = resourceUrl
                            }

                            IMSConfig.caseUrl = jsAppUrl?.optString("caseUrl") ?: ""
                            EasySharedPreferences.putSPValue("caseUrl", IMSConfig.caseUrl)

                            // These string settings are null only when appServerUrl itself is
                            // missing; a missing key inside it gives an empty string. Each one is
                            // mirrored to preferences under the key shown.
                            IMSConfig.ttsPlayUrl = jsAppUrl?.optString("ttsPlayUrl")
                            EasySharedPreferences.putSPValue("ttsPlayUrl", IMSConfig.ttsPlayUrl)

                            IMSConfig.gpsUrl = jsAppUrl?.optString("gpsUrl")
                            EasySharedPreferences.putSPValue("gpsUrl", IMSConfig.gpsUrl)

                            IMSConfig.webUrl = jsAppUrl?.optString("webUpUrl")
                            EasySharedPreferences.putSPValue("webUpUrl", IMSConfig.webUrl)

                            IMSConfig.proxyUrl = jsAppUrl?.optString("proxyUrl")
                            EasySharedPreferences.putSPValue("proxyUrl", IMSConfig.proxyUrl)

                            // pmqUrl is kept only in memory, unlike the neighbouring URLs that are
                            // also written to preferences.
                            MessageApi.baseUrl = jsAppUrl?.optString("pmqUrl") ?: ""
                            IMSConfig.videoUrl = jsAppUrl?.optString("VideoUrl")
                            EasySharedPreferences.putSPValue("videoUrl", IMSConfig.videoUrl)

                            IMSConfig.videoStreamUrl = jsAppUrl?.optString("VideoStreamUrl")
                            EasySharedPreferences.putSPValue(
                                "videoStreamUrl",
                                IMSConfig.videoStreamUrl
                            )

                            IMSConfig.liveStreamUrl = jsAppUrl?.optString("LiveStreamUrl")
                            // A missing or empty LiveStreamUrl falls back to a fixed default, so
                            // the stored liveStreamUrl is never empty.
                            if (IMSConfig.liveStreamUrl.isNullOrEmpty()) {
                                IMSConfig.liveStreamUrl = "rtmp://203.0.113.12:10204"
                            }
                            EasySharedPreferences.putSPValue(
                                "liveStreamUrl",
                                IMSConfig.liveStreamUrl
                            )

                            IMSConfig.qjUrl = jsAppUrl?.optString("qjUrl")
                            EasySharedPreferences.putSPValue("qjUrl", IMSConfig.qjUrl)


                            // Each flag takes the default written on its line when appFunConfig is
                            // absent or lacks the key. A reply without the section therefore
                            // resets these flags rather than keeping earlier values.
                            FunConfigConstant.DCJT = jsAppConfig?.optString("DCJT") ?: ""
                            EasySharedPreferences.putSPValue("FUN_CONFIG_DCJT", FunConfigConstant.DCJT)

                            FunConfigConstant.QYZNZH = jsAppConfig?.optBoolean("QYZNZH", true) ?: true
                            EasySharedPreferences.putSPValue("FUN_CONFIG_QYZNZH", FunConfigConstant.QYZNZH)

                            FunConfigConstant.QYQSGN = jsAppConfig?.optBoolean("QYQSGN", false) ?: false
                            EasySharedPreferences.putSPValue("FUN_CONFIG_QYQSGN", FunConfigConstant.QYQSGN)

                            FunConfigConstant.SFCDTX = jsAppConfig?.optBoolean("SFCDTX", false) ?: false
                            EasySharedPreferences.putSPValue("FUN_CONFIG_SFCDTX", FunConfigConstant.SFCDTX)

                            FunConfigConstant.QYLYBF = jsAppConfig?.optBoolean("QYLYBF", true) ?: true
                            EasySharedPreferences.putSPValue("FUN_CONFIG_QYLYBF", FunConfigConstant.QYLYBF)

                            FunConfigConstant.JQFLTJBB = jsAppConfig?.optBoolean("JQFLTJBB", false) ?: false
                            EasySharedPreferences.putSPValue("FUN_CONFIG_JQFLTJBB", FunConfigConstant.JQFLTJBB)

                            FunConfigConstant.SFXSZYSX = jsAppConfig?.optBoolean("SFXSZYSX", false) ?: false
                            EasySharedPreferences.putSPValue("FUN_CONFIG_SFXSZYSX", FunConfigConstant.SFXSZYSX)

                            FunConfigConstant.SFJQGDWYCL = jsAppConfig?.optBoolean("SFJQGDWYCL", false) ?: false
                            EasySharedPreferences.putSPValue("FUN_CONFIG_SFJQGDWYCL", FunConfigConstant.SFJQGDWYCL)

                            FunConfigConstant.WJSCSFZWBASE64 =
                                jsAppConfig?.optBoolean("WJSCSFZWBASE64", true) ?: true
                            EasySharedPreferences.putSPValue("FUN_CONFIG_WJSCSFZWBASE64", FunConfigConstant.WJSCSFZWBASE64)

                            FunConfigConstant.TSXQBZ =
                                jsAppConfig?.optBoolean("TSXQBZ", false) ?: false
                            // The preference key is FUN_CONFIG_TSXQ_BZ, with an underscore the
                            // constant's name lacks. Readers of this preference must use this
                            // spelling.
                            EasySharedPreferences.putSPValue("FUN_CONFIG_TSXQ_BZ", FunConfigConstant.TSXQBZ)

                            FunConfigConstant.UPLOAD_LOCATION_TIME =
                                jsAppConfig?.optInt("UPLOAD_LOCATION_TIME", 30) ?: 30
                            EasySharedPreferences.putSPValue(
                                "FUN_CONFIG_UPLOAD_LOCATION_TIME",
                                FunConfigConstant.UPLOAD_LOCATION_TIME
                            )

                            // From here several flags, such as SFYXSCCLZBRY, SFQYJKSM4JJM, ZBSJLY
                            // and SFQYJXCS, are set only in memory and never mirrored to
                            // preferences.
                            FunConfigConstant.SFYXSCCLZBRY = jsAppConfig?.optBoolean("SFYXSCCLZBRY", false) ?: false

                            FunConfigConstant.SFYXXXJQXXZYSX = jsAppConfig?.optBoolean("SFYXXXJQXXZYSX", true) ?: true

                            FunConfigConstant.SFQYJKSM4JJM = jsAppConfig?.optBoolean("SFQYJKSM4JJM", false) ?: false
                            FunConfigConstant.SFXSSY =
                                jsAppConfig?.optBoolean("SFXSSY", true) ?: true
                            EasySharedPreferences.putSPValue("FUN_CONFIG_SFXSSY", FunConfigConstant.SFXSSY)

                            FunConfigConstant.SFXSHZXQXSTZZT = jsAppConfig?.optBoolean("SFXSHZXQXSTZZT", false) ?: false
                            FunConfigConstant.ZBSJLY = jsAppConfig?.optString("ZBSJLY", "zb") ?: "zb"

                            FunConfigConstant.SFSYYSXJ = jsAppConfig?.optBoolean("SFSYYSXJ", false) ?: false
                            FunConfigConstant.SFQYZNZHYY = jsAppConfig?.optBoolean("SFQYZNZHYY", false) ?: false
                            FunConfigConstant.SFQYLZZBWLWGLXTYY = jsAppConfig?.optBoolean("SFQYLZZBWLWGLXTYY", true) ?: true

                            FunConfigConstant.SFQYWXXFZ = jsAppConfig?.optBoolean("SFQYWXXFZ", false) ?: false

                            FunConfigConstant.SFQYJXCS = jsAppConfig?.optBoolean("SFQYJXCS", true) ?: true

                            // The fallback is whatever ISLSLS holds at this moment, so this flag
                            // follows it whenever appFunConfig is missing or lacks the key.
                            FunConfigConstant.ISOPENBROWSERFORWEB =
                                jsAppConfig?.optBoolean("ISOPENBROWSERFORWEB", FunConfigConstant.ISLSLS) ?: FunConfigConstant.ISLSLS
                            // Unlike the flags above, these four keep their previous values when
                            // appFunConfig is absent. Their defaults apply only when the section
                            // exists but lacks the key.
                            if (jsAppConfig != null) {
                                FunConfigConstant.JQGJJL_OPEN = jsAppConfig.optBoolean("JQGJJL_OPEN", false)
                            }
                            if (jsAppConfig != null) {
                                FunConfigConstant.JQGJJL_JWDWCFW = jsAppConfig.optDouble("JQGJJL_JWDWCFW", 0.0001)
                            }
                            if (jsAppConfig != null) {
                                FunConfigConstant.JQGJJL_JLJGSJ = jsAppConfig.optLong("JQGJJL_JLJGSJ", 5000)
                            }
                            if (jsAppConfig != null) {
                                FunConfigConstant.IS_OPEN_DZRYBB = jsAppConfig.optBoolean("IS_OPEN_DZRYBB", false)
                            }

                            // cityNo becomes empty, and is stored empty, when localConfig is
                            // missing.
                            val cityNo = config.optJSONObject("localConfig")?.optString("cityNo")?:""
                            IMSConfig.cityNo = cityNo
                            EasySharedPreferences.putSPValue("cityNo", IMSConfig.cityNo)

                            //指令初始化
                            val jsPmqCmd = config.optJSONObject("znzh_pmqEnum")
                            val tbCmd = jsPmqCmd?.optJSONObject("ZNZH_TB_Cmd")
                            // The let body runs whenever the parent object exists, because
                            // optString returns an empty string for a missing key. So a present
                            // parent without the key sets the command to empty, while a missing
                            // parent keeps the previous value.
                            tbCmd?.optString("TB_ZZBH_BHJL")?.let { PmqEnum.TB_ZZBH_BHJL = it }
                            val androidCmd = jsPmqCmd?.optJSONObject("ZNZH_PHONE_Cmd")

                            androidCmd?.optString("ZNZH_SJSP")?.let { PmqEnum.ZNZH_SJSP = it }
                            androidCmd?.optString("ZNZH_SPYJ")?.let { PmqEnum.ZNZH_SPYJ = it }
                            androidCmd?.optString("ZNZH_SYFP")?.let { PmqEnum.ZNZH_SYFP = it }
                            androidCmd?.optString("ZNZH_SJHS")?.let { PmqEnum.ZNZH_SJHS = it }
                            androidCmd?.optString("ZNZH_HCJK")?.let { PmqEnum.ZNZH_HCJK = it }
                            androidCmd?.optString("ZHZX_SZTJ")?.let { PmqEnum.ZHZX_SZTJ = it }


                            //指令初始化
                            val jsJcCmd = config.optJSONObject("jcj_pmqEnum")
                            val jcCmd = jsJcCmd?.optJSONObject("JCJ_Cmd")

                            // Several server keys map to differently named constants, for example
                            // BUZ_ZQXX_SAVE to ZQXX_SAVE and CHAT_CHATMSG to CHAT_SAVE. The string
                            // passed to optString is what the reply must contain.
                            jcCmd?.optString("BUZ_ZQXX_SAVE")?.let { PmqEnum.ZQXX_SAVE = it }

                            jcCmd?.optString("BUZ_MHDW_LINK")?.let { PmqEnum.BUZ_MHDW_LINK = it }
                            jcCmd?.optString("BUZ_ZQXX_CD")?.let { PmqEnum.BUZ_ZQXX_CD = it }

                            jcCmd?.optString("BUZ_CLZT_SET")?.let { PmqEnum.CLZT_SAVE = it }
                            jcCmd?.optString("BUZ_CLZT_UPDATE")?.let { PmqEnum.CLZT_UPDATE = it }


                            jcCmd?.optString("BUZ_CLZT_SET_YJFD")?.let { PmqEnum.YJFD_SAVE = it }
                            jcCmd?.optString("BUZ_ZQXX_UPXY")?.let { PmqEnum.BUZ_ZQXX_UPXY = it }
                            jcCmd?.optString("BUZ_CLZT_SET_FCJQ")?.let { PmqEnum.FCJQ_SAVE = it }
                            jcCmd?.optString("BUZ_SXH_SAVE")?.let { PmqEnum.SXH_SAVE = it }
                            jcCmd?.optString("BUZ_XCXX_SAVE")?.let { PmqEnum.XCXX_SAVE = it }
                            jcCmd?.optString("BUZ_ZYXX_SAVE")?.let { PmqEnum.ZYXX_SAVE = it }
                            jcCmd?.optString("CHAT_CHATMSG")?.let { PmqEnum.CHAT_SAVE = it }

                            jcCmd?.optString("ZHZX_RWZL")?.let { PmqEnum.ZHZX_RWZL = it }

                            jcCmd?.optString("BUZ_ZNZH_ZQXP")?.let { PmqEnum.BUZ_ZNZH_ZQXP = it }
                            jcCmd?.optString("BUZ_UPZBRYS")?.let { PmqEnum.BUZ_UPZBRYS = it }


                            //模块数据初始化
                            val whxx =
                                config.optJSONArray("sjglpt_whxx") ?: JSONArray("[]")
                            // A parse failure is only logged. The list stays null, and
                            // MaintainFragment's list is left as it was.
                            var mMaintainDataList: List<MaintainData>? = null
                            try {
                                mMaintainDataList =
                                    Gson().fromJson<List<MaintainData>>(
                                        whxx.toString(),
                                        object : TypeToken<List<MaintainData>>() {}.type
                                    )
                            } catch (e: Exception) {
                                EasyLog.DEFAULT.e("数据异常：${whxx.toString()}")
                            }
                            mMaintainDataList?.let {
                                val mTemMaintainData: MutableList<MaintainData> = mutableListOf()
                                // Each top-level entry keeps only the children whose show is true,
                                // and the entry itself is kept only if its own show is true.
                                // Example: a shown parent with shown child A and hidden child B
                                // keeps only A, and a hidden parent is dropped together with its
                                // children. Children are changed in place on the parsed objects.
                                it.toMutableList().forEach {
                                    val itSunData =
                                        if ((it.children?.isNotEmpty() ?: false)) it.children?.filter { maintaining -> maintaining.show }?.toMutableList() else null
                                    if (it.children?.isNotEmpty() == true || it.children?.isEmpty() != true) {
                                        it.children?.clear()
                                        it.children?.addAll(
                                            itSunData
                                                ?: emptyList<MaintainData>().toMutableList()
                                        )
                                    }
                                    if (it.show) {
                                        mTemMaintainData.add(it)
                                    }
                                }
                                // The list is replaced wholesale after each successful parse, so
                                // entries from an earlier login do not remain.
                                MaintainFragment.mMaintainDataList.clear()
                                MaintainFragment.mMaintainDataList.addAll(mTemMaintainData)
                            }

                            //版本更新参数配置
                            val jsAppParame = config.optJSONArray("appParame")
                                ?: JSONArray("[]")
                            var jsAppParameList: List<ParamsData>? = null
                            try {
                                jsAppParameList =
                                    Gson().fromJson<List<ParamsData>>(
                                        jsAppParame.toString(),
                                        object : TypeToken<List<ParamsData>>() {}.type
                                    )
                            } catch (e: Exception) {
                                EasyLog.DEFAULT.e("数据异常：$jsAppParame")
                            }
                            // For mobile.version, param_value must be a decimal integer string, or
                            // toInt throws. isForced is true only for the exact lower-case text
                            // true. Keys not listed are ignored.
                            jsAppParameList?.let {
                                it.forEach { paramsData ->
                                    when (paramsData.param_key) {
                                        "mobile.version" -> EasySharedPreferences.putSPValue(
                                            "versionCode",
                                            paramsData.param_value.toInt()
                                        )
                                        "mobile.name" -> EasySharedPreferences.putSPValue(
                                            "versionName",
                                            paramsData.param_value
                                        )
                                        "mobile.url" -> EasySharedPreferences.putSPValue(
                                            "updateUrl",
                                            paramsData.param_value
                                        )
                                        "mobile.isforced" -> EasySharedPreferences.putSPValue(
                                            "isForced",
                                            paramsData.param_value == "true"
                                        )
                                        "mobile.content" -> EasySharedPreferences.putSPValue(
                                            "updateContent",
                                            paramsData.param_value
                                        )
                                    }
                                }
                            }


                            //pmq组
                            val jsPmqMsgGroupType =
                                config.optJSONObject("pmqMsgGroupType")
                            // These group names change only when pmqMsgGroupType exists. A present
                            // object without a key sets that name to empty.
                            jsPmqMsgGroupType?.optString("JCJ")?.let { MessageApi.JCJ = it }
                            jsPmqMsgGroupType?.optString("JCDP")?.let { MessageApi.JCDP = it }
                            // Posted last, so observers run only after every static setting above
                            // is in place. postValue delivers the value on the main thread.
                            mUserEntity.postValue(userInfo)
                        }
                    }
                }

                // Code 1002 triggers device registration, 1003 exits the app, and 2004 reaches
                // observers through mErrorData. Every other code is only shown and logged.
                override fun onFailed(code: Int, msg: String) {
                    when (code) {
                        // The device map is sent as a JSON string under data. sbbh comes from
                        // getImei, the same value the login body used.
                        1002 -> {
                            //设备未注册
                            val register = hashMapOf<String, Any>().apply {
                                this["sbbh"] = getImei()
                                this["pp"] = android.os.Build.BRAND
                                this["xh"] = android.os.Build.MODEL
                                this["dhhm"] = ""
                                this["mac"] = ""
                                this["imei"] = ""
                            }
                            EasyLog.DEFAULT.e(register)
                            request(FreeApi.api().registerDevice(
                                "${FreeApi.Config.loginUrl}xfjy_RegZD", createBody(
                                    hashMapOf<String, Any>().apply {
                                        this["data"] = Gson().toJson(register)
                                    }
                                )
                            ), object : ResultCallback<Any>() {
                                // After a successful registration, login runs again with the
                                // original arguments. The second attempt goes through these same
                                // failure rules.
                                override fun onSuccess(code: Int, data: Any) {
                                    //注册回调后自动再次尝试请求
                                    login(userName, password, wxid, sfcxbd, jgbh, phone)
                                }

                                override fun onFailed(code: Int, msg: String) {
                                    requestEnd(-1)
                                    EasyToast.DEFAULT.show(msg)
                                    EasyLog.DEFAULT.e("login--code${code} msg${msg}")
                                }
                            })
                        }
                        // The app exit is started before requestEnd(-10) is called.
                        1003 -> {//设备被禁用
                            EasyToast.DEFAULT.show("设备禁用，即将退出")
                            AppManager.appExit()
                            requestEnd(-10)
                        }
                        2004 -> {
                            // mErrorData is posted before requestEnd(-1) and the toast, and it
                            // carries only the code and the wxid passed to login.
                            mErrorData.postValue(
                                JSONObject().put("code", code).put("wxid", wxid)
                            )
                            requestEnd(-1)
                            EasyToast.DEFAULT.show(msg)
                        }
                        else -> {
                            requestEnd(-1)
                            // The toast joins code and message with a hyphen, for example
                            // 500-error.
                            EasyToast.DEFAULT.show("$code-$msg")
                            EasyLog.DEFAULT.e("login--code${code} msg${msg}")
                        }
                    }
                }
            })
    }


    /**
     * 获取设备号
     */
    fun getImei(): String {
        // The device number is computed only when no imei preference exists, then stored with
        // hyphens removed, so ab-cd is kept as abcd. Later calls return the stored value.
        var imei = EasySharedPreferences.getSPValue("imei", "")
        if (imei.isEmpty()) {
            imei = Tools.getIMEI().replace("-", "")
            EasySharedPreferences.putSPValue("imei", imei)
        }
        return imei
    }

    /**
     * 获取微信凭证
     */
    fun getWXAccessToken(
        code: String = "",
        callback: (JSONObject) -> Unit = {}
    ) {
        // code is appended without URL encoding, so it must already be safe for a query string.
        val weChatAccessTokenUrl = StringBuilder().append("https://api.weixin.qq.com")
            .append("/sns/oauth2/access_token")
            .append("?appid=YOUR_WX_APP_ID")
            .append("&secret=YOUR_WX_APP_SECRET")
            .append("&code=")
            .append(code)
            .append("&grant_type=authorization_code")
            .toString()
        val weChatAccessToken =
            FreeApi.api().commonGet(weChatAccessTokenUrl, hashMapOf<String, Any>())
        val flowable = weChatAccessToken.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The callback always gets an object with a numeric code: 1 on request failure, 2 when the
        // reply carries a non-zero errcode, and 200 on success.
        request(flowable, { data: Any?, throwable: Throwable? ->
            if (throwable != null) {
                requestEnd(-1)
                val obj = JSONObject().put("code", 1)
                    .put("msg", "微信access_token获取失败")
                callback.invoke(obj)

            } else {
                requestEnd()
                val obj = JSONObject(
                    Gson().toJson(data)
                )
                // A missing errcode counts as success, because optInt defaults to 0 here.
                val errCode: Int = obj.optInt("errcode", 0)
                val errMsg =
                    obj.optString("errmsg")
                if (errCode == 0) {
                    val access_token =
                        obj.optString("access_token")
                    val openid =
                        obj.optString("openid")
                    // On success the whole reply is passed on with code 200 added, so callers read
                    // access_token and openid from that object.
                    obj.put("code", 200)
                    callback.invoke(obj)
                } else {
                    val obj =
                        JSONObject().put("code", 2).put("msg", errMsg)
                    callback.invoke(obj)
                }
            }
        })
    }


    /**
     * 获取微信用户基本信息
     * @param accessToken:String 微信凭证
     */
    fun getWXUserInfo(
        accessToken: String = "",
        openid: String = "",
        callback: (JSONObject) -> Unit = {}
    ) {
        // accessToken and openid are the values taken from the getWXAccessToken reply, and both
        // are appended without encoding.
        val url = StringBuilder().append("https://api.weixin.qq.com")
            .append("/sns/userinfo")
            .append("?access_token=")
            .append(accessToken)
            .append("&openid=")
            .append(openid)
            .toString()
        val commonGet = FreeApi.api().commonGet(url, hashMapOf<String, Any>())
        val flowable = commonGet.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Request failure here reports code 3, unlike getWXAccessToken's 1. An errcode reply
        // reports 2, and success passes the full profile with code 200 added.
        request(flowable, { data: Any?, throwable: Throwable? ->
            if (throwable != null) {
                requestEnd(-1)
                val obj = JSONObject().put("code", 3)
                    .put("msg", "微信用户基本信息获取失败")
                callback.invoke(obj)

            } else {
                requestEnd()
                val obj = JSONObject(
                    Gson().toJson(data)
                )
                val errCode: Int = obj.optInt("errcode", 0)
                val errMsg =
                    obj.optString("errmsg")
                if (errCode == 0) {
                    obj.put("code", 200)
                    callback.invoke(obj)
                } else {
                    val obj =
                        JSONObject().put("code", 2).put("msg", errMsg)
                    callback.invoke(obj)
                }
            }
        })
    }

    /**
     * 检查App版本是否有更新
     */
    fun checkAppVersion(
        callback: (String) -> Unit
    ) {

        // Only the appParame section is requested, so no other setting changes during a version
        // check.
        val params =
            hashMapOf<String, Any>("configType" to "appParame")
        params["isapp"] = "1"
        val flowable = FreeApi.api().getSystemConfig(
            "${FreeApi.Config.loginUrl}xfjy_GetSystemConfig", createBody(params)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // requestEnd is never called on either branch here. The result is reported only as the
        // string true or false.
        request(flowable) { params: Any?, t: Throwable? ->
            if (t != null) {
                callback.invoke("false")
            } else {
                val obj: JSONObject =
                    JSONObject(Gson().toJson(AESUtils.decryptForConfig(params)))
                // Accepts the same two reply shapes as the configuration step in login.
                val config = obj.optJSONObject("data") ?: obj
                val jsAppParame = config.optJSONArray("appParame") ?: JSONArray("[]")
                var jsAppParameList: List<ParamsData>? = null
                try {
                    jsAppParameList =
                        Gson().fromJson<List<ParamsData>>(
                            jsAppParame.toString(),
                            object : TypeToken<List<ParamsData>>() {}.type
                        )
                } catch (e: Exception) {
                    EasyLog.DEFAULT.e("数据异常：$jsAppParame")
                }
                // Mirrors the login step's handling of appParame and adds mobile.fileSize, stored
                // as a string under apkFileSize.
                jsAppParameList?.let {
                    it.forEach { paramsData ->
                        when (paramsData.param_key) {
                            "mobile.version" -> EasySharedPreferences.putSPValue(
                                "versionCode",
                                paramsData.param_value.toInt()
                            )
                            "mobile.name" -> EasySharedPreferences.putSPValue(
                                "versionName",
                                paramsData.param_value
                            )
                            "mobile.url" -> EasySharedPreferences.putSPValue(
                                "updateUrl",
                                paramsData.param_value
                            )
                            "mobile.isforced" -> EasySharedPreferences.putSPValue(
                                "isForced",
                                paramsData.param_value == "true"
                            )
                            "mobile.content" -> EasySharedPreferences.putSPValue(
                                "updateContent",
                                paramsData.param_value
                            )
                            "mobile.fileSize" -> EasySharedPreferences.putSPValue(
                                "apkFileSize",
                                paramsData.param_value
                            )
                        }
                    }
                }
                // The callback receives true whenever the request succeeded, even if appParame was
                // empty or failed to parse. In that case the stored update values keep their
                // earlier contents.
                callback.invoke("true")
            }
        }
    }

}
