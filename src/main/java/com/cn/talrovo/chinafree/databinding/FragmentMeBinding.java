/*
 * Gathers the twenty views of the fragment_me layout into public final fields so callers reach
 * them without their own lookups: nine SuperTextView rows, a Toolbar and ten TextView entries.
 * inflate creates the tree from the layout and hands the root to bind. bind walks the twenty ids
 * one by one and only when all resolve calls the private constructor, which stores each reference
 * once. The first absent id stops the walk and is reported by name in a NullPointerException, so a
 * caller never receives a partly filled binding.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.cn.talrovo.chinafree.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvCar;

  @NonNull
  public final SuperTextView stvChange;

  @NonNull
  public final SuperTextView stvHead;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final SuperTextView stvPhone;

  @NonNull
  public final SuperTextView stvRole;

  @NonNull
  public final SuperTextView stvTeam;

  @NonNull
  public final SuperTextView stvUnit;

  @NonNull
  public final SuperTextView stvVersion;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvAppSwitch;

  @NonNull
  public final TextView tvBindAccount;

  @NonNull
  public final TextView tvCarEquipmentEInfo;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvHandover;

  @NonNull
  public final TextView tvInformationMaintenance;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvTemplate;

  /**
   * Takes the root and twenty views in the same order bind finds them; since it is private, no
   * binding exists whose fields skipped the null checks.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView stvCar,
      @NonNull SuperTextView stvChange, @NonNull SuperTextView stvHead,
      @NonNull SuperTextView stvName, @NonNull SuperTextView stvPhone,
      @NonNull SuperTextView stvRole, @NonNull SuperTextView stvTeam,
      @NonNull SuperTextView stvUnit, @NonNull SuperTextView stvVersion,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvAppSwitch, @NonNull TextView tvBindAccount,
      @NonNull TextView tvCarEquipmentEInfo, @NonNull TextView tvCarInfo,
      @NonNull TextView tvHandover, @NonNull TextView tvInformationMaintenance,
      @NonNull TextView tvLogout, @NonNull TextView tvPassword, @NonNull TextView tvPersonInfo,
      @NonNull TextView tvTemplate) {
    this.rootView = rootView;
    this.stvCar = stvCar;
    this.stvChange = stvChange;
    this.stvHead = stvHead;
    this.stvName = stvName;
    this.stvPhone = stvPhone;
    this.stvRole = stvRole;
    this.stvTeam = stvTeam;
    this.stvUnit = stvUnit;
    this.stvVersion = stvVersion;
    this.titleToolbar = titleToolbar;
    this.tvAppSwitch = tvAppSwitch;
    this.tvBindAccount = tvBindAccount;
    this.tvCarEquipmentEInfo = tvCarEquipmentEInfo;
    this.tvCarInfo = tvCarInfo;
    this.tvHandover = tvHandover;
    this.tvInformationMaintenance = tvInformationMaintenance;
    this.tvLogout = tvLogout;
    this.tvPassword = tvPassword;
    this.tvPersonInfo = tvPersonInfo;
    this.tvTemplate = tvTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, so the result is a
    // detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root, which
    // bind needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Runs only on request and before bind; a null parent here throws NullPointerException, and
      // a later failure in bind leaves the view already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.stv_car;
      // The assignment picks the type for findViewById, so if stv_car in the layout were not a
      // SuperTextView this line would throw ClassCastException instead of breaking out.
      SuperTextView stvCar = rootView.findViewById(id);
      if (stvCar == null) {
        break missingId;
      }

      id = R.id.stv_change;
      SuperTextView stvChange = rootView.findViewById(id);
      if (stvChange == null) {
        break missingId;
      }

      id = R.id.stv_head;
      SuperTextView stvHead = rootView.findViewById(id);
      if (stvHead == null) {
        break missingId;
      }

      id = R.id.stv_name;
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stv_phone;
      SuperTextView stvPhone = rootView.findViewById(id);
      if (stvPhone == null) {
        break missingId;
      }

      id = R.id.stv_role;
      SuperTextView stvRole = rootView.findViewById(id);
      if (stvRole == null) {
        break missingId;
      }

      id = R.id.stv_team;
      SuperTextView stvTeam = rootView.findViewById(id);
      if (stvTeam == null) {
        break missingId;
      }

      id = R.id.stv_unit;
      SuperTextView stvUnit = rootView.findViewById(id);
      if (stvUnit == null) {
        break missingId;
      }

      id = R.id.stv_version;
      SuperTextView stvVersion = rootView.findViewById(id);
      if (stvVersion == null) {
        break missingId;
      }

      // title_toolbar must be the androidx.appcompat Toolbar class or a subclass for this
      // assignment to succeed.
      id = R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_switch;
      TextView tvAppSwitch = rootView.findViewById(id);
      if (tvAppSwitch == null) {
        break missingId;
      }

      id = R.id.tv_bind_account;
      TextView tvBindAccount = rootView.findViewById(id);
      if (tvBindAccount == null) {
        break missingId;
      }

      id = R.id.tv_car_equipment_e_info;
      TextView tvCarEquipmentEInfo = rootView.findViewById(id);
      if (tvCarEquipmentEInfo == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      TextView tvCarInfo = rootView.findViewById(id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_handover;
      TextView tvHandover = rootView.findViewById(id);
      if (tvHandover == null) {
        break missingId;
      }

      id = R.id.tv_information_maintenance;
      TextView tvInformationMaintenance = rootView.findViewById(id);
      if (tvInformationMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      TextView tvPersonInfo = rootView.findViewById(id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = rootView.findViewById(id);
      if (tvTemplate == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // fails here with ClassCastException after all twenty lookups.
      return new FragmentMeBinding((LinearLayout) rootView, stvCar, stvChange, stvHead, stvName,
          stvPhone, stvRole, stvTeam, stvUnit, stvVersion, titleToolbar, tvAppSwitch, tvBindAccount,
          tvCarEquipmentEInfo, tvCarInfo, tvHandover, tvInformationMaintenance, tvLogout,
          tvPassword, tvPersonInfo, tvTemplate);
    }
    // id still holds the lookup that failed, so with both tv_logout and tv_template missing the
    // message names tv_logout, the earlier of the two in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
