/*
 * Searches for people by name within one organisation and lets the user call a listed person after
 * a confirmation. A keyword typed in et_key triggers PersonAddressBookViewModel.queryPersonList
 * through the search button, the keyboard search action or pull-to-refresh. The results arrive
 * through mUnitPerson and fill the list. Each path that ends a search also stops the refresh
 * spinner: the empty-keyword check, the request-end observer and the result observer.
 */
package com.cn.talrovo.chinafree.ui.chat

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.chat.fragment.PersonAddressBookViewModel
import com.cn.talrovo.chinafree.utils.PhoneUtils
import com.cn.talrovo.chinafree.widget.EmptyView
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.PersonnelBean
import com.vincent.abcl.librarybase.utils.StatusBarUtil

/**
 * 通讯录搜索：在 deptId 机构内按姓名查找人员，可拨打电话
 */
class SearchAddressBookActivity : CoreBaseActivity() {
    val viewModel: PersonAddressBookViewModel by viewModels()
    /**
     * Stays empty when the "deptId" extra is missing, and the empty value is still sent to the
     * query.
     */
    private var deptId = ""

    private val mAdapter = object : BaseQuickAdapter<PersonnelBean, BaseViewHolder>(R.layout.item_address_book_people) {
        override fun convert(holder: BaseViewHolder, item: PersonnelBean) {
            holder.getView<SuperTextView>(R.id.stvPeople).setCenterString(item.xm ?: "无")
                .setCenterBottomString(if (item.yddh.isNullOrEmpty()) "无" else item.yddh)
            // The chat button and checkbox are always hidden on this screen. The call button is
            // hidden only when the person has no mobile number.
            holder.setGone(R.id.btnChat, true).setGone(R.id.cb_equipment, true)
                .setGone(R.id.btnCall, item.yddh.isNullOrEmpty())
            holder.getView<View>(R.id.btnCall).setOnClickListener {
                // Dialling happens only after the user confirms, and uses the number of the row
                // whose button was tapped.
                XPopup.Builder(context).asConfirm("温馨提示", "确认是否拨打联系电话？") {
                    PhoneUtils.callPhone(context, item.yddh)
                }.show()
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_search_person_feekbook

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        deptId = intent.getStringExtra("deptId") ?: ""
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.ib_del).setOnClickListener { findViewById<EditText>(R.id.et_key).setText("") }
        findViewById<View>(R.id.tv_search).setOnClickListener { search() }
        // Returns false, so the editor action is not consumed and the keyboard keeps its default
        // handling after the search starts.
        findViewById<EditText>(R.id.et_key).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            false
        }
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(this@SearchAddressBookActivity)
            adapter = mAdapter
        }
        // Load-more is off because one query returns up to 1000 people in a single page.
        findViewById<SmartRefreshLayout>(R.id.srf_layout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.srf_layout).setOnRefreshListener { search() }
    }

    private fun search() {
        val keyword = findViewById<EditText>(R.id.et_key).text.toString().trim()
        // An empty keyword stops the search without a request, and finishRefresh is called here
        // too. Otherwise a pull-to-refresh would leave the spinner running.
        if (keyword.isEmpty()) {
            EasyToast.DEFAULT.show("请输入关键字")
            findViewById<SmartRefreshLayout>(R.id.srf_layout).finishRefresh()
            return
        }
        viewModel.queryPersonList(deptId, keyword)
    }

    override fun initData() {
        // A failed search stops the spinner and clears the rows of the search before.
        viewModel.mRequestEnd.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.srf_layout).finishRefresh()
            if (!it.first) mAdapter.setNewInstance(mutableListOf())
        }
        // Each result replaces the whole list. A null or empty result still clears the old rows
        // and then shows EmptyView.
        viewModel.mUnitPerson.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.srf_layout).finishRefresh()
            mAdapter.setNewInstance(it.orEmpty().toMutableList())
            if (it.isNullOrEmpty()) mAdapter.setEmptyView(EmptyView(this))
        }
    }
}
