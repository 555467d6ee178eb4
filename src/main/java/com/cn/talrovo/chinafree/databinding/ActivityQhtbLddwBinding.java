/*
 * Gives typed access to the activity_qhtb_lddw layout. inflate builds the view tree and passes it
 * to bind, which finds the one required child by id and stores it with the root in final fields.
 * The constructor is private, so every instance comes from bind. A layout without that child fails
 * there with an exception rather than producing a binding with a null field.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ActivityQhtbLddwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * This is the same object as rootView, cast a second time in bind, so root and getRoot() return
   * the very same view.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityQhtbLddwBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQhtbLddwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQhtbLddwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout params. Attaching is left
    // to the addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_qhtb_lddw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQhtbLddwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new ActivityQhtbLddwBinding((LinearLayout) rootView, flContent, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
