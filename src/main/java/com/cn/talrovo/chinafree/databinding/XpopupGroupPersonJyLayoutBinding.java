/*
 * Gives typed access to the _xpopup_group_person_jy_layout views: five RadioButtons, a RadioGroup,
 * a RadiusEditText, cancel and submit SuperButtons and a title. Creation always goes from inflate
 * to bind to the private constructor. bind checks all ten ids one after another and builds the
 * instance only when every lookup succeeds. Each field is final and assigned once, so callers can
 * read the fields of a returned binding without null checks.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.aries.ui.view.radius.RadiusEditText;
import com.cn.talrovo.chinafree.R;

public final class XpopupGroupPersonJyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rb1 through rb5 are matched one to one by bind to the ids rb_1 through rb_5.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadiusEditText retTime;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final SuperButton stvCancel;

  @NonNull
  public final SuperButton stvSubmit;

  @NonNull
  public final TextView tvTitle;

  private XpopupGroupPersonJyLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
      @NonNull RadioButton rb5, @NonNull RadiusEditText retTime, @NonNull RadioGroup rgTime,
      @NonNull SuperButton stvCancel, @NonNull SuperButton stvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.retTime = retTime;
    this.rgTime = rgTime;
    this.stvCancel = stvCancel;
    this.stvSubmit = stvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupGroupPersonJyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupGroupPersonJyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens separately so the returned
    // view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout._xpopup_group_person_jy_layout, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupGroupPersonJyLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // Lookups run in field order. When several views are missing, only the earliest one in this
    // sequence is reported.
    missingId: {
      // findViewById searches rootView itself and its whole subtree and returns the first match.
      // If an id is repeated in the tree, whichever match it finds first is bound.
      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.ret_time;
      RadiusEditText retTime = rootView.findViewById(id);
      if (retTime == null) {
        break missingId;
      }

      id = R.id.rg_time;
      RadioGroup rgTime = rootView.findViewById(id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      SuperButton stvCancel = rootView.findViewById(id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      SuperButton stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      // The title id is resolved from the library module's R class, unlike the nine ids above.
      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new XpopupGroupPersonJyLayoutBinding((LinearLayout) rootView, rb1, rb2, rb3, rb4, rb5,
          retTime, rgTime, stvCancel, stvSubmit, tvTitle);
    }
    // Example: a layout lacking rb_3 passes the rb_1 and rb_2 checks and breaks with id set to
    // R.id.rb_3. It then throws with a message ending in package:id/rb_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
