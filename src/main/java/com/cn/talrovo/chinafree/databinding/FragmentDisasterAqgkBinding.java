/*
 * Binds the fragment_disaster_aqgk layout, rooted in a LinearLayout, to typed fields for two
 * spinners, a list inside a scroll view, a submit button, two LinearLayouts and several text
 * views. inflate builds the tree and passes it to bind. bind resolves eleven children by id in
 * field order, and the first one not found stops the lookups and is named in a
 * NullPointerException. All ids here come from the app's R.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class FragmentDisasterAqgkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAqtsContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final NestedScrollView nsvZbqr;

  @NonNull
  public final RadiusTextView rtvZbqrSubmit;

  @NonNull
  public final RecyclerView rvZbqr;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView tvAqgkmb;

  @NonNull
  public final TextView tvAqts;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTsyd;

  /**
   * Private; only bind creates instances, so each field is set once and is never null.
   */
  private FragmentDisasterAqgkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAqtsContent, @NonNull LinearLayout llEmpty,
      @NonNull NestedScrollView nsvZbqr, @NonNull RadiusTextView rtvZbqrSubmit,
      @NonNull RecyclerView rvZbqr, @NonNull Spinner spinnerStatus, @NonNull Spinner spinnerType,
      @NonNull TextView tvAqgkmb, @NonNull TextView tvAqts, @NonNull TextView tvRetry,
      @NonNull TextView tvTsyd) {
    this.rootView = rootView;
    this.llAqtsContent = llAqtsContent;
    this.llEmpty = llEmpty;
    this.nsvZbqr = nsvZbqr;
    this.rtvZbqrSubmit = rtvZbqrSubmit;
    this.rvZbqr = rvZbqr;
    this.spinnerStatus = spinnerStatus;
    this.spinnerType = spinnerType;
    this.tvAqgkmb = tvAqgkmb;
    this.tvAqts = tvAqts;
    this.tvRetry = tvRetry;
    this.tvTsyd = tvTsyd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisasterAqgkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisasterAqgkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. Passing parent
    // still lets it generate the root's layout params.
    View root = inflater.inflate(R.layout.fragment_disaster_aqgk, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisasterAqgkBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break skips the return and lands on the exception code, with id still holding the failed
    // lookup. For example, if only spinner_type were missing, the first six lookups pass, id is
    // set to spinner_type, and the message names it.
    missingId: {
      id = R.id.ll_aqts_content;
      LinearLayout llAqtsContent = rootView.findViewById(R.id.ll_aqts_content);
      if (llAqtsContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.nsv_zbqr;
      NestedScrollView nsvZbqr = rootView.findViewById(R.id.nsv_zbqr);
      if (nsvZbqr == null) {
        break missingId;
      }

      id = R.id.rtv_zbqr_submit;
      RadiusTextView rtvZbqrSubmit = rootView.findViewById(R.id.rtv_zbqr_submit);
      if (rtvZbqrSubmit == null) {
        break missingId;
      }

      id = R.id.rv_zbqr;
      RecyclerView rvZbqr = rootView.findViewById(R.id.rv_zbqr);
      if (rvZbqr == null) {
        break missingId;
      }

      id = R.id.spinner_status;
      Spinner spinnerStatus = rootView.findViewById(R.id.spinner_status);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = rootView.findViewById(R.id.spinner_type);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tv_aqgkmb;
      TextView tvAqgkmb = rootView.findViewById(R.id.tv_aqgkmb);
      if (tvAqgkmb == null) {
        break missingId;
      }

      id = R.id.tv_aqts;
      TextView tvAqts = rootView.findViewById(R.id.tv_aqts);
      if (tvAqts == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(R.id.tv_retry);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_tsyd;
      TextView tvTsyd = rootView.findViewById(R.id.tv_tsyd);
      if (tvTsyd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups succeed; another root type
      // throws a ClassCastException.
      return new FragmentDisasterAqgkBinding((LinearLayout) rootView, llAqtsContent, llEmpty,
          nsvZbqr, rtvZbqrSubmit, rvZbqr, spinnerStatus, spinnerType, tvAqgkmb, tvAqts, tvRetry,
          tvTsyd);
    }
    // getResourceName turns the int id back into a package:id/entry name for the message. This
    // code is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
