package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.base.ConstantSJZD
import com.cn.talrovo.chinafree.utils.PickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 警情筛选：关键字、起止日期、警情类型、单位
 */
class WarnSearchPopupView(
    context: Context,
    private var keyword: String,
    private var startDate: String,
    private var endDate: String,
    private var ajlx: String,
    private var deptId: String,
    private var deptName: String,
    private val callback: (String, String, String, String, String, String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout._xpopup_search_filter

    override fun initPopupContent() {
        super.initPopupContent()
        val etKeyword = findViewById<EditText>(R.id.et_keyword)
        val tvStart = findViewById<TextView>(R.id.tv_start)
        val tvEnd = findViewById<TextView>(R.id.tv_end)
        val tvAjlx = findViewById<TextView>(R.id.tv_ajlx)
        val tvDept = findViewById<TextView>(R.id.tv_dept)
        listOf(tvStart, tvEnd, tvAjlx).forEach { it.visibility = View.VISIBLE }
        fun show() {
            etKeyword.setText(keyword)
            tvStart.text = startDate
            tvEnd.text = endDate
            tvAjlx.text = Constant.JQLX[ajlx] ?: ""
            tvDept.text = deptName
        }
        show()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        tvStart.setOnClickListener { PickUtil.selectDate(context) { keyword = etKeyword.text.toString(); startDate = format.format(it); show() } }
        tvEnd.setOnClickListener { PickUtil.selectDate(context) { keyword = etKeyword.text.toString(); endDate = format.format(it); show() } }
        tvAjlx.setOnClickListener {
            val codes = Constant.JQLX.keys.toList()
            XPopup.Builder(context).asBottomList("警情类型", codes.map { Constant.JQLX[it] ?: "" }.toTypedArray()) { i, _ ->
                keyword = etKeyword.text.toString()
                ajlx = codes[i]
                show()
            }.show()
        }
        tvDept.setOnClickListener {
            ConstantSJZD.JGDATA.getIfNoNull { data ->
                XPopup.Builder(context).asBottomList("所属单位", data.jgList.map { it.dept_name }.toTypedArray()) { i, _ ->
                    keyword = etKeyword.text.toString()
                    deptId = data.jgList[i].id
                    deptName = data.jgList[i].dept_name
                    show()
                }.show()
            }
        }
        findViewById<View>(R.id.rtv_reset).setOnClickListener {
            keyword = ""; startDate = ""; endDate = ""; ajlx = ""; deptId = ""; deptName = ""
            show()
        }
        findViewById<View>(R.id.rtv_sure).setOnClickListener {
            callback(etKeyword.text.toString().trim(), startDate, endDate, ajlx, deptId, deptName)
            dismiss()
        }
    }
}
