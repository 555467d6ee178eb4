/*
 * Gives typed access to the fragment_tool layout: two ImageViews, two LinearLayouts and two
 * RecyclerViews under a LinearLayout root. inflate builds the tree and passes its root to bind.
 * bind looks up each ID in order, stops at the first one missing with a NullPointerException
 * naming it, and otherwise stores all six in final fields through the private constructor.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class FragmentToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppSwitch;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLog;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTool;

  /**
   * Both ImageViews, both LinearLayouts and both RecyclerViews are adjacent pairs of one type, so
   * swapped arguments would compile; keep this order aligned with the call in bind.
   */
  private FragmentToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppSwitch,
      @NonNull ImageView ivMe, @NonNull LinearLayout llHead, @NonNull LinearLayout llLog,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvTool) {
    this.rootView = rootView;
    this.ivAppSwitch = ivAppSwitch;
    this.ivMe = ivMe;
    this.llHead = llHead;
    this.llLog = llLog;
    this.rvList = rvList;
    this.rvTool = rvTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Storing the ID first means id still holds the ID that failed when the block is left.
      id = R.id.iv_app_switch;
      ImageView ivAppSwitch = rootView.findViewById(id);
      if (ivAppSwitch == null) {
        break missingId;
      }

      id = R.id.iv_me;
      ImageView ivMe = rootView.findViewById(id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_log;
      LinearLayout llLog = rootView.findViewById(id);
      if (llLog == null) {
        break missingId;
      }

      // Uses the same R.id constant as rvList in FragmentRealTimeVideoListBinding; the lookup is
      // confined to this tree.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_tool;
      RecyclerView rvTool = rootView.findViewById(id);
      if (rvTool == null) {
        break missingId;
      }

      // Reached only if all six views were found; the cast throws ClassCastException when the
      // layout root is not a LinearLayout.
      return new FragmentToolBinding((LinearLayout) rootView, ivAppSwitch, ivMe, llHead, llLog,
          rvList, rvTool);
    }
    // Reports only the first missing ID in lookup order. For example, with ll_head and rv_tool
    // both absent, the message names ll_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
