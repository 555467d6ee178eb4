/*
 * Lets the user pick a department and enter a name keyword, then returns these as the result with
 * code 769. The department starts from the user saved in EasySharedPreferences and can be changed
 * through the organization dialog. Both the search button and the keyboard search action lead to
 * search(), which ends the screen.
 */
package com.cn.talrovo.chinafree.ui.tool.scheduling

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_search_duty.*

/**
 * 搜索人员：按机构和姓名关键字查排班，结果码 769 带回 name、deptId、deptName、keyword
 */
class SearchDutyActivity : CoreBaseActivity() {
    private var deptId = ""
    private var deptName = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_duty
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.title = ""
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        tv_title.text = "搜索人员"
        // The search starts in my own department.
        val user = EasySharedPreferences.load(UserEntity::class.java)
        // deptId and deptName are kept separately so the dialog below can replace both together.
        deptId = user.dept_id
        deptName = user.dept_name
        tv_dept_name.text = deptName
        ll_dept.setOnClickListener {
            // The dialog callback updates the id, the name and the label together, so they stay
            // consistent.
            CommonUtils.showAllJgOutDialog(this) { id, name ->
                deptId = id
                deptName = name
                tv_dept_name.text = name
            }
        }
        tv_search.setOnClickListener { search() }
        // Returns true only for the search action, which marks it as handled; other keyboard
        // actions keep their default handling.
        et_key.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    private fun search() {
        // The roster screens read all four extras.
        setResult(769, Intent().putExtra("name", "").putExtra("deptId", deptId)
            .putExtra("deptName", deptName).putExtra("keyword", et_key.text.toString().trim()))
        finish()
    }
}
