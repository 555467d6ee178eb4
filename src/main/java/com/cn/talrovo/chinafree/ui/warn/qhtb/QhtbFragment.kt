/*
 * Shows two tabbed pages for one zqid and wires the toolbar's back arrow to finish the hosting
 * activity. The id travels in the argument bundle set by newInstance. initView reads it back and
 * gives it to both child fragments. TabLayoutManager pairs the title list with the fragment list
 * by position, so the two lists must keep the same length and order.
 */
package com.cn.talrovo.chinafree.ui.warn.qhtb

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.aries.library.fast.manager.TabLayoutManager
import com.cn.talrovo.chinafree.R
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.vincent.abcl.library_core.base.CoreBaseFragment

class QhtbFragment : CoreBaseFragment() {

    companion object {
        /**
         * Use this factory so zqid lives in arguments, which Android keeps when it recreates the
         * fragment.
         */
        fun newInstance(zqid: String): QhtbFragment {
            val inst = QhtbFragment()
            val args = Bundle()
            args.putString("zqid", zqid)
            inst.arguments = args
            return inst
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_qhtb
    }

    override fun initView() {
        // Missing arguments fall back to an empty id rather than failing.
        val zqId: String = arguments?.getString("zqid") ?: ""
        requireView().findViewById<Toolbar>(R.id.title_toolbar).title = ""
        requireView().findViewById<Toolbar>(R.id.title_toolbar).setNavigationOnClickListener { requireActivity().finish() }
        val listFragment = arrayListOf<Fragment>()
        // The order here must match the title order passed below.
        listFragment.add(QhtbLddwFragment(zqId))
        listFragment.add(QhtbTxlFragment(zqId))
        TabLayoutManager.getInstance().setSlidingTabData(this, requireView().findViewById<SlidingTabLayout>(R.id.tabLayout_sliding_warn), requireView().findViewById<ViewPager>(R.id.vp_content_list), arrayListOf("联动单位", "通讯录"), listFragment)

        requireView().findViewById<SlidingTabLayout>(R.id.tabLayout_sliding_warn).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }

            override fun onTabReselect(position: Int) {
            }
        })

    }

}
