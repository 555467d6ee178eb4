/*
 * Binds R.layout.item_info_recevice_zbqr_layout, with a LinearLayout root holding a CheckBox and
 * two TextViews. The inflate overloads create the tree and call bind. bind looks up checkBox,
 * tv_count and tv_detail in that order and throws with the resource name of the first id whose
 * lookup returns null.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ItemInfoReceviceZbqrLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetail;

  private ItemInfoReceviceZbqrLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView tvCount, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoReceviceZbqrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoReceviceZbqrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_recevice_zbqr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoReceviceZbqrLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is the mixed-case R.id.checkBox, unlike the snake_case ids below, so the layout
      // must declare exactly that name.
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all three views are found. A root of another
      // type throws ClassCastException instead.
      return new ItemInfoReceviceZbqrLayoutBinding((LinearLayout) rootView, checkBox, tvCount,
          tvDetail);
    }
    // For example, with tv_count missing, id still equals R.id.tv_count, because tv_detail was
    // never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
