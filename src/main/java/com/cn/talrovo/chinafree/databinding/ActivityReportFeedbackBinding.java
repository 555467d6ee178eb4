/*
 * Inflates or wraps the activity_report_feedback layout and holds references to its root
 * LinearLayout and twenty-eight of its views. These include edit fields, image buttons, several
 * LinearLayout and RadiusLinearLayout containers, two RecyclerViews, a TagFlowLayout and the
 * toolbar and title shared with another module. Both inflate methods build the tree and pass it to
 * bind. bind checks every required view in a fixed order and then calls the private constructor,
 * or throws a NullPointerException naming the first id that is absent. The resulting object only
 * carries references and has no further behaviour.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityReportFeedbackBinding implements ViewBinding {
    /**
     * The root is private and reachable only through getRoot. The cast in bind guarantees that it
     * is a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field's declared type fixes what the layout must hold under that id. findViewById casts
     * to the declared type, so a view of an unrelated class under the same id fails with
     * ClassCastException at that lookup.
     */
    @NonNull
    public final EditText etQkms;

    @NonNull
    public final ImageView ivAddCar;

    @NonNull
    public final ImageView ivAddImageVideo;

    @NonNull
    public final ImageView ivDdgb;

    /**
     * Five of the fields below are plain LinearLayouts, and llCdbg and llTemplate add two more.
     * Because they share a type, they are told apart only by position in the constructor call.
     */
    @NonNull
    public final LinearLayout llAddImageVideo;

    @NonNull
    public final LinearLayout llCarEdit;

    @NonNull
    public final LinearLayout llCarEditCancel;

    @NonNull
    public final LinearLayout llCarEditConfirm;

    @NonNull
    public final LinearLayout llCarEditContent;

    @NonNull
    public final LinearLayout llCdbg;

    @NonNull
    public final LinearLayout llTemplate;

    /**
     * The Radius types come from the com.aries.ui.view.radius package and are looked up the same
     * way as the framework views.
     */
    @NonNull
    public final RadiusEditText retCdrs;

    @NonNull
    public final RelativeLayout rlSubmit;

    @NonNull
    public final RadiusLinearLayout rllDdgb;

    @NonNull
    public final RadiusLinearLayout rllFj;

    @NonNull
    public final RadiusLinearLayout rllQkms;

    /**
     * rvCar and rvFj are separate RecyclerViews, each under its own id in this module's R.
     */
    @NonNull
    public final RecyclerView rvCar;

    @NonNull
    public final RecyclerView rvFj;

    @NonNull
    public final RadiusTextView submit;

    /**
     * tflTemplate is a TagFlowLayout from com.zhy.view.flowlayout, so the layout must declare that
     * class or a subclass under tfl_template.
     */
    @NonNull
    public final TagFlowLayout tflTemplate;

    @NonNull
    public final Toolbar titleToolbar;

    @NonNull
    public final TextView tvAddImageVideo;

    @NonNull
    public final TextView tvClfl;

    @NonNull
    public final TextView tvClzs;

    /**
     * tvDdgb is typed as a RadiusEditText, not a TextView, so the view under tv_ddgb must be of
     * that editable class. tvDdgb2 is a plain TextView.
     */
    @NonNull
    public final RadiusEditText tvDdgb;

    @NonNull
    public final TextView tvDdgb2;

    @NonNull
    public final TextView tvQkmsTips;

    /**
     * tvTitle is an AppCompatTextView here, so the library's tv_title view in this layout must be
     * that class or a subclass.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Arguments are assigned by position. bind passes them in exactly this order, so swapping two
     * parameters of the same type, such as two LinearLayouts, would compile and silently cross the
     * references.
     */
    private ActivityReportFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etQkms,
            @NonNull ImageView ivAddCar, @NonNull ImageView ivAddImageVideo, @NonNull ImageView ivDdgb,
            @NonNull LinearLayout llAddImageVideo, @NonNull LinearLayout llCarEdit,
            @NonNull LinearLayout llCarEditCancel, @NonNull LinearLayout llCarEditConfirm,
            @NonNull LinearLayout llCarEditContent, @NonNull LinearLayout llCdbg, @NonNull LinearLayout llTemplate,
            @NonNull RadiusEditText retCdrs, @NonNull RelativeLayout rlSubmit, @NonNull RadiusLinearLayout rllDdgb,
            @NonNull RadiusLinearLayout rllFj, @NonNull RadiusLinearLayout rllQkms, @NonNull RecyclerView rvCar,
            @NonNull RecyclerView rvFj, @NonNull RadiusTextView submit, @NonNull TagFlowLayout tflTemplate,
            @NonNull Toolbar titleToolbar, @NonNull TextView tvAddImageVideo, @NonNull TextView tvClfl,
            @NonNull TextView tvClzs, @NonNull RadiusEditText tvDdgb, @NonNull TextView tvDdgb2,
            @NonNull TextView tvQkmsTips, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.etQkms = etQkms;
        this.ivAddCar = ivAddCar;
        this.ivAddImageVideo = ivAddImageVideo;
        this.ivDdgb = ivDdgb;
        this.llAddImageVideo = llAddImageVideo;
        this.llCarEdit = llCarEdit;
        this.llCarEditCancel = llCarEditCancel;
        this.llCarEditConfirm = llCarEditConfirm;
        this.llCarEditContent = llCarEditContent;
        this.llCdbg = llCdbg;
        this.llTemplate = llTemplate;
        this.retCdrs = retCdrs;
        this.rlSubmit = rlSubmit;
        this.rllDdgb = rllDdgb;
        this.rllFj = rllFj;
        this.rllQkms = rllQkms;
        this.rvCar = rvCar;
        this.rvFj = rvFj;
        this.submit = submit;
        this.tflTemplate = tflTemplate;
        this.titleToolbar = titleToolbar;
        this.tvAddImageVideo = tvAddImageVideo;
        this.tvClfl = tvClfl;
        this.tvClzs = tvClzs;
        this.tvDdgb = tvDdgb;
        this.tvDdgb2 = tvDdgb2;
        this.tvQkmsTips = tvQkmsTips;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the LinearLayout that bind cast and stored. It never returns a new or wrapped view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the root is built standalone and the caller must
     * attach it.
     */
    @NonNull
    public static ActivityReportFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent only shapes the root's layout
        // params, and attaching happens below through addView. attachToParent=true with a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_report_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportFeedbackBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups follow the alphabetical order of the field names. If several views are
            // absent, only the first in this order appears in the exception.
            id = R.id.et_qkms;
            EditText etQkms = rootView.findViewById(id);
            if (etQkms == null) {
                break missingId;
            }

            id = R.id.iv_add_car;
            ImageView ivAddCar = rootView.findViewById(id);
            if (ivAddCar == null) {
                break missingId;
            }

            id = R.id.iv_add_image_video;
            ImageView ivAddImageVideo = rootView.findViewById(id);
            if (ivAddImageVideo == null) {
                break missingId;
            }

            id = R.id.iv_ddgb;
            ImageView ivDdgb = rootView.findViewById(id);
            if (ivDdgb == null) {
                break missingId;
            }

            id = R.id.ll_add_image_video;
            LinearLayout llAddImageVideo = rootView.findViewById(id);
            if (llAddImageVideo == null) {
                break missingId;
            }

            id = R.id.ll_car_edit;
            LinearLayout llCarEdit = rootView.findViewById(id);
            if (llCarEdit == null) {
                break missingId;
            }

            id = R.id.ll_car_edit_cancel;
            LinearLayout llCarEditCancel = rootView.findViewById(id);
            if (llCarEditCancel == null) {
                break missingId;
            }

            id = R.id.ll_car_edit_confirm;
            LinearLayout llCarEditConfirm = rootView.findViewById(id);
            if (llCarEditConfirm == null) {
                break missingId;
            }

            id = R.id.ll_car_edit_content;
            LinearLayout llCarEditContent = rootView.findViewById(id);
            if (llCarEditContent == null) {
                break missingId;
            }

            id = R.id.ll_cdbg;
            LinearLayout llCdbg = rootView.findViewById(id);
            if (llCdbg == null) {
                break missingId;
            }

            id = R.id.ll_template;
            LinearLayout llTemplate = rootView.findViewById(id);
            if (llTemplate == null) {
                break missingId;
            }

            id = R.id.ret_cdrs;
            RadiusEditText retCdrs = rootView.findViewById(id);
            if (retCdrs == null) {
                break missingId;
            }

            id = R.id.rl_submit;
            RelativeLayout rlSubmit = rootView.findViewById(id);
            if (rlSubmit == null) {
                break missingId;
            }

            id = R.id.rll_ddgb;
            RadiusLinearLayout rllDdgb = rootView.findViewById(id);
            if (rllDdgb == null) {
                break missingId;
            }

            id = R.id.rll_fj;
            RadiusLinearLayout rllFj = rootView.findViewById(id);
            if (rllFj == null) {
                break missingId;
            }

            id = R.id.rll_qkms;
            RadiusLinearLayout rllQkms = rootView.findViewById(id);
            if (rllQkms == null) {
                break missingId;
            }

            id = R.id.rv_car;
            RecyclerView rvCar = rootView.findViewById(id);
            if (rvCar == null) {
                break missingId;
            }

            id = R.id.rv_fj;
            RecyclerView rvFj = rootView.findViewById(id);
            if (rvFj == null) {
                break missingId;
            }

            // The submit view uses the bare id submit from this module's R. It is distinct from
            // rl_submit, which holds the RelativeLayout.
            id = R.id.submit;
            RadiusTextView submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tfl_template;
            TagFlowLayout tflTemplate = rootView.findViewById(id);
            if (tflTemplate == null) {
                break missingId;
            }

            // title_toolbar comes from the com.galsafen.imlibrary R class. The shared toolbar in this
            // layout must carry that library id.
            id = com.galsafen.imlibrary.R.id.title_toolbar;
            Toolbar titleToolbar = rootView.findViewById(id);
            if (titleToolbar == null) {
                break missingId;
            }

            id = R.id.tv_add_image_video;
            TextView tvAddImageVideo = rootView.findViewById(id);
            if (tvAddImageVideo == null) {
                break missingId;
            }

            id = R.id.tv_clfl;
            TextView tvClfl = rootView.findViewById(id);
            if (tvClfl == null) {
                break missingId;
            }

            id = R.id.tv_clzs;
            TextView tvClzs = rootView.findViewById(id);
            if (tvClzs == null) {
                break missingId;
            }

            id = R.id.tv_ddgb;
            RadiusEditText tvDdgb = rootView.findViewById(id);
            if (tvDdgb == null) {
                break missingId;
            }

            id = R.id.tv_ddgb2;
            TextView tvDdgb2 = rootView.findViewById(id);
            if (tvDdgb2 == null) {
                break missingId;
            }

            id = R.id.tv_qkms_tips;
            TextView tvQkmsTips = rootView.findViewById(id);
            if (tvQkmsTips == null) {
                break missingId;
            }

            // Like title_toolbar, tv_title is read from the com.galsafen.imlibrary R class. All
            // other ids in this method come from this module's R.
            id = com.galsafen.imlibrary.R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a LinearLayout. Any other root type
            // throws ClassCastException here, after all twenty-eight lookups have succeeded.
            return new ActivityReportFeedbackBinding((LinearLayout) rootView, etQkms, ivAddCar, ivAddImageVideo,
                    ivDdgb, llAddImageVideo, llCarEdit, llCarEditCancel, llCarEditConfirm, llCarEditContent, llCdbg,
                    llTemplate, retCdrs, rlSubmit, rllDdgb, rllFj, rllQkms, rvCar, rvFj, submit, tflTemplate,
                    titleToolbar, tvAddImageVideo, tvClfl, tvClzs, tvDdgb, tvDdgb2, tvQkmsTips, tvTitle);
        }
        // Reached only through a break, so id is the first failed lookup. For example, a layout
        // without rv_fj passes seventeen lookups, breaks at rv_fj, and the message ends in
        // id/rv_fj.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
