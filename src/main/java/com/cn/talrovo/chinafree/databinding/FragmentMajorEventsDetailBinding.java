/*
 * Binds the fragment_major_events_detail layout, whose root is a RadiusLinearLayout, to five typed
 * child views held in public final fields. inflate produces the tree and passes it to bind, which
 * looks each id up beneath the root and constructs the binding only when all five are found.
 * Otherwise bind throws a NullPointerException with the name of the first absent id.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

public final class FragmentMajorEventsDetailBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final SuperTextView stvLddw;

  @NonNull
  public final SuperTextView stvXcwxxfz;

  @NonNull
  public final SuperTextView stvZddw;

  @NonNull
  public final TextView tvDescribe;

  private FragmentMajorEventsDetailBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull SuperTextView stvLddw,
      @NonNull SuperTextView stvXcwxxfz, @NonNull SuperTextView stvZddw,
      @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.stvLddw = stvLddw;
    this.stvXcwxxfz = stvXcwxxfz;
    this.stvZddw = stvZddw;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    // The return type narrows the interface's View to RadiusLinearLayout, matching the cast made
    // in bind.
    return rootView;
  }

  @NonNull
  public static FragmentMajorEventsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build layout params from, so the root's
    // layout_width and layout_height from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMajorEventsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_major_events_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMajorEventsDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.ll_layout;
      // findViewById is generic over the assigned type, so a view of another class under ll_layout
      // throws ClassCastException rather than reaching the break.
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.stv_lddw;
      SuperTextView stvLddw = rootView.findViewById(id);
      if (stvLddw == null) {
        break missingId;
      }

      id = R.id.stv_xcwxxfz;
      SuperTextView stvXcwxxfz = rootView.findViewById(id);
      if (stvXcwxxfz == null) {
        break missingId;
      }

      id = R.id.stv_zddw;
      SuperTextView stvZddw = rootView.findViewById(id);
      if (stvZddw == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      // If the layout's root is not a RadiusLinearLayout this cast throws ClassCastException even
      // though every lookup succeeded.
      return new FragmentMajorEventsDetailBinding((RadiusLinearLayout) rootView, llLayout, stvLddw,
          stvXcwxxfz, stvZddw, tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
