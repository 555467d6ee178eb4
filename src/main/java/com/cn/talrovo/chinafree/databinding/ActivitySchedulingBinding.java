/*
 * Inflates or wraps the activity_scheduling layout and keeps references to its root
 * RelativeLayout, a ScrollTableView, two title TextViews and a toolbar. Both inflate methods
 * create the tree and hand it to bind. bind looks up the four views in turn and builds the
 * instance, or throws a NullPointerException naming the first id that is absent.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;
import com.dcjt.scrolltable.widget.ScrollTableView;

public final class ActivitySchedulingBinding implements ViewBinding {
    /**
     * Unlike the other bindings in this package, the root here is a RelativeLayout, and getRoot
     * returns that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * scrollTable is a ScrollTableView from com.dcjt.scrolltable.widget, so the view under
     * scroll_table must be that class or a subclass.
     */
    @NonNull
    public final ScrollTableView scrollTable;

    @NonNull
    public final TextView titleDate;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final Toolbar titleToolbar;

    private ActivitySchedulingBinding(@NonNull RelativeLayout rootView, @NonNull ScrollTableView scrollTable,
            @NonNull TextView titleDate, @NonNull TextView titleName, @NonNull Toolbar titleToolbar) {
        this.rootView = rootView;
        this.scrollTable = scrollTable;
        this.titleDate = titleDate;
        this.titleName = titleName;
        this.titleToolbar = titleToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the returned root is detached.
     */
    @NonNull
    public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. The parent only shapes layout params, and addView below
        // attaches when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_scheduling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySchedulingBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.scroll_table;
            ScrollTableView scrollTable = rootView.findViewById(id);
            if (scrollTable == null) {
                break missingId;
            }

            id = R.id.title_date;
            TextView titleDate = rootView.findViewById(id);
            if (titleDate == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = rootView.findViewById(id);
            if (titleName == null) {
                break missingId;
            }

            // title_toolbar is read from the com.galsafen.imlibrary R class, unlike the other three
            // ids, which come from this module's R.
            id = com.galsafen.imlibrary.R.id.title_toolbar;
            Toolbar titleToolbar = rootView.findViewById(id);
            if (titleToolbar == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a RelativeLayout. A LinearLayout
            // root would throw ClassCastException here, even with every child found.
            return new ActivitySchedulingBinding((RelativeLayout) rootView, scrollTable, titleDate, titleName,
                    titleToolbar);
        }
        // Reached only through a break, with id holding the failed lookup. For example, a missing
        // title_name gives a message ending in id/title_name, and title_toolbar is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
