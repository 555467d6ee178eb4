/*
 * Binds the dialog_jq_report layout, whose ConstraintLayout root holds thirteen required views:
 * two LinearLayout and two RadiusLinearLayout groups, four RadiusTextViews, an AppCompatEditText,
 * a RecyclerView, an ImageView, a TextView and a SuperButton. inflate builds the tree and bind
 * resolves each id in alphabetical field order. The error therefore reports the first absent view
 * in that order. The class has no static state, so each bind call yields a new holder whose public
 * fields point at the views in the tree it was given.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class DialogJqReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bglxChildGroup;

  @NonNull
  public final LinearLayout bglxGroup;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final RadiusTextView csbg;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RadiusLinearLayout photoGroup;

  @NonNull
  public final RadiusTextView qlbg;

  @NonNull
  public final SuperButton sure;

  @NonNull
  public final RadiusLinearLayout textGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadiusTextView zcbg;

  @NonNull
  public final RadiusTextView zkbg;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private DialogJqReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bglxChildGroup, @NonNull LinearLayout bglxGroup, @NonNull ImageView close,
      @NonNull AppCompatEditText content, @NonNull RadiusTextView csbg, @NonNull RecyclerView list,
      @NonNull RadiusLinearLayout photoGroup, @NonNull RadiusTextView qlbg, @NonNull SuperButton sure,
      @NonNull RadiusLinearLayout textGroup, @NonNull TextView title, @NonNull RadiusTextView zcbg,
      @NonNull RadiusTextView zkbg) {
    this.rootView = rootView;
    this.bglxChildGroup = bglxChildGroup;
    this.bglxGroup = bglxGroup;
    this.close = close;
    this.content = content;
    this.csbg = csbg;
    this.list = list;
    this.photoGroup = photoGroup;
    this.qlbg = qlbg;
    this.sure = sure;
    this.textGroup = textGroup;
    this.title = title;
    this.zcbg = zcbg;
    this.zkbg = zkbg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJqReportBinding inflate(@NonNull LayoutInflater inflater) {
    // This matches the three-argument form with no parent and no attachment, so the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJqReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself rather than the parent.
    // Passing parent still lets the root's layout params be built for that container type.
    View root = inflater.inflate(R.layout.dialog_jq_report, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJqReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run top to bottom. For example, if only title is absent, the ten lookups before it
    // pass and id ends as R.id.title. The message is then the fixed prefix followed by a name of
    // the form <package>:id/title.
    missingId: {
      id = R.id.bglx_child_group;
      LinearLayout bglxChildGroup = rootView.findViewById(id);
      if (bglxChildGroup == null) {
        break missingId;
      }

      id = R.id.bglx_group;
      LinearLayout bglxGroup = rootView.findViewById(id);
      if (bglxGroup == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatEditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.csbg;
      RadiusTextView csbg = rootView.findViewById(id);
      if (csbg == null) {
        break missingId;
      }

      id = R.id.list;
      // bind only fetches the RecyclerView. No layout manager or adapter is set here, so that is
      // left to the caller.
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.photo_group;
      RadiusLinearLayout photoGroup = rootView.findViewById(id);
      if (photoGroup == null) {
        break missingId;
      }

      id = R.id.qlbg;
      RadiusTextView qlbg = rootView.findViewById(id);
      if (qlbg == null) {
        break missingId;
      }

      id = R.id.sure;
      SuperButton sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.text_group;
      RadiusLinearLayout textGroup = rootView.findViewById(id);
      if (textGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zcbg;
      RadiusTextView zcbg = rootView.findViewById(id);
      if (zcbg == null) {
        break missingId;
      }

      id = R.id.zkbg;
      RadiusTextView zkbg = rootView.findViewById(id);
      if (zkbg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all thirteen lookups pass. A root of
      // another type throws ClassCastException instead of the missing-id error.
      return new DialogJqReportBinding((ConstraintLayout) rootView, bglxChildGroup, bglxGroup,
          close, content, csbg, list, photoGroup, qlbg, sure, textGroup, title, zcbg, zkbg);
    }
    // getResourceName gives the package:type/entry name of the last id assigned, which is the id
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
