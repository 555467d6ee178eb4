/*
 * Lets the user write one text message and send it to a conversation described by the JSON passed
 * in the "data" extra. initParam parses that extra, initView sets the title and send button, and
 * initData watches the view model's send state. The activity closes only when that state reports
 * success.
 */
package com.cn.talrovo.chinafree.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.cn.talrovo.chinafree.R
import com.galsafen.imlibrary.model.ChatRoomViewModel
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_edit_msg.*
import org.json.JSONObject

/**
 * 编辑并发送一条消息到会话；data 为 JSON：fid 会话（警情群聊时为警情编号），fname 会话名称，
 * cfzqxxid 关联的警情
 */
class EditMsgActivity : CoreBaseActivity() {
    val viewModel: ChatRoomViewModel by viewModels()
    private lateinit var data: JSONObject

    override fun initParam() {
        // A missing or malformed extra becomes an empty object, so every later optString call
        // falls back to its default instead of throwing.
        data = try {
            JSONObject(intent.getStringExtra("data") ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_edit_msg

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        // Without "fname" the toolbar shows the generic "发送消息" title.
        title_toolbar.title = data.optString("fname", "发送消息")
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        tv_send.setOnClickListener {
            val text = et_msg.text.toString().trim()
            // Input made only of spaces trims to empty, so it is rejected here and never reaches
            // the view model.
            if (text.isEmpty()) {
                EasyToast.DEFAULT.show("请输入消息内容")
                return@setOnClickListener
            }
            // A missing "fid" or "cfzqxxid" is sent as an empty string. The send result comes back
            // through mSendState, not from this call.
            viewModel.sendMessage(data.optString("fid"), text, data.optString("cfzqxxid"))
        }
    }

    override fun initData() {
        viewModel.mSendState.observe(this) {
            if (it) {
                EasyToast.DEFAULT.show("发送成功")
                finish()
            } else {
                EasyToast.DEFAULT.show("发送失败")
            }
        }
    }

    companion object {
        /**
         * data must be the JSON string that initParam expects.
         */
        fun start(data: String, context: Context) {
            context.startActivity(Intent(context, EditMsgActivity::class.java).putExtra("data", data))
        }
    }
}
