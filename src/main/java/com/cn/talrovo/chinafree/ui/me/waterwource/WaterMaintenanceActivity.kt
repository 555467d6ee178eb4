/*
 * Lists the maintenance records of one map layer and adds new ones. initParam reads the layer's
 * table name from the key extra. initData then observes XHSMaintenanceViewModel, shows its records
 * in reverse of the received order and requests them by key. Submitting trimmed text calls
 * addFeedback. When mRequestEnd reports code 3, the input is cleared and the list is requested
 * again, so a new record appears only after that reload.
 */
package com.cn.talrovo.chinafree.ui.me.waterwource

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.databinding.ActivityWaterMaintenanceBinding
import com.cn.talrovo.chinafree.ui.me.watersourcenew.XHSMaintenanceViewModel
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil

/**
 * 图层维护记录：信息维护页的图层项（key 为图层表名）打开；列出该图层的维护记录，填写内容后提交一条新记录
 */
class WaterMaintenanceActivity : CoreBaseActivity() {
    companion object {
        /** type is the number MaintainFragment keeps for the layer, key its table name. */
        @JvmStatic
        fun start(context: Context, type: Int, key: String) {
            context.startActivity(
                Intent(context, WaterMaintenanceActivity::class.java).putExtra("type", type).putExtra("key", key)
            )
        }
    }

    private val viewModel by viewModels<XHSMaintenanceViewModel>()
    /**
     * Binds to the first child of the content view, which exists only after the layout from
     * initContentView has been set, so mVB must not be touched before that.
     */
    private val mVB by lazy { ActivityWaterMaintenanceBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)) }
    /**
     * Created with the row layout when the activity is built and attached to the list in initView.
     */
    private val mAdapter = WaterSourceFeedbackAdapter(R.layout.item_water_maintenance)
    /**
     * Empty when the extra is missing; the same value is used to load records and to tag new ones.
     */
    private var key = ""

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_water_maintenance

    override fun initParam() {
        super.initParam()
        key = intent.getStringExtra("key") ?: ""
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        mVB.titleToolbar.title = ""
        setSupportActionBar(mVB.titleToolbar)
        mVB.titleToolbar.setNavigationOnClickListener { finish() }
        mVB.tvTitle.text = "维护记录"
        mVB.rvList.layoutManager = LinearLayoutManager(this)
        mVB.rvList.adapter = mAdapter
        mVB.ivAdd.setOnClickListener {
            // Trimmed, so whitespace-only input counts as empty and is rejected.
            val remark = mVB.etLayout.text.trim()
            if (remark.isEmpty()) {
                EasyToast.DEFAULT.show("请输入维护内容")
                return@setOnClickListener
            }
            // The layer's records are kept under its table name, as gltc and as glid.
            viewModel.addFeedback(hashMapOf("gltc" to key, "glid" to key, "remark" to remark))
        }
    }

    override fun initData() {
        super.initData()
        viewModel.mHydrantFeedbackData.observe(this) {
            // Every update reverses the list into a new mutable list and replaces all rows the
            // adapter held.
            mAdapter.setNewData(it.reversed().toMutableList())
        }
        viewModel.mRequestEnd.observe(this) {
            // 3 marks a saved record: clear the box and reload the list.
            if (it.second == 3) {
                mVB.etLayout.text = ""
                viewModel.getHydrantFeedback(key)
            }
        }
        // The first request is made after both observers are registered.
        viewModel.getHydrantFeedback(key)
    }
}
