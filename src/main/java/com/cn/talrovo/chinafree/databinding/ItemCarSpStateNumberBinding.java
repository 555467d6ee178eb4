/*
 * Binds the item_car_sp_state_number layout, a RadiusLinearLayout root with the ImageView close
 * and the RadiusTextView retTxcl. inflate creates the tree and hands the root to bind. bind
 * resolves both ids before building the immutable binding, and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ItemCarSpStateNumberBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadiusTextView retTxcl;

  private ItemCarSpStateNumberBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull ImageView close, @NonNull RadiusTextView retTxcl) {
    this.rootView = rootView;
    this.close = close;
    this.retTxcl = retTxcl;
  }

  /**
   * Returned typed as RadiusLinearLayout; it is the same view that bind cast and stored.
   */
  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarSpStateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarSpStateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent. A true
    // attachToParent then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_sp_state_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarSpStateNumberBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // close is checked before retTxcl, so if both are absent the error names close.
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.ret_txcl;
      RadiusTextView retTxcl = rootView.findViewById(R.id.ret_txcl);
      if (retTxcl == null) {
        break missingId;
      }

      return new ItemCarSpStateNumberBinding((RadiusLinearLayout) rootView, close, retTxcl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
