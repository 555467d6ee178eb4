/*
 * Shows a centered popup listing TargetBean items that can be browsed layer by layer through their
 * children. The adapter receives this popup and a mutable copy of the top-level list. currentLayer
 * and layerData record the expansion path. back() rebuilds the previous layer by walking that path
 * again from the top.
 */
package com.cn.talrovo.chinafree.ui.tool.plan

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.talrovo.chinafree.R
import com.lxj.xpopup.core.CenterPopupView
import com.vincent.abcl.library_core.entity.TargetBean

/**
 * 逐层选择预案对象类型；Callback 收到选中的一项
 */
@SuppressLint("ViewConstructor")
class SelectTargetPopupView(
    context: Context, private val data: List<TargetBean>, val Callback: (TargetBean) -> Unit
) : CenterPopupView(context) {
    /** 当前所在层，-1 为最上层 */
    var currentLayer = -1
    /** 第 n 层由上一层哪一行展开 */
    val layerData = HashMap<Int, Int>()
    /**
     * Lazy, so the adapter is created on first use in initPopupContent, after the data list is
     * already set; it starts with a copy of the top level.
     */
    private val mAdapter by lazy { TargetAdapter(this, R.layout.item_target, data.toMutableList()) }

    override fun getImplLayoutId() = R.layout._xpopup_select_target

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<RecyclerView>(R.id.popup_rv_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // The back button is the only way to move up a layer inside this popup.
        findViewById<TextView>(R.id.popup_tv_back).setOnClickListener { back() }
    }

    /** 回到上一层：按 layerData 从最上层重走一遍展开路径 */
    private fun back() {
        // Decrement first, so the loop below replays only the layers above the one being left.
        currentLayer -= 1
        var list = data
        val path = StringBuilder()
        // When currentLayer becomes -1 the range 0..-1 is empty, so the list falls back to data
        // and the path text becomes empty.
        for (layer in 0..currentLayer) {
            // Needs an entry in layerData for every layer from 0 to currentLayer, otherwise `!!`
            // throws. For example, with layerData {0→2, 1→0} and currentLayer going from 1 to 0,
            // this picks data[2], shows its children and sets the path to that item's dictValue
            // followed by "->".
            val item = list[layerData[layer]!!]
            path.append(item.dictValue).append("->")
            // An item with null children yields an empty list rather than failing.
            list = item.children.orEmpty()
        }
        mAdapter.setNewData(list.toMutableList())
        findViewById<TextView>(R.id.popup_tv_select).text = path
        // The back button is hidden only at the top layer.
        if (currentLayer < 0) findViewById<TextView>(R.id.popup_tv_back).visibility = View.GONE
    }
}
