/*
 * Shows instruction lists, and optionally task lists, in a swipeable pager under a tab strip.
 * initParam reads the "PoliceId" extra first, and initView then passes it to both list fragments
 * and builds the pager. Because isLs is fixed at true, only the instruction list is paged and the
 * tab strip is hidden.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.aries.library.fast.manager.TabLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.warn.fragment.DisasterInstructionListFragment
import com.cn.talrovo.chinafree.ui.warn.fragment.DisasterTaskListFragment
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_task_instructions.*

class TaskInstructionsActivity : CoreBaseActivity() {
    // Decides both which fragments are added and which titles getTabTitles returns, so the two
    // branches must stay matched one title per page.
    private val isLs = true
    private lateinit var disasterTaskListFragment: DisasterTaskListFragment
    private lateinit var disasterInstructionListFragment: DisasterInstructionListFragment
    private var policeId: String = ""
    private var commandType = 0

    private var index = 0

    override fun initParam() {
        super.initParam()
        // A missing extra becomes an empty string, which still reaches both fragments.
        policeId = intent.getStringExtra("PoliceId") ?: ""

    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_task_instructions
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        title_toolbar.setTitle("")
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }
        val listFragment = arrayListOf<Fragment>()
        // Both fragments are created even when only one is paged.
        disasterTaskListFragment = DisasterTaskListFragment.newInstance("policeId", policeId)
        disasterInstructionListFragment =
            DisasterInstructionListFragment.newInstance("policeId", policeId)
        if (isLs) {
            stl_tab.visibility = View.GONE
        } else {
            listFragment.add(disasterTaskListFragment)

        }
        // The instruction list is always added last, so it is page 0 when isLs is true and page 1
        // otherwise.
        listFragment += disasterInstructionListFragment
        TabLayoutManager.getInstance().setSlidingTabData(
            this,
            stl_tab,
            viewPager1,
            getTabTitles(),
            listFragment
        )
        viewPager1?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })
        // index stays 0 in this class, so the pager opens on its first page.
        if (0 != index) {
            stl_tab.currentTab = index
        }
    }

    fun getTabTitles(): MutableList<String> {
        return if (isLs) {
            arrayListOf("指令列表")
        } else {
            arrayListOf("任务处置", "指令列表")
        }
    }
}
