/*
 * Binds the dialog_jq_merge layout, a LinearLayout root with cancel and sure RadiusTextViews
 * around a RecyclerView, into three final fields. The inflate overloads inflate the tree and
 * delegate to bind. bind requires all three children in the order cancel, list, sure and then
 * calls the private constructor. If one is missing, it throws a NullPointerException with that
 * id's name.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class DialogJqMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancel and sure share the RadiusTextView type, so each must be that widget or its lookup
   * assignment throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView cancel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RadiusTextView sure;

  private DialogJqMergeBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView cancel,
      @NonNull RecyclerView list, @NonNull RadiusTextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.list = list;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJqMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJqMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches at inflation. The parent supplies only layout params, and the explicit
    // addView attaches when requested.
    View root = inflater.inflate(R.layout.dialog_jq_merge, parent, false);
    // Passing true requires a non-null parent, since addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJqMergeBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the search. For example, without list, id is R.id.list and sure
    // is not looked up.
    missingId: {
      id = R.id.cancel;
      RadiusTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sure;
      RadiusTextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogJqMergeBinding((LinearLayout) rootView, cancel, list, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view whose id was left from the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
