/*
 * Binds the expert database screen layout to typed view references. inflate builds the view tree
 * from the layout resource and hands it to bind. bind looks up a list, a swipe-refresh container
 * and a toolbar by id and passes them to the private constructor. Since bind is the only caller of
 * that constructor, every public field of a built binding holds a view that was found.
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

import com.cn.talrovo.chinafree.R;

public final class ActivityExpertDatabaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar titleToolbar;

  private ActivityExpertDatabaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is created without layout params from a container and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view; the add happens just below. Passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_expert_database, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertDatabaseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the exception below names the first missing view in lookup order.
    missingId: {
      // rv_list and title_toolbar are resolved from com.galsafen.imlibrary.R, so the layout has to
      // declare them under those ids.
      id = com.galsafen.imlibrary.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      return new ActivityExpertDatabaseBinding((LinearLayout) rootView, rvList, swipeLayout,
          titleToolbar);
    }
    // getResourceName returns a package:type/name string, so a missing swipe layout is reported
    // with its full id/swipeLayout resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
