/*
 * Gives typed access to the views of the item_zddw layout. Either inflate builds the view tree and
 * passes its root to bind, or a caller hands an existing tree straight to bind. bind finds seven
 * TextViews by ID under a RelativeLayout root. Only when every one is present does it wrap them in
 * an instance whose fields never change afterwards. A missing view ends in an exception naming the
 * absent ID.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ItemZddwBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field, because bind passes
   * one cast of its argument for both.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDwAddress;

  @NonNull
  public final TextView tvDwName;

  @NonNull
  public final TextView tvDwPhone;

  @NonNull
  public final TextView tvFzrPhone;

  @NonNull
  public final TextView tvXz;

  @NonNull
  public final TextView tvYasl;

  private ItemZddwBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView,
      @NonNull TextView tvDistance, @NonNull TextView tvDwAddress, @NonNull TextView tvDwName,
      @NonNull TextView tvDwPhone, @NonNull TextView tvFzrPhone, @NonNull TextView tvXz,
      @NonNull TextView tvYasl) {
    this.root = root;
    this.rootView = rootView;
    this.tvDistance = tvDistance;
    this.tvDwAddress = tvDwAddress;
    this.tvDwName = tvDwName;
    this.tvDwPhone = tvDwPhone;
    this.tvFzrPhone = tvFzrPhone;
    this.tvXz = tvXz;
    this.tvYasl = tvYasl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemZddwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout parameters from a container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZddwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. parent is passed only so the root receives layout parameters that
    // suit it, and attaching is done afterwards by addView. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_zddw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZddwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a RelativeLayout makes this cast throw ClassCastException before any
      // lookup runs.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found. When several views are absent, the lookup order decides which one is reported.
      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_dw_address;
      TextView tvDwAddress = rootView.findViewById(id);
      if (tvDwAddress == null) {
        break missingId;
      }

      id = R.id.tv_dw_name;
      TextView tvDwName = rootView.findViewById(id);
      if (tvDwName == null) {
        break missingId;
      }

      id = R.id.tv_dw_phone;
      TextView tvDwPhone = rootView.findViewById(id);
      if (tvDwPhone == null) {
        break missingId;
      }

      id = R.id.tv_fzr_phone;
      TextView tvFzrPhone = rootView.findViewById(id);
      if (tvFzrPhone == null) {
        break missingId;
      }

      id = R.id.tv_xz;
      TextView tvXz = rootView.findViewById(id);
      if (tvXz == null) {
        break missingId;
      }

      id = R.id.tv_yasl;
      TextView tvYasl = rootView.findViewById(id);
      if (tvYasl == null) {
        break missingId;
      }

      return new ItemZddwBinding((RelativeLayout) rootView, rootView1, tvDistance, tvDwAddress,
          tvDwName, tvDwPhone, tvFzrPhone, tvXz, tvYasl);
    }
    // getResourceName turns the integer ID into its resource name, so a failed lookup of
    // R.id.tv_xz puts that entry's name in the message rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
