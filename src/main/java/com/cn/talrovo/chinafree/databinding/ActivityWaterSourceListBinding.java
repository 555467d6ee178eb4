/*
 * Binds the activity_water_source_list layout, a RelativeLayout root holding a toolbar, an edit
 * text, a refresh layout, a status view and a RecyclerView among its ten required children.
 * inflate builds the tree and passes its root to bind. bind resolves each child by ID in
 * declaration order and returns a holder whose fields stay fixed for its lifetime. An absent child
 * aborts with a NullPointerException naming its resource, so a holder never exists with a null
 * view.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWaterSourceListBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageView ivClear;

    public final ImageView ivMenu;

    /**
     * Its type, RadiusEditText, must match the view under ret_sentiment, or the assignment in bind
     * throws a ClassCastException.
     */
    public final RadiusEditText retSentiment;

    public final RadiusLinearLayout rrlSearch;

    public final RecyclerView rvList;

    /**
     * bind resolves this view independently of rv_list, so how the two are nested in the layout is
     * not checked here.
     */
    public final SmartRefreshLayout srfLayout;

    /**
     * Looked up by the ID statusView, which is spelled differently from the other IDs. Renaming
     * either the ID or this lookup breaks bind.
     */
    public final EasyStatusView statusView;

    public final Toolbar titleToolbar;

    public final TextView tvSearch;

    public final TextView tvTitleDw;

    private ActivityWaterSourceListBinding(RelativeLayout rootView, ImageView ivClear,
            ImageView ivMenu, RadiusEditText retSentiment, RadiusLinearLayout rrlSearch,
            RecyclerView rvList, SmartRefreshLayout srfLayout, EasyStatusView statusView,
            Toolbar titleToolbar, TextView tvSearch, TextView tvTitleDw) {
        this.rootView = rootView;
        this.ivClear = ivClear;
        this.ivMenu = ivMenu;
        this.retSentiment = retSentiment;
        this.rrlSearch = rrlSearch;
        this.rvList = rvList;
        this.srfLayout = srfLayout;
        this.statusView = statusView;
        this.titleToolbar = titleToolbar;
        this.tvSearch = tvSearch;
        this.tvTitleDw = tvTitleDw;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with parent null and attachToParent false, a path that never touches parent.
     */
    public static ActivityWaterSourceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWaterSourceListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Never attaches here, so the returned view is the layout root. When parent is non-null it
        // still provides layout params. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_water_source_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWaterSourceListBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before every lookup, so the error path after the block knows which ID
        // failed. For example, if iv_menu is absent, id holds R.id.iv_menu when the break happens.
        missingId: {
            id = R.id.iv_clear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = rootView.findViewById(id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ret_sentiment;
            RadiusEditText retSentiment = rootView.findViewById(id);
            if (retSentiment == null) {
                break missingId;
            }

            id = R.id.rrl_search;
            RadiusLinearLayout rrlSearch = rootView.findViewById(id);
            if (rrlSearch == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srf_layout;
            SmartRefreshLayout srfLayout = rootView.findViewById(id);
            if (srfLayout == null) {
                break missingId;
            }

            id = R.id.statusView;
            EasyStatusView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.title_toolbar;
            Toolbar titleToolbar = rootView.findViewById(id);
            if (titleToolbar == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_title_dw;
            TextView tvTitleDw = rootView.findViewById(id);
            if (tvTitleDw == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups. A root that is not a RelativeLayout
            // therefore passes every lookup and fails at this cast.
            return new ActivityWaterSourceListBinding((RelativeLayout) rootView, ivClear, ivMenu,
                    retSentiment, rrlSearch, rvList, srfLayout, statusView, titleToolbar,
                    tvSearch, tvTitleDw);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
