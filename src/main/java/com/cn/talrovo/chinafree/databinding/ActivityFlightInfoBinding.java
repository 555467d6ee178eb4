/*
 * Binds the activity_flight_info layout: a LinearLayout root holding start and end text inputs, a
 * date row and its text, a submit button, a RecyclerView list, a toolbar and a title. Both inflate
 * overloads pass the inflated root to bind. bind walks eight ids in order and returns a binding
 * once all are found, or throws naming the first absent id. Ids come partly from this app's R and
 * partly from com.galsafen.imlibrary.R, but every view must exist inside this layout.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ActivityFlightInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RadiusTextView rtvSubmit;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ActivityFlightInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etEnd,
      @NonNull EditText etStart, @NonNull LinearLayout llDate, @NonNull RadiusTextView rtvSubmit,
      @NonNull RecyclerView rvList, @NonNull Toolbar titleToolbar, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.llDate = llDate;
    this.rtvSubmit = rtvSubmit;
    this.rvList = rvList;
    this.titleToolbar = titleToolbar;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent set layout parameters only; when attachToParent is
    // true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flight_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The end field is checked before the start field, so if both are missing, the exception
      // names et_end.
      id = com.galsafen.imlibrary.R.id.et_end;
      EditText etEnd = rootView.findViewById(id);
      if (etEnd == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.et_start;
      EditText etStart = rootView.findViewById(id);
      if (etStart == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rtv_submit;
      RadiusTextView rtvSubmit = rootView.findViewById(id);
      if (rtvSubmit == null) {
        break missingId;
      }

      // This binding expects the list under the id rvList from this app's R, not the rv_list id
      // from the other module that some sibling bindings use; a layout with only rv_list fails
      // here.
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Likewise the title is looked up as tvTitle from com.galsafen.imlibrary.R rather than
      // tv_title, so the layout must use exactly this id.
      id = com.galsafen.imlibrary.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; constructor arguments follow the same order as the
      // lookups.
      return new ActivityFlightInfoBinding((LinearLayout) rootView, etEnd, etStart, llDate,
          rtvSubmit, rvList, titleToolbar, tvDate, tvTitle);
    }
    // Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
