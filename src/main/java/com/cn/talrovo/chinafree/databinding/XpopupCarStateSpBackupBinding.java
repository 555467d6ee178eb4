/*
 * Gives typed access to the views of the _xpopup_car_state_sp_backup layout under a LinearLayout
 * root. That layout contains an image, an edit field, a text view, a RelativeLayout, two
 * SuperButtons and two SuperTextViews. inflate creates the tree and delegates to bind. bind finds
 * all eight children by ID and constructs the binding only if each one exists, otherwise it throws
 * with the name of the first missing ID. Every field is final and non-null once construction
 * succeeds.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class XpopupCarStateSpBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMc;

  @NonNull
  public final RadiusEditText retLyms;

  @NonNull
  public final RadiusTextView retMc;

  @NonNull
  public final RelativeLayout rlZqdj;

  @NonNull
  public final SuperButton stvCancel;

  @NonNull
  public final SuperTextView stvClzt;

  @NonNull
  public final SuperTextView stvGw;

  @NonNull
  public final SuperButton stvSubmit;

  private XpopupCarStateSpBackupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMc,
      @NonNull RadiusEditText retLyms, @NonNull RadiusTextView retMc,
      @NonNull RelativeLayout rlZqdj, @NonNull SuperButton stvCancel,
      @NonNull SuperTextView stvClzt, @NonNull SuperTextView stvGw, @NonNull SuperButton stvSubmit) {
    this.rootView = rootView;
    this.ivMc = ivMc;
    this.retLyms = retLyms;
    this.retMc = retMc;
    this.rlZqdj = rlZqdj;
    this.stvCancel = stvCancel;
    this.stvClzt = stvClzt;
    this.stvGw = stvGw;
    this.stvSubmit = stvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCarStateSpBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCarStateSpBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call yields its root view for bind. The parent is
    // used only for layout parameters. When attachToParent is true, the root is added afterwards
    // and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout._xpopup_car_state_sp_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCarStateSpBackupBinding bind(@NonNull View rootView) {
    int id;
    // Before each findViewById, the ID is written to id, so breaking out leaves the ID that could
    // not be found. Lookups follow field order, so the earliest missing view is the one reported.
    missingId: {
      id = R.id.iv_mc;
      ImageView ivMc = rootView.findViewById(id);
      if (ivMc == null) {
        break missingId;
      }

      id = R.id.ret_lyms;
      RadiusEditText retLyms = rootView.findViewById(id);
      if (retLyms == null) {
        break missingId;
      }

      id = R.id.ret_mc;
      RadiusTextView retMc = rootView.findViewById(id);
      if (retMc == null) {
        break missingId;
      }

      id = R.id.rl_zqdj;
      RelativeLayout rlZqdj = rootView.findViewById(id);
      if (rlZqdj == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      // findViewById's result is cast to the declared type on assignment. So stv_cancel and
      // stv_submit must be SuperButtons, and stv_clzt and stv_gw must be SuperTextViews, or
      // ClassCastException is thrown instead of the missing-ID error.
      SuperButton stvCancel = rootView.findViewById(id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_clzt;
      SuperTextView stvClzt = rootView.findViewById(id);
      if (stvClzt == null) {
        break missingId;
      }

      id = R.id.stv_gw;
      SuperTextView stvGw = rootView.findViewById(id);
      if (stvGw == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      SuperButton stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout, and a different root type throws ClassCastException
      // here after all eight lookups have passed.
      return new XpopupCarStateSpBackupBinding((LinearLayout) rootView, ivMc, retLyms, retMc,
          rlZqdj, stvCancel, stvClzt, stvGw, stvSubmit);
    }
    // Converts the numeric ID into its resource name so the exception message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
