/*
 * Turns incident push messages into alerts: a popup that cannot be dismissed by back press or
 * outside touch, a system notification, and spoken audio with vibration. A message flows through
 * onRecMsg, which applies the same-zqId rules, then onRecMsgRShowDialog, then showNewJqDialog or
 * showZyJqDialog, which fetch details through getZqxxInfo before showJqDialog builds the popup.
 * Each JqMsgData carries its own isClose and showDialog state, and the shared messages list lets
 * later messages find and replace earlier ones. showJqDialogOnDialogClose is the single close
 * path, and lastSpeakId stops a stale close from cutting off newer audio. onJqMerge is separate:
 * it filters parsed JSON by id and shows a merge dialog.
 */
package com.cn.talrovo.chinafree.manager

import com.galsafen.im_middleware.conn.IMSConfig
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.entity.JqMergeData
import com.cn.talrovo.chinafree.exptensions.getAjlxMc
import com.cn.talrovo.chinafree.exptensions.getJQDJText
import com.cn.talrovo.chinafree.exptensions.toNoNull
import com.cn.talrovo.chinafree.ui.MainActivity
import com.cn.talrovo.chinafree.ui.me.MeViewModel
import com.cn.talrovo.chinafree.ui.warn.NewCaseDetailsActivity
import com.cn.talrovo.chinafree.ui.warn.dialog.JqMergeDialog
import com.cn.talrovo.chinafree.utils.ExoPlayerHelperForAdapter
import com.cn.talrovo.chinafree.utils.VibrateHelper
import com.cn.talrovo.chinafree.widget.WarmPopupView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.galsafen.imlibrary.util.NotificationUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.librarybase.base.BaseApplication
import com.vincent.abcl.librarybase.utils.AppManager
import java.net.URLEncoder
import kotlin.random.Random
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * A singleton extending BaseViewModel, so it can use request and createBody; its lists and flags
 * persist for the whole process.
 */
object JqMsgManager : BaseViewModel() {
    /**
     * Lazy, so the helper is built with the application context only when the first alert needs
     * it.
     */
    private val mVibrateHelper: VibrateHelper by lazy {
        VibrateHelper(BaseApplication.getInstance())
    }
    private val audioPlayer: ExoPlayerHelperForAdapter by lazy {
        ExoPlayerHelperForAdapter(BaseApplication.getInstance())
    }

    /**
     * One received push; the same instance is kept in messages and is mutated as its dialog opens
     * and closes.
     */
    class JqMsgData(
        val zqId: String,//警情ID
        val cjId: String,//出警ID
        val sfsp: Boolean,//是否收派
        val zdtx: Boolean//指定提醒
    ) {
        //本地派发车辆信息
        var ddClxxList: ArrayList<DDClxx> = arrayListOf()  //增派的车辆信息
        /**
         * Serves both as the 10-second dedupe timestamp and as the id passed to speakkZL and
         * stopSpeakkZl.
         */
        val createTime = System.currentTimeMillis()
        var showDialog: BasePopupView? = null
        /**
         * Three states: null means never shown, false means a dialog is pending or open, and true
         * means closed or superseded.
         */
        var isClose: Boolean? = null

    }

    data class DDClxx(val cphm: String, val cljc: String)

    /**
     * Test driver: sends two messages with the same zqId between 300 and 2299 ms apart, which
     * exercises the dedupe rule, then schedules itself again after 7 s.
     */
    fun testMsg() {
        val zqIds = arrayOf(
            "583582dede557ff1ca11730886021008",
            "5e611416677d15753841730880062574",
            "1fd1d49824f856837f61730862683815",
            "2024110600056510100"
        )
        /**
         * The id is picked by current millis modulo 4, so a time ending in ...1001 selects index
         * 1.
         */
        val zqid = zqIds[(System.currentTimeMillis() % 4).toInt()]
        onRecMsg(
            JqMsgData(
                zqid,
                "",
                Random.nextInt() % 2 == 1,
                Random.nextInt() % 2 == 1
            )
        )

        handler.postDelayed({
            onRecMsg(
                JqMsgData(
                    zqid,
                    "",
                    Random.nextInt() % 2 == 1,
                    Random.nextInt() % 2 == 1
                )
            )
        }, Random.nextInt(2000) + 300L)
        handler.postDelayed({
            testMsg()
        }, 7000L)
    }

    private val messages = arrayListOf<JqMsgData>()
    fun onRecMsg(msg: JqMsgData) {

        // Finds the newest message with the same zqId that was received less than 10 s ago.
        val lastSameTypeEarlyMsg = messages.lastOrNull {
            it.zqId == msg.zqId && System.currentTimeMillis() - it.createTime < 10_000L
        }
        // Finds the newest message with the same zqId whose dialog is still pending; a null
        // isClose does not match.
        val lastSameTypeDialog = messages.lastOrNull {
            it.zqId == msg.zqId && it.isClose == false
        }
        // Added only after both lookups, so the new message cannot match itself.
        messages.add(msg)
        // Messages with zdtx skip suppression and always replace any open dialog.
        if (msg.zdtx) {
            onRecMsgRShowDialog(lastSameTypeDialog, msg)
            return
        }

        //如果10秒内有同一类型的警情，后收到的警情不弹框
        if (lastSameTypeEarlyMsg != null && lastSameTypeEarlyMsg == lastSameTypeDialog) {
            return
        }

        onRecMsgRShowDialog(lastSameTypeDialog, msg)
    }

    /**
     * Setting isClose to true also makes any detail fetch still in flight for the old message
     * return early.
     */
    private fun onRecMsgRShowDialog(lastSameTypeDialog: JqMsgData?, msg: JqMsgData) {
        //关闭上一个警情的弹框
        lastSameTypeDialog?.showDialog?.dismiss()
        lastSameTypeDialog?.isClose = true

        //将本警情置为未结束
        msg.isClose = false

        // A new MeViewModel is created on each call just to record the zqId.
        MeViewModel().addSaveSxhQ(msg.zqId)
        showDialog(msg)
    }

    private fun showDialog(msg: JqMsgData) {
        if (msg.sfsp) {//收派
            showNewJqDialog(msg)

        } else {//追派
            showZyJqDialog(msg)
        }

    }

    /**
     * idStr is comma-separated. Matches keep the order of idStr, ids with no match are skipped,
     * and a repeated id adds the same object twice. Any exception is printed and no dialog
     * appears, including bad JSON or a current activity that is not a FragmentActivity.
     */
    fun onJqMerge(idStr: String, data: String) {
        try {
            val ids = idStr.split(",")

            val listType = object : TypeToken<List<JqMergeData>>() {}.type
            val jsonList = Gson().fromJson<List<JqMergeData>>(data, listType)

            val selectList = arrayListOf<JqMergeData>()
            ids.forEach { id ->
                // 在 JSON 数组中查找对应 ID 的对象
                val foundObject = jsonList.firstOrNull { it.id == id }
                foundObject?.let { selectList.add(it) }
            }


            val dialog = JqMergeDialog()
            dialog.data = selectList
            (AppManager.currentActivity() as FragmentActivity).supportFragmentManager.let {
                dialog.show(it, "JqMergeDialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Runs after an asynchronous fetch, so the message may have been superseded by then; the
     * isClose check handles that.
     */
    private fun showNewJqDialog(msg: JqMsgData) {
        getZqxxInfo(msg.zqId) {
            if (msg.isClose == true) {
                return@getZqxxInfo
            }
            val msgContent: String
            val titleContent: String
            val resultContent: String
            // The wording depends on ajztbh compared as an integer with the AJZT_RELEASE flag; a
            // value equal to the flag still gets the new-incident text.
            if (it.ajztbh.toInt() <= Constant.LocationType.AJZT_RELEASE.flag.toInt()) {
                msgContent = "有新警情：在" + it.sfdz + "发生" + getJQDJText(it) + getAjlxMc(it) + "，是否立即前往？"
                titleContent = "新警情提示"
                resultContent = "是否立即处理警情？"
            } else {
                msgContent = "在" + it.sfdz + "发生" + getJQDJText(it) + getAjlxMc(it) + "的警情有变化，是否立即查看警情？"
                titleContent = "警情变化提示"
                resultContent = "是否立即查看警情？"
            }

            // On confirm, the receiver is saved and the details screen opens; cancel only closes
            // the dialog.
            showJqDialog(msg, titleContent, resultContent) {
                if (it) {
                    //保存受理
                    MeViewModel().saveReceiverSxh(msg.zqId, msg.cjId)

                    //跳转至警情反馈
                    NewCaseDetailsActivity.start(msg.zqId, AppManager.currentActivity())
                }
            }
            showJqNotification("收到新警情", "立即查看")
            // The speech repeats with continuous vibration only when zdtx is set.
            speakkZL(msg.createTime, msgContent, msg.zdtx, true)
        }

    }

    /**
     * msgContent is spoken and resultContent is shown in the dialog. With vehicles A and B, the
     * dialog text ends in "增派车辆：A，B".
     */
    private fun showZyJqDialog(msg: JqMsgData) {
        getZqxxInfo(msg.zqId) {
            if (msg.isClose == true) {
                return@getZqxxInfo
            }
            val msgContent = "${it.sfdz.toNoNull("")}警情已进行增援调派，请注意查收"
            var resultContent = "${it.sfdz.toNoNull("")}警情已"

            if (msg.ddClxxList.isNotEmpty()) {
                resultContent += "增派车辆："
                msg.ddClxxList.forEachIndexed { index, it ->
                    resultContent += it.cljc
                    if (index < msg.ddClxxList.size - 1) {
                        resultContent += "，"
                    }
                }
            } else {
                resultContent += "进行增援调派，请注意查收"
            }

            showJqDialog(msg, "警情增援调派", resultContent) {
                if (it) {
                    //保存受理
                    MeViewModel().saveReceiverSxh(msg.zqId, msg.cjId)

                    //跳转至警情反馈
                    NewCaseDetailsActivity.start(msg.zqId, AppManager.currentActivity())
                }
            }
            showJqNotification("${it.sfdz.toNoNull("")}警情已进行增援调派", "立即查看")
            speakkZL(msg.createTime, msgContent, msg.zdtx, true)
        }
    }


    /**
     * Main-thread handler, used here by testMsg.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * If the message was closed before its details arrived, only this message's speech is stopped.
     * Otherwise the app is brought forward and the popup is built 300 ms later against whichever
     * activity is current at that moment.
     */
    private fun showJqDialog(
        msg: JqMsgData,
        title: String,
        content: String,
        resultCallback: (result: Boolean) -> Unit
    ) {
        if (msg.isClose == true) {
            stopSpeakkZl(msg.createTime)
            return
        }
        checkAndOpenApp()

        Handler(Looper.getMainLooper()).postDelayed({
            // Checked again because the message can be superseded during the 300 ms delay.
            val isShowWarmDialog = if (msg.isClose == false) {
                val newFragment = XPopup.Builder(AppManager.currentActivity())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableShowWhenAppBackground(true)
                    .asCustom(
                        WarmPopupView(
                            AppManager.currentActivity(),
                            title,
                            content,
                            onCancel = {
                                showJqDialogOnDialogClose(msg)
                            },
                            onResult = { confirm ->
                                showJqDialogOnDialogClose(msg)
                                //查看警情详情
                                resultCallback.invoke(confirm)


                            })
                    ).apply {
                        // Stored so that a later message with the same zqId can dismiss this
                        // popup.
                        msg.showDialog = this
                        show()
                    }
                newFragment
            } else {
                null
            }

            // If no popup was built, or it does not report as showing, the message is closed so
            // its audio and notification stop.
            if (isShowWarmDialog == null || !isShowWarmDialog.isShow) {
                showJqDialogOnDialogClose(msg)
            }
        }, 300)

    }

    /**
     * Reached from cancel, from a confirm result and from a popup that failed to show. Speech
     * stops only when this message is the latest speaker.
     */
    private fun showJqDialogOnDialogClose(msg: JqMsgData) {
        msg.showDialog = null
        msg.isClose = true
        stopSpeakkZl(msg.createTime)
        NotificationUtil.cancelNotification()
    }


    /**
     * Starts MainActivity from the current activity with a plain intent and no extra flags.
     */
    private fun checkAndOpenApp() {
        // 应用处于后台时启动主Activity
        if (BaseApplication.isStopped()) {
            AppManager.currentActivity().startActivity(
                Intent(AppManager.currentActivity(), MainActivity::class.java)
            )
        }
    }

    private fun showJqNotification(title: String, content: String) {
        NotificationUtil.sendNotification(
            title,
            content,
            AppManager.currentActivity(),
            MainActivity::class.java,
            R.mipmap.app_logo
        )
    }

    /**
     * Only the first record is used, and it is also passed to JqManager.updataCjxx. On failure,
     * null or an empty list, the callback never runs, so no dialog, notification or speech
     * follows.
     */
    private fun getZqxxInfo(zqid: String, callBack: (item: CJXXData) -> Unit) {
        val parameters = HashMap<String, Any?>()
        parameters["zqids"] = zqid
        request(
            FreeApi.api().queryZqxx(
                createBody(
                    parameters
                )
            ), object : ResultCallback<List<CJXXData>>() {
                override fun onFailed(code: Int, msg: String?) {
                }

                override fun onSuccess(code: Int, data: List<CJXXData>?) {
                    data?.let {
                        if (it.isNotEmpty()) {
                            callBack.invoke(it[0])
                            JqManager.updataCjxx(it[0])
                        }
                    }
                }
            })
    }

    /**
     * Holds the createTime of the most recent speech. Example: A starts at 1000 and B at 1500;
     * closing A returns early because 1000 < 1500, while closing B stops playback.
     */
    private var lastSpeakId = 0L
    /**
     * Repeat mode is reset to 0 first. With repeate, vibration runs 1000 ms on and 1000 ms off at
     * amplitudes 50/0 from index 0 and audio loops. Otherwise there are four 200 ms pulses at 50,
     * 10, 50, 10 with no repeat. Without isVibrate, nothing vibrates and audio never loops.
     */
    private fun speakkZL(id: Long, text: String, repeate: Boolean = false, isVibrate: Boolean = false) {
        lastSpeakId = id
        audioPlayer.setRpeateMode(0)
        if (isVibrate) {
            if (repeate) {
                mVibrateHelper.vComplicated(longArrayOf(1000, 1000), intArrayOf(50, 0),0)
                audioPlayer.setRpeateMode(1)
            } else {
                val longsArray = ArrayList<Long>()
                val amplitudesArray = ArrayList<Int>()
                for (i in 0..3) {
                    longsArray.add(200)
                    if (i % 2 == 0) {
                        amplitudesArray.add(50)
                    } else {
                        amplitudesArray.add(10)
                    }
                }
                mVibrateHelper.vComplicated(longsArray.toLongArray(), amplitudesArray.toIntArray(), -1)
                audioPlayer.setRpeateMode(0)
            }
        }

        // The text goes into a query string, so it is URL-encoded as UTF-8. The speech service is the
        // one the login configuration names (IMSConfig.ttsPlayUrl).
        var encodedText = URLEncoder.encode(text, "UTF-8")
        // The token is read from shared preferences under "token" and cast to String; the URL
        // requests 16 kHz wav output.
        val url =
            "${IMSConfig.ttsPlayUrl}?appkey=YOUR_APP_KEY&token=${EasySharedPreferences.getSPValue("token", "") as String}&text=${encodedText}&format=wav&sample_rate=16000"
        audioPlayer.apply {
            playSource(url, 0) {

            }
        }
    }

    /**
     * A stop from an older message is ignored, so it cannot silence newer speech.
     */
    private fun stopSpeakkZl(id: Long) {
        if (id < lastSpeakId) {
            return
        }
        mVibrateHelper.stop()
        audioPlayer.stop()
    }
}
