/*
 * Wraps the views of item_car_state_number: the RadiusLinearLayout root, the ImageView close and
 * the RadiusTextView retTxcl. A binding comes from inflate, which builds the layout, or from bind
 * on an already inflated root. Either way both children must be found by id before the private
 * constructor runs, so neither field can be null.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemCarStateNumberBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadiusTextView retTxcl;

  private ItemCarStateNumberBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull ImageView close, @NonNull RadiusTextView retTxcl) {
    this.rootView = rootView;
    this.close = close;
    this.retTxcl = retTxcl;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarStateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent, leaving the root's layout params unresolved until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarStateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_state_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarStateNumberBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      // Reached only once close was found; id now holds R.id.ret_txcl, so a miss here reports that
      // name.
      id = R.id.ret_txcl;
      RadiusTextView retTxcl = rootView.findViewById(R.id.ret_txcl);
      if (retTxcl == null) {
        break missingId;
      }

      // Casting the passed view means bind only accepts the layout's root, which must be a
      // RadiusLinearLayout.
      return new ItemCarStateNumberBinding((RadiusLinearLayout) rootView, close, retTxcl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
