/*
 * Wraps four requests for the personal-centre and alert flows: loading home-page tips, logging
 * out, and recording that the current user has signed for or accepted an alert. Tips reach
 * observers through mFirstHomePageTips. The other three calls report nothing to the UI and only
 * log failures. Both alert records go through saveSxh, which builds the message text from the
 * department and real name in userEntity.
 */
package com.cn.talrovo.chinafree.ui.me

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyLog
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.http.FreeApi
import org.json.JSONObject
import per.goweii.rxhttp.kt.request.ResultCallback

class MeViewModel : BaseViewModel() {

    /** 首页提示(header, content)，首页与值班信息的轮播共用 */
    val mFirstHomePageTips = MutableLiveData<List<JSONObject>>()

    /**
     * 查询首页提示
     */
    fun queryFirstHomePageTips() {
        request(FreeApi.api().getSytsList(createBody(hashMapOf("dept_id" to userEntity.dept_id))),
            object : ResultCallback<List<Map<String, Any?>>>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("getSytsList onFailed $code $msg")
                    requestEnd(-1)
                }

                override fun onSuccess(code: Int, data: List<Map<String, Any?>>?) {
                    // Each map is round-tripped through Gson into a JSONObject; a null response
                    // posts an empty list.
                    mFirstHomePageTips.postValue(data.orEmpty().map { JSONObject(Gson().toJson(it)) })
                    requestEnd()
                }
            })
    }

    /**
     * 退出登录：服务端注销当前令牌
     */
    fun logout() {
        // The URL is built from FreeApi.Config.loginUrl. Neither callback calls requestEnd, so the
        // outcome of this call shows only in the log.
        request(FreeApi.api().logout("${FreeApi.Config.loginUrl}xfjy_SysLogout", createBody(hashMapOf("id" to userEntity.id))),
            object : ResultCallback<Any>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("logout onFailed $code $msg")
                }

                override fun onSuccess(code: Int, data: Any?) {
                }
            })
    }

    /**
     * 收到警情推送：记录本人已签收
     */
    fun addSaveSxhQ(zqId: String) {
        // Signing sends an empty cjid, and the czlx code travels together with the lx label "签收".
        saveSxh(zqId, "", "34", "签收", "${userEntity.dept_name}-${userEntity.real_name}已签收警情")
    }

    /**
     * 确认处理警情：记录本人已受理该出警
     */
    fun saveReceiverSxh(zqId: String, cjId: String) {
        // Accepting sends both ids, and its czlx code travels together with the lx label "受理".
        saveSxh(zqId, cjId, "35", "受理", "${userEntity.dept_name}-${userEntity.real_name}已受理警情")
    }

    /**
     * Builds one map whose content field is itself a map, then serialises the whole thing into the
     * single data string. The ly field is always "app".
     */
    private fun saveSxh(zqId: String, cjId: String, czlx: String, lx: String, text: String) {
        val map = hashMapOf<String, Any?>(
            "ly" to "app",
            "zqid" to zqId,
            "cjid" to cjId,
            "czlx" to czlx,
            "content" to hashMapOf("lx" to lx, "text" to text)
        )
        request(FreeApi.api().saveSxh(createBody(hashMapOf("data" to Gson().toJson(map)))),
            object : ResultCallback<Any>() {
                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("saveSxh--zqid:$zqId code:$code msg:$msg")
                }

                override fun onSuccess(code: Int, data: Any?) {
                }
            })
    }
}
