/*
 * Binds the auto-start help popup layout, rooted in a LinearLayout, to a check box, three buttons
 * and a content text. inflate builds the view tree and passes it to bind. bind resolves each child
 * by id in declaration order and constructs the instance only when all five are found. On the
 * first missing child it throws a NullPointerException carrying that id's resource name. Three ids
 * come from this app's R and two from the library's R.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.aries.ui.view.radius.RadiusCheckBox;
import com.cn.talrovo.chinafree.R;

public final class XpopupAutoStartHelpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusCheckBox rcbNoRemind;

  @NonNull
  public final SuperButton sbtnCancel;

  @NonNull
  public final SuperButton sbtnLate;

  @NonNull
  public final SuperButton sbtnSubmit;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after checking all five children for null.
   */
  private XpopupAutoStartHelpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusCheckBox rcbNoRemind, @NonNull SuperButton sbtnCancel,
      @NonNull SuperButton sbtnLate, @NonNull SuperButton sbtnSubmit, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rcbNoRemind = rcbNoRemind;
    this.sbtnCancel = sbtnCancel;
    this.sbtnLate = sbtnLate;
    this.sbtnSubmit = sbtnSubmit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAutoStartHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAutoStartHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached below when asked. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout._xpopup_auto_start_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAutoStartHelpLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order. For example, if both sbtn_late and tv_content are missing, the
    // error names sbtn_late, because the block exits at the first null.
    missingId: {
      id = R.id.rcb_no_remind;
      RadiusCheckBox rcbNoRemind = rootView.findViewById(id);
      if (rcbNoRemind == null) {
        break missingId;
      }

      id = R.id.sbtn_cancel;
      SuperButton sbtnCancel = rootView.findViewById(id);
      if (sbtnCancel == null) {
        break missingId;
      }

      id = R.id.sbtn_late;
      SuperButton sbtnLate = rootView.findViewById(id);
      if (sbtnLate == null) {
        break missingId;
      }

      // sbtn_submit and tv_content use com.galsafen.imlibrary's R ids. The layout must carry those
      // ids, not ones from this app's R.
      id = com.galsafen.imlibrary.R.id.sbtn_submit;
      SuperButton sbtnSubmit = rootView.findViewById(id);
      if (sbtnSubmit == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
      return new XpopupAutoStartHelpLayoutBinding((LinearLayout) rootView, rcbNoRemind, sbtnCancel,
          sbtnLate, sbtnSubmit, tvContent);
    }
    // Converts the int id held at the moment of the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
