/*
 * Binds the dialog_jq_lc_time layout, a LinearLayout root with a close ImageView and two
 * TextViews, into typed final fields. inflate builds the tree and passes it to bind. bind requires
 * close, content and title in that order and constructs the binding only when all three are
 * present. If any is absent, it throws a NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class DialogJqLcTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Bound under the generic id content from this app's R class. Only the layout decides which
   * TextView carries it.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private DialogJqLcTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJqLcTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJqLcTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. Attaching, when asked, happens through addView below.
    View root = inflater.inflate(R.layout.dialog_jq_lc_time, parent, false);
    // A null parent combined with a true flag makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJqLcTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check leaves id at the view just searched. For example, a missing content view
    // stops the search before title.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogJqLcTimeBinding((LinearLayout) rootView, close, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
