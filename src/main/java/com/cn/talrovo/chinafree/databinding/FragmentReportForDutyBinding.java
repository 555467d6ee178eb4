/*
 * Builds a typed handle on the report-for-duty layout, holding a final reference to the root and
 * to six child views so callers skip repeated lookups. Both inflate overloads end in bind. bind
 * resolves each child by id under the given root and then calls the private constructor. Any child
 * that is missing stops construction with an exception, so an instance exists only when every
 * reference is set.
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

public final class FragmentReportForDutyBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the passed view to LinearLayout, so the layout's top
   * element must be a LinearLayout or bind throws a ClassCastException.
   */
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

  private FragmentReportForDutyBinding(@NonNull LinearLayout rootView,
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
  public static FragmentReportForDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportForDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // is done by hand below, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_report_for_duty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportForDutyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. The first null result jumps past the return and
    // leaves id holding the missing view's id for the message below.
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

      // This id comes from the imlibrary module's R class, not the app's, so the list in the
      // layout must carry that id.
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

      return new FragmentReportForDutyBinding((LinearLayout) rootView, ivAllInstruction,
          rtvTimeEnd, rtvTimeStart, rvList, spinnerType, swipeLayout);
    }
    // Converts the numeric id to its resource name, so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
