/*
 * Holds the views of the fragment_infowindow_car layout: a rounded linear root with a close icon
 * and the stvDept, stvName, stvNumber and stvStatus text rows. inflate builds the tree and passes
 * it to bind. bind locates each child under the root in a fixed sequence and builds the object
 * only when all are present, so the fields are never null after construction.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.cn.talrovo.chinafree.R;
import com.vincent.abcl.library_core.widget.radius.RadiusLinearLayout;

public final class FragmentInfowindowCarBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView stvDept;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final SuperTextView stvNumber;

  @NonNull
  public final SuperTextView stvStatus;

  private FragmentInfowindowCarBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull SuperTextView stvDept, @NonNull SuperTextView stvName,
      @NonNull SuperTextView stvNumber, @NonNull SuperTextView stvStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stvDept = stvDept;
    this.stvName = stvName;
    this.stvNumber = stvNumber;
    this.stvStatus = stvStatus;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    // The return type is RadiusLinearLayout, so callers get the rounded container without a cast.
    // It is the same object that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentInfowindowCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfowindowCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_infowindow_car, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfowindowCarBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its id below.
    int id;
    missingId: {
      // These ids are camel-case (ivClose, stvDept and so on), unlike the snake-case ids in the
      // other layouts. Renaming one in the XML changes its R.id constant and therefore this
      // lookup.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stvDept;
      SuperTextView stvDept = rootView.findViewById(id);
      if (stvDept == null) {
        break missingId;
      }

      id = R.id.stvName;
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stvNumber;
      SuperTextView stvNumber = rootView.findViewById(id);
      if (stvNumber == null) {
        break missingId;
      }

      id = R.id.stvStatus;
      SuperTextView stvStatus = rootView.findViewById(id);
      if (stvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be the library_core RadiusLinearLayout, not
      // the same-named class used by other bindings. A root of any other class fails with
      // ClassCastException.
      return new FragmentInfowindowCarBinding((RadiusLinearLayout) rootView, ivClose, stvDept,
          stvName, stvNumber, stvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
