/*
 * Lets the user search a paged list of zddw entries, pick one and link it to the case given by the
 * zqid extra. Typing, the search button, the clear button and pull-to-refresh all go through
 * search(), which resets to page 1. Load-more raises page, and the list observer either replaces
 * or appends rows depending on the page the server reports. Submitting asks for confirmation and
 * calls glZddw on AssociatedZddwViewModel. When that call succeeds, the activity returns the
 * selected id and dwmc as its result and closes.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.adapter.BaseVBAdapter
import com.cn.talrovo.chinafree.adapter.BaseVBViewHolder
import com.cn.talrovo.chinafree.databinding.ActivityAssociatedZddwBinding
import com.cn.talrovo.chinafree.databinding.ItemZddwBinding
import com.cn.talrovo.chinafree.ui.tool.keyunit.ZDDWAutoYuAnViewModel
import com.cn.talrovo.chinafree.widget.EmptyView
import com.cn.talrovo.chinafree.widget.ZddwglyaPopupView
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import org.json.JSONObject

/**
 * 处置对象关联：搜索重点单位，选中后关联到警情（extra zqid），
 * 结果 RESULT_OK 带回 zddwId、zddwmc
 */
class AssociatedZDDWActivity : CoreBaseActivity() {
    /**
     * Provides the paged zddw list (mZddwList) and its request-end signal (mRequestEnd). Link
     * requests go through viewModel instead.
     */
    private val listViewModel: ZDDWAutoYuAnViewModel by viewModels()
    private val viewModel: AssociatedZddwViewModel by viewModels()
    /**
     * Binds to the first child of the content view. It must not be read before the layout from
     * initContentView is in place, and lazy defers the lookup until first use.
     */
    private val mVB by lazy { ActivityAssociatedZddwBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    /**
     * Empty when the intent has no zqid extra. It is sent unchanged with the link request.
     */
    private var zqid = ""
    /**
     * The page last requested. Load-more raises it before the call, and a failed load-more lowers
     * it again.
     */
    private var page = 1
    private var keyword = ""
    /**
     * The row chosen for linking. It is compared by identity, so it only matches an object that is
     * still in the adapter, and search() clears it.
     */
    private var selected: JSONObject? = null

    private val mAdapter = object : BaseVBAdapter<ItemZddwBinding, JSONObject>(), LoadMoreModule {
        override fun convert(holder: BaseVBViewHolder<ItemZddwBinding>, item: JSONObject) {
            holder.vb.tvDwName.text = item.optString("dwmc")
            holder.vb.tvDwAddress.text = item.optString("dwdz")
            holder.vb.tvDwPhone.text = "单位电话：" + item.optString("dwdh")
            holder.vb.tvFzrPhone.text = "安全责任人：" + item.optString("aqzrr") + " " + item.optString("aqzrrdh")
            holder.vb.tvXz.text = item.optString("xzqymc")
            holder.vb.tvDistance.text = item.optString("dwdj")
            holder.vb.tvYasl.text = "预案 " + item.optInt("yasl")
            // The tint goes only on the row whose JSONObject is the same instance as selected.
            // After new data arrives, equal-looking objects are not highlighted.
            holder.vb.root.setBackgroundColor(if (item === selected) 0x1AC62828 else 0)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_associated_zddw

    override fun initView() {
        // A missing extra becomes "", so zqid is never null.
        zqid = intent.getStringExtra("zqid") ?: ""
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        mVB.titleToolbar.title = ""
        mVB.tvTitle.text = "处置对象关联"
        setSupportActionBar(mVB.titleToolbar)
        mVB.titleToolbar.setNavigationOnClickListener { finish() }
        mVB.rvList.layoutManager = LinearLayoutManager(this)
        mVB.rvList.adapter = mAdapter
        // A full notify is needed because both the old and the new selected rows must be redrawn.
        mAdapter.setOnItemClickListener { _, _, position ->
            selected = mAdapter.getItem(position)
            mAdapter.notifyDataSetChanged()
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the request so the observer can append. If the request
            // fails, the mRequestEnd observer rolls it back.
            page++
            listViewModel.queryZddwList(page, keyword)
        }
        mVB.srfLayout.setOnRefreshListener { search() }
        mVB.tvSearch.setOnClickListener { search() }
        mVB.etKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            // Returning false lets the editor go on with its default handling after the search.
            false
        }
        mVB.ibDel.setOnClickListener {
            mVB.etKey.setText("")
            search()
        }
        // Without a selection only a toast is shown. With one, a confirmation popup shows the unit
        // name.
        mVB.rtvSubmit.setOnClickListener {
            val item = selected
            if (item == null) {
                EasyToast.DEFAULT.show("请选择重点单位")
                return@setOnClickListener
            }
            XPopup.Builder(this).asCustom(ZddwglyaPopupView(this,
                JSONObject().put("content", "确认将警情处置对象关联为重点单位“${item.optString("dwmc")}”？")) {
                // The link request is sent only when the popup reports "1". Any other value does
                // nothing.
                if (it == "1") viewModel.glZddw(zqid, item.optString("id"))
            }).show()
        }
    }

    /**
     * Starts a fresh query. It uses the trimmed text, goes back to page 1, drops the selection and
     * shows the refresh spinner until a response or request-end arrives.
     */
    private fun search() {
        keyword = mVB.etKey.text.toString().trim()
        page = 1
        selected = null
        mVB.srfLayout.isRefreshing = true
        listViewModel.queryZddwList(page, keyword)
    }

    override fun initData() {
        listViewModel.mZddwList.observe(this) {
            mVB.srfLayout.isRefreshing = false
            // A reported current of 1 or less replaces the rows, and any later page is appended. A
            // null data list counts as empty.
            if (it.current <= 1) mAdapter.setNewInstance(it.data.orEmpty().toMutableList())
            else mAdapter.addData(it.data.orEmpty())
            // The empty view is set only when no rows remain after applying the page.
            if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(EmptyView(this))
            // More pages are offered while the rows covered so far are fewer than the total. For
            // example, with size 10 and total 25, current 2 gives 20 < 25 so load-more stays on,
            // and current 3 gives 30, which turns it off.
            mAdapter.loadMoreModule.isEnableLoadMore = it.current * it.size < it.total
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        listViewModel.mRequestEnd.observe(this) {
            mVB.srfLayout.isRefreshing = false
            // A second value of -1 is treated as failure. The page is rolled back only if a
            // load-more was in progress, so a retry asks for the same page.
            if (it.second == -1 && mAdapter.loadMoreModule.isLoading) {
                page--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
        viewModel.mGlState.observe(this) {
            // If the selection was cleared in the meantime, success is ignored and the activity
            // stays open.
            val item = selected ?: return@observe
            EasyToast.DEFAULT.show("关联成功")
            // The result carries the id and dwmc of the selected row.
            setResult(Activity.RESULT_OK, Intent().putExtra("zddwId", item.optString("id")).putExtra("zddwmc", item.optString("dwmc")))
            finish()
        }
        // Runs after all observers are registered so the first page is not missed.
        search()
    }
}
