/*
 * Holds typed references to the _xpopup_add_personal_in_car layout, whose root is a FrameLayout
 * containing a list, a search field with its buttons and a confirm button. inflate creates the
 * tree and passes the root to bind. bind looks up seven children by ID and throws on the first one
 * missing. The public root field and getRoot() both refer to the same FrameLayout, so either can
 * be used to reach the top of the tree.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class XpopupAddPersonalInCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView names;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RadiusLinearLayout rrlSearch;

  @NonNull
  public final RadiusTextView search;

  @NonNull
  public final RadiusTextView sure;

  @NonNull
  public final EditText tvSearch;

  private XpopupAddPersonalInCarBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView carList, @NonNull LinearLayout content, @NonNull TextView names,
      @NonNull FrameLayout root, @NonNull RadiusLinearLayout rrlSearch,
      @NonNull RadiusTextView search, @NonNull RadiusTextView sure, @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.carList = carList;
    this.content = content;
    this.names = names;
    this.root = root;
    this.rrlSearch = rrlSearch;
    this.search = search;
    this.sure = sure;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAddPersonalInCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAddPersonalInCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs, and passing parent
    // still gives the root its layout parameters. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout._xpopup_add_personal_in_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAddPersonalInCarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated just before each lookup, so after a break it holds the ID whose view was not
    // found. The order here decides which missing view is reported when several are absent.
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

      id = R.id.names;
      TextView names = rootView.findViewById(id);
      if (names == null) {
        break missingId;
      }

      // root involves no lookup: it is the bound view itself, cast to FrameLayout. It cannot
      // trigger the missing-ID path and leaves id unchanged. A root of another type throws
      // ClassCastException at this point, before the remaining lookups run.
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

      id = R.id.sure;
      RadiusTextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // The search field is typed as EditText, so a view with this ID of another class throws
      // ClassCastException on assignment.
      EditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView is cast a second time here. Since the cast at root has already succeeded, this
      // cast cannot fail, and rootView and root are the same object.
      return new XpopupAddPersonalInCarBinding((FrameLayout) rootView, carList, content, names, root,
          rrlSearch, search, sure, tvSearch);
    }
    // Builds the exception message from the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
