/*
 * Binds the free_hydrant_layout layout: a LinearLayout root whose thirteen SuperTextView fields
 * are exposed for callers to fill. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves each id against this app's R in a fixed order and stops at the first miss,
 * throwing a NullPointerException with that id's resource name. Only when all thirteen lookups
 * succeed does the private constructor run. Every field of a returned instance is therefore a live
 * view inside getRoot(). No field is ever reassigned after construction.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.cn.talrovo.chinafree.R;

public final class FreeHydrantLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout top of the tree. Each SuperTextView field is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvCondition;

  @NonNull
  public final SuperTextView stvHydraulicPressure;

  @NonNull
  public final SuperTextView stvInterface;

  @NonNull
  public final SuperTextView stvNature;

  @NonNull
  public final SuperTextView stvPhone;

  @NonNull
  public final SuperTextView stvPlace;

  @NonNull
  public final SuperTextView stvSourceAddress;

  @NonNull
  public final SuperTextView stvSourceName;

  @NonNull
  public final SuperTextView stvSpecification;

  @NonNull
  public final SuperTextView stvStatus;

  @NonNull
  public final SuperTextView stvUnit;

  @NonNull
  public final SuperTextView stvUserType;

  @NonNull
  public final SuperTextView stvWaterType;

  /**
   * Called only from bind, after all thirteen views were found, so each argument is non-null.
   */
  private FreeHydrantLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvCondition, @NonNull SuperTextView stvHydraulicPressure,
      @NonNull SuperTextView stvInterface, @NonNull SuperTextView stvNature,
      @NonNull SuperTextView stvPhone, @NonNull SuperTextView stvPlace,
      @NonNull SuperTextView stvSourceAddress, @NonNull SuperTextView stvSourceName,
      @NonNull SuperTextView stvSpecification, @NonNull SuperTextView stvStatus,
      @NonNull SuperTextView stvUnit, @NonNull SuperTextView stvUserType,
      @NonNull SuperTextView stvWaterType) {
    this.rootView = rootView;
    this.stvCondition = stvCondition;
    this.stvHydraulicPressure = stvHydraulicPressure;
    this.stvInterface = stvInterface;
    this.stvNature = stvNature;
    this.stvPhone = stvPhone;
    this.stvPlace = stvPlace;
    this.stvSourceAddress = stvSourceAddress;
    this.stvSourceName = stvSourceName;
    this.stvSpecification = stvSpecification;
    this.stvStatus = stvStatus;
    this.stvUnit = stvUnit;
    this.stvUserType = stvUserType;
    this.stvWaterType = stvWaterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeHydrantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its XML attributes until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeHydrantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView, so bind searches the layout's own root rather
    // than parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.free_hydrant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeHydrantLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The ids are tried in alphabetical order of their names, and the first one missing is
      // reported.
      id = R.id.stv_condition;
      SuperTextView stvCondition = rootView.findViewById(id);
      if (stvCondition == null) {
        break missingId;
      }

      // The id keeps the capital P in stv_hydraulic_Pressure while the field name drops the
      // underscore. Ids are case-sensitive, so the layout must spell it the same way.
      id = R.id.stv_hydraulic_Pressure;
      SuperTextView stvHydraulicPressure = rootView.findViewById(id);
      if (stvHydraulicPressure == null) {
        break missingId;
      }

      id = R.id.stv_interface;
      SuperTextView stvInterface = rootView.findViewById(id);
      if (stvInterface == null) {
        break missingId;
      }

      id = R.id.stv_nature;
      SuperTextView stvNature = rootView.findViewById(id);
      if (stvNature == null) {
        break missingId;
      }

      id = R.id.stv_phone;
      SuperTextView stvPhone = rootView.findViewById(id);
      if (stvPhone == null) {
        break missingId;
      }

      id = R.id.stv_place;
      SuperTextView stvPlace = rootView.findViewById(id);
      if (stvPlace == null) {
        break missingId;
      }

      id = R.id.stv_source_address;
      SuperTextView stvSourceAddress = rootView.findViewById(id);
      if (stvSourceAddress == null) {
        break missingId;
      }

      id = R.id.stv_source_name;
      SuperTextView stvSourceName = rootView.findViewById(id);
      if (stvSourceName == null) {
        break missingId;
      }

      id = R.id.stv_specification;
      SuperTextView stvSpecification = rootView.findViewById(id);
      if (stvSpecification == null) {
        break missingId;
      }

      id = R.id.stv_status;
      SuperTextView stvStatus = rootView.findViewById(id);
      if (stvStatus == null) {
        break missingId;
      }

      id = R.id.stv_unit;
      SuperTextView stvUnit = rootView.findViewById(id);
      if (stvUnit == null) {
        break missingId;
      }

      id = R.id.stv_user_type;
      SuperTextView stvUserType = rootView.findViewById(id);
      if (stvUserType == null) {
        break missingId;
      }

      id = R.id.stv_water_type;
      SuperTextView stvWaterType = rootView.findViewById(id);
      if (stvWaterType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even when all
      // thirteen lookups succeeded.
      return new FreeHydrantLayoutBinding((LinearLayout) rootView, stvCondition,
          stvHydraulicPressure, stvInterface, stvNature, stvPhone, stvPlace, stvSourceAddress,
          stvSourceName, stvSpecification, stvStatus, stvUnit, stvUserType, stvWaterType);
    }
    // id holds the first id that returned null. For example, if the nine views up to
    // stv_specification exist but stv_status does not, the message names stv_status, and stv_unit,
    // stv_user_type and stv_water_type are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
