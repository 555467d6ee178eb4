/*
 * Wraps the fragment_infowindow_water layout: a rounded panel with a close icon, the llCar
 * container, two rounded text actions (nav and trvDetail) and eight SuperTextView rows. The static
 * inflate overloads create the tree and delegate to bind. bind resolves the twelve children one
 * after another and passes all of them to the constructor, so every public field is set and
 * non-null. Lookup stops at the first absent id and throws, so the order of checks below decides
 * which missing view is reported when several are absent.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class FragmentInfowindowWaterBinding implements ViewBinding {
  /**
   * This root type comes from the com.aries radius package. It is not the same-named class used as
   * the root of the car info-window binding.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final RadiusTextView nav;

  @NonNull
  public final SuperTextView stLl;

  @NonNull
  public final SuperTextView stvAddress;

  @NonNull
  public final SuperTextView stvGetType;

  @NonNull
  public final SuperTextView stvGj;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final SuperTextView stvSourceStatus;

  @NonNull
  public final SuperTextView stvSourceType;

  @NonNull
  public final SuperTextView stvSy;

  @NonNull
  public final RadiusTextView trvDetail;

  private FragmentInfowindowWaterBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCar, @NonNull RadiusTextView nav,
      @NonNull SuperTextView stLl, @NonNull SuperTextView stvAddress,
      @NonNull SuperTextView stvGetType, @NonNull SuperTextView stvGj,
      @NonNull SuperTextView stvName, @NonNull SuperTextView stvSourceStatus,
      @NonNull SuperTextView stvSourceType, @NonNull SuperTextView stvSy,
      @NonNull RadiusTextView trvDetail) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCar = llCar;
    this.nav = nav;
    this.stLl = stLl;
    this.stvAddress = stvAddress;
    this.stvGetType = stvGetType;
    this.stvGj = stvGj;
    this.stvName = stvName;
    this.stvSourceStatus = stvSourceStatus;
    this.stvSourceType = stvSourceType;
    this.stvSy = stvSy;
    this.trvDetail = trvDetail;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfowindowWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not build layout params for the root's layout_width and
    // layout_height. Whoever shows this panel must supply its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfowindowWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. A non-null parent is still used to build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_infowindow_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfowindowWaterBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its id below.
    int id;
    // Example: if st_ll and stvAddress are both missing, the block breaks at st_ll first because
    // it is checked earlier, so only st_ll appears in the message. After st_ll is added, binding
    // again would report stvAddress.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.nav;
      RadiusTextView nav = rootView.findViewById(id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.st_ll;
      SuperTextView stLl = rootView.findViewById(id);
      if (stLl == null) {
        break missingId;
      }

      id = R.id.stvAddress;
      SuperTextView stvAddress = rootView.findViewById(id);
      if (stvAddress == null) {
        break missingId;
      }

      id = R.id.stvGetType;
      SuperTextView stvGetType = rootView.findViewById(id);
      if (stvGetType == null) {
        break missingId;
      }

      id = R.id.stvGj;
      SuperTextView stvGj = rootView.findViewById(id);
      if (stvGj == null) {
        break missingId;
      }

      id = R.id.stvName;
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stvSourceStatus;
      SuperTextView stvSourceStatus = rootView.findViewById(id);
      if (stvSourceStatus == null) {
        break missingId;
      }

      id = R.id.stvSourceType;
      SuperTextView stvSourceType = rootView.findViewById(id);
      if (stvSourceType == null) {
        break missingId;
      }

      id = R.id.stvSy;
      SuperTextView stvSy = rootView.findViewById(id);
      if (stvSy == null) {
        break missingId;
      }

      id = R.id.trv_detail;
      RadiusTextView trvDetail = rootView.findViewById(id);
      if (trvDetail == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order. Eight of them share the
      // SuperTextView type, so swapping two still compiles but binds the wrong views to the
      // fields.
      return new FragmentInfowindowWaterBinding((RadiusLinearLayout) rootView, ivClose, llCar, nav,
          stLl, stvAddress, stvGetType, stvGj, stvName, stvSourceStatus, stvSourceType, stvSy,
          trvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
