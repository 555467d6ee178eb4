package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.allen.library.SuperTextView
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.me.adapter.dept.RootNode
import com.cn.talrovo.chinafree.ui.me.adapter.dept.SecondNode
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import com.vincent.abcl.library_core.entity.DictEntity
import com.vincent.abcl.library_core.entity.PersonnelBean

/**
 * 新增/修改人员：姓名、性别、所属机构、部门、岗位、职务、电话、地址；bean 为空时新增
 */
class AddPersonPopupView(
    context: Context,
    bean: PersonnelBean?,
    private val deptList: List<RootNode>,
    private val xbList: List<DictEntity>,
    private val bmList: List<BaseJgxxBean>,
    private val gwList: List<DictEntity>,
    private val zwList: List<DictEntity>,
    private val callback: (PersonnelBean) -> Unit
) : CenterPopupView(context) {

    private val data = bean?.copy() ?: PersonnelBean()
    private val isAdd = bean == null

    override fun getImplLayoutId() = R.layout.layout_add_person_view

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_title).text = if (isAdd) "新增人员" else "修改人员"
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        val name = findViewById<EditText>(R.id.et_name).apply { setText(data.xm ?: "") }
        val yddh = findViewById<EditText>(R.id.et_yddh).apply { setText(data.yddh ?: "") }
        val bgdh = findViewById<EditText>(R.id.et_bgdh).apply { setText(data.bgdh ?: "") }
        val txdz = findViewById<EditText>(R.id.et_txdx).apply { setText(data.txdz ?: "") }
        pick(R.id.stv_xb, "性别", xbList.firstOrNull { it.dict_key == data.xbdm }?.dict_value ?: data.xb,
            xbList.map { it.dict_value }) { i -> data.xbdm = xbList[i].dict_key; data.xb = xbList[i].dict_value }
        val depts = deptList.filterIsInstance<SecondNode>()   // every unit, as for equipment
        pick(R.id.stv_dept, "所属机构", data.dept_name, depts.map { it.title }) { i ->
            data.dept_id = depts[i].id; data.dept_name = depts[i].title
        }
        pick(R.id.stv_bm, "部门", data.bmmc, bmList.map { it.dept_name }) { i -> data.bmmc = bmList[i].dept_name }
        pick(R.id.stv_gw, "岗位", gwList.firstOrNull { it.dict_key == data.gw }?.dict_value,
            gwList.map { it.dict_value }) { i -> data.gw = gwList[i].dict_key }
        pick(R.id.stv_zw, "职务", zwList.firstOrNull { it.dict_key == data.zw }?.dict_value,
            zwList.map { it.dict_value }) { i -> data.zw = zwList[i].dict_key }
        findViewById<RadiusTextView>(R.id.rtv_submit).setOnClickListener {
            when {
                name.text.isNullOrBlank() -> EasyToast.DEFAULT.show("请输入姓名")
                data.dept_id.isNullOrEmpty() -> EasyToast.DEFAULT.show("请选择所属机构")
                else -> {
                    data.xm = name.text.toString().trim()
                    data.yddh = yddh.text.toString().trim()
                    data.bgdh = bgdh.text.toString().trim()
                    data.txdz = txdz.text.toString().trim()
                    dismiss()
                    callback(data)
                }
            }
        }
    }

    private fun pick(id: Int, label: String, value: String?, items: List<String>, chosen: (Int) -> Unit) {
        val row = findViewById<SuperTextView>(id).setLeftString(label).setRightString(value ?: "")
        row.setOnClickListener {
            XPopup.Builder(context).asBottomList("请选择$label", items.toTypedArray()) { position, text ->
                chosen(position)
                row.setRightString(text)
            }.show()
        }
    }
}
