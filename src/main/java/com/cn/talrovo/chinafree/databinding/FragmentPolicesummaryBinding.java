/*
 * Binds the views of the fragment_policesummary layout to final fields. They include six EditText
 * inputs, six SuperTextView rows, four RecyclerView lists and two RadiusTextView buttons, all
 * under a SwipeRefreshLayout root. inflate builds the tree and hands it to bind. bind looks up 22
 * child ids in order and throws a NullPointerException naming the first one absent. The
 * swipeLayout field is not looked up but is the root itself, so it and getRoot return the same
 * object.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

/**
 * Only bind creates instances, so every field holds a view that was actually found in the tree.
 */
public final class FragmentPolicesummaryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView addCar;

  @NonNull
  public final RadiusTextView btnSaveDraft;

  @NonNull
  public final RadiusTextView btnSubmit;

  /**
   * The EditText fields are the live inputs. Reading text through them gives what the view holds
   * at that moment, because the binding caches no values.
   */
  @NonNull
  public final EditText etBhcc;

  @NonNull
  public final EditText etQjcc;

  @NonNull
  public final EditText etQzssrs;

  @NonNull
  public final EditText etQzswrs;

  @NonNull
  public final EditText etShrs;

  @NonNull
  public final EditText etSzrs;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Each RecyclerView field is only the list view itself; its adapter and layout manager must be
   * set elsewhere before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvBattleSequence;

  @NonNull
  public final RecyclerView rvFirefightersDeath;

  @NonNull
  public final RecyclerView rvFirefightersInjured;

  @NonNull
  public final RecyclerView rvOutCarPerson;

  @NonNull
  public final SuperTextView stvCdcljry;

  @NonNull
  public final SuperTextView stvLevel;

  @NonNull
  public final SuperTextView stvRwssqk;

  @NonNull
  public final SuperTextView stvType;

  @NonNull
  public final SuperTextView stvXfyssrs;

  @NonNull
  public final SuperTextView stvXfyswrs;

  /**
   * Same instance as rootView, so refresh state or listeners set through either one reach the
   * single widget.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvRetry;

  /**
   * Stores the references unchecked; bind has already found each one, and it passes the root as
   * both rootView and swipeLayout.
   */
  private FragmentPolicesummaryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView addCar, @NonNull RadiusTextView btnSaveDraft,
      @NonNull RadiusTextView btnSubmit, @NonNull EditText etBhcc, @NonNull EditText etQjcc,
      @NonNull EditText etQzssrs, @NonNull EditText etQzswrs, @NonNull EditText etShrs,
      @NonNull EditText etSzrs, @NonNull LinearLayout llEmpty, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvBattleSequence, @NonNull RecyclerView rvFirefightersDeath,
      @NonNull RecyclerView rvFirefightersInjured, @NonNull RecyclerView rvOutCarPerson,
      @NonNull SuperTextView stvCdcljry, @NonNull SuperTextView stvLevel,
      @NonNull SuperTextView stvRwssqk, @NonNull SuperTextView stvType,
      @NonNull SuperTextView stvXfyssrs, @NonNull SuperTextView stvXfyswrs,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.btnSaveDraft = btnSaveDraft;
    this.btnSubmit = btnSubmit;
    this.etBhcc = etBhcc;
    this.etQjcc = etQjcc;
    this.etQzssrs = etQzssrs;
    this.etQzswrs = etQzswrs;
    this.etShrs = etShrs;
    this.etSzrs = etSzrs;
    this.llEmpty = llEmpty;
    this.nsvContent = nsvContent;
    this.rvBattleSequence = rvBattleSequence;
    this.rvFirefightersDeath = rvFirefightersDeath;
    this.rvFirefightersInjured = rvFirefightersInjured;
    this.rvOutCarPerson = rvOutCarPerson;
    this.stvCdcljry = stvCdcljry;
    this.stvLevel = stvLevel;
    this.stvRwssqk = stvRwssqk;
    this.stvType = stvType;
    this.stvXfyssrs = stvXfyssrs;
    this.stvXfyswrs = stvXfyswrs;
    this.swipeLayout = swipeLayout;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicesummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicesummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind rather than
    // parent; parent only supplies LayoutParams. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_policesummary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicesummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Each id is written before its lookup, and the first null breaks out with that id kept, so
    // the message names exactly the view that failed. Views after it in this order are never
    // checked, so fixing one missing id can reveal the next one on the following run.
    missingId: {
      id = R.id.addCar;
      TextView addCar = rootView.findViewById(id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.btn_save_draft;
      RadiusTextView btnSaveDraft = rootView.findViewById(id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RadiusTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_bhcc;
      EditText etBhcc = rootView.findViewById(id);
      if (etBhcc == null) {
        break missingId;
      }

      id = R.id.et_qjcc;
      EditText etQjcc = rootView.findViewById(id);
      if (etQjcc == null) {
        break missingId;
      }

      id = R.id.et_qzssrs;
      EditText etQzssrs = rootView.findViewById(id);
      if (etQzssrs == null) {
        break missingId;
      }

      id = R.id.et_qzswrs;
      EditText etQzswrs = rootView.findViewById(id);
      if (etQzswrs == null) {
        break missingId;
      }

      id = R.id.et_shrs;
      EditText etShrs = rootView.findViewById(id);
      if (etShrs == null) {
        break missingId;
      }

      id = R.id.et_szrs;
      EditText etSzrs = rootView.findViewById(id);
      if (etSzrs == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_battle_sequence;
      RecyclerView rvBattleSequence = rootView.findViewById(id);
      if (rvBattleSequence == null) {
        break missingId;
      }

      id = R.id.rv_firefighters_death;
      RecyclerView rvFirefightersDeath = rootView.findViewById(id);
      if (rvFirefightersDeath == null) {
        break missingId;
      }

      id = R.id.rv_firefighters_injured;
      RecyclerView rvFirefightersInjured = rootView.findViewById(id);
      if (rvFirefightersInjured == null) {
        break missingId;
      }

      id = R.id.rv_out_car_person;
      RecyclerView rvOutCarPerson = rootView.findViewById(id);
      if (rvOutCarPerson == null) {
        break missingId;
      }

      id = R.id.stv_cdcljry;
      SuperTextView stvCdcljry = rootView.findViewById(id);
      if (stvCdcljry == null) {
        break missingId;
      }

      id = R.id.stv_level;
      SuperTextView stvLevel = rootView.findViewById(id);
      if (stvLevel == null) {
        break missingId;
      }

      id = R.id.stv_rwssqk;
      SuperTextView stvRwssqk = rootView.findViewById(id);
      if (stvRwssqk == null) {
        break missingId;
      }

      id = R.id.stv_type;
      SuperTextView stvType = rootView.findViewById(id);
      if (stvType == null) {
        break missingId;
      }

      id = R.id.stv_xfyssrs;
      SuperTextView stvXfyssrs = rootView.findViewById(id);
      if (stvXfyssrs == null) {
        break missingId;
      }

      id = R.id.stv_xfyswrs;
      SuperTextView stvXfyswrs = rootView.findViewById(id);
      if (stvXfyswrs == null) {
        break missingId;
      }

      // The root is used directly for swipeLayout, with no lookup or null check. The cast runs
      // only after the 21 lookups above succeed, and it throws ClassCastException instead of the
      // missing-view error if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      // Reached only when all 22 child lookups found a view. The same root object is passed as
      // both the first argument and swipeLayout.
      return new FragmentPolicesummaryBinding((SwipeRefreshLayout) rootView, addCar, btnSaveDraft,
          btnSubmit, etBhcc, etQjcc, etQzssrs, etQzswrs, etShrs, etSzrs, llEmpty, nsvContent,
          rvBattleSequence, rvFirefightersDeath, rvFirefightersInjured, rvOutCarPerson, stvCdcljry,
          stvLevel, stvRwssqk, stvType, stvXfyssrs, stvXfyswrs, swipeLayout, tvRetry);
    }
    // For example, if tv_retry is absent, id still holds R.id.tv_retry, and getResourceName gives
    // a message ending in id/tv_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
