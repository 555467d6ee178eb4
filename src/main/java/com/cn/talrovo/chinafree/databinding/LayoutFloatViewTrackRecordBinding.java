/*
 * Inflates a fixed layout with a RelativeLayout root and binds seven views found by id to public
 * final fields: one LinearLayout, four RelativeLayouts and two TextViews. Both inflate overloads
 * end in bind, which checks the ids in a fixed order and throws a NullPointerException on the
 * first one absent. The root is kept in the private rootView that getRoot returns.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class LayoutFloatViewTrackRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, unlike the four RelativeLayout fields after it; bind assigns the lookup
   * to that type, so a different class under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlTrackRecord;

  @NonNull
  public final RelativeLayout rlTrackRecordFinish;

  @NonNull
  public final RelativeLayout rlTrackRecordPreview;

  @NonNull
  public final RelativeLayout rlTrackRecordUpload;

  /**
   * The two TextViews are looked up last, so one of them is reported missing only if all five
   * layouts before them were found.
   */
  @NonNull
  public final TextView tvTrackRecordStatus;

  @NonNull
  public final TextView tvTrackRecordTips;

  private LayoutFloatViewTrackRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlContent, @NonNull RelativeLayout rlTrackRecord,
      @NonNull RelativeLayout rlTrackRecordFinish, @NonNull RelativeLayout rlTrackRecordPreview,
      @NonNull RelativeLayout rlTrackRecordUpload, @NonNull TextView tvTrackRecordStatus,
      @NonNull TextView tvTrackRecordTips) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.rlTrackRecord = rlTrackRecord;
    this.rlTrackRecordFinish = rlTrackRecordFinish;
    this.rlTrackRecordPreview = rlTrackRecordPreview;
    this.rlTrackRecordUpload = rlTrackRecordUpload;
    this.tvTrackRecordStatus = tvTrackRecordStatus;
    this.tvTrackRecordTips = tvTrackRecordTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatViewTrackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatViewTrackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a parent only supplies layout params and bind receives the layout root.
    View root = inflater.inflate(R.layout.layout_float_view_track_record, parent, false);
    // A true attachToParent with a null parent fails on this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatViewTrackRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the first of the seven ids whose lookup
      // returned null.
      id = R.id.rl_content;
      LinearLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_track_record;
      RelativeLayout rlTrackRecord = rootView.findViewById(id);
      if (rlTrackRecord == null) {
        break missingId;
      }

      id = R.id.rl_track_record_finish;
      RelativeLayout rlTrackRecordFinish = rootView.findViewById(id);
      if (rlTrackRecordFinish == null) {
        break missingId;
      }

      id = R.id.rl_track_record_preview;
      RelativeLayout rlTrackRecordPreview = rootView.findViewById(id);
      if (rlTrackRecordPreview == null) {
        break missingId;
      }

      id = R.id.rl_track_record_upload;
      RelativeLayout rlTrackRecordUpload = rootView.findViewById(id);
      if (rlTrackRecordUpload == null) {
        break missingId;
      }

      id = R.id.tv_track_record_status;
      TextView tvTrackRecordStatus = rootView.findViewById(id);
      if (tvTrackRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_track_record_tips;
      TextView tvTrackRecordTips = rootView.findViewById(id);
      if (tvTrackRecordTips == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all seven lookups; a root of another
      // type then throws ClassCastException.
      return new LayoutFloatViewTrackRecordBinding((RelativeLayout) rootView, rlContent,
          rlTrackRecord, rlTrackRecordFinish, rlTrackRecordPreview, rlTrackRecordUpload,
          tvTrackRecordStatus, tvTrackRecordTips);
    }
    // Reached only by a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
