/*
 * Collects case-library filter values and returns them to the caller with result code 769. The
 * type spinner shows the labels from types, and the selected position is mapped back to the key of
 * the same entry, so "全部" yields an empty ajlx. Text fields are returned trimmed, as empty strings
 * when left blank. Leaving with the back arrow finishes without setResult, so the caller gets
 * RESULT_CANCELED instead.
 */
package com.cn.talrovo.chinafree.ui.tool.knowledge_base

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_search_case_library.*

/**
 * 案例筛选：返回结果码 769，附带各筛选条件
 */
class SearchCaseLibraryActivity : CoreBaseActivity() {
    // 首项"全部"对应空的警情类型
    private val types = listOf("" to "全部") + Constant.JQLX.toList()

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_search_case_library

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = "案例筛选"
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        // Labels are taken from types in order, so a spinner position indexes the same pair in
        // types.
        spinner_ajlx.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, types.map { it.second })
        tv_search.setOnClickListener {
            setResult(769, Intent()
                .putExtra("keyword", et_keyword.text.toString().trim())
                .putExtra("year", et_year.text.toString().trim())
                .putExtra("xzqhdm", et_xzqhdm.text.toString().trim())
                .putExtra("ajlx", types[spinner_ajlx.selectedItemPosition].first)
                .putExtra("czdx", et_czdx.text.toString().trim()))
            finish()
        }
    }
}
