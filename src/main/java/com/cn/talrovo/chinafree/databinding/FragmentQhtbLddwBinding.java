/*
 * Binds the fragment_qhtb_lddw layout, whose LinearLayout root holds a RecyclerView, a
 * RadiusTextView, a SwipeRefreshLayout and a Toolbar. inflate builds the tree and forwards it to
 * bind. bind resolves the four views in a fixed order and constructs the binding only when every
 * lookup succeeds. The first view that is not found produces a NullPointerException with that
 * view's resource name.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class FragmentQhtbLddwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RadiusTextView submit;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar titleToolbar;

  private FragmentQhtbLddwBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull RadiusTextView submit, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.submit = submit;
    this.swipeLayout = swipeLayout;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQhtbLddwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQhtbLddwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. The root is attached separately below, and only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_qhtb_lddw, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQhtbLddwBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, its ID is written to id, so the error path below reports the exact view
    // that stopped the sequence.
    missingId: {
      // The list ID is taken from this package's R class here, while the toolbar below uses
      // com.galsafen.imlibrary's.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.submit;
      RadiusTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new FragmentQhtbLddwBinding((LinearLayout) rootView, rvList, submit, swipeLayout,
          titleToolbar);
    }
    // The failing ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
