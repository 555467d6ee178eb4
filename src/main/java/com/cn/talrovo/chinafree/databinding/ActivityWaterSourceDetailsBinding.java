/*
 * Binds the activity_water_source_details layout and exposes its fourteen required child views as
 * public final fields. Among them are two RecyclerViews, five SuperTextViews, a SuperButton and a
 * toolbar. Callers get an instance from inflate, which builds the view tree, or from bind when the
 * tree already exists; both end in the same lookup chain. Each field is set once in the private
 * constructor, which only bind calls after every lookup succeeds, so none of them can be null. A
 * missing view raises a NullPointerException carrying that view's resource name.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.cn.talrovo.chinafree.R;

public final class ActivityWaterSourceDetailsBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivMore;

    /**
     * layout_indicator and layout_indicators are separate IDs holding different view types,
     * LinearLayout and RelativeLayout. bind looks up each by its own ID.
     */
    public final LinearLayout layoutIndicator;

    public final RelativeLayout layoutIndicators;

    public final RecyclerView rvFeedback;

    public final RecyclerView rvList;

    public final SuperTextView stvAddress;

    public final SuperTextView stvDate;

    public final SuperTextView stvName;

    public final SuperTextView stvNumber;

    public final SuperTextView stvStatus;

    /**
     * If the view registered under stv_submit is not a SuperButton, the assignment in bind fails
     * with a ClassCastException.
     */
    public final SuperButton stvSubmit;

    public final Toolbar titleToolbar;

    public final TextView tvImgTip;

    public final TextView tvTitle;

    private ActivityWaterSourceDetailsBinding(LinearLayout rootView, ImageView ivMore,
            LinearLayout layoutIndicator, RelativeLayout layoutIndicators, RecyclerView rvFeedback,
            RecyclerView rvList, SuperTextView stvAddress, SuperTextView stvDate,
            SuperTextView stvName, SuperTextView stvNumber, SuperTextView stvStatus,
            SuperButton stvSubmit, Toolbar titleToolbar, TextView tvImgTip, TextView tvTitle) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.layoutIndicator = layoutIndicator;
        this.layoutIndicators = layoutIndicators;
        this.rvFeedback = rvFeedback;
        this.rvList = rvList;
        this.stvAddress = stvAddress;
        this.stvDate = stvDate;
        this.stvName = stvName;
        this.stvNumber = stvNumber;
        this.stvStatus = stvStatus;
        this.stvSubmit = stvSubmit;
        this.titleToolbar = titleToolbar;
        this.tvImgTip = tvImgTip;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent, so the root is left detached. The caller attaches it, for instance
     * by passing getRoot() to setContentView.
     */
    public static ActivityWaterSourceDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWaterSourceDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the result is the layout root that bind casts. Attaching
        // here instead would return parent and break that cast.
        View root = inflater.inflate(R.layout.activity_water_source_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWaterSourceDetailsBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with a single
        // break. The fourteen lookups run in field order starting at iv_more, so when several
        // views are missing only the first one is reported.
        missingId: {
            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.layout_indicator;
            LinearLayout layoutIndicator = rootView.findViewById(id);
            if (layoutIndicator == null) {
                break missingId;
            }

            id = R.id.layout_indicators;
            RelativeLayout layoutIndicators = rootView.findViewById(id);
            if (layoutIndicators == null) {
                break missingId;
            }

            id = R.id.rv_feedback;
            RecyclerView rvFeedback = rootView.findViewById(id);
            if (rvFeedback == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.stv_address;
            SuperTextView stvAddress = rootView.findViewById(id);
            if (stvAddress == null) {
                break missingId;
            }

            id = R.id.stv_date;
            SuperTextView stvDate = rootView.findViewById(id);
            if (stvDate == null) {
                break missingId;
            }

            id = R.id.stv_name;
            SuperTextView stvName = rootView.findViewById(id);
            if (stvName == null) {
                break missingId;
            }

            id = R.id.stv_number;
            SuperTextView stvNumber = rootView.findViewById(id);
            if (stvNumber == null) {
                break missingId;
            }

            id = R.id.stv_status;
            SuperTextView stvStatus = rootView.findViewById(id);
            if (stvStatus == null) {
                break missingId;
            }

            id = R.id.stv_submit;
            SuperButton stvSubmit = rootView.findViewById(id);
            if (stvSubmit == null) {
                break missingId;
            }

            id = R.id.title_toolbar;
            Toolbar titleToolbar = rootView.findViewById(id);
            if (titleToolbar == null) {
                break missingId;
            }

            id = R.id.tv_img_tip;
            TextView tvImgTip = rootView.findViewById(id);
            if (tvImgTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned non-null.
            return new ActivityWaterSourceDetailsBinding((LinearLayout) rootView, ivMore,
                    layoutIndicator, layoutIndicators, rvFeedback, rvList, stvAddress, stvDate,
                    stvName, stvNumber, stvStatus, stvSubmit, titleToolbar, tvImgTip, tvTitle);
        }
        // The ID left over from the failing step becomes a readable name, for example
        // <package>:id/stv_date when the date view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
