/*
 * Home tab of the app integration. Notices from YyjcViewModel fill a vertical list, and frequent
 * apps fill a four-column grid that always ends with a MoreAppsItem tile. Notices load once in
 * initData, while frequent apps reload on every onResume. A notice tap opens NoticeDetailActivity
 * with the notice's JSON text.
 */
package com.cn.talrovo.chinafree.ui.yyjc.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.yyjc.NoticeDetailActivity
import com.cn.talrovo.chinafree.ui.yyjc.bean.DcApp
import com.cn.talrovo.chinafree.ui.yyjc.bean.MoreAppsItem
import com.cn.talrovo.chinafree.ui.yyjc.viewmodel.YyjcViewModel
import com.vincent.abcl.library_core.base.CoreBaseFragment
import kotlinx.android.synthetic.main.fragment_yyjc_home.*
import org.json.JSONObject

/**
 * 应用集成首页：通知公告与常用应用，末尾“更多应用”切到应用页
 */
class HomeFragment : CoreBaseFragment() {
    private val viewModel by viewModels<YyjcViewModel>()
    private val mAppAdapter by lazy { HomeAppAdapter(this) }
    private val mNoticeAdapter by lazy {
        object : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_yyjc_notice) {
            override fun convert(holder: BaseViewHolder, item: JSONObject) {
                // Only the bt field is shown; optString gives "" when it is missing.
                holder.setText(R.id.tv_bt, item.optString("bt"))
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.fragment_yyjc_home

    override fun initView() {
        rv_notice.layoutManager = LinearLayoutManager(requireContext())
        rv_notice.adapter = mNoticeAdapter
        // The whole JSONObject is passed in its string form under data, so the detail screen gets
        // every field, not just bt.
        mNoticeAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(requireContext(), NoticeDetailActivity::class.java)
                    .putExtra("data", mNoticeAdapter.data[position].toString())
            )
        }
        rv_app.layoutManager = GridLayoutManager(requireContext(), 4)
        rv_app.adapter = mAppAdapter
        viewModel.mCyyyList.observe(viewLifecycleOwner) {
            // it + MoreAppsItem builds a new list with the tile last, so even an empty frequent
            // list shows the tile.
            mAppAdapter.setList(it + MoreAppsItem(R.mipmap.icon_yyjc_add))
        }
        viewModel.mNoticeList.observe(viewLifecycleOwner) {
            mNoticeAdapter.setList(it)
        }
    }

    override fun initData() {
        viewModel.getNoticeList()
    }

    /**
     * With no argument, getCyyyList reads the stored fill mode on each call, so a mode changed
     * elsewhere takes effect on return.
     */
    override fun onResume() {
        super.onResume()
        // 常用应用可能在常用应用管理或填充方式中改过
        viewModel.getCyyyList()
    }
}
