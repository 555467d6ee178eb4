/*
 * Shows a refreshable list of Bkryxx records on a screen opened through start. start collects
 * distinct departments from nested ClXx lists, serializes them to JSON and passes them with a zqid
 * string as intent extras. initView reads those extras lazily, hands them to BKRYViewModel as zqid
 * and yjdws, and requests a refresh. The view model's data and addData observables then replace or
 * append the adapter's rows. Tapping a row opens BkryEditDialog in mode 2, its edit button opens
 * mode 1, and the add icon opens the dialog with no arguments.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.adapter.BaseVBAdapter
import com.cn.talrovo.chinafree.adapter.BaseVBViewHolder
import com.cn.talrovo.chinafree.databinding.ActivityBkryBinding
import com.cn.talrovo.chinafree.databinding.ItemBkryBinding
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.exptensions.toNotEmpty
import com.cn.talrovo.chinafree.exptensions.toStringNoNull
import com.cn.talrovo.chinafree.ui.warn.dialog.BkryEditDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import com.vincent.abcl.library_core.entity.Bkryxx
import com.vincent.abcl.library_core.entity.ClXx

class BKRYActivity : CoreBaseActivity() {

    companion object {
        const val KEY_DEPTS = "KEY_DEPTS"
        const val KEY_ZQID = "KEY_ZQID"

        fun start(context: Context, zqid: String, depts: List<List<ClXx>>) {
            // distinct departments (by id) that have a non-blank name
            val ds = HashSet<BaseJgxxBean>()
            // Duplicates are found by a linear find on dept_id, so the first non-blank name seen
            // for an id wins: ids [A, A, B] with names ["x", "y", " "] yield only A with "x",
            // because B's name is blank.
            for (list in depts) {
                for (li in list) {
                    if (li.dept_name.isNullOrBlank()) continue
                    val b = ds.find {
                        it.id == li.dept_id
                    }
                    if (b != null) continue
                    val bean = BaseJgxxBean()
                    bean.id = li.dept_id
                    bean.dept_name = li.dept_name
                    ds.add(bean)
                }
            }
            val to = Intent(context, BKRYActivity::class.java)
            to.putExtra(KEY_ZQID, zqid)
            to.putExtra(KEY_DEPTS, Gson().toJson(ds))
            context.startActivity(to)
        }
    }

    private val mVB: ActivityBkryBinding by lazy {
        ActivityBkryBinding.bind(findViewById(R.id.root))
    }
    private val mVM: BKRYViewModel by viewModels()

    private val zqid by lazy {
        intent.getStringExtra(KEY_ZQID)
    }

    /**
     * Malformed JSON is logged and falls back to an empty department list.
     */
    private val depts: List<BaseJgxxBean> by lazy {
        try {
            val type = object : TypeToken<List<BaseJgxxBean>>() {}.type
            val value = intent.getStringExtra(KEY_DEPTS)
            Gson().fromJson(value, type)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bkry
    }

    override fun initView() {
        // A missing zqid extra is passed on as an empty string.
        mVM.zqid = zqid ?: ""
        // Copies the departments into a new ArrayList for the view model.
        mVM.yjdws = ArrayList(depts)

        mVB.list.layoutManager = LinearLayoutManager(this)
        mVB.list.adapter = mAdapter
        // Reaching the end of the list marks loading as finished at once, so more rows arrive only
        // through addData.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.loadMoreEnd()
        }

        mVB.refresh.setOnRefreshListener {
            mVM.refresh()
        }

        mVB.ivAdd.singleClick {
            BkryEditDialog().show(supportFragmentManager, "BkryEditDialog")
        }

        mVB.titleToolbar.setNavigationOnClickListener {
            finish()
        }
        observe()
        mVM.refresh()
    }

    /**
     * This property is initialized at construction, so it already exists when initView attaches
     * it, even though it is declared later.
     */
    private val mAdapter = object : BaseVBAdapter<ItemBkryBinding, Bkryxx>(),
        LoadMoreModule {

        override fun convert(holder: BaseVBViewHolder<ItemBkryBinding>, item: Bkryxx) {
            holder.vb.root.singleClick {
                BkryEditDialog.newInstance(2, item)
                    .show(supportFragmentManager, "BkryEditDialog")
            }
            holder.vb.edit.singleClick {
                BkryEditDialog.newInstance(1, item)
                    .show(supportFragmentManager, "BkryEditDialog")
            }
            // A yjqk of 2 colours the status badge blue, and any other value colours it red.
            holder.vb.status.delegate.setBackgroundColor(
                when (item.yjqk) {
                    2 -> 0xff4287ff.toInt()
                    else -> 0xfffa5148.toInt()
                }
            )
            holder.vb.status.setText(item.yjqkText)
            holder.vb.wz.setText(item.wz)
            holder.vb.rs.setText(item.bkrs.toStringNoNull())
            holder.vb.dh.setText(item.bkrydh)
            holder.vb.sj.setText(item.cjsj)
            // toNotEmpty supplies "无" as the fallback text for the department name.
            holder.vb.dept.setText(item.yjdwmc.toNotEmpty("无"))
        }
    }

    private fun observe() {
        // A full result replaces all rows, stops the refresh spinner and re-enables load more,
        // which an earlier loadMoreEnd may have switched off.
        mVM.data.observe(this) {
            mAdapter.setList(it)
            mVB.refresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
        // A non-empty appended batch completes the load-more cycle, while an empty batch ends it,
        // and the delivered list is cleared once it has been added.
        mVM.addData.observe(this) {
            mAdapter.addData(it)
            if (it.isNotEmpty()) mAdapter.loadMoreModule.loadMoreComplete()
            else mAdapter.loadMoreModule.loadMoreEnd()
            it.clear()
        }
    }
}
