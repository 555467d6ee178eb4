/*
 * Binds item_dialog_jq_cjxx_detail_car, a RadiusLinearLayout with the TextView name and the
 * RadiusTextView status. inflate builds the layout and passes its root to bind. bind finds name,
 * then status, and returns a binding holding both, or throws a NullPointerException naming
 * whichever id was missing first.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemDialogJqCjxxDetailCarBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadiusTextView status;

  private ItemDialogJqCjxxDetailCarBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull TextView name, @NonNull RadiusTextView status) {
    this.rootView = rootView;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogJqCjxxDetailCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogJqCjxxDetailCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root. Attaching, when requested, is done by
    // addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_dialog_jq_cjxx_detail_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogJqCjxxDetailCarBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      RadiusTextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      return new ItemDialogJqCjxxDetailCarBinding((RadiusLinearLayout) rootView, name, status);
    }
    // Only runs after a break, when id holds the R.id.name or R.id.status value whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
