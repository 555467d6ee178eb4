/*
 * Binds item_dialog_jq_czlc, a FrameLayout root holding one RadiusTextView, text. inflate creates
 * the views, and bind confirms the text id exists before building the binding. If it does not,
 * bind throws a NullPointerException with its resource name.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemDialogJqCzlcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView text;

  private ItemDialogJqCzlcBinding(@NonNull FrameLayout rootView, @NonNull RadiusTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogJqCzlcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogJqCzlcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_jq_czlc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogJqCzlcBinding bind(@NonNull View rootView) {
    // Records the id being resolved so the code after the block can name it in the error; with a
    // single lookup it can only be R.id.text.
    int id;
    missingId: {
      id = R.id.text;
      RadiusTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a FrameLayout, the layout root.
      return new ItemDialogJqCzlcBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
