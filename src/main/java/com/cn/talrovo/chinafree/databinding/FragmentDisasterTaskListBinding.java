/*
 * Binds the fragment_disaster_task_list layout to four typed child views plus its LinearLayout
 * root. The children are an instruction image, a list, a type spinner and a swipe-refresh
 * container. inflate never attaches during inflation; it adds the root to the parent afterwards
 * when asked, then calls bind. bind either returns a fully populated instance or throws naming the
 * first view that was not found.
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

import com.cn.talrovo.chinafree.R;

public final class FragmentDisasterTaskListBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout must have that type at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllInstruction;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentDisasterTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllInstruction, @NonNull RecyclerView rvList,
      @NonNull Spinner spinnerType, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.ivAllInstruction = ivAllInstruction;
    this.rvList = rvList;
    this.spinnerType = spinnerType;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Covariant return lets callers use LinearLayout methods on the root directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisasterTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisasterTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the layout params without adding the view
    // yet. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_disaster_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisasterTaskListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures. Each step records its id, and the
    // first null lookup jumps past the return to the throw, leaving id set.
    missingId: {
      id = R.id.iv_all_instruction;
      ImageView ivAllInstruction = rootView.findViewById(id);
      if (ivAllInstruction == null) {
        break missingId;
      }

      // This list id belongs to the imlibrary resource class, unlike the other ids here.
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

      // Reached only when every lookup found its view. A root of another type throws
      // ClassCastException at this cast.
      return new FragmentDisasterTaskListBinding((LinearLayout) rootView, ivAllInstruction, rvList,
          spinnerType, swipeLayout);
    }
    // If, say, swipe_layout is absent, id still equals R.id.swipe_layout and the exception reports
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
