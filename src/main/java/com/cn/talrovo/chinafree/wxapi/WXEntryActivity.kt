/*
 * Receives callbacks through IWXAPI, posts the code of a successful SendAuth response on RxBus as
 * a WXLoginEvent, then finishes.
 */
package com.cn.talrovo.chinafree.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cn.talrovo.chinafree.event.WXLoginEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vincent.abcl.librarybase.event.RxBus

/**
 * 微信回调页：授权登录成功后把授权码交给登录页（或绑定页），随即关闭
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        // If the SDK cannot handle the intent, no onResp will follow, so the activity finishes at
        // once instead of staying open and empty.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest callback rather than
        // the one that started the activity.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // 用户取消或拒绝授权时什么也不做
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.post(WXLoginEvent(resp.code))
        }
        finish()
    }
}
