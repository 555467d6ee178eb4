/*
 * Binds the biao-hui-jl item layout: a FrameLayout root containing one TextView. bind checks for
 * that TextView and throws with its resource name when it is absent.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ItemBiaoHuiJlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this, after the text lookup has succeeded.
   */
  private ItemBiaoHuiJlBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBiaoHuiJlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiaoHuiJlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params and attaches by hand only when requested.
    View root = inflater.inflate(R.layout.item_biao_hui_jl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiaoHuiJlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is read from the app's own R class. The layout must use exactly that id for the
      // TextView.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Requires the layout's top element to be a FrameLayout; any other root type fails this
      // cast.
      return new ItemBiaoHuiJlBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
