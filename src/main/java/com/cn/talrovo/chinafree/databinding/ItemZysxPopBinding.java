/*
 * Binds the views of the item_zysx_pop layout, whose root is a LinearLayout, to typed final
 * fields. Both inflate methods inflate the layout and hand its root to bind. bind finds each of
 * the five children by ID and constructs the instance only if all of them are present. Otherwise
 * it throws with the name of the first ID it could not find.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

public final class ItemZysxPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView open;

  @NonNull
  public final View redPoint;

  @NonNull
  public final RadiusLinearLayout rllLx;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLx;

  private ItemZysxPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView open,
      @NonNull View redPoint, @NonNull RadiusLinearLayout rllLx, @NonNull TextView tvContent,
      @NonNull TextView tvLx) {
    this.rootView = rootView;
    this.open = open;
    this.redPoint = redPoint;
    this.rllLx = rllLx;
    this.tvContent = tvContent;
    this.tvLx = tvLx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZysxPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZysxPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root view, which bind
    // needs. The parent is passed only so the root gets layout parameters from it. If
    // attachToParent is true, a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_zysx_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZysxPopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before calling findViewById, so breaking out of this labelled
    // block leaves id naming the view that is missing. The checks run in field order, so the
    // earliest absent view is the one reported.
    missingId: {
      id = R.id.open;
      ImageView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.rll_lx;
      // findViewById returns a generic type that is cast on assignment, so a view with this ID of
      // a class other than RadiusLinearLayout throws ClassCastException instead of the missing-ID
      // error.
      RadiusLinearLayout rllLx = rootView.findViewById(id);
      if (rllLx == null) {
        break missingId;
      }

      // tv_content resolves through com.galsafen.imlibrary's R class, not the app's. The layout's
      // view must carry that ID.
      id = com.galsafen.imlibrary.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = rootView.findViewById(id);
      if (tvLx == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind fails with ClassCastException if it is given a
      // root of any other type.
      return new ItemZysxPopBinding((LinearLayout) rootView, open, redPoint, rllLx, tvContent,
          tvLx);
    }
    // Reached only through a break, so id is always one of the IDs tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
