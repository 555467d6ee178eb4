package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.allen.library.SuperTextView
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.me.adapter.dept.RootNode
import com.cn.talrovo.chinafree.ui.me.adapter.dept.SecondNode
import com.cn.talrovo.chinafree.ui.me.adapter.zbqxlx.ZbqclxRootNode
import com.cn.talrovo.chinafree.ui.me.adapter.zbqxlx.ZbqclxSecondNode
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.vincent.abcl.library_core.entity.MedicamentBean

/**
 * 新增/修改装备：所属机构、装备类型、数量、计量单位、状态；bean 为空时新增
 */
class AddDrugPopupView(
    context: Context,
    bean: MedicamentBean?,
    private val deptList: List<RootNode>,
    private val typeList: List<ZbqclxRootNode>,
    private val callback: (MedicamentBean) -> Unit
) : CenterPopupView(context) {

    private val data = bean?.copy() ?: MedicamentBean()
    private val isAdd = bean == null

    override fun getImplLayoutId() = R.layout.layout_add_drug_view

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_title).text = if (isAdd) "新增装备" else "修改装备"
        val dept = findViewById<SuperTextView>(R.id.stv_dept).setLeftString("所属机构").setRightString(data.dept_name ?: "")
        val type = findViewById<SuperTextView>(R.id.stv_drug_type).setLeftString("装备类型").setRightString(data.zblxmc ?: "")
        val state = findViewById<SuperTextView>(R.id.stv_zbzt).setLeftString("装备状态").setRightString(data.zbztmc ?: "")
        findViewById<SuperTextView>(R.id.stv_num).setLeftString("数量")
        findViewById<SuperTextView>(R.id.stv_name).setLeftString("计量单位")
        val num = findViewById<EditText>(R.id.et_num).apply { setText(data.sykysl ?: "") }
        val unit = findViewById<EditText>(R.id.et_name).apply { setText(data.jldwmc ?: "") }
        dept.setOnClickListener {
            // ManagementActivityV2 lists every unit at the top level (each also holds its subtree).
            val nodes = deptList.filterIsInstance<SecondNode>()
            XPopup.Builder(context).asBottomList("请选择所属机构", nodes.map { it.title }.toTypedArray()) { position, text ->
                data.dept_id = nodes[position].id
                data.dept_name = text
                dept.setRightString(text)
            }.show()
        }
        type.setOnClickListener {
            val nodes = flatten(typeList).filterIsInstance<ZbqclxSecondNode>()
            XPopup.Builder(context).asBottomList("请选择装备类型", nodes.map { it.title }.toTypedArray()) { position, text ->
                data.zblxdm = nodes[position].zbqclbdm
                data.zblxmc = text
                type.setRightString(text)
            }.show()
        }
        state.setOnClickListener {
            XPopup.Builder(context).asBottomList("请选择装备状态", STATES) { position, text ->
                data.zbzt = (position + 1).toString()
                data.zbztmc = text
                state.setRightString(text)
            }.show()
        }
        findViewById<RadiusTextView>(R.id.rtv_submit).setOnClickListener {
            when {
                data.dept_id.isNullOrEmpty() -> EasyToast.DEFAULT.show("请选择所属机构")
                data.zblxdm.isNullOrEmpty() -> EasyToast.DEFAULT.show("请选择装备类型")
                num.text.isNullOrBlank() -> EasyToast.DEFAULT.show("请输入数量")
                else -> {
                    data.sykysl = num.text.toString().trim()
                    data.jldwmc = unit.text.toString().trim()
                    dismiss()
                    callback(data)
                }
            }
        }
    }

    companion object {
        private val STATES = arrayOf("在用", "维修", "报废")

        /** The nodes of the trees, parents before their children. */
        fun flatten(nodes: List<BaseNode>): List<BaseNode> =
            nodes.flatMap { listOf(it) + flatten(it.childNode ?: listOf()) }
    }
}
