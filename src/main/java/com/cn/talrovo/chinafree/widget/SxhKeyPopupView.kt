package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.google.gson.Gson
import com.lxj.xpopup.core.CenterPopupView
import com.vincent.abcl.library_core.entity.SxhNr
import com.vincent.abcl.library_core.entity.Sxxx

/**
 * The kinds (lx) of the incident's log entries, once each; tapping one calls callback("3", lx)
 * so the log jumps to it.
 */
class SxhKeyPopupView(
    context: Context,
    private val sxhList: List<Sxxx>,
    private val callback: (String, String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_list

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_title).text = "关键节点"
        val keys = sxhList.mapNotNull {
            try {
                Gson().fromJson(it.content, SxhNr::class.java)?.lx
            } catch (e: Exception) {
                null
            }
        }.distinct()
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_popup_text, keys.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_name, item)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            callback("3", keys[position])
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }
}
