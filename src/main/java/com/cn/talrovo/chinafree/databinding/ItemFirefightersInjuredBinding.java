/*
 * Binds the views of R.layout.item_firefighters_injured to typed, non-null fields, with a
 * LinearLayout root that getRoot returns. The two inflate overloads create the tree and pass its
 * root to bind. bind looks up seven views in a fixed order and stops at the first one missing.
 * That id is then turned into its resource name for the NullPointerException message. Six ids come
 * from the app's R, and the tv_name id comes from a library R class.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemFirefightersInjuredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView rtvLx;

  @NonNull
  public final TextView tvBelong;

  @NonNull
  public final TextView tvBelongLevel;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvIdNumberBelong;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private ItemFirefightersInjuredBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView rtvLx, @NonNull TextView tvBelong, @NonNull TextView tvBelongLevel,
      @NonNull TextView tvIdNumber, @NonNull TextView tvIdNumberBelong,
      @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rtvLx = rtvLx;
    this.tvBelong = tvBelong;
    this.tvBelongLevel = tvBelongLevel;
    this.tvIdNumber = tvIdNumber;
    this.tvIdNumberBelong = tvIdNumberBelong;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirefightersInjuredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirefightersInjuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView. So
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_firefighters_injured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirefightersInjuredBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that returned null.
    int id;
    missingId: {
      id = R.id.rtv_lx;
      RadiusTextView rtvLx = rootView.findViewById(id);
      if (rtvLx == null) {
        break missingId;
      }

      id = R.id.tv_belong;
      TextView tvBelong = rootView.findViewById(id);
      if (tvBelong == null) {
        break missingId;
      }

      id = R.id.tv_belong_level;
      TextView tvBelongLevel = rootView.findViewById(id);
      if (tvBelongLevel == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = rootView.findViewById(id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_id_number_belong;
      TextView tvIdNumberBelong = rootView.findViewById(id);
      if (tvIdNumberBelong == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // This id comes from com.galsafen.imlibrary.R, not the app's R. The layout's tv_name must carry
      // that same id, or this lookup returns null and bind throws.
      id = com.galsafen.imlibrary.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven lookups succeed. A root of another type
      // then throws ClassCastException instead of the missing-id exception.
      return new ItemFirefightersInjuredBinding((LinearLayout) rootView, rtvLx, tvBelong,
          tvBelongLevel, tvIdNumber, tvIdNumberBelong, tvLevel, tvName);
    }
    // For example, if tv_level and tv_name are both absent, the lookups stop at tv_level, so only
    // that id's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
