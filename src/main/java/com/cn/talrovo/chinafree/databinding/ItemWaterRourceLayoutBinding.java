/*
 * Binds item_water_rource_layout, giving typed access to its RelativeLayout root and nine
 * children: two AppCompatImageView, one RadiusTextView, five AppCompatTextView and one plain View.
 * inflate turns the layout into a view tree and always routes the root through bind, so both entry
 * points apply the same checks. bind fails fast: lookups run in a fixed order, and the first null
 * ends them with a NullPointerException naming the ID.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemWaterRourceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivNav;

  /**
   * Plain View, so any view class found under this ID passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Unlike the other tv fields, typed as RadiusTextView rather than AppCompatTextView.
   */
  @NonNull
  public final RadiusTextView tvIcon;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPerson;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private; the only path here is bind, which has already checked that all ten references are
   * non-null.
   */
  private ItemWaterRourceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivNav, @NonNull View line,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDate,
      @NonNull RadiusTextView tvIcon, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPerson, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNav = ivNav;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root held since construction, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ItemWaterRourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller places getRoot() into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterRourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return parent and bind would
    // search parent's whole tree; the root is added with addView instead.
    View root = inflater.inflate(R.layout.item_water_rource_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterRourceLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // iv_icon is checked first; if it is absent, none of the later eight IDs are searched.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      AppCompatImageView ivNav = rootView.findViewById(id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      RadiusTextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person;
      AppCompatTextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemWaterRourceLayoutBinding((RelativeLayout) rootView, ivIcon, ivNav, line,
          tvAddress, tvDate, tvIcon, tvName, tvPerson, tvStatus);
    }
    // For example, with tv_person missing, the message ends in id/tv_person, and tv_status is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
