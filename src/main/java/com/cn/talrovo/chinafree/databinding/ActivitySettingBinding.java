/*
 * Gives typed access to the views of the activity_setting layout so callers need no lookups of
 * their own. Both inflate overloads build the layout and pass its root to bind. bind finds each of
 * the seven child views by id and calls the private constructor only once every lookup has
 * succeeded. Otherwise it throws a NullPointerException naming the first id it could not find. All
 * fields are final, so a binding keeps the same views for its whole life.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that type. Callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final Switch switchLog;

  @NonNull
  public final Switch switchSsxxtzgx;

  @NonNull
  public final Switch switchXsczzan;

  @NonNull
  public final Switch switchYyzqdsztx;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitleChat;

  /**
   * Private, so bind is the only path that builds an instance, and it passes nothing until every
   * view has been found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReset,
      @NonNull Switch switchLog, @NonNull Switch switchSsxxtzgx, @NonNull Switch switchXsczzan,
      @NonNull Switch switchYyzqdsztx, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvTitleChat) {
    this.rootView = rootView;
    this.llReset = llReset;
    this.switchLog = switchLog;
    this.switchSsxxtzgx = switchSsxxtzgx;
    this.switchXsczzan = switchXsczzan;
    this.switchYyzqdsztx = switchYyzqdsztx;
    this.titleToolbar = titleToolbar;
    this.tvTitleChat = tvTitleChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent shape the root's layout params without
    // attaching it here. The explicit addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Lookups run top to bottom. If ll_reset and switch_log are both missing, the error names
      // ll_reset.
      id = R.id.ll_reset;
      LinearLayout llReset = rootView.findViewById(id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.switch_log;
      Switch switchLog = rootView.findViewById(id);
      if (switchLog == null) {
        break missingId;
      }

      id = R.id.switch_ssxxtzgx;
      Switch switchSsxxtzgx = rootView.findViewById(id);
      if (switchSsxxtzgx == null) {
        break missingId;
      }

      id = R.id.switch_xsczzan;
      Switch switchXsczzan = rootView.findViewById(id);
      if (switchXsczzan == null) {
        break missingId;
      }

      id = R.id.switch_yyzqdsztx;
      Switch switchYyzqdsztx = rootView.findViewById(id);
      if (switchYyzqdsztx == null) {
        break missingId;
      }

      // This id comes from the imlibrary R class, not the app's, so the layout's toolbar must
      // carry that id.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_chat;
      TextView tvTitleChat = rootView.findViewById(id);
      if (tvTitleChat == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A layout whose root is not a
      // LinearLayout fails here with ClassCastException, not with the missing-view error.
      return new ActivitySettingBinding((LinearLayout) rootView, llReset, switchLog,
          switchSsxxtzgx, switchXsczzan, switchYyzqdsztx, titleToolbar, tvTitleChat);
    }
    // Reached only through a break. At that point id still holds the one lookup that returned
    // null, and getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
