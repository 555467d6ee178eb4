/*
 * Screen that lists experts grouped by type, with keyword search and pull-to-refresh. The clear
 * button, the keyboard search key, the search button and the swipe gesture each set or keep the
 * field key and then call refreshData, which asks the view model to reload. The view model's
 * mExpertPeople feeds the two-level node adapter. Both mRequestEnd and mExpertPeople dismiss the
 * loading popup and stop the refresh spinner. refreshData uses the lateinit viewModel, which is
 * assigned only in initData, so it throws if any of these triggers fires before initData has run.
 */
package com.cn.talrovo.chinafree.ui.tool

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.SoftKeyboardUtil
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.ExpertBean
import com.vincent.abcl.library_core.entity.ExpertGroupBean
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_expert_database.*

class ExpertDatabaseActivity : CoreBaseActivity() {

    private lateinit var viewModel: ExpertDatabaseViewModel
    // Group beans get view type 1, which matches FirstProvider's itemViewType, and expert beans
    // get 2. Any other node gets -1.
    private val mAdapter by lazy {
        object : BaseNodeAdapter() {
            init {
                addNodeProvider(FirstProvider())
                addNodeProvider(SecondProvider())
            }

            override fun getItemType(data: List<BaseNode>, position: Int): Int {
                return when (data[position]) {
                    is ExpertGroupBean -> 1
                    is ExpertBean -> 2
                    else -> -1
                }
            }
        }
    }
    // Current search keyword, where an empty string means no filtering. It changes only on clear
    // or an explicit search, not on every keystroke, and it is not trimmed.
    private var key = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_expert_database
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.setTitle("")
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener { finish() }
        // Clearing resets the keyword and reloads the unfiltered list without showing the swipe
        // spinner.
        iv_clear.setOnClickListener {
            key = ""
            et_search.setText(key)
            swipeLayout?.isRefreshing = false
            refreshData()
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear icon appears only when the trimmed text is non-empty, so typing "  " keeps
            // it hidden.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    iv_clear.visibility = if (it.toString().trim().isEmpty()) View.GONE else View.VISIBLE
                }
            }
        })
        // On the keyboard search action this takes the raw text as the keyword, shows the spinner,
        // hides the keyboard and reloads.
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                key = et_search.text.toString()
                swipeLayout?.isRefreshing = true
                SoftKeyboardUtil.hideInput(this@ExpertDatabaseActivity)
                refreshData()
                false
            } else {
                true
            }
        }
        // The extra search row is always hidden on this screen.
        rll_search_more.visibility = View.GONE
        //搜索
        rrl_search.setOnClickListener {
            key = et_search.text.toString()
            swipeLayout?.isRefreshing = true
            SoftKeyboardUtil.hideInput(this@ExpertDatabaseActivity)
            refreshData()
        }
        //刷新
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.main_color))
        // Pull-to-refresh reuses the current key, so a filtered list stays filtered after a
        // refresh.
        swipeLayout.setOnRefreshListener {
            //数据刷新
            refreshData()
        }
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        // The popup cannot be closed by back or an outside touch, so only the two observers below
        // dismiss it.
        val loading = XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading("请求获取中").show()
        viewModel = ViewModelProviders.of(this).get(ExpertDatabaseViewModel::class.java)
        // This observer covers the path where no list is posted, such as a failed request, so the
        // loading popup and spinner still close.
        viewModel.mRequestEnd.observe(this, Observer<Pair<Boolean, Int>> {
            loading.dismiss()
            swipeLayout?.isRefreshing = false
        })
        viewModel.mExpertPeople.observe(this, Observer<List<BaseNode>> {
            loading.dismiss()
            swipeLayout?.isRefreshing = false
            // setList replaces the whole adapter contents with the new group nodes.
            mAdapter.setList(it)
        })
        // The first load runs with an empty key, so every group is shown.
        refreshData()
    }

    private fun refreshData() {
        viewModel.getExpertPeople(key)
    }
}
