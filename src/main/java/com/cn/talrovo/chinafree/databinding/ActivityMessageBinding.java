/*
 * Binds the activity_message layout's LinearLayout root to eight final fields: a SuperButton, two
 * EditText views, four SuperTextView views and a Toolbar. Callers inflate through either overload
 * or bind an existing root. Every path ends in bind, which resolves the views in a fixed order.
 * bind either builds the binding or throws a NullPointerException for the first missing view.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.cn.talrovo.chinafree.R;

public final class ActivityMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperButton btnSubmit;

  public final EditText etContent;

  public final EditText etSubject;

  public final SuperTextView stvLocation;

  public final SuperTextView stvReceiver;

  public final SuperTextView stvSender;

  public final SuperTextView stvType;

  public final Toolbar titleToolbar;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views.
   */
  private ActivityMessageBinding(LinearLayout rootView, SuperButton btnSubmit, EditText etContent,
      EditText etSubject, SuperTextView stvLocation, SuperTextView stvReceiver,
      SuperTextView stvSender, SuperTextView stvType, Toolbar titleToolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etSubject = etSubject;
    this.stvLocation = stvLocation;
    this.stvReceiver = stvReceiver;
    this.stvSender = stvSender;
    this.stvType = stvType;
    this.titleToolbar = titleToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs
    // for its cast and lookups.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessageBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // Lookups follow this order, so if btnSubmit and etContent are both absent, the message
      // names btnSubmit only.
      id = R.id.btnSubmit;
      SuperButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etSubject;
      EditText etSubject = rootView.findViewById(id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.stv_location;
      SuperTextView stvLocation = rootView.findViewById(id);
      if (stvLocation == null) {
        break missingId;
      }

      id = R.id.stv_receiver;
      SuperTextView stvReceiver = rootView.findViewById(id);
      if (stvReceiver == null) {
        break missingId;
      }

      id = R.id.stv_sender;
      SuperTextView stvSender = rootView.findViewById(id);
      if (stvSender == null) {
        break missingId;
      }

      id = R.id.stv_type;
      SuperTextView stvType = rootView.findViewById(id);
      if (stvType == null) {
        break missingId;
      }

      // Only this id is taken from the imlibrary module's R class; the seven others are this
      // app's.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type getRoot returns.
      return new ActivityMessageBinding((LinearLayout) rootView, btnSubmit, etContent, etSubject,
          stvLocation, stvReceiver, stvSender, stvType, titleToolbar);
    }
    // getResourceName gives the full package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
