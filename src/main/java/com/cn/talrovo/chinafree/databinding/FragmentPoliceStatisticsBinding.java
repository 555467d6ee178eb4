/*
 * Holds typed references to the eight child views of the fragment_police_statistics layout, whose
 * root is a LinearLayout. Among these views are a BarChart, a Spinner, a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the tree and delegates to bind. bind checks each view in
 * turn and throws NullPointerException naming the first missing ID. Otherwise it fills the private
 * constructor, and getRoot returns the root typed as LinearLayout.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentPoliceStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a chart view from the MPAndroidChart library. The binding only stores it and sets no
   * data or styling.
   */
  @NonNull
  public final BarChart barChart;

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

  @NonNull
  public final TextView tvTotal;

  private FragmentPoliceStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull ImageView ivAllInstruction,
      @NonNull RadiusTextView rtvTimeEnd, @NonNull RadiusTextView rtvTimeStart,
      @NonNull RecyclerView rvList, @NonNull Spinner spinnerType,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.ivAllInstruction = ivAllInstruction;
    this.rtvTimeEnd = rtvTimeEnd;
    this.rtvTimeStart = rtvTimeStart;
    this.rvList = rvList;
    this.spinnerType = spinnerType;
    this.swipeLayout = swipeLayout;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoliceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoliceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only supplies layout params here, and the
    // explicit addView below attaches the root.
    View root = inflater.inflate(R.layout.fragment_police_statistics, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here, before any view lookup
      // takes place.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoliceStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the first view that
    // was not found. For example, if spinnerType is absent, the message names the spinnerType
    // resource even if later views are missing too.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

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

      // This ID comes from com.galsafen.imlibrary's R class, not this package's, so the list in the
      // layout must carry that ID.
      id = com.galsafen.imlibrary.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has already succeeded.
      return new FragmentPoliceStatisticsBinding((LinearLayout) rootView, barChart, ivAllInstruction,
          rtvTimeEnd, rtvTimeStart, rvList, spinnerType, swipeLayout, tvTotal);
    }
    // Converts the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
