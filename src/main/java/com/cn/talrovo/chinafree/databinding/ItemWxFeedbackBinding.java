/*
 * Holds typed references to the views of the item_wx_feedback layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind, and bind can also be given a view that was
 * inflated elsewhere. bind looks up each child by ID and builds the instance only once every
 * lookup has found a view. The fields are final, so an instance keeps pointing at the same views
 * for as long as it lives.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemWxFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RadiusTextView point;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private ItemWxFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line2, @NonNull RadiusTextView point, @NonNull TextView text,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.point = point;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWxFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWxFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the call returns the layout's own root and not the
    // parent. The parent is still passed so the root gets layout parameters from it. Attaching
    // happens on the next line when asked for, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_wx_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWxFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the ID that was not found. Only the first missing view, in this order, is reported.
    missingId: {
      // This ID resolves through com.allen.library's R class, not the app's, so the layout's view
      // must carry that library ID.
      id = com.allen.library.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.point;
      RadiusTextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-ID error.
      return new ItemWxFeedbackBinding((ConstraintLayout) rootView, line, line2, point, text, time);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
