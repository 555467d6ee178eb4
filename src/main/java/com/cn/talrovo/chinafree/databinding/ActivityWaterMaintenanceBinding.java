/*
 * Holds typed references to the five required child views of the activity_water_maintenance
 * layout, whose root is a LinearLayout. Inflation goes through inflate to bind, which looks up
 * each child by ID. bind creates the holder only when every child is found; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.EditLayout;

public final class ActivityWaterMaintenanceBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the supplied view to LinearLayout, so it must be this
     * layout's root.
     */
    private final LinearLayout rootView;

    public final EditLayout etLayout;

    public final ImageView ivAdd;

    public final RecyclerView rvList;

    public final Toolbar titleToolbar;

    public final TextView tvTitle;

    private ActivityWaterMaintenanceBinding(LinearLayout rootView, EditLayout etLayout,
            ImageView ivAdd, RecyclerView rvList, Toolbar titleToolbar, TextView tvTitle) {
        this.rootView = rootView;
        this.etLayout = etLayout;
        this.ivAdd = ivAdd;
        this.rvList = rvList;
        this.titleToolbar = titleToolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWaterMaintenanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWaterMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is this layout's root, which
        // bind needs. Attaching is done by addView instead, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_water_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWaterMaintenanceBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records id before calling findViewById, which searches the root and all its
        // descendants. A null result therefore exits the block with the failing ID still in id.
        missingId: {
            id = R.id.et_layout;
            EditLayout etLayout = rootView.findViewById(id);
            if (etLayout == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.title_toolbar;
            Toolbar titleToolbar = rootView.findViewById(id);
            if (titleToolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityWaterMaintenanceBinding((LinearLayout) rootView, etLayout, ivAdd,
                    rvList, titleToolbar, tvTitle);
        }
        // For example, a layout lacking rv_list fails after et_layout and iv_add were found, and
        // the message ends with id/rv_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
