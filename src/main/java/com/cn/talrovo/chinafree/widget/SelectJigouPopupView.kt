/*
 * Shows a tree of SecondNode rows flattened into (node, depth) pairs. refresh walks the roots
 * depth-first and descends only into nodes in the expanded set, and the row list is rebuilt after
 * every tap. A tap both marks the node as chosen and toggles its expansion, and the confirm button
 * reads the chosen node. Nodes that are not SecondNode are skipped at every level.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.me.adapter.dept.SecondNode
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.core.CenterPopupView

/**
 * Picks one node of a unit / region / template tree: a tap on a node marks it and opens or
 * closes its children; "确定" hands its id and title to listener. With isHaveData a node must be
 * marked; without, confirming with none gives ("", "") (no filter).
 */
class SelectJigouPopupView(
    context: Context,
    private val title: String,
    private val data: MutableList<BaseNode>,
    private val isHaveData: Boolean = true,
    private val listener: (String, String) -> Unit
) : CenterPopupView(context) {

    /**
     * Expansion state lives here rather than in the nodes, so it lasts only as long as this popup.
     */
    private val expanded = HashSet<SecondNode>()
    /**
     * Holds the last tapped node. Tapping it again to collapse it keeps it chosen.
     */
    private var chosen: SecondNode? = null

    private val mAdapter = object : BaseQuickAdapter<Pair<SecondNode, Int>, BaseViewHolder>(R.layout.item_popup_text) {
        override fun convert(holder: BaseViewHolder, item: Pair<SecondNode, Int>) {
            val (node, depth) = item
            // Leaves get no arrow; open parents get ▾ and closed ones ▸.
            val mark = if (node.childNode.isNullOrEmpty()) "" else if (node in expanded) "▾ " else "▸ "
            holder.setText(R.id.tv_name, "　".repeat(depth) + mark + node.title + if (node == chosen) " ✓" else "")
        }
    }

    override fun getImplLayoutId() = R.layout._xpopup_jigou_layout

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val node = mAdapter.getItem(position).first
            chosen = node
            // remove returns false for a closed node, which is then added, so one tap opens a node
            // and the next closes it. Collapsing a parent hides its children but keeps their own
            // expanded state.
            if (!expanded.remove(node)) expanded.add(node)
            refresh()
        }
        findViewById<RadiusTextView>(R.id.rtv_sure).setOnClickListener {
            val node = chosen
            // Without isHaveData, confirming with nothing marked falls through to the listener
            // instead of showing the toast.
            if (node == null && isHaveData) {
                EasyToast.DEFAULT.show("请选择")
                return@setOnClickListener
            }
            dismiss()
            listener(node?.id ?: "", node?.title ?: "")
        }
        refresh()
    }

    /**
     * Rebuilds the whole row list from data on each call and hands it to the adapter, which
     * replaces all rows.
     */
    private fun refresh() {
        val rows = ArrayList<Pair<SecondNode, Int>>()
        fun add(nodes: List<BaseNode>?, depth: Int) {
            nodes?.filterIsInstance<SecondNode>()?.forEach {
                rows.add(it to depth)
                // Only expanded nodes are descended into, so a child of a collapsed node stays
                // hidden even if it is itself expanded.
                if (it in expanded) add(it.childNode, depth + 1)
            }
        }
        add(data, 0)
        mAdapter.setList(rows)
    }
}
