/*
 * Binds the activity_web layout, which holds a WebView, a toolbar, two text views and a
 * RadiusRelativeLayout; bind finds all of them by ID before building the holder. The layout root
 * is exposed twice: privately as rootView_ for getRoot, and publicly as rootView. Both are set to
 * the same LinearLayout.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.cn.talrovo.chinafree.R;

public final class ActivityWebBinding implements ViewBinding {

    private final LinearLayout rootView_;

    /**
     * Same object as rootView_. bind assigns the cast root to both fields, so this one is not
     * found with findViewById and cannot be missing.
     */
    public final LinearLayout rootView;

    public final RadiusRelativeLayout rrlCall;

    public final Toolbar titleToolbar;

    public final TextView tvEdite;

    public final TextView tvTitle;

    public final WebView webContain;

    private ActivityWebBinding(LinearLayout rootView_, LinearLayout rootView,
            RadiusRelativeLayout rrlCall, Toolbar titleToolbar, TextView tvEdite, TextView tvTitle,
            WebView webContain) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.rrlCall = rrlCall;
        this.titleToolbar = titleToolbar;
        this.tvEdite = tvEdite;
        this.tvTitle = tvTitle;
        this.webContain = webContain;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView_;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so bind receives the layout root itself. The addView branch
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of another type fails with a
            // ClassCastException ahead of the missing-ID check.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.rrl_call;
            RadiusRelativeLayout rrlCall = rootView.findViewById(id);
            if (rrlCall == null) {
                break missingId;
            }

            id = R.id.title_toolbar;
            Toolbar titleToolbar = rootView.findViewById(id);
            if (titleToolbar == null) {
                break missingId;
            }

            id = R.id.tv_edite;
            TextView tvEdite = rootView.findViewById(id);
            if (tvEdite == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // web_contain is checked last, so an error naming it means the four earlier views were
            // all found.
            id = R.id.web_contain;
            WebView webContain = rootView.findViewById(id);
            if (webContain == null) {
                break missingId;
            }

            // Both root arguments are the same view, so getRoot() and rootView return the same
            // object.
            return new ActivityWebBinding((LinearLayout) rootView, rootView_, rrlCall, titleToolbar,
                    tvEdite, tvTitle, webContain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
