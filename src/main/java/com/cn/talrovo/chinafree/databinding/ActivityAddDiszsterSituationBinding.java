/*
 * Binds the views of the R.layout.activity_add_diszster_situation layout to typed public fields,
 * so callers can reach each view without looking it up themselves. The inflate overloads build the
 * view tree from that layout and pass its root to bind. bind resolves 66 view ids under that root
 * in a fixed order, then passes the views and the root, cast to LinearLayout, to the private
 * constructor. bind either returns a binding in which every field is non-null or throws
 * NullPointerException naming the first id it could not find. Most ids come from the app's R
 * class; three come from the com.galsafen.imlibrary R class.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ActivityAddDiszsterSituationBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot. It is typed as LinearLayout because bind
     * casts the root it receives to that type before constructing the binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The 24 EditText fields from here to etYzyrs hold plain text inputs, each found by the
     * matching et_ id. The binding only stores the references and never reads or writes their
     * text.
     */
    @NonNull
    public final EditText etCyjycls;

    @NonNull
    public final EditText etCyjydws;

    @NonNull
    public final EditText etCyjyrs;

    @NonNull
    public final EditText etFwsss;

    @NonNull
    public final EditText etJywzs;

    @NonNull
    public final EditText etJyzbs;

    @NonNull
    public final EditText etLxdh;

    @NonNull
    public final EditText etLxr;

    @NonNull
    public final EditText etQzbkrs;

    @NonNull
    public final EditText etQzslrs;

    @NonNull
    public final EditText etQzssrs;

    @NonNull
    public final EditText etQzswrs;

    @NonNull
    public final EditText etQzzsrs;

    @NonNull
    public final EditText etShjylls;

    @NonNull
    public final EditText etSzrs;

    @NonNull
    public final EditText etXfyslrs;

    @NonNull
    public final EditText etXfyssrs;

    @NonNull
    public final EditText etXfyswrs;

    @NonNull
    public final EditText etXfyzsrs;

    @NonNull
    public final EditText etYjyrs;

    @NonNull
    public final EditText etYsjczs;

    @NonNull
    public final EditText etYsjjzs;

    @NonNull
    public final EditText etYsjmj;

    @NonNull
    public final EditText etYzyrs;

    /**
     * Bound to R.id.file_layout. Like every field here, it is only a reference: the binding
     * attaches no listeners, adapters or initial state to any view.
     */
    @NonNull
    public final LinearLayout fileLayout;

    /**
     * The album, camera and video image views are looked up one after another in bind. The binding
     * registers no click handlers on them, so any behaviour must be attached by the code that
     * holds the binding.
     */
    @NonNull
    public final ImageView formItemFileTakeAlbum;

    @NonNull
    public final ImageView formItemFileTakeCamera;

    @NonNull
    public final ImageView formItemFileTakeVideo;

    /**
     * One of four ImageView fields ending in Title (Jyxx, Swxx, Szdxx, Xcxx). Each has a matching
     * ll...Title and ll...Content LinearLayout further down, and each of those is a separate field
     * that must be handled on its own.
     */
    @NonNull
    public final ImageView ivJyxxTitle;

    /**
     * One of the three fields, with titleToolbar and tvTitle, whose lookup id is taken from the
     * library R class rather than the app's R class.
     */
    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivSwxxTitle;

    @NonNull
    public final ImageView ivSzd;

    @NonNull
    public final ImageView ivSzdxxTitle;

    @NonNull
    public final ImageView ivXcxxTitle;

    /**
     * The eleven LinearLayout fields from here to llXcxxTitle are found by ll_ ids. Eight of them
     * form the Title and Content pairs that share names with the title image views above.
     */
    @NonNull
    public final LinearLayout llCurrentLocation;

    @NonNull
    public final LinearLayout llJyxxContent;

    @NonNull
    public final LinearLayout llJyxxTitle;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final LinearLayout llSwxxContent;

    @NonNull
    public final LinearLayout llSwxxTitle;

    @NonNull
    public final LinearLayout llSzd;

    @NonNull
    public final LinearLayout llSzdxxContent;

    @NonNull
    public final LinearLayout llSzdxxTitle;

    @NonNull
    public final LinearLayout llXcxxContent;

    @NonNull
    public final LinearLayout llXcxxTitle;

    /**
     * The four RadiusEditText fields come from the aries radius view package. They are bound the
     * same way as the plain EditText fields, by their ret_ ids and a null check.
     */
    @NonNull
    public final RadiusEditText retBz;

    @NonNull
    public final RadiusEditText retGkms;

    @NonNull
    public final RadiusEditText retLocation;

    @NonNull
    public final RadiusEditText retMc;

    /**
     * Bound by rtv_current_location. It sits alongside llCurrentLocation and tvCurrentLocation,
     * which are three distinct views whose ids share current_location.
     */
    @NonNull
    public final RadiusTextView rtvCurrentLocation;

    /**
     * The binding sets no layout manager or adapter on this RecyclerView. Both must be supplied
     * before it can show any items.
     */
    @NonNull
    public final RecyclerView rvItemFormFilesDisaster;

    /**
     * Seven SuperTextView fields found by stv_ ids. stvClLxSl and stvZbLxSl share their name
     * suffix with the TextView fields tvClLxSl and tvZbLxSl, which are bound separately.
     */
    @NonNull
    public final SuperTextView stvClLxSl;

    @NonNull
    public final SuperTextView stvJyzt;

    @NonNull
    public final SuperTextView stvSzd;

    @NonNull
    public final SuperTextView stvSzdj;

    @NonNull
    public final SuperTextView stvSzlx;

    @NonNull
    public final SuperTextView stvZbLxSl;

    @NonNull
    public final SuperTextView stvZyjydw;

    /**
     * submit is a RadiusTextView found by R.id.submit, and the binding gives it no click listener.
     */
    @NonNull
    public final RadiusTextView submit;

    /**
     * The androidx appcompat Toolbar is found by the library's title_toolbar id. The binding does
     * not install it as an action bar; that is left to the caller.
     */
    @NonNull
    public final Toolbar titleToolbar;

    /**
     * The six TextView fields end the list. tvTitle is found by the library's tv_title id; the
     * other five use app ids.
     */
    @NonNull
    public final TextView tvClLxSl;

    @NonNull
    public final TextView tvCurrentLocation;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvSzd;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZbLxSl;

    /**
     * The constructor is private, so bind is the only way to create an instance, and every
     * argument has already passed its null check there. The parameter order must match the
     * argument order in bind's return statement exactly. Many adjacent parameters share a type, so
     * swapping two of them would still compile but would bind the wrong views.
     */
    private ActivityAddDiszsterSituationBinding(@NonNull LinearLayout rootView, @NonNull EditText etCyjycls,
            @NonNull EditText etCyjydws, @NonNull EditText etCyjyrs, @NonNull EditText etFwsss,
            @NonNull EditText etJywzs, @NonNull EditText etJyzbs, @NonNull EditText etLxdh, @NonNull EditText etLxr,
            @NonNull EditText etQzbkrs, @NonNull EditText etQzslrs, @NonNull EditText etQzssrs,
            @NonNull EditText etQzswrs, @NonNull EditText etQzzsrs, @NonNull EditText etShjylls,
            @NonNull EditText etSzrs, @NonNull EditText etXfyslrs, @NonNull EditText etXfyssrs,
            @NonNull EditText etXfyswrs, @NonNull EditText etXfyzsrs, @NonNull EditText etYjyrs,
            @NonNull EditText etYsjczs, @NonNull EditText etYsjjzs, @NonNull EditText etYsjmj,
            @NonNull EditText etYzyrs, @NonNull LinearLayout fileLayout, @NonNull ImageView formItemFileTakeAlbum,
            @NonNull ImageView formItemFileTakeCamera, @NonNull ImageView formItemFileTakeVideo,
            @NonNull ImageView ivJyxxTitle, @NonNull ImageView ivLocation, @NonNull ImageView ivSwxxTitle,
            @NonNull ImageView ivSzd, @NonNull ImageView ivSzdxxTitle, @NonNull ImageView ivXcxxTitle,
            @NonNull LinearLayout llCurrentLocation, @NonNull LinearLayout llJyxxContent,
            @NonNull LinearLayout llJyxxTitle, @NonNull LinearLayout llLocation, @NonNull LinearLayout llSwxxContent,
            @NonNull LinearLayout llSwxxTitle, @NonNull LinearLayout llSzd, @NonNull LinearLayout llSzdxxContent,
            @NonNull LinearLayout llSzdxxTitle, @NonNull LinearLayout llXcxxContent,
            @NonNull LinearLayout llXcxxTitle, @NonNull RadiusEditText retBz, @NonNull RadiusEditText retGkms,
            @NonNull RadiusEditText retLocation, @NonNull RadiusEditText retMc,
            @NonNull RadiusTextView rtvCurrentLocation, @NonNull RecyclerView rvItemFormFilesDisaster,
            @NonNull SuperTextView stvClLxSl, @NonNull SuperTextView stvJyzt, @NonNull SuperTextView stvSzd,
            @NonNull SuperTextView stvSzdj, @NonNull SuperTextView stvSzlx, @NonNull SuperTextView stvZbLxSl,
            @NonNull SuperTextView stvZyjydw, @NonNull RadiusTextView submit, @NonNull Toolbar titleToolbar,
            @NonNull TextView tvClLxSl, @NonNull TextView tvCurrentLocation, @NonNull TextView tvLocation,
            @NonNull TextView tvSzd, @NonNull TextView tvTitle, @NonNull TextView tvZbLxSl) {
        // No checks run here. The non-null guarantee comes only from bind's lookups, not from the
        // @NonNull annotations.
        this.rootView = rootView;
        this.etCyjycls = etCyjycls;
        this.etCyjydws = etCyjydws;
        this.etCyjyrs = etCyjyrs;
        this.etFwsss = etFwsss;
        this.etJywzs = etJywzs;
        this.etJyzbs = etJyzbs;
        this.etLxdh = etLxdh;
        this.etLxr = etLxr;
        this.etQzbkrs = etQzbkrs;
        this.etQzslrs = etQzslrs;
        this.etQzssrs = etQzssrs;
        this.etQzswrs = etQzswrs;
        this.etQzzsrs = etQzzsrs;
        this.etShjylls = etShjylls;
        this.etSzrs = etSzrs;
        this.etXfyslrs = etXfyslrs;
        this.etXfyssrs = etXfyssrs;
        this.etXfyswrs = etXfyswrs;
        this.etXfyzsrs = etXfyzsrs;
        this.etYjyrs = etYjyrs;
        this.etYsjczs = etYsjczs;
        this.etYsjjzs = etYsjjzs;
        this.etYsjmj = etYsjmj;
        this.etYzyrs = etYzyrs;
        this.fileLayout = fileLayout;
        this.formItemFileTakeAlbum = formItemFileTakeAlbum;
        this.formItemFileTakeCamera = formItemFileTakeCamera;
        this.formItemFileTakeVideo = formItemFileTakeVideo;
        this.ivJyxxTitle = ivJyxxTitle;
        this.ivLocation = ivLocation;
        this.ivSwxxTitle = ivSwxxTitle;
        this.ivSzd = ivSzd;
        this.ivSzdxxTitle = ivSzdxxTitle;
        this.ivXcxxTitle = ivXcxxTitle;
        this.llCurrentLocation = llCurrentLocation;
        this.llJyxxContent = llJyxxContent;
        this.llJyxxTitle = llJyxxTitle;
        this.llLocation = llLocation;
        this.llSwxxContent = llSwxxContent;
        this.llSwxxTitle = llSwxxTitle;
        this.llSzd = llSzd;
        this.llSzdxxContent = llSzdxxContent;
        this.llSzdxxTitle = llSzdxxTitle;
        this.llXcxxContent = llXcxxContent;
        this.llXcxxTitle = llXcxxTitle;
        this.retBz = retBz;
        this.retGkms = retGkms;
        this.retLocation = retLocation;
        this.retMc = retMc;
        this.rtvCurrentLocation = rtvCurrentLocation;
        this.rvItemFormFilesDisaster = rvItemFormFilesDisaster;
        this.stvClLxSl = stvClLxSl;
        this.stvJyzt = stvJyzt;
        this.stvSzd = stvSzd;
        this.stvSzdj = stvSzdj;
        this.stvSzlx = stvSzlx;
        this.stvZbLxSl = stvZbLxSl;
        this.stvZyjydw = stvZyjydw;
        this.submit = submit;
        this.titleToolbar = titleToolbar;
        this.tvClLxSl = tvClLxSl;
        this.tvCurrentLocation = tvCurrentLocation;
        this.tvLocation = tvLocation;
        this.tvSzd = tvSzd;
        this.tvTitle = tvTitle;
        this.tvZbLxSl = tvZbLxSl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root object on every call, narrowing ViewBinding's View return type to
        // LinearLayout.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent
     * and the result is attached nowhere. It behaves the same as calling inflate(inflater, null,
     * false).
     */
    @NonNull
    public static ActivityAddDiszsterSituationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. When
     * attachToParent is false, parent may be null and is only used during inflation.
     */
    @NonNull
    public static ActivityAddDiszsterSituationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attach, so the inflater returns the layout's own root. With
        // attach set to true, LayoutInflater would return the parent, and bind would search and
        // cast the wrong view. Passing the parent still lets the inflater build LayoutParams that
        // suit it.
        View root = inflater.inflate(R.layout.activity_add_diszster_situation, parent, false);
        // Attaching happens after inflation, so a true attachToParent adds the root as the
        // parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view is reported by bind only after the root may already have been added to
        // parent.
        return bind(root);
    }

    /**
     * Works on any view tree that contains the required ids, not only one just inflated, because
     * findViewById searches the root and all its descendants at any depth. However, the root
     * itself must be a LinearLayout.
     */
    @NonNull
    public static ActivityAddDiszsterSituationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        // The labeled block lets each failed lookup jump past the return statement straight to the
        // error path, with id still holding the failing value. The block can never finish
        // normally, because it ends in a return.
        missingId: {
            // Lookups run in field order, and the first null stops the scan. For example, if both
            // et_lxdh and et_lxr were absent, only et_lxdh would be reported, because it is
            // checked first.
            id = R.id.et_cyjycls;
            EditText etCyjycls = rootView.findViewById(id);
            if (etCyjycls == null) {
                break missingId;
            }

            id = R.id.et_cyjydws;
            EditText etCyjydws = rootView.findViewById(id);
            if (etCyjydws == null) {
                break missingId;
            }

            id = R.id.et_cyjyrs;
            EditText etCyjyrs = rootView.findViewById(id);
            if (etCyjyrs == null) {
                break missingId;
            }

            id = R.id.et_fwsss;
            EditText etFwsss = rootView.findViewById(id);
            if (etFwsss == null) {
                break missingId;
            }

            id = R.id.et_jywzs;
            EditText etJywzs = rootView.findViewById(id);
            if (etJywzs == null) {
                break missingId;
            }

            id = R.id.et_jyzbs;
            EditText etJyzbs = rootView.findViewById(id);
            if (etJyzbs == null) {
                break missingId;
            }

            id = R.id.et_lxdh;
            EditText etLxdh = rootView.findViewById(id);
            if (etLxdh == null) {
                break missingId;
            }

            id = R.id.et_lxr;
            EditText etLxr = rootView.findViewById(id);
            if (etLxr == null) {
                break missingId;
            }

            id = R.id.et_qzbkrs;
            EditText etQzbkrs = rootView.findViewById(id);
            if (etQzbkrs == null) {
                break missingId;
            }

            id = R.id.et_qzslrs;
            EditText etQzslrs = rootView.findViewById(id);
            if (etQzslrs == null) {
                break missingId;
            }

            id = R.id.et_qzssrs;
            EditText etQzssrs = rootView.findViewById(id);
            if (etQzssrs == null) {
                break missingId;
            }

            id = R.id.et_qzswrs;
            EditText etQzswrs = rootView.findViewById(id);
            if (etQzswrs == null) {
                break missingId;
            }

            id = R.id.et_qzzsrs;
            EditText etQzzsrs = rootView.findViewById(id);
            if (etQzzsrs == null) {
                break missingId;
            }

            id = R.id.et_shjylls;
            EditText etShjylls = rootView.findViewById(id);
            if (etShjylls == null) {
                break missingId;
            }

            id = R.id.et_szrs;
            EditText etSzrs = rootView.findViewById(id);
            if (etSzrs == null) {
                break missingId;
            }

            id = R.id.et_xfyslrs;
            EditText etXfyslrs = rootView.findViewById(id);
            if (etXfyslrs == null) {
                break missingId;
            }

            id = R.id.et_xfyssrs;
            EditText etXfyssrs = rootView.findViewById(id);
            if (etXfyssrs == null) {
                break missingId;
            }

            id = R.id.et_xfyswrs;
            EditText etXfyswrs = rootView.findViewById(id);
            if (etXfyswrs == null) {
                break missingId;
            }

            id = R.id.et_xfyzsrs;
            EditText etXfyzsrs = rootView.findViewById(id);
            if (etXfyzsrs == null) {
                break missingId;
            }

            id = R.id.et_yjyrs;
            EditText etYjyrs = rootView.findViewById(id);
            if (etYjyrs == null) {
                break missingId;
            }

            id = R.id.et_ysjczs;
            EditText etYsjczs = rootView.findViewById(id);
            if (etYsjczs == null) {
                break missingId;
            }

            id = R.id.et_ysjjzs;
            EditText etYsjjzs = rootView.findViewById(id);
            if (etYsjjzs == null) {
                break missingId;
            }

            id = R.id.et_ysjmj;
            EditText etYsjmj = rootView.findViewById(id);
            if (etYsjmj == null) {
                break missingId;
            }

            id = R.id.et_yzyrs;
            EditText etYzyrs = rootView.findViewById(id);
            if (etYzyrs == null) {
                break missingId;
            }

            // Each check tests only for null. A view that has the right id but a different class
            // throws ClassCastException at the assignment, because the generic findViewById result
            // is checked against the local's type, so it is not reported as missing.
            id = R.id.file_layout;
            LinearLayout fileLayout = rootView.findViewById(id);
            if (fileLayout == null) {
                break missingId;
            }

            id = R.id.form_item_file_take_album;
            ImageView formItemFileTakeAlbum = rootView.findViewById(id);
            if (formItemFileTakeAlbum == null) {
                break missingId;
            }

            id = R.id.form_item_file_take_camera;
            ImageView formItemFileTakeCamera = rootView.findViewById(id);
            if (formItemFileTakeCamera == null) {
                break missingId;
            }

            id = R.id.form_item_file_take_video;
            ImageView formItemFileTakeVideo = rootView.findViewById(id);
            if (formItemFileTakeVideo == null) {
                break missingId;
            }

            id = R.id.iv_jyxx_title;
            ImageView ivJyxxTitle = rootView.findViewById(id);
            if (ivJyxxTitle == null) {
                break missingId;
            }

            // This id comes from com.galsafen.imlibrary's R class, not the app's. Renaming or
            // removing it there makes this lookup fail at run time, even when the app's own ids
            // are unchanged.
            id = com.galsafen.imlibrary.R.id.iv_location;
            ImageView ivLocation = rootView.findViewById(id);
            if (ivLocation == null) {
                break missingId;
            }

            // The scan returns to app ids after the library lookup above. Because id is
            // overwritten just before each lookup, the value reported always belongs to the lookup
            // that just failed.
            id = R.id.iv_swxx_title;
            ImageView ivSwxxTitle = rootView.findViewById(id);
            if (ivSwxxTitle == null) {
                break missingId;
            }

            id = R.id.iv_szd;
            ImageView ivSzd = rootView.findViewById(id);
            if (ivSzd == null) {
                break missingId;
            }

            id = R.id.iv_szdxx_title;
            ImageView ivSzdxxTitle = rootView.findViewById(id);
            if (ivSzdxxTitle == null) {
                break missingId;
            }

            id = R.id.iv_xcxx_title;
            ImageView ivXcxxTitle = rootView.findViewById(id);
            if (ivXcxxTitle == null) {
                break missingId;
            }

            id = R.id.ll_current_location;
            LinearLayout llCurrentLocation = rootView.findViewById(id);
            if (llCurrentLocation == null) {
                break missingId;
            }

            id = R.id.ll_jyxx_content;
            LinearLayout llJyxxContent = rootView.findViewById(id);
            if (llJyxxContent == null) {
                break missingId;
            }

            id = R.id.ll_jyxx_title;
            LinearLayout llJyxxTitle = rootView.findViewById(id);
            if (llJyxxTitle == null) {
                break missingId;
            }

            id = R.id.ll_location;
            LinearLayout llLocation = rootView.findViewById(id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.ll_swxx_content;
            LinearLayout llSwxxContent = rootView.findViewById(id);
            if (llSwxxContent == null) {
                break missingId;
            }

            id = R.id.ll_swxx_title;
            LinearLayout llSwxxTitle = rootView.findViewById(id);
            if (llSwxxTitle == null) {
                break missingId;
            }

            id = R.id.ll_szd;
            LinearLayout llSzd = rootView.findViewById(id);
            if (llSzd == null) {
                break missingId;
            }

            id = R.id.ll_szdxx_content;
            LinearLayout llSzdxxContent = rootView.findViewById(id);
            if (llSzdxxContent == null) {
                break missingId;
            }

            id = R.id.ll_szdxx_title;
            LinearLayout llSzdxxTitle = rootView.findViewById(id);
            if (llSzdxxTitle == null) {
                break missingId;
            }

            id = R.id.ll_xcxx_content;
            LinearLayout llXcxxContent = rootView.findViewById(id);
            if (llXcxxContent == null) {
                break missingId;
            }

            id = R.id.ll_xcxx_title;
            LinearLayout llXcxxTitle = rootView.findViewById(id);
            if (llXcxxTitle == null) {
                break missingId;
            }

            id = R.id.ret_bz;
            RadiusEditText retBz = rootView.findViewById(id);
            if (retBz == null) {
                break missingId;
            }

            id = R.id.ret_gkms;
            RadiusEditText retGkms = rootView.findViewById(id);
            if (retGkms == null) {
                break missingId;
            }

            id = R.id.ret_location;
            RadiusEditText retLocation = rootView.findViewById(id);
            if (retLocation == null) {
                break missingId;
            }

            id = R.id.ret_mc;
            RadiusEditText retMc = rootView.findViewById(id);
            if (retMc == null) {
                break missingId;
            }

            id = R.id.rtv_current_location;
            RadiusTextView rtvCurrentLocation = rootView.findViewById(id);
            if (rtvCurrentLocation == null) {
                break missingId;
            }

            id = R.id.rv_item_form_files_disaster;
            RecyclerView rvItemFormFilesDisaster = rootView.findViewById(id);
            if (rvItemFormFilesDisaster == null) {
                break missingId;
            }

            id = R.id.stv_cl_lx_sl;
            SuperTextView stvClLxSl = rootView.findViewById(id);
            if (stvClLxSl == null) {
                break missingId;
            }

            id = R.id.stv_jyzt;
            SuperTextView stvJyzt = rootView.findViewById(id);
            if (stvJyzt == null) {
                break missingId;
            }

            id = R.id.stv_szd;
            SuperTextView stvSzd = rootView.findViewById(id);
            if (stvSzd == null) {
                break missingId;
            }

            id = R.id.stv_szdj;
            SuperTextView stvSzdj = rootView.findViewById(id);
            if (stvSzdj == null) {
                break missingId;
            }

            id = R.id.stv_szlx;
            SuperTextView stvSzlx = rootView.findViewById(id);
            if (stvSzlx == null) {
                break missingId;
            }

            id = R.id.stv_zb_lx_sl;
            SuperTextView stvZbLxSl = rootView.findViewById(id);
            if (stvZbLxSl == null) {
                break missingId;
            }

            id = R.id.stv_zyjydw;
            SuperTextView stvZyjydw = rootView.findViewById(id);
            if (stvZyjydw == null) {
                break missingId;
            }

            id = R.id.submit;
            RadiusTextView submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            // The second of the three library ids. A Toolbar with this id must exist under the
            // root, so a layout change in either the app or the library can make bind throw here.
            id = com.galsafen.imlibrary.R.id.title_toolbar;
            Toolbar titleToolbar = rootView.findViewById(id);
            if (titleToolbar == null) {
                break missingId;
            }

            id = R.id.tv_cl_lx_sl;
            TextView tvClLxSl = rootView.findViewById(id);
            if (tvClLxSl == null) {
                break missingId;
            }

            id = R.id.tv_current_location;
            TextView tvCurrentLocation = rootView.findViewById(id);
            if (tvCurrentLocation == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_szd;
            TextView tvSzd = rootView.findViewById(id);
            if (tvSzd == null) {
                break missingId;
            }

            // The third library id. tvTitle depends on that library's resources in the same way as
            // ivLocation and titleToolbar.
            id = com.galsafen.imlibrary.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The last lookup. Getting past this check means all 66 views were found.
            id = R.id.tv_zb_lx_sl;
            TextView tvZbLxSl = rootView.findViewById(id);
            if (tvZbLxSl == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly. The root is cast
            // only here, after all lookups, so a root that is not a LinearLayout but contains
            // every id fails with ClassCastException rather than the missing-view message.
            return new ActivityAddDiszsterSituationBinding((LinearLayout) rootView, etCyjycls, etCyjydws, etCyjyrs,
                    etFwsss, etJywzs, etJyzbs, etLxdh, etLxr, etQzbkrs, etQzslrs, etQzssrs, etQzswrs, etQzzsrs,
                    etShjylls, etSzrs, etXfyslrs, etXfyssrs, etXfyswrs, etXfyzsrs, etYjyrs, etYsjczs, etYsjjzs, etYsjmj,
                    etYzyrs, fileLayout, formItemFileTakeAlbum, formItemFileTakeCamera, formItemFileTakeVideo,
                    ivJyxxTitle, ivLocation, ivSwxxTitle, ivSzd, ivSzdxxTitle, ivXcxxTitle, llCurrentLocation,
                    llJyxxContent, llJyxxTitle, llLocation, llSwxxContent, llSwxxTitle, llSzd, llSzdxxContent,
                    llSzdxxTitle, llXcxxContent, llXcxxTitle, retBz, retGkms, retLocation, retMc, rtvCurrentLocation,
                    rvItemFormFilesDisaster, stvClLxSl, stvJyzt, stvSzd, stvSzdj, stvSzlx, stvZbLxSl, stvZyjydw,
                    submit, titleToolbar, tvClLxSl, tvCurrentLocation, tvLocation, tvSzd, tvTitle, tvZbLxSl);
        }
        // Reached only through a break. getResourceName turns the integer id into the
        // package:type/entry form, such as <package>:id/et_lxdh when et_lxdh is the first view
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so a caller that must survive an incomplete
        // layout has to catch NullPointerException. The message carries the resource name rather
        // than the integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
