/*
 * Inflates one fixed layout and binds its EditText, its ImageView and two RadiusLinearLayout
 * children to public final fields, throwing if any is absent. Both inflate overloads end in bind,
 * which can also be called alone on a view inflated elsewhere; the object only holds these
 * references.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

public final class LayoutCommonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RadiusLinearLayout rllSearchMore;

  @NonNull
  public final RadiusLinearLayout rrlSearch;

  private LayoutCommonSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull RadiusLinearLayout rllSearchMore,
      @NonNull RadiusLinearLayout rrlSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.rllSearchMore = rllSearchMore;
    this.rrlSearch = rrlSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.layout_common_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the id of the first missing view for the
      // message at the end.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rll_search_more;
      RadiusLinearLayout rllSearchMore = rootView.findViewById(id);
      if (rllSearchMore == null) {
        break missingId;
      }

      // This id is taken from com.galsafen.imlibrary.R, not the app's R.
      id = com.galsafen.imlibrary.R.id.rrl_search;
      RadiusLinearLayout rrlSearch = rootView.findViewById(id);
      if (rrlSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all four views were found.
      return new LayoutCommonSearchBinding((LinearLayout) rootView, etSearch, ivClear,
          rllSearchMore, rrlSearch);
    }
    // Reached only by a break; the id becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
