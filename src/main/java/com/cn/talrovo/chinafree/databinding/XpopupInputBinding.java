/*
 * Wraps a text-input popup whose LinearLayout root holds one AppCompatEditText; inflate builds
 * _xpopup_input, and bind fails at once if et_input is absent.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class XpopupInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * Private; created only by bind once et_input is found.
   */
  private XpopupInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etInput) {
    this.rootView = rootView;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout._xpopup_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_input;
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a root of another type throws
      // ClassCastException.
      return new XpopupInputBinding((LinearLayout) rootView, etInput);
    }
    // With only one lookup, id is et_input whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
