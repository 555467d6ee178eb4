/*
 * Binds the fragment_disaster_info_recevice layout to typed view fields. inflate builds the view
 * tree, optionally adds it to a parent, and passes it to bind. bind finds a list, two spinners and
 * a swipe-refresh container by id and fails fast if any is absent. The constructor is private, so
 * every instance comes from inflate or bind, with all fields final and set exactly once.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class FragmentDisasterInfoReceviceBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout's top element must be one or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentDisasterInfoReceviceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull Spinner spinnerStatus, @NonNull Spinner spinnerType,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.spinnerStatus = spinnerStatus;
    this.spinnerType = spinnerType;
    this.swipeLayout = swipeLayout;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the concrete root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisasterInfoReceviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisasterInfoReceviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent supply layout params during
    // inflation. The view is then added separately. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_disaster_info_recevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisasterInfoReceviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block leaves id
    // naming the first view not found. Any later lookups are skipped.
    missingId: {
      // This id comes from the imlibrary resource class, not the app's own R.
      id = com.galsafen.imlibrary.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spinner_status;
      Spinner spinnerStatus = rootView.findViewById(id);
      if (spinnerStatus == null) {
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

      return new FragmentDisasterInfoReceviceBinding((LinearLayout) rootView, rvList, spinnerStatus,
          spinnerType, swipeLayout);
    }
    // Reached only after a failed lookup. For example, if spinner_type is absent, id still holds
    // R.id.spinner_type and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
