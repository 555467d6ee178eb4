/*
 * Binds the activity_add_scene layout to typed, final fields so callers reach its views without
 * their own lookups. Both inflate overloads inflate the layout and end in bind, and a tree that
 * was inflated elsewhere can go straight to bind. bind finds each of the twenty-six child views by
 * ID in a fixed order. Only when all of them are found does it build the object through the
 * private constructor, so no field is ever left null. getRoot returns the LinearLayout at the top
 * of that tree, which the caller shows or attaches.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusEditText;
import com.cn.talrovo.chinafree.R;

public final class ActivityAddSceneBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot. It is typed LinearLayout
   * because bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnSubmit;

  /**
   * The binding holds each view as found and sets no listeners, text or state on any of them; that
   * is left to the code that receives the binding.
   */
  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etHumidity;

  @NonNull
  public final EditText etTemperature;

  @NonNull
  public final EditText etTemperatureFree;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final ImageView formItemFileTakeAlbum;

  @NonNull
  public final ImageView formItemFileTakeCamera;

  @NonNull
  public final ImageView formItemFileTakeVideo;

  /**
   * The RecyclerView is found without an adapter or layout manager, so it shows nothing until the
   * caller sets them.
   */
  @NonNull
  public final RecyclerView rvItemFormFiles;

  @NonNull
  public final SuperTextView stvAddress;

  @NonNull
  public final SuperTextView stvArea;

  @NonNull
  public final SuperTextView stvArrive;

  @NonNull
  public final SuperTextView stvHumidity;

  @NonNull
  public final SuperTextView stvLevel;

  @NonNull
  public final SuperTextView stvLocation;

  @NonNull
  public final SuperTextView stvPeople;

  @NonNull
  public final SuperTextView stvSmog;

  @NonNull
  public final SuperTextView stvTemperature;

  @NonNull
  public final SuperTextView stvTemperatureFree;

  @NonNull
  public final SuperTextView stvTroops;

  @NonNull
  public final SuperTextView stvWeather;

  @NonNull
  public final SuperTextView stvWindDirection;

  @NonNull
  public final SuperTextView stvWindPower;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final RadiusEditText tvDescription;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check; the
   * constructor itself only stores them.
   */
  private ActivityAddSceneBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnSubmit,
      @NonNull EditText etArea, @NonNull EditText etHumidity, @NonNull EditText etTemperature,
      @NonNull EditText etTemperatureFree, @NonNull LinearLayout fileLayout,
      @NonNull ImageView formItemFileTakeAlbum, @NonNull ImageView formItemFileTakeCamera,
      @NonNull ImageView formItemFileTakeVideo, @NonNull RecyclerView rvItemFormFiles,
      @NonNull SuperTextView stvAddress, @NonNull SuperTextView stvArea,
      @NonNull SuperTextView stvArrive, @NonNull SuperTextView stvHumidity,
      @NonNull SuperTextView stvLevel, @NonNull SuperTextView stvLocation,
      @NonNull SuperTextView stvPeople, @NonNull SuperTextView stvSmog,
      @NonNull SuperTextView stvTemperature, @NonNull SuperTextView stvTemperatureFree,
      @NonNull SuperTextView stvTroops, @NonNull SuperTextView stvWeather,
      @NonNull SuperTextView stvWindDirection, @NonNull SuperTextView stvWindPower,
      @NonNull Toolbar titleToolbar, @NonNull RadiusEditText tvDescription) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etArea = etArea;
    this.etHumidity = etHumidity;
    this.etTemperature = etTemperature;
    this.etTemperatureFree = etTemperatureFree;
    this.fileLayout = fileLayout;
    this.formItemFileTakeAlbum = formItemFileTakeAlbum;
    this.formItemFileTakeCamera = formItemFileTakeCamera;
    this.formItemFileTakeVideo = formItemFileTakeVideo;
    this.rvItemFormFiles = rvItemFormFiles;
    this.stvAddress = stvAddress;
    this.stvArea = stvArea;
    this.stvArrive = stvArrive;
    this.stvHumidity = stvHumidity;
    this.stvLevel = stvLevel;
    this.stvLocation = stvLocation;
    this.stvPeople = stvPeople;
    this.stvSmog = stvSmog;
    this.stvTemperature = stvTemperature;
    this.stvTemperatureFree = stvTemperatureFree;
    this.stvTroops = stvTroops;
    this.stvWeather = stvWeather;
    this.stvWindDirection = stvWindDirection;
    this.stvWindPower = stvWindPower;
    this.titleToolbar = titleToolbar;
    this.tvDescription = tvDescription;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, not a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is attached nowhere, so the
   * caller must place the returned tree itself.
   */
  @NonNull
  public static ActivityAddSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params that fit it. Attaching is
   * then done by hand with addView when attachToParent is true, so parent must be non-null in that
   * case.
   */
  @NonNull
  public static ActivityAddSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated tree is checked exactly like one passed
    // straight to bind.
    return bind(root);
  }

  /**
   * Searches under rootView with findViewById for each required ID, in the order written, and
   * stops at the first one that is absent. Example: if et_humidity were missing but everything
   * else present, btn_submit and et_area are found, the third lookup returns null, and id still
   * holds R.id.et_humidity. The exception then names that entry, and later IDs are never checked.
   */
  @NonNull
  public static ActivityAddSceneBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and is reported below.
    int id;
    // The labelled block lets every failed lookup jump to the same error code below with id still
    // set, without nesting the lookups.
    missingId: {
      id = R.id.btn_submit;
      SuperButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_area;
      EditText etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_humidity;
      EditText etHumidity = rootView.findViewById(id);
      if (etHumidity == null) {
        break missingId;
      }

      id = R.id.et_temperature;
      EditText etTemperature = rootView.findViewById(id);
      if (etTemperature == null) {
        break missingId;
      }

      id = R.id.et_temperature_free;
      EditText etTemperatureFree = rootView.findViewById(id);
      if (etTemperatureFree == null) {
        break missingId;
      }

      id = R.id.file_layout;
      LinearLayout fileLayout = rootView.findViewById(id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.form_item_file_takeAlbum;
      ImageView formItemFileTakeAlbum = rootView.findViewById(id);
      if (formItemFileTakeAlbum == null) {
        break missingId;
      }

      id = R.id.form_item_file_takeCamera;
      ImageView formItemFileTakeCamera = rootView.findViewById(id);
      if (formItemFileTakeCamera == null) {
        break missingId;
      }

      id = R.id.form_item_file_takeVideo;
      ImageView formItemFileTakeVideo = rootView.findViewById(id);
      if (formItemFileTakeVideo == null) {
        break missingId;
      }

      id = R.id.rv_item_form_files;
      RecyclerView rvItemFormFiles = rootView.findViewById(id);
      if (rvItemFormFiles == null) {
        break missingId;
      }

      id = R.id.stv_address;
      SuperTextView stvAddress = rootView.findViewById(id);
      if (stvAddress == null) {
        break missingId;
      }

      id = R.id.stv_area;
      SuperTextView stvArea = rootView.findViewById(id);
      if (stvArea == null) {
        break missingId;
      }

      id = R.id.stv_arrive;
      SuperTextView stvArrive = rootView.findViewById(id);
      if (stvArrive == null) {
        break missingId;
      }

      id = R.id.stv_humidity;
      SuperTextView stvHumidity = rootView.findViewById(id);
      if (stvHumidity == null) {
        break missingId;
      }

      id = R.id.stv_level;
      SuperTextView stvLevel = rootView.findViewById(id);
      if (stvLevel == null) {
        break missingId;
      }

      id = R.id.stv_location;
      SuperTextView stvLocation = rootView.findViewById(id);
      if (stvLocation == null) {
        break missingId;
      }

      id = R.id.stv_people;
      SuperTextView stvPeople = rootView.findViewById(id);
      if (stvPeople == null) {
        break missingId;
      }

      id = R.id.stv_smog;
      SuperTextView stvSmog = rootView.findViewById(id);
      if (stvSmog == null) {
        break missingId;
      }

      id = R.id.stv_temperature;
      SuperTextView stvTemperature = rootView.findViewById(id);
      if (stvTemperature == null) {
        break missingId;
      }

      id = R.id.stv_temperature_free;
      SuperTextView stvTemperatureFree = rootView.findViewById(id);
      if (stvTemperatureFree == null) {
        break missingId;
      }

      id = R.id.stv_troops;
      SuperTextView stvTroops = rootView.findViewById(id);
      if (stvTroops == null) {
        break missingId;
      }

      id = R.id.stv_weather;
      SuperTextView stvWeather = rootView.findViewById(id);
      if (stvWeather == null) {
        break missingId;
      }

      id = R.id.stv_wind_direction;
      SuperTextView stvWindDirection = rootView.findViewById(id);
      if (stvWindDirection == null) {
        break missingId;
      }

      id = R.id.stv_wind_power;
      SuperTextView stvWindPower = rootView.findViewById(id);
      if (stvWindPower == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      RadiusEditText tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. A root that is not a LinearLayout makes
      // this cast throw ClassCastException instead of the NullPointerException below.
      return new ActivityAddSceneBinding((LinearLayout) rootView, btnSubmit, etArea, etHumidity,
          etTemperature, etTemperatureFree, fileLayout, formItemFileTakeAlbum,
          formItemFileTakeCamera, formItemFileTakeVideo, rvItemFormFiles, stvAddress, stvArea,
          stvArrive, stvHumidity, stvLevel, stvLocation, stvPeople, stvSmog, stvTemperature,
          stvTemperatureFree, stvTroops, stvWeather, stvWindDirection, stvWindPower, titleToolbar,
          tvDescription);
    }
    // getResourceName turns the int ID into its full resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with a missing view and
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
