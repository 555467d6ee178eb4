/*
 * Sets up the app's HTTP layer: an interceptor that attaches the saved login token, the server
 * addresses, the full URLs built from them, and the Retrofit interface the app calls. Config holds
 * the base addresses and, when it is first loaded, replaces them from a system property or
 * environment variable if one is set. ApiPath takes a snapshot of its URLs from Config.znzhUrl
 * when ApiPath is first loaded. Callers get a Service from api() and either pass a full URL from
 * Config or ApiPath, or use the fixed relative paths. Nothing here links Config to ApiPath, so a
 * later change to Config needs ApiPath.resetAll to be called again.
 */
package com.vincent.abcl.library_core.http

import com.cn.talrovo.chinafree.db.table.PoliceTrackRecord
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.entity.WaterSourceListEntity
import com.vincent.abcl.library_core.entity.AddEntity
import com.vincent.abcl.library_core.entity.JxcsBean
import com.vincent.abcl.library_core.entity.AroundGroup
import com.vincent.abcl.library_core.entity.ApprovalListEntity
import com.vincent.abcl.library_core.entity.BaseDataBean
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import com.vincent.abcl.library_core.entity.BaseQczblxBean
import com.vincent.abcl.library_core.entity.BbxxData
import com.vincent.abcl.library_core.entity.BiaoHuiJl
import com.vincent.abcl.library_core.entity.BiaohuiEntity
import com.vincent.abcl.library_core.entity.Bkryxx
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.ChatMessage
import com.vincent.abcl.library_core.entity.TargetBean
import com.vincent.abcl.library_core.entity.SharedFileBean
import com.vincent.abcl.library_core.entity.KeyUnitDetailsBean
import com.vincent.abcl.library_core.entity.CaseLibraryEntity
import com.vincent.abcl.library_core.entity.ChatGroupInfo
import com.vincent.abcl.library_core.entity.SentimentListEntity
import com.vincent.abcl.library_core.entity.CarEntity
import com.vincent.abcl.library_core.entity.CarMaintainData
import com.vincent.abcl.library_core.entity.CarReportData
import com.vincent.abcl.library_core.entity.CorpsAddressBookBean
import com.vincent.abcl.library_core.entity.CorpsDeptBean
import com.vincent.abcl.library_core.entity.CzznBean
import com.vincent.abcl.library_core.entity.DangerousChemiacalBean
import com.vincent.abcl.library_core.entity.DangerousChemiacalDetailBean
import com.vincent.abcl.library_core.entity.DictEntity
import com.vincent.abcl.library_core.entity.DutyPersonBean
import com.vincent.abcl.library_core.entity.DzryslEntity
import com.vincent.abcl.library_core.entity.EquipmentVehicleBean
import com.vincent.abcl.library_core.entity.FeedbackList
import com.vincent.abcl.library_core.entity.FljqtjData
import com.vincent.abcl.library_core.entity.GwEntity
import com.vincent.abcl.library_core.entity.HdListData
import com.vincent.abcl.library_core.entity.HdSxxx
import com.vincent.abcl.library_core.entity.HydrantFeedbackData
import com.vincent.abcl.library_core.entity.JqWxInfo
import com.vincent.abcl.library_core.entity.ManagementJGxx
import com.vincent.abcl.library_core.entity.MedicamentBean
import com.vincent.abcl.library_core.entity.PageBean
import com.vincent.abcl.library_core.entity.PageData
import com.vincent.abcl.library_core.entity.PageEntity
import com.vincent.abcl.library_core.entity.PersonBiaohuiEntity
import com.vincent.abcl.library_core.entity.TaskInstruction
import com.vincent.abcl.library_core.entity.PersonnelBean
import com.vincent.abcl.library_core.entity.SceneInfo
import com.vincent.abcl.library_core.entity.YjLddwRyEntity
import com.vincent.abcl.library_core.entity.ZddwLxr
import com.vincent.abcl.library_core.entity.Template
import com.cn.talrovo.chinafree.ui.yyjc.bean.DcApp
import com.cn.talrovo.chinafree.ui.yyjc.bean.SubtypeDcApp
import com.vincent.abcl.library_core.entity.SetCLZTBean
import com.vincent.abcl.library_core.entity.SpxxData
import com.vincent.abcl.library_core.entity.SummaryOnDutyReportData
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.library_core.entity.WxJqFeedbackRecord
import com.vincent.abcl.library_core.entity.XcDetail
import com.vincent.abcl.library_core.entity.XcEntity
import com.vincent.abcl.library_core.entity.ZJKtypeBean
import com.vincent.abcl.library_core.entity.ZbbbInfo
import com.vincent.abcl.library_core.entity.Zblx
import com.vincent.abcl.library_core.entity.ZbryxxData
import io.reactivex.Observable
import okhttp3.Interceptor
import okhttp3.RequestBody
import per.goweii.rxhttp.kt.request.RequestClientManager
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 接口定义：服务器地址配置、全路径接口地址及 Retrofit 服务
 */
object FreeApi {
    /**
     * Runs once, the first time FreeApi itself is touched (for example through api()), so the
     * interceptor is registered then and not at app start. The token is looked up inside the
     * interceptor rather than captured here, so logging in or out changes later requests without
     * rebuilding anything.
     */
    init {
        // The logged-in user's token goes along as header XFAuth.
        RequestClientManager.addInterceptor(Interceptor { chain ->
            val request = chain.request()
            // Read from the saved UserEntity on every request. A null or empty token sends the
            // request unchanged. Any other token is set with header(), which replaces an existing
            // XFAuth value rather than adding a second one.
            val token: String? = EasySharedPreferences.load(UserEntity::class.java).token
            chain.proceed(
                if (token.isNullOrEmpty()) request
                else request.newBuilder().header("XFAuth", token).build()
            )
        })
    }

    fun api(): Service = RequestClientManager.getService(Service::class.java)

    /**
     * Process-wide mutable addresses kept in plain vars. The init block at the bottom runs
     * resetAll when Config is first accessed.
     */
    object Config {
        // Default server. resetAll may replace it with the configured setting, and nameCall falls
        // back to it for any project that has no entry in redirectP2STokenProjects.
        var serverUrl = ""
        // resetAll does not rebase this one, unlike the four URLs it does touch, so it keeps
        // whatever was last assigned.
        var hostUrlToken = ""
        var loginUrl = ""
        var cfUrl = ""
        // ApiPath appends paths such as "base/getSjzd" straight onto this value, so it has to end
        // in "/". "Z/" gives "Z/base/getSjzd", while "Z" would give "Zbase/getSjzd".
        var znzhUrl = ""
        // @JvmField makes this a plain static field for Java callers (Config.SJGLUrl2). The
        // sJGLUrl2 property below reads and writes the same value for Kotlin callers.
        @JvmField
        var SJGLUrl2 = ""
        // Has no backing field of its own: both accessors go through SJGLUrl2, so a write through
        // either name can be read through the other.
        var sJGLUrl2: String
            get() = SJGLUrl2
            set(value) {
                SJGLUrl2 = value
            }
        var environment = ""
        // systemCode and systemName are @JvmField, so Kotlin generates no getSystemCode or
        // getSystemName accessors for them. That is what lets the explicit functions below use
        // those names without a JVM signature clash.
        @JvmField
        var systemCode = ""
        @JvmField
        var systemName = ""
        var openP2s = false
        var openP2sAddParam = false

        /** Project name -> base URL that replaces the server for it. */
        val redirectP2STokenProjects: MutableMap<String, String> = HashMap()

        fun getSystemCode() = systemCode

        fun getSystemName() = systemName

        fun isOpenP2sAddParam() = openP2sAddParam

        /** URL prefix of a project, ending with "/"; a "{path}" marker in the name is dropped. */
        fun nameCall(project: String): String {
            // Removes only the literal "{path}" marker, wherever it appears. The cleaned name is
            // also the key looked up in redirectP2STokenProjects; for example, "xfjy{path}"
            // becomes "xfjy".
            val name = project.replace("{path}", "")
            // A redirect entry replaces serverUrl for that one project only. Trailing slashes are
            // trimmed from whichever base wins, so the "/" added below is never doubled: serverUrl
            // "S/" with name "xfjy" gives "S/xfjy/".
            val base = (redirectP2STokenProjects[name] ?: serverUrl).trimEnd('/')
            // An empty name, including a project given as just "{path}", yields the base with a
            // single trailing slash, for example "S/".
            return if (name.isEmpty()) "$base/" else "$base/$name/"
        }

        /**
         * Back to the default server. The system property "app.server" (else the environment
         * variable APP_SERVER) names it; the address ResetAllLambda names is used only when neither
         * is set.
         */
        fun resetAll(s: String) {
            // Runs before the override is read, so any serverUrl it sets is what gets recorded as
            // the old prefix below and then swapped out.
            ResetAllLambda(s)
            // The system property wins over the environment variable. With neither present, this
            // returns at once and leaves every field as ResetAllLambda left it. An empty property
            // still counts as set, because only null falls through.
            val setting = System.getProperty("app.server") ?: System.getenv("APP_SERVER") ?: return
            // The old server without trailing slashes, kept as the prefix that marks which URLs
            // belonged to it.
            val named = serverUrl.trimEnd('/')
            serverUrl = if (!setting.startsWith("http")) "http://$setting" else setting
            val rebase = { url: String ->
                if (url.startsWith(named)) serverUrl.trimEnd('/') + url.removePrefix(named) else url
            }
            // Only these four URLs are rebased. hostUrlToken, the redirectP2STokenProjects entries
            // and the ApiPath URLs keep their old host, so ApiPath.resetAll has to run after this
            // for its URLs to follow znzhUrl.
            loginUrl = rebase(loginUrl)
            cfUrl = rebase(cfUrl)
            znzhUrl = rebase(znzhUrl)
            SJGLUrl2 = rebase(SJGLUrl2)
        }

        // Stays after every property initializer: initializers and init blocks run in source
        // order, so moving this above the fields would let their "" defaults overwrite what
        // resetAll set.
        init {
            resetAll("")
        }
    }

    /** Full URLs under znzhUrl: ZNZH_<GROUP>_<NAME> is "<group>/<name>". */
    object ApiPath {
        /**
         * Empty until resetAll fills them. Each holds a string snapshot and is not rebuilt when
         * Config.znzhUrl changes later.
         */
        var ZNZH_BASE_GETSJZD = ""
        var ZNZH_BUZ_ADDRECORD = ""
        var ZNZH_BUZ_DELETERECORD = ""
        var ZNZH_BUZ_GETRECORD = ""
        var ZNZH_BUZ_NORECORD = ""
        var ZNZH_BUZ_UPADTERECORD = ""
        var ZNZH_BUZ_SAVESZDXX = ""
        var ZNZH_APP_ZQDJSJSH = ""
        var ZNZH_SP_GETALLSPXX = ""
        var ZNZH_ZNZH_GETDAMAGE = ""
        var ZNZH_ZNZH_UPDATEYJZT = ""
        var ZNZH_CHAT_SEARCHROOMANDROOMUSER = ""

        /** Recomputes the URLs from the current Config. */
        fun resetAll(s: String) {
            // Read once into a local so that all twelve URLs are built from the same znzhUrl
            // value.
            val znzh = Config.znzhUrl
            // With znzhUrl "Z/", this becomes "Z/base/getSjzd".
            ZNZH_BASE_GETSJZD = "${znzh}base/getSjzd"
            ZNZH_BUZ_ADDRECORD = "${znzh}buz/addRecord"
            ZNZH_BUZ_DELETERECORD = "${znzh}buz/deleteRecord"
            ZNZH_BUZ_GETRECORD = "${znzh}buz/getRecord"
            ZNZH_BUZ_NORECORD = "${znzh}buz/noRecord"
            ZNZH_BUZ_UPADTERECORD = "${znzh}buz/updateRecord"
            ZNZH_BUZ_SAVESZDXX = "${znzh}buz/saveSzdxx"
            ZNZH_APP_ZQDJSJSH = "${znzh}app/zqdjsjsh"
            ZNZH_SP_GETALLSPXX = "${znzh}sp/getAllSpxx"
            ZNZH_ZNZH_GETDAMAGE = "${znzh}znzh/getDamage"
            ZNZH_ZNZH_UPDATEYJZT = "${znzh}znzh/updateYjzt"
            ZNZH_CHAT_SEARCHROOMANDROOMUSER = "${znzh}chat/searchRoomAndRoomUser"
        }

        /**
         * Runs when ApiPath is first accessed. Because resetAll reads Config.znzhUrl, this also
         * forces Config to initialize and run its own resetAll first.
         */
        init {
            resetAll("")
        }
    }

    /**
     * Every method POSTs a JSON body to "xfjy_app_czpb/<method name>" relative to the server URL,
     * except those given their full URL by the caller (@Url: login, registerDevice,
     * getSystemConfig, commonGet, uploadFile and the ApiPath ones) and queryAroundSelect (its
     * path is Contants.URL_GET_AROUND_SELECT).
     */
    interface Service {
        @POST
        fun login(@Url url: String, @Body body: RequestBody): Observable<ResponseBean<Any>>

        /**
         * Takes its full URL from the caller, as login does.
         */
        @POST
        fun logout(@Url url: String, @Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST
        fun registerDevice(@Url url: String, @Body body: RequestBody): Observable<ResponseBean<Any>>

        /**
         * The parsed body comes back unwrapped as Any, not as a ResponseBean, so the caller has to
         * read the server's structure itself. Its runtime type depends on the converter the client
         * uses.
         */
        @POST
        fun getSystemConfig(@Url url: String, @Body body: RequestBody): Observable<Any>

        @GET
        fun commonGet(
            @Url url: String,
            @QueryMap map: Map<String, @JvmSuppressWildcards Any>
        ): Observable<Any>

        @POST
        fun uploadFile(@Body body: RequestBody, @Url url: String): Observable<ResponseBean<List<String>>>

        /**
         * Dictionary items can come back nested, since each DictEntity may carry children.
         */
        @POST
        fun getSjzd(@Url url: String, @Body body: RequestBody): Observable<ResponseBean<List<DictEntity>>>

        @POST
        fun addBiaohuiData(@Url url: String, @Body body: RequestBody): Observable<ResponseBean<AddEntity>>

        @POST
        fun deltBiaohui2Id(@Url url: String, @Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST
        fun getBiaohuiList(@Url url: String, @Body body: RequestBody): Observable<ResponseBean<List<BiaohuiEntity>>>

        @POST
        fun getCdllWBiaohui(@Url url: String, @Body body: RequestBody): Observable<ResponseBean<List<CarEntity>>>

        @POST
        fun getRyllWBiaohui(@Url url: String, @Body body: RequestBody): Observable<ResponseBean<List<PersonBiaohuiEntity>>>

        @POST
        fun uploadBiaohuiData(@Url url: String, @Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST
        fun addDisasterSituation(@Url url: String, @Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST
        fun addEmergency(@Url url: String, @Body body: RequestBody): Observable<ResponseBean<Any>>

        /**
         * Paged through PageData, so the approvals are in data.records. getAllSpxx below returns a
         * plain list from its fixed path instead.
         */
        @POST
        fun getAllSpxxNew(@Url url: String, @Body body: RequestBody): Observable<ResponseBean<PageData<SpxxData>>>

        @POST
        fun getDisasterSituation(@Url url: String, @Body body: RequestBody): Observable<ResponseBean<Any>>

        /**
         * The only call here whose response data is a Boolean.
         */
        @POST
        fun setMsgInvalid(@Url url: String, @Body body: RequestBody): Observable<ResponseBean<Boolean>>

        @POST
        fun searchRoomAndRoomUser(@Url url: String, @Body body: RequestBody): Observable<ResponseBean<Any>>

        /**
         * The path comes from Contants.URL_GET_AROUND_SELECT, which must be a compile-time
         * constant to appear in an annotation. It is resolved against the client's base URL like
         * the literal paths.
         */
        @POST(Contants.URL_GET_AROUND_SELECT)
        fun queryAroundSelect(@Body body: RequestBody): Observable<ResponseBean<List<AroundGroup>>>

        /**
         * Has no body parameter, so Retrofit sends an empty POST body; the same holds for the next
         * three calls.
         */
        @POST("xfjy_app_czpb/getExpert")
        fun getExpert(): Observable<ResponseBean<List<ZJKtypeBean>>>

        /**
         * The element type is nullable, so the list may hold null entries, and callers have to
         * skip them.
         */
        @POST("xfjy_app_czpb/getZbGwxx")
        fun getZbGwxx(): Observable<ResponseBean<List<GwEntity?>>>

        @POST("xfjy_app_czpb/querZbqxlxList")
        fun querZbqxlxList(): Observable<ResponseBean<List<BaseQczblxBean>>>

        @POST("xfjy_app_czpb/queryDeptRyxx")
        fun queryDeptRyxx(): Observable<ResponseBean<List<PersonnelBean>>>

        @POST("xfjy_app_czpb/addDataInfo2Table")
        fun addDataInfo2Table(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/delDataInfo2Table")
        fun delDataInfo2Table(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getSyxxList")
        fun getSyxxList(@Body body: RequestBody): Observable<ResponseBean<List<WaterSourceListEntity>>>

        @POST("xfjy_app_czpb/editXcxxDetail")
        fun editXcxxDetail(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getXcxxDetail")
        fun getXcxxDetail(@Body body: RequestBody): Observable<ResponseBean<XcDetail>>

        /**
         * Paged through PageBean, whose data field holds the list itself, hence PageBean<List<…>>.
         * In getCjxxList, PageEntity already wraps the element type.
         */
        @POST("xfjy_app_czpb/getXcxxList")
        fun getXcxxList(@Body body: RequestBody): Observable<ResponseBean<PageBean<List<XcEntity>>>>

        @POST("xfjy_app_czpb/getAllSpxx")
        fun getAllSpxx(@Body body: RequestBody): Observable<ResponseBean<List<SpxxData>>>

        @POST("xfjy_app_czpb/getLdspddxx")
        fun getLdspddxx(@Body body: RequestBody): Observable<ResponseBean<PageData<Any?>>>

        @POST("xfjy_app_czpb/shSpxx")
        fun shSpxx(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/jcjTydp")
        fun jcjTydp(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getAqts")
        fun getAqts(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getCzyd")
        fun getCzyd(@Body body: RequestBody): Observable<ResponseBean<Any>>

        /**
         * Mutable list with nullable elements, so callers can edit it in place but must allow for
         * null entries.
         */
        @POST("xfjy_app_czpb/getCzzn")
        fun getCzzn(@Body body: RequestBody): Observable<ResponseBean<MutableList<CzznBean?>>>

        @POST("xfjy_app_czpb/getBaseJgxx")
        fun getBaseJgxx(@Body body: RequestBody): Observable<ResponseBean<List<BaseJgxxBean>>>

        @POST("xfjy_app_czpb/getBaseXzqh")
        fun getBaseXzqh(@Body body: RequestBody): Observable<ResponseBean<List<BaseDataBean>>>

        @POST("xfjy_app_czpb/getBaseXzqhForNextLowerLevel")
        fun getBaseXzqhForNextLowerLevel(@Body body: RequestBody): Observable<ResponseBean<List<BaseDataBean>>>

        @POST("xfjy_app_czpb/getBbxxList")
        fun getBbxxList(@Body body: RequestBody): Observable<ResponseBean<List<BbxxData>>>

        @POST("xfjy_app_czpb/getHdxxList")
        fun getHdxxList(@Body body: RequestBody): Observable<ResponseBean<List<HdListData>>>

        @POST("xfjy_app_czpb/getSsdtList")
        fun getSsdtList(@Body body: RequestBody): Observable<ResponseBean<List<HdSxxx>>>

        @POST("xfjy_app_czpb/setJqzt")
        fun setJqzt(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/saveSxh")
        fun saveSxh(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/saveZzclCdrs")
        fun saveZzclCdrs(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/updateLocation")
        fun updateLocation(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/updateClZzZt")
        fun updateClZzZt(@Body body: RequestBody): Observable<ResponseBean<SetCLZTBean>>

        @POST("xfjy_app_czpb/getBhjl")
        fun getBhjl(@Body body: RequestBody): Observable<ResponseBean<List<BiaoHuiJl>>>

        @POST("xfjy_app_czpb/getZlList")
        fun getZlList(@Body body: RequestBody): Observable<ResponseBean<List<TaskInstruction>>>

        /**
         * Data is a flat string-to-string map rather than an entity, and getRwxq below returns the
         * same shape.
         */
        @POST("xfjy_app_czpb/getZlxq")
        fun getZlxq(@Body body: RequestBody): Observable<ResponseBean<Map<String, String>>>

        @POST("xfjy_app_czpb/getRwxq")
        fun getRwxq(@Body body: RequestBody): Observable<ResponseBean<Map<String, String>>>

        @POST("xfjy_app_czpb/setRwzt")
        fun setRwzt(@Body body: RequestBody): Observable<ResponseBean<Any>>

        /**
         * Paged report list. getClbbxq further down returns CarReportData as a plain list.
         */
        @POST("xfjy_app_czpb/getClBbxxList")
        fun getClBbxxList(@Body body: RequestBody): Observable<ResponseBean<PageBean<List<CarReportData>>>>

        @POST("xfjy_app_czpb/getClwhxxList")
        fun getClwhxxList(@Body body: RequestBody): Observable<ResponseBean<List<CarMaintainData>>>

        @POST("xfjy_app_czpb/shZbbb")
        fun shZbbb(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/saveClwhxx")
        fun saveClwhxx(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getClbbtj")
        fun getClbbtj(@Body body: RequestBody): Observable<ResponseBean<List<ManagementJGxx>>>

        @POST("xfjy_app_czpb/getZytj")
        fun getZytj(@Body body: RequestBody): Observable<ResponseBean<List<ManagementJGxx>>>

        @POST("xfjy_app_czpb/getClbbxq")
        fun getClbbxq(@Body body: RequestBody): Observable<ResponseBean<List<CarReportData>>>

        @POST("xfjy_app_czpb/getZytjxq")
        fun getZytjxq(@Body body: RequestBody): Observable<ResponseBean<List<EquipmentVehicleBean>>>

        @POST("xfjy_app_czpb/getZytjxqRy")
        fun getZytjxqRy(@Body body: RequestBody): Observable<ResponseBean<List<PersonnelBean>>>

        /**
         * MedicamentBean rows have provider type 1 and PersonnelBean rows from getZytjxqRy have
         * type 2, so both can sit in one provider-based list.
         */
        @POST("xfjy_app_czpb/getZytjxqZb")
        fun getZytjxqZb(@Body body: RequestBody): Observable<ResponseBean<List<MedicamentBean>>>

        /**
         * Each Zblx maps itself into a tree through dict_key and parent_key.
         */
        @POST("xfjy_app_czpb/getZylxtj")
        fun getZylxtj(@Body body: RequestBody): Observable<ResponseBean<List<Zblx>>>

        @POST("xfjy_app_czpb/updateCarBbzt")
        fun updateCarBbzt(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/updateMedicament")
        fun updateMedicament(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getDzryData")
        fun getDzryData(@Body body: RequestBody): Observable<ResponseBean<List<DzryslEntity>>>

        @POST("xfjy_app_czpb/saveDzryData")
        fun saveDzryData(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getGjjl")
        fun getGjjl(@Body body: RequestBody): Observable<ResponseBean<List<PoliceTrackRecord>>>

        @POST("xfjy_app_czpb/getEarlyWarningList")
        fun getEarlyWarningList(@Body body: RequestBody): Observable<ResponseBean<List<ApprovalListEntity>>>

        @POST("xfjy_app_czpb/getFeedbackList")
        fun getFeedbackList(@Body body: RequestBody): Observable<ResponseBean<FeedbackList>>

        @POST("xfjy_app_czpb/saveFeedback")
        fun saveFeedback(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getHydrantFeedback")
        fun getHydrantFeedback(@Body body: RequestBody): Observable<ResponseBean<List<HydrantFeedbackData>>>

        @POST("xfjy_app_czpb/getJqWxList")
        fun getJqWxList(@Body body: RequestBody): Observable<ResponseBean<List<JqWxInfo>>>

        @POST("xfjy_app_czpb/getJqWxFkList")
        fun getJqWxFkList(@Body body: RequestBody): Observable<ResponseBean<List<WxJqFeedbackRecord>>>

        /**
         * Returns a single CJXXData. getJqxxList, getCjxxList and queryZqxx return the same type
         * paged or as a list.
         */
        @POST("xfjy_app_czpb/getZqxx")
        fun getZqxx(@Body body: RequestBody): Observable<ResponseBean<CJXXData>>

        @POST("xfjy_app_czpb/getJqxxList")
        fun getJqxxList(@Body body: RequestBody): Observable<ResponseBean<PageBean<List<CJXXData>>>>

        @POST("xfjy_app_czpb/getRybkjl")
        fun getRybkjl(@Body body: RequestBody): Observable<ResponseBean<List<Bkryxx>>>

        @POST("xfjy_app_czpb/saveRybkjl")
        fun saveRybkjl(@Body body: RequestBody): Observable<ResponseBean<Any>>

        /**
         * The path is queryXcxxByZqid, which differs from the method name, so look for that path
         * when matching server endpoints.
         */
        @POST("xfjy_app_czpb/queryXcxxByZqid")
        fun querySceneInfo(@Body body: RequestBody): Observable<ResponseBean<List<com.vincent.abcl.library_core.entity.SceneInfo>>>

        /**
         * Path queryJqzj, not the method name.
         */
        @POST("xfjy_app_czpb/queryJqzj")
        fun queryPoliceSummary(@Body body: RequestBody): Observable<ResponseBean<List<com.vincent.abcl.library_core.entity.PoliceSummaryInfo>>>

        /**
         * Path saveJqzj, not the method name.
         */
        @POST("xfjy_app_czpb/saveJqzj")
        fun savePoliceSummary(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getZbbbList")
        fun getZbbbList(@Body body: RequestBody): Observable<ResponseBean<List<ZbbbInfo>>>

        @POST("xfjy_app_czpb/getZbryxx")
        fun getZbryxx(@Body body: RequestBody): Observable<ResponseBean<List<ZbryxxData>>>

        @POST("xfjy_app_czpb/saveZbbb")
        fun saveZbbb(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getZbhzxxList")
        fun getZbhzxxList(@Body body: RequestBody): Observable<ResponseBean<List<SummaryOnDutyReportData>>>

        @POST("xfjy_app_czpb/queryDutyPersonList")
        fun queryDutyPersonList(@Body body: RequestBody): Observable<ResponseBean<List<DutyPersonBean>>>

        @POST("xfjy_app_czpb/uploadDutyPerson")
        fun uploadDutyPerson(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/queryGwList")
        fun queryGwList(@Body body: RequestBody): Observable<ResponseBean<List<GwEntity>>>

        /**
         * queryDateOnDuty, queryMonthOnDuty and queryOnDuty all return the same DutyListBean list;
         * they differ only in path.
         */
        @POST("xfjy_app_czpb/queryDateOnDuty")
        fun queryDateOnDuty(@Body body: RequestBody): Observable<ResponseBean<List<com.vincent.abcl.library_core.entity.DutyListBean>>>

        @POST("xfjy_app_czpb/queryMonthOnDuty")
        fun queryMonthOnDuty(@Body body: RequestBody): Observable<ResponseBean<List<com.vincent.abcl.library_core.entity.DutyListBean>>>

        @POST("xfjy_app_czpb/applyForDuty")
        fun applyForDuty(@Body body: RequestBody): Observable<ResponseBean<Any>>

        /**
         * PageEntity's data is already a List<CJXXData>, so there is no extra List layer here.
         */
        @POST("xfjy_app_czpb/getCjxxList")
        fun getCjxxList(@Body body: RequestBody): Observable<ResponseBean<PageEntity<CJXXData>>>

        @POST("xfjy_app_czpb/getJjbList")
        fun getJjbList(@Body body: RequestBody): Observable<ResponseBean<PageEntity<com.vincent.abcl.library_core.entity.JjbInfo>>>

        @POST("xfjy_app_czpb/getMonthOnJjb")
        fun getMonthOnJjb(@Body body: RequestBody): Observable<ResponseBean<PageEntity<com.vincent.abcl.library_core.entity.JjbInfo>>>

        @POST("xfjy_app_czpb/queryOnDuty")
        fun queryOnDuty(@Body body: RequestBody): Observable<ResponseBean<List<com.vincent.abcl.library_core.entity.DutyListBean>>>

        @POST("xfjy_app_czpb/addHandover")
        fun addHandover(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getZbwhxxList")
        fun getZbwhxxList(@Body body: RequestBody): Observable<ResponseBean<List<CarMaintainData>>>

        @POST("xfjy_app_czpb/saveZbqcwhxx")
        fun saveZbqcwhxx(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/queryEquipmentVehicle")
        fun queryEquipmentVehicle(@Body body: RequestBody): Observable<ResponseBean<List<EquipmentVehicleBean>>>

        @POST("xfjy_app_czpb/queryPerson")
        fun queryPerson(@Body body: RequestBody): Observable<ResponseBean<List<PersonnelBean>>>

        /**
         * Untyped rows: each is a map whose values may be null.
         */
        @POST("xfjy_app_czpb/getSytsList")
        fun getSytsList(@Body body: RequestBody): Observable<ResponseBean<List<Map<String, Any?>>>>

        @POST("xfjy_app_czpb/queryPoliceStatistics")
        fun queryPoliceStatistics(@Body body: RequestBody): Observable<ResponseBean<List<FljqtjData>>>

        /**
         * Paged list of chemical names. queryWHPDetail fetches the full fields for one chemical.
         */
        @POST("xfjy_app_czpb/queryWHPof2List")
        fun queryWHPof2List(@Body body: RequestBody): Observable<ResponseBean<PageEntity<DangerousChemiacalBean>>>

        /**
         * Comes back as a list. DangerousChemiacalDetailBean.toDescribeString turns an entry into
         * text and leaves out empty fields.
         */
        @POST("xfjy_app_czpb/queryWHPDetail")
        fun queryWHPDetail(@Body body: RequestBody): Observable<ResponseBean<List<DangerousChemiacalDetailBean>>>

        @POST("xfjy_app_czpb/queryZdjg")
        fun queryZdjg(@Body body: RequestBody): Observable<ResponseBean<List<CorpsDeptBean>>>

        @POST("xfjy_app_czpb/queryZdryPerson")
        fun queryZdryPerson(@Body body: RequestBody): Observable<ResponseBean<List<CorpsAddressBookBean>>>

        @POST("xfjy_app_czpb/queryZqInfo")
        fun queryZqInfo(@Body body: RequestBody): Observable<ResponseBean<List<Any>>>

        @POST("xfjy_app_czpb/queryZqxx")
        fun queryZqxx(@Body body: RequestBody): Observable<ResponseBean<List<CJXXData>>>

        @POST("xfjy_app_czpb/saveGjjlData")
        fun saveGjjlData(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getYqxxList")
        fun getYqxxList(@Body body: RequestBody): Observable<ResponseBean<PageBean<List<SentimentListEntity>>>>

        @POST("xfjy_app_czpb/saveYqGljq")
        fun saveYqGljq(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getJxcsList")
        fun getJxcsList(@Body body: RequestBody): Observable<ResponseBean<List<JxcsBean>>>

        @POST("xfjy_app_czpb/qhtbInsert")
        fun qhtbInsert(@Body body: RequestBody): Observable<ResponseBean<Any>>

        /**
         * The returned ChatGroupInfo has an id that defaults to "" if the response gives none.
         */
        @POST("xfjy_app_czpb/creatChatSession")
        fun creatChatSession(@Body body: RequestBody): Observable<ResponseBean<ChatGroupInfo>>

        @POST("xfjy_app_czpb/queryCaseLibrary")
        fun queryCaseLibrary(@Body body: RequestBody): Observable<ResponseBean<PageBean<List<CaseLibraryEntity>>>>

        @POST("xfjy_app_czpb/queryZddwDetails")
        fun queryZddwDetails(@Body body: RequestBody): Observable<ResponseBean<KeyUnitDetailsBean>>

        @POST("xfjy_app_czpb/queryXcCity")
        fun queryXcCity(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/queryXcCp")
        fun queryXcCp(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/queryXcHc")
        fun queryXcHc(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/queryXcQc")
        fun queryXcQc(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/queryBaidu")
        fun queryBaidu(@Body body: RequestBody): Observable<ResponseBean<Any>>

        /**
         * Page contents are untyped, so callers map each element themselves.
         */
        @POST("xfjy_app_czpb/queryZddwList")
        fun queryZddwList(@Body body: RequestBody): Observable<ResponseBean<PageBean<List<Any>>>>

        @POST("xfjy_app_czpb/queryZddwYa")
        fun queryZddwYa(@Body body: RequestBody): Observable<ResponseBean<List<Any>>>

        @POST("xfjy_app_czpb/updateZddw")
        fun updateZddw(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/queryCaseSample")
        fun queryCaseSample(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/queryKnowledge")
        fun queryKnowledge(@Body body: RequestBody): Observable<ResponseBean<PageBean<List<Any>>>>

        @POST("xfjy_app_czpb/queryPlanTarget")
        fun queryPlanTarget(@Body body: RequestBody): Observable<ResponseBean<List<TargetBean>>>

        @POST("xfjy_app_czpb/queryPlanList")
        fun queryPlanList(@Body body: RequestBody): Observable<ResponseBean<PageBean<List<Any>>>>

        @POST("xfjy_app_czpb/getChatMsgList")
        fun getChatMsgList(@Body body: RequestBody): Observable<ResponseBean<List<ChatMessage>>>

        @POST("xfjy_app_czpb/sendChatMsg")
        fun sendChatMsg(@Body body: RequestBody): Observable<ResponseBean<Any>>


        @POST("xfjy_app_czpb/getSharedFileList")
        fun getSharedFileList(@Body body: RequestBody): Observable<ResponseBean<PageBean<List<SharedFileBean>>>>

        @POST("xfjy_app_czpb/updateCjxxZt")
        fun updateCjxxZt(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getYjlddw")
        fun getYjlddw(@Body body: RequestBody): Observable<ResponseBean<List<YjLddwRyEntity>>>

        @POST("xfjy_app_czpb/getTaskList")
        fun getTaskList(@Body body: RequestBody): Observable<ResponseBean<List<TaskInstruction>>>

        @POST("xfjy_app_czpb/getXcxxById")
        fun getXcxxById(@Body body: RequestBody): Observable<ResponseBean<SceneInfo>>

        @POST("xfjy_app_czpb/getDocumentInfo")
        fun getDocumentInfo(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getFreeDocument")
        fun getFreeDocument(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getAqgkmb")
        fun getAqgkmb(@Body body: RequestBody): Observable<ResponseBean<List<Any>>>

        @POST("xfjy_app_czpb/getZddwLxr")
        fun getZddwLxr(@Body body: RequestBody): Observable<ResponseBean<List<ZddwLxr>>>

        @POST("xfjy_app_czpb/glZddw")
        fun glZddw(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/submitmb")
        fun submitmb(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/getReceviceInfo")
        fun getReceviceInfo(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/updatePassword")
        fun updatePassword(@Body body: RequestBody): Observable<ResponseBean<Any>>

        @POST("xfjy_app_czpb/updateOperLog")
        fun updateOperLog(@Body body: RequestBody): Observable<ResponseBean<Any>>

        /**
         * Returns PersonnelBean, the same type as queryPerson and queryDeptRyxx.
         */
        @POST("xfjy_app_czpb/getTxlRy")
        fun getTxlRy(@Body body: RequestBody): Observable<ResponseBean<List<PersonnelBean>>>

        /** 反馈模板：本人的模板 */
        @POST("xfjy_app_czpb/getMbList")
        fun getMbList(@Body body: RequestBody): Observable<ResponseBean<List<Template>>>

        /** 反馈模板：新增（mc 名称, nr 内容） */
        @POST("xfjy_app_czpb/saveMb")
        fun saveMb(@Body body: RequestBody): Observable<ResponseBean<Any>>

        /** 反馈模板：删除（id） */
        @POST("xfjy_app_czpb/delMb")
        fun delMb(@Body body: RequestBody): Observable<ResponseBean<Any>>

        /** 应用集成：全部应用（按分类） */
        @POST("xfjy_app_czpb/getYyjcYyList")
        fun getYyjcYyList(@Body body: RequestBody): Observable<ResponseBean<List<SubtypeDcApp>>>

        /** 应用集成：常用应用（type 0 按使用次数自动填充，1 手动设置） */
        @POST("xfjy_app_czpb/getCyyyList")
        fun getCyyyList(@Body body: RequestBody): Observable<ResponseBean<List<DcApp>>>

        /** 应用集成：保存手动设置的常用应用（yyids 按顺序） */
        @POST("xfjy_app_czpb/saveCyyy")
        fun saveCyyy(@Body body: RequestBody): Observable<ResponseBean<Any>>

        /** 应用集成：通知公告（bt, zwlx, zwnr） */
        @POST("xfjy_app_czpb/getTzggList")
        fun getTzggList(@Body body: RequestBody): Observable<ResponseBean<List<Map<String, Any?>>>>
    }
}
