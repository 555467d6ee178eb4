/*
 * Shows a toolbar screen whose ViewPager2 holds a single WarnDutyRecordFragment, with swiping
 * turned off. The tv_edit button's action depends on its current text. "搜索" opens
 * SearchDutyActivity for a result, and "更多" or "查看" opens HandoverActivity. Request code 768 and
 * result code 769 tie the search launch to its return, which is passed on to the fragment.
 */
package com.cn.talrovo.chinafree.ui.warn

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.me.HandoverActivity
import com.cn.talrovo.chinafree.ui.tool.scheduling.SearchDutyActivity
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.librarybase.utils.StatusBarUtil

class WarnByDutyActivity : CoreBaseActivity() {
    private var intentFlag = 0
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_warn_duty
    }

    override fun initView() {
        // Read from the launching intent, and 0 when the extra is absent.
        intentFlag = intent.getIntExtra("intentFlag", 0)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        findViewById<Toolbar>(R.id.title_toolbar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.title_toolbar))
        findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_edit).setOnClickListener {
            // The branch is chosen by the button's visible text at click time, so changing that
            // text changes what a click does.
            when (findViewById<TextView>(R.id.tv_edit).text.toString()) {
                "搜索" -> {
                    val intent = Intent(this, SearchDutyActivity::class.java)
                    // 768 is the request code that onActivityResult checks before forwarding.
                    startActivityForResult(intent, 768)
                }
                "更多", "查看" -> {
                    startActivity(Intent(this, HandoverActivity::class.java))
                }
            }
        }
        // Must be assigned before the fragments array is built, because the !! below depends on
        // it.
        dutyRecordFragment = WarnDutyRecordFragment()
        findViewById<TextView>(R.id.tv_title).text = "我的值班警情"
        // Empty text matches no branch, so a click does nothing until something sets one of the
        // listed texts.
        findViewById<TextView>(R.id.tv_edit).text = ""

        val fragments = arrayOf(
            dutyRecordFragment!!
        )
        // The limit of 3 is higher than the single page the adapter provides.
        findViewById<ViewPager2>(R.id.main_container).offscreenPageLimit = 3
        findViewById<ViewPager2>(R.id.main_container).adapter = object : FragmentStateAdapter(this@WarnByDutyActivity) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // Swiping is disabled, so pages can only change from code.
        findViewById<ViewPager2>(R.id.main_container).isUserInputEnabled = false
    }

    //我的值班警情
    private var dutyRecordFragment: WarnDutyRecordFragment? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match. Any other result goes only to super.
        if (769 == resultCode && 768 == requestCode){
            // Forward the search result to the record fragment
            dutyRecordFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
