/*
 * Binds the dialog_suggesstion_add layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up four child views by id and wraps them with the root in one
 * instance whose fields are all final. Callers either inflate a fresh tree or bind one that is
 * already inflated. Both paths end in bind, so a missing child id always surfaces as an exception
 * there.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class DialogSuggesstionAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadiusEditText input;

  @NonNull
  public final RadiusTextView submit;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind, and only after all four lookups have succeeded.
   */
  private DialogSuggesstionAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RadiusEditText input, @NonNull RadiusTextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.input = input;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggesstionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuggesstionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is requested. parent is still passed
    // so the root gets layout params generated from it, and the view is then added by hand below.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_suggesstion_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuggesstionAddBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.input;
      RadiusEditText input = rootView.findViewById(R.id.input);
      if (input == null) {
        break missingId;
      }

      id = R.id.submit;
      RadiusTextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, and only after all four lookups have passed.
      return new DialogSuggesstionAddBinding((ConstraintLayout) rootView, close, input, submit,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
