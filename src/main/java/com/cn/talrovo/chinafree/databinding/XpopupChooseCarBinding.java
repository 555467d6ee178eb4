/*
 * Wraps the car-chooser popup layout in an object whose fields expose its list, search box and
 * containers. The inflate methods build the view tree from _xpopup_choose_car and pass its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent, so the error names only that id. The root must be a FrameLayout, and that one object
 * is kept both as the private rootView and as the public root field.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class XpopupChooseCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final LinearLayout content;

  /**
   * Refers to the same FrameLayout as rootView and getRoot(), not to a separate child view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RadiusLinearLayout rrlSearch;

  @NonNull
  public final RadiusTextView search;

  @NonNull
  public final EditText tvSearch;

  private XpopupChooseCarBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView carList,
      @NonNull LinearLayout content, @NonNull FrameLayout root,
      @NonNull RadiusLinearLayout rrlSearch, @NonNull RadiusTextView search,
      @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.carList = carList;
    this.content = content;
    this.root = root;
    this.rrlSearch = rrlSearch;
    this.search = search;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChooseCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChooseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets parent supply the root's layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout._xpopup_choose_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChooseCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.car_list;
      RecyclerView carList = rootView.findViewById(id);
      if (carList == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // This cast runs before rrl_search, search and tv_search are checked, so a root that is not
      // a FrameLayout throws ClassCastException even if a later view is also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rrl_search;
      RadiusLinearLayout rrlSearch = rootView.findViewById(id);
      if (rrlSearch == null) {
        break missingId;
      }

      id = R.id.search;
      RadiusTextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new XpopupChooseCarBinding((FrameLayout) rootView, carList, content, root, rrlSearch,
          search, tvSearch);
    }
    // getResourceName gives the package:type/entry form, e.g. the app package followed by
    // id/car_list when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
