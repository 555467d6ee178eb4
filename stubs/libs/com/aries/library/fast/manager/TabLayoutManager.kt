// Stand-in for FastLib's TabLayoutManager (not served here): puts the fragments in the ViewPager and
// ties the SlidingTabLayout, with the given titles, to it.
package com.aries.library.fast.manager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout

class TabLayoutManager private constructor() {
    fun setSlidingTabData(activity: FragmentActivity, tabLayout: SlidingTabLayout, viewPager: ViewPager, titles: List<String>, fragments: List<Fragment>) =
        bind(activity.supportFragmentManager, tabLayout, viewPager, titles, fragments)

    fun setSlidingTabData(fragment: Fragment, tabLayout: SlidingTabLayout, viewPager: ViewPager, titles: List<String>, fragments: List<Fragment>) =
        bind(fragment.childFragmentManager, tabLayout, viewPager, titles, fragments)

    private fun bind(manager: FragmentManager, tabLayout: SlidingTabLayout, viewPager: ViewPager, titles: List<String>, fragments: List<Fragment>) {
        viewPager.adapter = object : FragmentPagerAdapter(manager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        tabLayout.setViewPager(viewPager, titles.toTypedArray())
    }

    companion object {
        private val INSTANCE = TabLayoutManager()

        fun getInstance() = INSTANCE
    }
}
