/*
 * Shows the header of one major event and three tabs: details, live updates and filing records.
 * Each tab fragment is built from the "id" extra. The activity loads the event through its view
 * model. When the result arrives it fills the header fields and passes the same data to the
 * details tab. A feedback button opens the feedback screen for the same id.
 */
package com.cn.talrovo.chinafree.ui.majorevents.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.aries.library.fast.manager.TabLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.ui.majorevents.details.fragment.MajorEventsBbxxFragment
import com.cn.talrovo.chinafree.ui.majorevents.details.fragment.MajorEventsInfoFragment
import com.cn.talrovo.chinafree.ui.majorevents.details.fragment.MajorEventsSsdtFragment
import com.vincent.abcl.library_core.base.CoreBaseActivity
import kotlinx.android.synthetic.main.activity_majo_events_details.*

/**
 * 重大活动详情：头部信息，"活动详情"(描述、预案附件)、"实时动态"、"报备信息"三页，"反馈"进入反馈页
 */
class MajoEventsDetailsActivity : CoreBaseActivity() {
    companion object {
        /**
         * The only input is the event id, passed as the "id" extra.
         */
        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, MajoEventsDetailsActivity::class.java).putExtra("id", id))
        }
    }

    private val viewModel by viewModels<MajoEventsDetailsViewModel>()
    // Kept as a field so the observer can push the loaded event into this tab.
    private lateinit var infoFragment: MajorEventsInfoFragment
    private var id = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_majo_events_details
    }

    override fun initView() {
        // A missing extra becomes an empty id, which every tab and the query then receive as is.
        id = intent.getStringExtra("id").orEmpty()
        title_toolbar.title = ""
        // The title is cleared before the toolbar becomes the action bar, so no default activity
        // title shows in it.
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }
        // 警情相关的操作栏在重大活动中不使用
        hsv_czzt.visibility = View.GONE
        layout_tool.visibility = View.GONE
        iv_sound_record.visibility = View.GONE
        infoFragment = MajorEventsInfoFragment.newInstance(id)
        // Titles and fragments are paired by position, so both lists must keep the same order and
        // length.
        TabLayoutManager.getInstance().setSlidingTabData(
            this,
            tab_layout_sliding,
            vp_content,
            mutableListOf("活动详情", "实时动态", "报备信息"),
            mutableListOf(infoFragment, MajorEventsSsdtFragment.newInstance(id), MajorEventsBbxxFragment.newInstance(id))
        )
        tv_feedback.setOnClickListener {
            MajoEventsFeedbackActivity.start(this, id)
        }
    }

    override fun initData() {
        // Fills the header. The level uses the ZQDJ label when the code is known and the raw code
        // otherwise.
        viewModel.mHdxxData.observe(this, Observer {
            tv_name.text = it.hdmc
            tv_address.text = it.hddz
            tv_kssj.text = it.kssj
            tv_jssj.text = it.jssj
            tv_level.text = Constant.ZQDJ[it.hddj] ?: it.hddj
            tv_type.text = it.hdlxmc
            infoFragment.setRefreshData(it)
        })
        // The query is made after the observer is registered, so its result is delivered to that
        // observer.
        viewModel.queryHdxx(id)
    }
}
