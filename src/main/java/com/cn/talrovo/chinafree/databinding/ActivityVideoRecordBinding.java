/*
 * Wraps the inflated video-recording layout and holds typed references to its nine required child
 * views, so callers look each one up only once. Both inflate overloads load the layout and hand
 * its root to bind. bind finds every child by ID in a fixed order and builds the immutable holder
 * only if all of them are present. If a view is missing, construction stops with a
 * NullPointerException that names that ID, so a broken layout fails at bind time instead of at
 * first use.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityVideoRecordBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the supplied view to RelativeLayout, so a layout with any
     * other root type fails there with a ClassCastException.
     */
    private final RelativeLayout rootView;

    public final Button mBtnCancle;

    public final Button mBtnPlay;

    public final Button mBtnRecord;

    public final Button mBtnSubmit;

    public final LinearLayout mLlRecordBtn;

    public final LinearLayout mLlRecordOp;

    public final MaterialProgressBar mProgress;

    public final SurfaceView mSurfaceview;

    public final TextView mTvRecordTip;

    private ActivityVideoRecordBinding(RelativeLayout rootView, Button mBtnCancle, Button mBtnPlay,
            Button mBtnRecord, Button mBtnSubmit, LinearLayout mLlRecordBtn,
            LinearLayout mLlRecordOp, MaterialProgressBar mProgress, SurfaceView mSurfaceview,
            TextView mTvRecordTip) {
        this.rootView = rootView;
        this.mBtnCancle = mBtnCancle;
        this.mBtnPlay = mBtnPlay;
        this.mBtnRecord = mBtnRecord;
        this.mBtnSubmit = mBtnSubmit;
        this.mLlRecordBtn = mLlRecordBtn;
        this.mLlRecordOp = mLlRecordOp;
        this.mProgress = mProgress;
        this.mSurfaceview = mSurfaceview;
        this.mTvRecordTip = mTvRecordTip;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until it is
     * added somewhere.
     */
    public static ActivityVideoRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVideoRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns this layout's own
        // root rather than parent. If parent is given, it still supplies the layout params. parent
        // must be non-null when attachToParent is true, or the addView call throws.
        View root = inflater.inflate(R.layout.activity_video_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVideoRecordBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so when a lookup returns null and breaks out of this
        // block, id still holds the ID that failed. When several views are missing, the first one
        // in this order is the one reported.
        missingId: {
            id = R.id.mBtnCancle;
            Button mBtnCancle = rootView.findViewById(id);
            if (mBtnCancle == null) {
                break missingId;
            }

            id = R.id.mBtnPlay;
            Button mBtnPlay = rootView.findViewById(id);
            if (mBtnPlay == null) {
                break missingId;
            }

            id = R.id.mBtnRecord;
            Button mBtnRecord = rootView.findViewById(id);
            if (mBtnRecord == null) {
                break missingId;
            }

            id = R.id.mBtnSubmit;
            Button mBtnSubmit = rootView.findViewById(id);
            if (mBtnSubmit == null) {
                break missingId;
            }

            id = R.id.mLlRecordBtn;
            LinearLayout mLlRecordBtn = rootView.findViewById(id);
            if (mLlRecordBtn == null) {
                break missingId;
            }

            id = R.id.mLlRecordOp;
            LinearLayout mLlRecordOp = rootView.findViewById(id);
            if (mLlRecordOp == null) {
                break missingId;
            }

            id = R.id.mProgress;
            MaterialProgressBar mProgress = rootView.findViewById(id);
            if (mProgress == null) {
                break missingId;
            }

            id = R.id.mSurfaceview;
            SurfaceView mSurfaceview = rootView.findViewById(id);
            if (mSurfaceview == null) {
                break missingId;
            }

            id = R.id.mTvRecordTip;
            TextView mTvRecordTip = rootView.findViewById(id);
            if (mTvRecordTip == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new ActivityVideoRecordBinding((RelativeLayout) rootView, mBtnCancle, mBtnPlay,
                    mBtnRecord, mBtnSubmit, mLlRecordBtn, mLlRecordOp, mProgress, mSurfaceview,
                    mTvRecordTip);
        }
        // getResourceName turns the failing int ID into its full name, such as
        // <package>:id/mBtnPlay, for the message. An ID missing from the resources would make this
        // call throw a not-found error instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
