/*
 * Inflates or wraps the activity_repertory_materials layout and keeps direct references to its
 * root LinearLayout and five of its views, so callers need not look them up again. Both inflate
 * methods build the view tree and pass it to bind. bind looks up each required view in a fixed
 * order and either returns a new instance or throws, naming the first id it could not find. The
 * private constructor is called only from bind, and every field is final, so a binding never
 * changes after it is built.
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
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.cn.talrovo.chinafree.R;

public final class ActivityRepertoryMaterialsBinding implements ViewBinding {
    /**
     * The root is held privately and exposed through getRoot. It is the same view object that bind
     * received.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each view field is non-null after a successful bind, because bind returns only once every
     * lookup has found its view.
     */
    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SuperButton stvSubmit;

    @NonNull
    public final Toolbar titleToolbar;

    @NonNull
    public final TextView tvTitle;

    private ActivityRepertoryMaterialsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
            @NonNull RecyclerView rvList, @NonNull SuperButton stvSubmit, @NonNull Toolbar titleToolbar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivScan = ivScan;
        this.rvList = rvList;
        this.stvSubmit = stvSubmit;
        this.titleToolbar = titleToolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup to build layout params for, so the root gets
     * none from the layout file.
     */
    @NonNull
    public static ActivityRepertoryMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepertoryMaterialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent only lets it build the root's
        // layout params, and attaching is done separately below. When attachToParent is true,
        // parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_repertory_materials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepertoryMaterialsBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_scan;
            ImageView ivScan = rootView.findViewById(id);
            if (ivScan == null) {
                break missingId;
            }

            // This id comes from the com.galsafen.imlibrary R class. The layout must use that library
            // id, or the lookup returns null and bind fails.
            id = com.galsafen.imlibrary.R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.stv_submit;
            SuperButton stvSubmit = rootView.findViewById(id);
            if (stvSubmit == null) {
                break missingId;
            }

            id = com.galsafen.imlibrary.R.id.title_toolbar;
            Toolbar titleToolbar = rootView.findViewById(id);
            if (titleToolbar == null) {
                break missingId;
            }

            id = com.galsafen.imlibrary.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a LinearLayout. Any other root type
            // fails here with ClassCastException, even when every child was found.
            return new ActivityRepertoryMaterialsBinding((LinearLayout) rootView, ivScan, rvList, stvSubmit,
                    titleToolbar, tvTitle);
        }
        // Reached only through a break, so id still holds the lookup that returned null.
        // getResourceName turns it into a package:type/entry string. For example, a layout without
        // iv_scan gives a message ending in id/iv_scan, and the later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
