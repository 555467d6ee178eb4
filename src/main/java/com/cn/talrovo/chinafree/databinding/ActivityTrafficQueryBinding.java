/*
 * Binds activity_traffic_query to six views: four SuperTextView rows for flight, passenger
 * vehicles, shipping and train, plus the toolbar and a title text. inflate builds the tree and
 * bind finds each view under the root in field order. It returns one immutable instance, or throws
 * when the first missing view is found.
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

/**
 * All fields are final and are filled by bind only after each view has been found.
 */
public final class ActivityTrafficQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvFlight;

  @NonNull
  public final SuperTextView stvPassengerVehicles;

  @NonNull
  public final SuperTextView stvShipping;

  @NonNull
  public final SuperTextView stvTrain;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitleChat;

  private ActivityTrafficQueryBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvFlight, @NonNull SuperTextView stvPassengerVehicles,
      @NonNull SuperTextView stvShipping, @NonNull SuperTextView stvTrain,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvTitleChat) {
    this.rootView = rootView;
    this.stvFlight = stvFlight;
    this.stvPassengerVehicles = stvPassengerVehicles;
    this.stvShipping = stvShipping;
    this.stvTrain = stvTrain;
    this.titleToolbar = titleToolbar;
    this.tvTitleChat = tvTitleChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and addView below handles it when requested.
    // That call needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_traffic_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficQueryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out with id naming that view. For example, a missing
    // stv_shipping is reported even if stv_train is also missing.
    missingId: {
      id = R.id.stv_flight;
      SuperTextView stvFlight = rootView.findViewById(id);
      if (stvFlight == null) {
        break missingId;
      }

      id = R.id.stv_passenger_vehicles;
      SuperTextView stvPassengerVehicles = rootView.findViewById(id);
      if (stvPassengerVehicles == null) {
        break missingId;
      }

      id = R.id.stv_shipping;
      SuperTextView stvShipping = rootView.findViewById(id);
      if (stvShipping == null) {
        break missingId;
      }

      id = R.id.stv_train;
      SuperTextView stvTrain = rootView.findViewById(id);
      if (stvTrain == null) {
        break missingId;
      }

      // Only title_toolbar comes from the library R class. The title text here uses tv_title_chat
      // from the app's R, not the library tv_title that the other layouts use.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_chat;
      TextView tvTitleChat = rootView.findViewById(id);
      if (tvTitleChat == null) {
        break missingId;
      }

      // The cast requires activity_traffic_query's top element to be a LinearLayout.
      return new ActivityTrafficQueryBinding((LinearLayout) rootView, stvFlight, stvPassengerVehicles,
          stvShipping, stvTrain, titleToolbar, tvTitleChat);
    }
    // The message carries the full resource name, such as one ending in id/stv_shipping.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
