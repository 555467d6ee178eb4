/*
 * Shows each node as one check box row whose text comes from label, and keeps the checked node ids
 * in a set that outlives view recycling. Binding first detaches the old listener and restores the
 * check from that set, then attaches a listener that updates the set and reports to the
 * OnCheckNodeListener. addDataAll swaps the whole list and prunes checks to the new ids. The
 * config flag is read when a view is created. setIsMultipleChoice takes effect on the next check.
 */
package com.cn.talrovo.chinafree.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.multilevel.treelist.Node
import com.vincent.abcl.library_core.entity.YjLddwRyEntity
import org.json.JSONObject

/**
 * Checkable list of the contacts of linked units. Nodes carry no parent link here, so they are
 * listed in the order given and defaultExpandLevel has nothing to open. config's "isShowChoice"
 * (default true) shows the check boxes. In single choice, checking one node unchecks the others.
 */
class DeptTreeRecyclerAdapter(
    private val context: Context,
    data: List<Node<Any, Any>>,
    private var defaultExpandLevel: Int,
    config: JSONObject,
    private val listener: OnCheckNodeListener?
) : RecyclerView.Adapter<DeptTreeRecyclerAdapter.NodeHolder>() {

    interface OnCheckNodeListener {
        fun onChecked(node: Node<Any, Any>, position: Int, isChecked: Boolean)
    }

    /**
     * The row is the check box itself, with no inflated layout around it.
     */
    class NodeHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    private val nodes = ArrayList(data)
    /**
     * Checks are kept by node id, not by position, so they survive rebinding and reordering; nodes
     * sharing an id share one check.
     */
    private val checked = HashSet<Any>()
    private val isShowChoice = config.optBoolean("isShowChoice", true)
    private var isMultipleChoice = true

    fun setIsMultipleChoice(isMultipleChoice: Boolean) {
        this.isMultipleChoice = isMultipleChoice
    }

    /** Replaces the list; checks of nodes no longer listed are dropped. */
    fun addDataAll(data: List<Node<Any, Any>>, defaultExpandLevel: Int) {
        this.defaultExpandLevel = defaultExpandLevel
        nodes.clear()
        nodes.addAll(data)
        // For example, checked {a, b} and new ids {b, c} leave only b checked.
        checked.retainAll(nodes.map { it.id }.toSet())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NodeHolder {
        val box = CheckBox(context)
        box.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
        // 12 dp in pixels: at density 2.0 this is 24 px on every side.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        box.setPadding(padding, padding, padding, padding)
        if (!isShowChoice) {
            // With choice hidden the row shows only its text, and taps do not toggle it.
            box.buttonDrawable = null
            box.isClickable = false
        }
        return NodeHolder(box)
    }

    override fun onBindViewHolder(holder: NodeHolder, position: Int) {
        val node = nodes[position]
        // Without this, setting isChecked on a recycled box would fire the listener of the node it
        // showed before and change that node's check.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = label(node)
        holder.checkBox.isChecked = node.id in checked
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            val index = holder.bindingAdapterPosition
            // A holder no longer tied to an adapter position reports -1; its change is neither
            // stored nor reported.
            if (index < 0) return@setOnCheckedChangeListener
            if (isChecked) {
                // In single choice with an earlier check, the set is reduced to this node and a
                // full refresh redraws the other rows unchecked; with nothing checked yet a plain
                // add is enough.
                if (!isMultipleChoice && checked.isNotEmpty()) {
                    checked.clear()
                    checked.add(node.id)
                    notifyDataSetChanged()
                } else {
                    checked.add(node.id)
                }
            } else {
                checked.remove(node.id)
            }
            // The listener gets the holder's current position, which can differ from the position
            // at bind time.
            listener?.onChecked(node, index, isChecked)
        }
    }

    override fun getItemCount() = nodes.size

    private fun label(node: Node<Any, Any>): String {
        val bean = node.bean
        if (bean is YjLddwRyEntity) {
            // The name falls back from lxr to dwmc to an empty string; a phone number, when
            // present, follows after two spaces.
            val name = bean.lxr ?: bean.dwmc ?: ""
            return if (bean.lxdh.isNullOrEmpty()) name else "$name  ${bean.lxdh}"
        }
        return bean.toString()
    }
}
