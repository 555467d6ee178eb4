/*
 * Fetches an incident's basic record by id and publishes it through mBasicInfo, after rewriting
 * the report time from text into epoch milliseconds so that Gson can fill CJXXData. getZqInfo
 * turns the published record into one summary sentence in Chinese, mapping numeric or string codes
 * through the lookup tables. It must only be called once a successful load has delivered a
 * non-null value. Chat messages for a room are loaded into mMessages, and sends report their
 * outcome through mSendState.
 */
package com.galsafen.imlibrary.model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyLog
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.ChatMessage
import com.vincent.abcl.library_core.http.FreeApi
import java.text.SimpleDateFormat
import per.goweii.rxhttp.kt.request.ResultCallback
import org.json.JSONObject

class ChatRoomViewModel : BaseViewModel() {

    val mBasicInfo = MutableLiveData<CJXXData>()
    val ZQDJ = hashMapOf(
        1 to "一级",
        2 to "二级",
        3 to "三级",
        4 to "四级",
        5 to "五级"
    )
    /**
     * Keyed by the string code in ajlx, unlike the other tables, which are looked up with codes
     * parsed by toInt.
     */
    val JQLX = hashMapOf(
        "10000" to "火灾扑救",
        "20000" to "抢险救援",
        "30000" to "反恐排爆",
        "40000" to "公务执勤",
        "50000" to "社会求助",
        "60000" to "其它"
    )

    /**
     * Looked up with ywqkbh.toInt(), where 99 means other.
     */
    val YWQK = hashMapOf(
        1 to "有烟",
        2 to "有浓烟",
        3 to "有火星",
        4 to "有火光",
        5 to "有烟有火",
        6 to "有爆炸声",
        99 to "其它"
    )

    /**
     * Looked up with bjfsdm.toInt() in getZqInfo.
     */
    val BJFS = hashMapOf(
        1 to "电话报警",
        2 to "网络报警",
        3 to "技防报警",
        4 to "短信报警",
        5 to "人工报警",
        6 to "其它报警"
    )
    /**
     * Looked up with jzjglxdm.toInt() in getZqInfo.
     */
    val JZJG = hashMapOf(
        1 to "木结构",
        2 to "砖木结构",
        3 to "砖混结构",
        4 to "钢筋混凝土（砼）结构",
        5 to "钢结构",
        6 to "其他结构"
    )

    /**
     * Requests by the zqids key and uses only the first entry of the returned list.
     */
    fun getBasicInfo(zqId: String) {
        request(
            FreeApi.api().queryZqInfo(
                createBody(hashMapOf("zqids" to zqId))
            ),
            object : ResultCallback<List<Any>>() {
                @SuppressLint("SimpleDateFormat")
                override fun onSuccess(code: Int, data: List<Any>?) {
                    try {
                        // An empty list makes first() throw, and a null list makes the JSON parse
                        // below throw. Both land in the catch block and post null.
                        val info = data?.first()
                        // Round-trips the untyped entry through Gson into a JSONObject so that one
                        // field can be rewritten before typed parsing.
                        val jsonObject = JSONObject(Gson().toJson(info))
                        val bjsj = jsonObject.optString("bjsj")
                        val dateFormatNoDetail = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        // A missing bjsj gives an empty string, and any text not in this pattern
                        // throws ParseException. Either case is caught and posts null.
                        val date = dateFormatNoDetail.parse(bjsj)
                        val longs = date.time
                        // Replaces the text with milliseconds computed in the device's default
                        // time zone.
                        jsonObject.put("bjsj", longs)

                        val result = Gson().fromJson<CJXXData>(
                            jsonObject.toString(),
                            CJXXData::class.java
                        )
                        // postValue is used because the callback may run off the main thread, so
                        // observers receive the value later on the main thread.
                        mBasicInfo.postValue(result)
                    } catch (e: Exception) {
                        mBasicInfo.postValue(null)
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                    mBasicInfo.postValue(null)
                    EasyLog.DEFAULT.e("获取警情信息失败$msg")
                }
            }
        )
    }


    fun getZqInfo(): String {
        // Throws if no load has finished yet or the last load posted null.
        val item = mBasicInfo.value!!
        return buildString {
            append(item.bjsj).append('，')
            // A non-numeric bjfsdm throws NumberFormatException here, which is not caught.
            append(if (item.bjfsdm.isNullOrEmpty()) "" else BJFS[item.bjfsdm!!.toInt()])
            if (!item.bjr.isNullOrEmpty()) {
                append(if (item.bjr.isNullOrEmpty()) "" else item.bjr)
            }
            append("称：")
                .append('在')
                .append(item.sfdz)
                .append("发生")
                .append(if (item.ajlx.isEmpty()) "" else JQLX[item.ajlx])
                .append('，')

                .append(
                    if (item.jzjglxdm.isEmpty()) "" else {
                        StringBuilder("建筑结构为")
                            .append(JZJG[item.jzjglxdm.toInt()])
                            .append(",")
                    }
                )
                .append(
                    if (item.czdxmc.isNullOrEmpty()) ""
                    else {
                        StringBuilder("处置对象为")
                            .append(item.czdxmc)
                            .append(",")
                    }
                )

                .append(if (item.rybks.toInt() > 0) "人员被困数${item.rybks}人，" else "")
                .append(' ')

                .append(if (item.rslc.isNullOrEmpty() || item.rslc == "0") "" else "燃烧楼层为${item.rslc}楼，")
                .append(if (item.rsmj.toInt() > 0) "燃烧面积为${item.rsmj}㎡，" else "")
                .append(
                    if (item.ywqkbh.isEmpty()) "" else {
                        StringBuilder("现场")
                            .append(YWQK[item.ywqkbh.toInt()])
                            .append("，")
                    }
                )

                .append("主管机构为").append(userEntity.dept_name).append('。')
        }
    }

    /** 会话消息，按发送时间先后 */
    val mMessages = MutableLiveData<List<ChatMessage>>()
    /**
     * Receives true after each successful send and false after each failed one.
     */
    val mSendState = MutableLiveData<Boolean>()

    fun getMessages(roomId: String) {
        request(FreeApi.api().getChatMsgList(createBody(mapOf("roomId" to roomId))), object : ResultCallback<List<ChatMessage>>() {
            override fun onSuccess(code: Int, data: List<ChatMessage>?) {
                // A null payload becomes an empty list. A failure only logs, so the previous list
                // stays.
                mMessages.postValue(data ?: listOf())
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("获取消息失败$msg")
            }
        })
    }

    /** 发送文本消息；zqid 为关联的警情（没有时为空） */
    fun sendMessage(roomId: String, content: String, zqid: String = "") {
        // zqid goes out as an empty string when no incident is linked.
        val body = mapOf("roomId" to roomId, "content" to content, "zqid" to zqid, "sender" to userEntity.id, "senderName" to userEntity.real_name)
        request(FreeApi.api().sendChatMsg(createBody(body)), object : ResultCallback<Any>() {
            override fun onSuccess(code: Int, data: Any?) {
                mSendState.postValue(true)
            }

            override fun onFailed(code: Int, msg: String?) {
                EasyLog.DEFAULT.e("发送消息失败$msg")
                mSendState.postValue(false)
            }
        })
    }
}
