/*
 * Inflates or wraps the activity_rescue_station layout and keeps references to its root
 * LinearLayout and nine views: a search row, an add image, a clear image, a RecyclerView inside a
 * SwipeRefreshLayout, and a toolbar with its title. Both inflate methods create the tree and pass
 * it to bind. bind checks each required id in turn and builds the instance through the private
 * constructor, or throws naming the first absent id. Ids are split between this module's R and the
 * com.galsafen.imlibrary R class, so the layout must use each id from the right source.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.EditLayout;

public final class ActivityRescueStationBinding implements ViewBinding {
    /**
     * The root is kept privately and returned by getRoot. bind's cast guarantees that it is a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * etLayout is an EditLayout from this app's widget package, found under the camelCase id
     * etLayout.
     */
    @NonNull
    public final EditLayout etLayout;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RadiusLinearLayout rrlSearch;

    @NonNull
    public final RecyclerView rvList;

    /**
     * The SwipeRefreshLayout is looked up by its own camelCase id, swipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar titleToolbar;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are stored by position. bind passes the two ImageViews and the two TextViews in
     * this order, so swapping either pair would compile but cross the references.
     */
    private ActivityRescueStationBinding(@NonNull LinearLayout rootView, @NonNull EditLayout etLayout,
            @NonNull ImageView ivAdd, @NonNull ImageView ivClear, @NonNull RadiusLinearLayout rrlSearch,
            @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull Toolbar titleToolbar, @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etLayout = etLayout;
        this.ivAdd = ivAdd;
        this.ivClear = ivClear;
        this.rrlSearch = rrlSearch;
        this.rvList = rvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleToolbar = titleToolbar;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the caller receives a detached root.
     */
    @NonNull
    public static ActivityRescueStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRescueStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater. The parent only supplies layout params, and
        // addView below does the attaching. attachToParent=true needs a non-null parent, or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_rescue_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRescueStationBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.etLayout;
            EditLayout etLayout = rootView.findViewById(id);
            if (etLayout == null) {
                break missingId;
            }

            // iv_add, rrl_search, title_toolbar and tv_title come from the com.galsafen.imlibrary R
            // class. The other ids come from this module's R.
            id = com.galsafen.imlibrary.R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = com.galsafen.imlibrary.R.id.rrl_search;
            RadiusLinearLayout rrlSearch = rootView.findViewById(id);
            if (rrlSearch == null) {
                break missingId;
            }

            // The list id comes from this module's R, so it follows the id given to the list in
            // this layout.
            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // This is the second camelCase id in this layout, alongside etLayout.
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = com.galsafen.imlibrary.R.id.title_toolbar;
            Toolbar titleToolbar = rootView.findViewById(id);
            if (titleToolbar == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = com.galsafen.imlibrary.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a LinearLayout. Any other root type
            // throws ClassCastException here, even when all nine views were found.
            return new ActivityRescueStationBinding((LinearLayout) rootView, etLayout, ivAdd, ivClear, rrlSearch,
                    rvList, swipeRefreshLayout, titleToolbar, tvSearch, tvTitle);
        }
        // Reached only through a break. For example, a layout without tv_search passes seven
        // lookups, breaks at tv_search, and throws with a message ending in id/tv_search, without
        // checking tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
