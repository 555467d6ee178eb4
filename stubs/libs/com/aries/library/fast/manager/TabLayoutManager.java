/*
 * Stand-in for FastLib's TabLayoutManager (not served here): puts the fragments in the ViewPager and
 * ties the SlidingTabLayout, with the given titles, to it. Java, so callers may hand in nullable views.
 */
package com.aries.library.fast.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.List;

public class TabLayoutManager {
    private static final TabLayoutManager INSTANCE = new TabLayoutManager();

    public static TabLayoutManager getInstance() {
        return INSTANCE;
    }

    public void setSlidingTabData(FragmentActivity activity, SlidingTabLayout tabLayout, ViewPager viewPager,
                                  List<String> titles, List<? extends Fragment> fragments) {
        bind(activity.getSupportFragmentManager(), tabLayout, viewPager, titles, fragments);
    }

    public void setSlidingTabData(Fragment fragment, SlidingTabLayout tabLayout, ViewPager viewPager,
                                  List<String> titles, List<? extends Fragment> fragments) {
        bind(fragment.getChildFragmentManager(), tabLayout, viewPager, titles, fragments);
    }

    private void bind(FragmentManager manager, SlidingTabLayout tabLayout, ViewPager viewPager,
                      List<String> titles, List<? extends Fragment> fragments) {
        viewPager.setAdapter(new FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        tabLayout.setViewPager(viewPager, titles.toArray(new String[0]));
    }
}
