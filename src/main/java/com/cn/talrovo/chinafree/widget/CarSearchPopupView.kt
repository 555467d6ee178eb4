package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.allen.library.SuperButton
import com.allen.library.SuperTextView
import com.aries.ui.view.radius.RadiusEditText
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.lxj.xpopup.core.CenterPopupView

/**
 * 关键字与所属机构筛选；callback 收到 (关键字, 机构id, 机构名称)
 */
class CarSearchPopupView(
    context: Context,
    oldKeyword: String?,
    oldDeptId: String?,
    oldDeptName: String?,
    private val callback: (String, String, String) -> Unit
) : CenterPopupView(context) {

    private var deptId = oldDeptId ?: ""
    private var deptName = oldDeptName ?: ""
    private val keyword = oldKeyword ?: ""

    override fun getImplLayoutId() = R.layout._xpopup_car_search

    override fun initPopupContent() {
        super.initPopupContent()
        val search = findViewById<RadiusEditText>(R.id.ret_search).apply { setText(keyword) }
        val dept = findViewById<SuperTextView>(R.id.stv_dept).apply { setRightString(deptName) }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            deptId = ""
            deptName = ""
            search.setText("")
            dept.setRightString("")
        }
        dept.setOnClickListener {
            CommonUtils.showJgDialog(context) { id, name ->
                deptId = id
                deptName = name
                dept.setRightString(name)
            }
        }
        findViewById<SuperButton>(R.id.sbtn_submit).setOnClickListener {
            callback(search.text.toString().trim(), deptId, deptName)
            dismiss()
        }
    }
}
