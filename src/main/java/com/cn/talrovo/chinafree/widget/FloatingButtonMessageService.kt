package com.cn.talrovo.chinafree.widget

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.manager.JqMsgManager
import com.cn.talrovo.chinafree.ui.chat.net.MessageApi
import com.cn.talrovo.chinafree.ui.chat.net.PmqEnum
import com.cn.talrovo.chinafree.widget.floating.FloatingManager
import com.cn.talrovo.chinafree.widget.floating.FloatingWindow
import org.json.JSONObject

/**
 * While running, keeps a floating message button over other apps; a tap brings the app to the
 * front. It also receives the messages of the PMQ group MessageApi.JCJ: an incident message
 * {cmd: PmqEnum.ZQXX_SAVE, msg: {zqid, cjid, sfsp, zdtx, clxx: [{cphm, cljc}]}} goes to
 * JqMsgManager, which shows its popup. Stopping the service (as logging in does) removes the
 * button and stops receiving.
 */
class FloatingButtonMessageService : Service() {

    private val button = FloatingWindow(R.layout.layout_float_message_button)
    private val handler = Handler(Looper.getMainLooper())
    /** The last message id seen; null until the first answer, which only marks the position. */
    private var lastId: Long? = null
    private var receiving = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        button.view.setOnClickListener {
            packageManager.getLaunchIntentForPackage(packageName)?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(it)
            }
        }
        FloatingManager.instance.addView(button)
        receiving = true
        receive()
    }

    /** Asks for the group's new messages; the next request goes out a while after the answer. */
    private fun receive() {
        MessageApi.receiveMessages(MessageApi.JCJ, lastId ?: 0) { messages ->
            if (!receiving) return@receiveMessages
            if (messages != null) {
                val seen = lastId
                // Messages sent before this start (before logging in) are not shown again.
                if (seen != null) messages.forEach { onMessage(it.optJSONObject("data") ?: JSONObject()) }
                lastId = messages.lastOrNull()?.optLong("id") ?: seen ?: 0
            }
            handler.postDelayed({ receive() }, POLL_INTERVAL)
        }
    }

    private fun onMessage(data: JSONObject) {
        val msg = data.optJSONObject("msg") ?: return
        if (data.optString("cmd") != PmqEnum.ZQXX_SAVE) return
        JqMsgManager.onRecMsg(
            JqMsgManager.JqMsgData(msg.optString("zqid"), msg.optString("cjid"), msg.optBoolean("sfsp"), msg.optBoolean("zdtx")).apply {
                val clxx = msg.optJSONArray("clxx")
                for (i in 0 until (clxx?.length() ?: 0)) {
                    val cl = clxx!!.getJSONObject(i)
                    ddClxxList.add(JqMsgManager.DDClxx(cl.optString("cphm"), cl.optString("cljc")))
                }
            })
    }

    override fun onDestroy() {
        receiving = false
        handler.removeCallbacksAndMessages(null)
        FloatingManager.instance.removeView(button)
        super.onDestroy()
    }

    companion object {
        private const val POLL_INTERVAL = 3000L
    }
}
