/*
 * Binds the fragment_handover layout: an instruction icon, start and end time labels, a type
 * spinner, a list and its swipe-refresh container. inflate builds the view tree and hands it to
 * bind. bind resolves six children by id in declaration order and constructs the holder only once
 * every one is present. A missing child stops the lookup at that point and surfaces as a
 * NullPointerException carrying its resource name, so the layout file and this class must list the
 * same ids.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class FragmentHandoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllInstruction;

  @NonNull
  public final RadiusTextView rtvTimeEnd;

  @NonNull
  public final RadiusTextView rtvTimeStart;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentHandoverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllInstruction, @NonNull RadiusTextView rtvTimeEnd,
      @NonNull RadiusTextView rtvTimeStart, @NonNull RecyclerView rvList,
      @NonNull Spinner spinnerType, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.ivAllInstruction = ivAllInstruction;
    this.rtvTimeEnd = rtvTimeEnd;
    this.rtvTimeStart = rtvTimeStart;
    this.rvList = rvList;
    this.spinnerType = spinnerType;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this overload when no container is supplied. The returned root has no parent and no
    // resolved layout params until something adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_handover, parent, false);
    if (attachToParent) {
      // Attaching after inflation means the view tree is fully built before it joins parent.
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandoverBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its id below.
    int id;
    // Example: if the layout defines rtv_time_start but not rtv_time_end, the lookup breaks with
    // id holding R.id.rtv_time_end. Because getResourceName returns the package:type/entry form,
    // the message then ends in something like <package>:id/rtv_time_end.
    missingId: {
      id = R.id.iv_all_instruction;
      ImageView ivAllInstruction = rootView.findViewById(id);
      if (ivAllInstruction == null) {
        break missingId;
      }

      id = R.id.rtv_time_end;
      RadiusTextView rtvTimeEnd = rootView.findViewById(id);
      if (rtvTimeEnd == null) {
        break missingId;
      }

      id = R.id.rtv_time_start;
      RadiusTextView rtvTimeStart = rootView.findViewById(id);
      if (rtvTimeStart == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentHandoverBinding((LinearLayout) rootView, ivAllInstruction, rtvTimeEnd,
          rtvTimeStart, rvList, spinnerType, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
