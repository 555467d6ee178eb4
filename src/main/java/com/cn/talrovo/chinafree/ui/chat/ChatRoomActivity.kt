/*
 * Chat screen for one room. initData hooks up the ChatRoomViewModel LiveData, then asks for the
 * message list and, when an incident id was passed in, that incident's basic info. Sending calls
 * sendMessage. A true mSendState clears the input and reloads every message, while a false one
 * only shows a toast.
 */
package com.cn.talrovo.chinafree.ui.chat

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.galsafen.imlibrary.model.ChatRoomViewModel
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.ChatMessage
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_chat_room.*

/**
 * 会话：CHAT_ROOM_ID 的消息与发送；关联警情（CHAT_ROOM_DISASTER_ID）时顶部显示警情概况
 */
class ChatRoomActivity : CoreBaseActivity() {
    val viewModel: ChatRoomViewModel by viewModels()
    private var roomId = ""
    private var zqId = ""

    // Each row shows the sender name and time, then the content; null fields render as empty text.
    private val mAdapter = object : BaseQuickAdapter<ChatMessage, BaseViewHolder>(R.layout.item_chat_msg) {
        override fun convert(holder: BaseViewHolder, item: ChatMessage) {
            holder.setText(R.id.tv_name, "${item.senderName ?: ""}  ${item.create_time ?: ""}")
                .setText(R.id.tv_content, item.content ?: "")
        }
    }

    override fun initParam() {
        roomId = intent.getStringExtra("CHAT_ROOM_ID") ?: ""
        zqId = intent.getStringExtra("CHAT_ROOM_DISASTER_ID") ?: ""
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_chat_room

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = intent.getStringExtra("CHAT_ROOM_NAME") ?: "会话"
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        rv_msg.layoutManager = LinearLayoutManager(this)
        rv_msg.adapter = mAdapter
        tv_send.setOnClickListener {
            // The trimmed text is checked, so input of only spaces counts as empty and sends
            // nothing.
            val text = et_msg.text.toString().trim()
            if (text.isEmpty()) {
                EasyToast.DEFAULT.show("请输入消息内容")
                return@setOnClickListener
            }
            // zqId is empty when no incident was passed.
            viewModel.sendMessage(roomId, text, zqId)
        }
    }

    override fun initData() {
        viewModel.mMessages.observe(this) {
            // The adapter gets a fresh mutable copy of the list, and the view scrolls to the last
            // message.
            mAdapter.setNewInstance(it.toMutableList())
            if (it.isNotEmpty()) rv_msg.scrollToPosition(it.size - 1)
        }
        viewModel.mSendState.observe(this) {
            if (it) {
                et_msg.setText("")
                // A send only reports a flag, so the whole message list is fetched again.
                viewModel.getMessages(roomId)
            } else {
                EasyToast.DEFAULT.show("发送失败")
            }
        }
        viewModel.mBasicInfo.observe(this) {
            // A null value leaves the incident line hidden; once shown, the line is not hidden
            // again here.
            if (it != null) {
                tv_zq_info.visibility = View.VISIBLE
                tv_zq_info.text = viewModel.getZqInfo()
            }
        }
        if (zqId.isNotEmpty()) viewModel.getBasicInfo(zqId)
        viewModel.getMessages(roomId)
    }
}
