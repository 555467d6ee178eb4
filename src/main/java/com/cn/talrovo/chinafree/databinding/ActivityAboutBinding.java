/*
 * Binds the about screen's layout to typed fields so callers can use its views without looking
 * them up again. inflate builds the layout and passes its root to bind. bind finds each required
 * child by id and throws as soon as one is absent, so any instance it returns holds a non-null
 * view in every field.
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

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

@SuppressWarnings("all")
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as the public root field, because bind passes the one
   * cast root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout copyrightInfo;

  @NonNull
  public final RadiusLinearLayout feedBack;

  @NonNull
  public final RadiusLinearLayout funDesc;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RadiusLinearLayout userAgreement;

  @NonNull
  public final TextView version;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusLinearLayout copyrightInfo, @NonNull RadiusLinearLayout feedBack,
      @NonNull RadiusLinearLayout funDesc, @NonNull LinearLayout llVersion,
      @NonNull TextView privacyAgreement, @NonNull LinearLayout root,
      @NonNull RadiusLinearLayout userAgreement, @NonNull TextView version) {
    this.rootView = rootView;
    this.copyrightInfo = copyrightInfo;
    this.feedBack = feedBack;
    this.funDesc = funDesc;
    this.llVersion = llVersion;
    this.privacyAgreement = privacyAgreement;
    this.root = root;
    this.userAgreement = userAgreement;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params from the XML root are not applied, and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while using false lets the inflater build layout params that suit the parent
    // without attaching the view. This way bind receives the inflated view itself, not the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first in this
    // sequence is reported. For example, if feedBack and version are both missing, id still holds
    // R.id.feedBack when the block is left.
    missingId: {
      id = R.id.copyright_info;
      RadiusLinearLayout copyrightInfo = rootView.findViewById(id);
      if (copyrightInfo == null) {
        break missingId;
      }

      id = R.id.feedBack;
      RadiusLinearLayout feedBack = rootView.findViewById(id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.fun_desc;
      RadiusLinearLayout funDesc = rootView.findViewById(id);
      if (funDesc == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      TextView privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      // The root itself is the LinearLayout, so it needs no lookup. A root of any other type
      // throws ClassCastException here, before the later lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.user_agreement;
      RadiusLinearLayout userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, copyrightInfo, feedBack, funDesc,
          llVersion, privacyAgreement, root, userAgreement, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
