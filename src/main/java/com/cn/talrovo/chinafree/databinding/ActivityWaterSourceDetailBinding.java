/*
 * Binds the activity_water_source_detail layout: a LinearLayout root that holds a toolbar and a
 * ViewPager. bind requires both children and throws a NullPointerException naming the first absent
 * ID. Once an instance exists, getRoot and both fields are therefore non-null.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cn.talrovo.chinafree.R;

public final class ActivityWaterSourceDetailBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final Toolbar titleToolbar;

    public final ViewPager viewPager1;

    private ActivityWaterSourceDetailBinding(LinearLayout rootView, Toolbar titleToolbar,
            ViewPager viewPager1) {
        this.rootView = rootView;
        this.titleToolbar = titleToolbar;
        this.viewPager1 = viewPager1;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWaterSourceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWaterSourceDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent shape the root's layout params while
        // the returned view stays the layout root. addView then attaches it when asked.
        View root = inflater.inflate(R.layout.activity_water_source_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWaterSourceDetailBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // title_toolbar is checked before viewPager1, so if both are absent the error names
        // title_toolbar.
        missingId: {
            id = R.id.title_toolbar;
            Toolbar titleToolbar = rootView.findViewById(id);
            if (titleToolbar == null) {
                break missingId;
            }

            id = R.id.viewPager1;
            ViewPager viewPager1 = rootView.findViewById(id);
            if (viewPager1 == null) {
                break missingId;
            }

            // This cast fails with a ClassCastException if the root is not a LinearLayout.
            return new ActivityWaterSourceDetailBinding((LinearLayout) rootView, titleToolbar,
                    viewPager1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
