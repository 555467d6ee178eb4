/*
 * Maps the twelve child views of the activity_task_details layout onto final, non-null fields of
 * one immutable binding. inflate builds the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks each child up by id in declaration order and stops at the first null.
 * It then converts the failing id to its resource name and throws a NullPointerException; only a
 * complete set of views reaches the private constructor. Callers read the public fields directly
 * and use getRoot for the root view.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ActivityTaskDetailsBinding implements ViewBinding {
  /**
   * Held privately and cast to LinearLayout in bind. A layout change to another root type has to
   * be matched here and in the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusEditText retFjxx;

  @NonNull
  public final RecyclerView rvItemFormFiles;

  @NonNull
  public final SuperTextView stvDeadline;

  @NonNull
  public final SuperTextView stvFeedback;

  @NonNull
  public final SuperTextView stvFile;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final SuperTextView stvPeople;

  @NonNull
  public final SuperTextView stvStatus;

  @NonNull
  public final SuperTextView stvUnit;

  @NonNull
  public final RadiusTextView submit;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final RadiusTextView tvDescription;

  /**
   * The only constructor is private and takes every view, so no instance can exist with a field
   * left unset.
   */
  private ActivityTaskDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusEditText retFjxx, @NonNull RecyclerView rvItemFormFiles,
      @NonNull SuperTextView stvDeadline, @NonNull SuperTextView stvFeedback,
      @NonNull SuperTextView stvFile, @NonNull SuperTextView stvName,
      @NonNull SuperTextView stvPeople, @NonNull SuperTextView stvStatus,
      @NonNull SuperTextView stvUnit, @NonNull RadiusTextView submit,
      @NonNull Toolbar titleToolbar, @NonNull RadiusTextView tvDescription) {
    this.rootView = rootView;
    this.retFjxx = retFjxx;
    this.rvItemFormFiles = rvItemFormFiles;
    this.stvDeadline = stvDeadline;
    this.stvFeedback = stvFeedback;
    this.stvFile = stvFile;
    this.stvName = stvName;
    this.stvPeople = stvPeople;
    this.stvStatus = stvStatus;
    this.stvUnit = stvUnit;
    this.submit = submit;
    this.titleToolbar = titleToolbar;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false. The root is neither
    // attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can derive layout params from it, but false keeps
    // attachment out of the inflater. The addView call below does it instead and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Lookups follow the field order, so when several views are missing the error names the
      // earliest. For example, with ret_fjxx present and rv_item_form_files absent, it reports
      // rv_item_form_files.
      id = R.id.ret_fjxx;
      RadiusEditText retFjxx = rootView.findViewById(id);
      if (retFjxx == null) {
        break missingId;
      }

      id = R.id.rv_item_form_files;
      RecyclerView rvItemFormFiles = rootView.findViewById(id);
      if (rvItemFormFiles == null) {
        break missingId;
      }

      // The ids mix styles, stvDeadline here and stv_feedback next. Each R constant must match the
      // id spelled in the layout exactly, or the lookup returns null and bind throws.
      id = R.id.stvDeadline;
      SuperTextView stvDeadline = rootView.findViewById(id);
      if (stvDeadline == null) {
        break missingId;
      }

      id = R.id.stv_feedback;
      SuperTextView stvFeedback = rootView.findViewById(id);
      if (stvFeedback == null) {
        break missingId;
      }

      id = R.id.stvFile;
      SuperTextView stvFile = rootView.findViewById(id);
      if (stvFile == null) {
        break missingId;
      }

      id = R.id.stv_name;
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stvPeople;
      SuperTextView stvPeople = rootView.findViewById(id);
      if (stvPeople == null) {
        break missingId;
      }

      id = R.id.stvStatus;
      SuperTextView stvStatus = rootView.findViewById(id);
      if (stvStatus == null) {
        break missingId;
      }

      id = R.id.stvUnit;
      SuperTextView stvUnit = rootView.findViewById(id);
      if (stvUnit == null) {
        break missingId;
      }

      // submit and tvDescription are RadiusTextView, while retFjxx is a RadiusEditText, so the
      // found view must be of that class or the assignment fails with ClassCastException.
      id = R.id.submit;
      RadiusTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Only this id comes from the imlibrary R class. All eleven other lookups use the app's R.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      RadiusTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The LinearLayout cast is the last thing
      // that can fail, and it throws ClassCastException, not the missing-view error.
      return new ActivityTaskDetailsBinding((LinearLayout) rootView, retFjxx, rvItemFormFiles,
          stvDeadline, stvFeedback, stvFile, stvName, stvPeople, stvStatus, stvUnit, submit,
          titleToolbar, tvDescription);
    }
    // The id variable keeps the value of the lookup that broke out, so getResourceName yields its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
