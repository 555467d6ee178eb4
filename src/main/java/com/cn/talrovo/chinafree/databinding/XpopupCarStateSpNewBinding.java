/*
 * Binds the _xpopup_car_state_sp_new layout to typed fields: image views, radio buttons with a
 * radio group, Radius text and edit fields, two RecyclerViews and two SuperButtons. The inflate
 * overloads load the layout and pass its root to bind. bind is the only caller of the private
 * constructor; it resolves each id in turn and throws, naming the first id that is absent. This
 * class sets no adapter or layout manager on the RecyclerViews and configures no view; callers do
 * that through the public fields.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class XpopupCarStateSpNewBinding implements ViewBinding {
  /**
   * The LinearLayout root, private and reached through getRoot; it is the same object bind was
   * given, after the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The choose ImageViews, like every public field here, are final and assigned only in the
   * constructor, so references taken from them stay the same for the binding's lifetime.
   */
  @NonNull
  public final ImageView chooseCar;

  @NonNull
  public final ImageView chooseDdgm;

  @NonNull
  public final ImageView chooseDdspld;

  @NonNull
  public final ImageView chooseZdspld;

  @NonNull
  public final RadioButton rbBwjs;

  @NonNull
  public final RadioButton rbCjhy;

  @NonNull
  public final RadioButton rbHfbf;

  @NonNull
  public final RadioButton rbHsjc;

  @NonNull
  public final RadioButton rbJxpx;

  @NonNull
  public final RadioButton rbQt;

  @NonNull
  public final RadioButton rbSxyl;

  @NonNull
  public final RadioButton rbWhhd;

  @NonNull
  public final RadioButton rbWxby;

  @NonNull
  public final RadioButton rbYlbj;

  @NonNull
  public final RadioButton rbYwxl;

  @NonNull
  public final RadioButton rbZfjc;

  @NonNull
  public final RadioButton rbZqbw;

  /**
   * retBbdw is a RadiusTextView, while every other ret field in this binding is a RadiusEditText.
   */
  @NonNull
  public final RadiusTextView retBbdw;

  @NonNull
  public final RadiusEditText retCdrs;

  @NonNull
  public final RadiusEditText retCdsy;

  @NonNull
  public final RadiusEditText retDdgm;

  @NonNull
  public final RadiusEditText retDdspld;

  @NonNull
  public final RadiusEditText retZdspld;

  @NonNull
  public final RadioGroup rgCdsy;

  @NonNull
  public final RadiusTextView rtvCdsj;

  @NonNull
  public final RadiusTextView rtvGdsj;

  /**
   * Bound as RecyclerView, so bind fails with ClassCastException if the layout places a different
   * widget class under R.id.rv_cs.
   */
  @NonNull
  public final RecyclerView rvCs;

  @NonNull
  public final RecyclerView rvDdgm;

  @NonNull
  public final SuperButton stvCancel;

  @NonNull
  public final SuperButton stvSubmit;

  @NonNull
  public final TextView tvTipCdsy;

  /**
   * Private constructor; bind is the only path in, so every field is guaranteed non-null. The
   * parameters are positional and many share a type, so the order at the call site must follow
   * this list.
   */
  private XpopupCarStateSpNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView chooseCar,
      @NonNull ImageView chooseDdgm, @NonNull ImageView chooseDdspld,
      @NonNull ImageView chooseZdspld, @NonNull RadioButton rbBwjs, @NonNull RadioButton rbCjhy,
      @NonNull RadioButton rbHfbf, @NonNull RadioButton rbHsjc, @NonNull RadioButton rbJxpx,
      @NonNull RadioButton rbQt, @NonNull RadioButton rbSxyl, @NonNull RadioButton rbWhhd,
      @NonNull RadioButton rbWxby, @NonNull RadioButton rbYlbj, @NonNull RadioButton rbYwxl,
      @NonNull RadioButton rbZfjc, @NonNull RadioButton rbZqbw, @NonNull RadiusTextView retBbdw,
      @NonNull RadiusEditText retCdrs, @NonNull RadiusEditText retCdsy,
      @NonNull RadiusEditText retDdgm, @NonNull RadiusEditText retDdspld,
      @NonNull RadiusEditText retZdspld, @NonNull RadioGroup rgCdsy,
      @NonNull RadiusTextView rtvCdsj, @NonNull RadiusTextView rtvGdsj, @NonNull RecyclerView rvCs,
      @NonNull RecyclerView rvDdgm, @NonNull SuperButton stvCancel, @NonNull SuperButton stvSubmit,
      @NonNull TextView tvTipCdsy) {
    // Assignments copy references only; no view is configured or given a listener here.
    this.rootView = rootView;
    this.chooseCar = chooseCar;
    this.chooseDdgm = chooseDdgm;
    this.chooseDdspld = chooseDdspld;
    this.chooseZdspld = chooseZdspld;
    this.rbBwjs = rbBwjs;
    this.rbCjhy = rbCjhy;
    this.rbHfbf = rbHfbf;
    this.rbHsjc = rbHsjc;
    this.rbJxpx = rbJxpx;
    this.rbQt = rbQt;
    this.rbSxyl = rbSxyl;
    this.rbWhhd = rbWhhd;
    this.rbWxby = rbWxby;
    this.rbYlbj = rbYlbj;
    this.rbYwxl = rbYwxl;
    this.rbZfjc = rbZfjc;
    this.rbZqbw = rbZqbw;
    this.retBbdw = retBbdw;
    this.retCdrs = retCdrs;
    this.retCdsy = retCdsy;
    this.retDdgm = retDdgm;
    this.retDdspld = retDdspld;
    this.retZdspld = retZdspld;
    this.rgCdsy = rgCdsy;
    this.rtvCdsj = rtvCdsj;
    this.rtvGdsj = rtvGdsj;
    this.rvCs = rvCs;
    this.rvDdgm = rvDdgm;
    this.stvCancel = stvCancel;
    this.stvSubmit = stvSubmit;
    this.tvTipCdsy = tvTipCdsy;
  }

  /**
   * Returns the root that bind cast, satisfying ViewBinding.getRoot with the narrower LinearLayout
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and attachToParent false: the root is created detached and
   * without layout params from a parent.
   */
  @NonNull
  public static XpopupCarStateSpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is invoked on it without a
   * check.
   */
  @NonNull
  public static XpopupCarStateSpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; attaching is
    // done by the explicit addView below, only when requested.
    View root = inflater.inflate(R.layout._xpopup_car_state_sp_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; it must be a LinearLayout, and that is checked
   * only by the cast after all lookups succeed.
   */
  @NonNull
  public static XpopupCarStateSpNewBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and landing on the throw; id
    // then holds the id that failed.
    missingId: {
      // Each step assigns id first and then looks up; the order of the steps is the order in which
      // missing views are detected, so only the first absent one is reported.
      id = R.id.choose_car;
      ImageView chooseCar = rootView.findViewById(R.id.choose_car);
      if (chooseCar == null) {
        break missingId;
      }

      id = R.id.choose_ddgm;
      ImageView chooseDdgm = rootView.findViewById(R.id.choose_ddgm);
      if (chooseDdgm == null) {
        break missingId;
      }

      id = R.id.choose_ddspld;
      ImageView chooseDdspld = rootView.findViewById(R.id.choose_ddspld);
      if (chooseDdspld == null) {
        break missingId;
      }

      id = R.id.choose_zdspld;
      ImageView chooseZdspld = rootView.findViewById(R.id.choose_zdspld);
      if (chooseZdspld == null) {
        break missingId;
      }

      id = R.id.rb_bwjs;
      RadioButton rbBwjs = rootView.findViewById(R.id.rb_bwjs);
      if (rbBwjs == null) {
        break missingId;
      }

      id = R.id.rb_cjhy;
      RadioButton rbCjhy = rootView.findViewById(R.id.rb_cjhy);
      if (rbCjhy == null) {
        break missingId;
      }

      id = R.id.rb_hfbf;
      RadioButton rbHfbf = rootView.findViewById(R.id.rb_hfbf);
      if (rbHfbf == null) {
        break missingId;
      }

      id = R.id.rb_hsjc;
      RadioButton rbHsjc = rootView.findViewById(R.id.rb_hsjc);
      if (rbHsjc == null) {
        break missingId;
      }

      id = R.id.rb_jxpx;
      RadioButton rbJxpx = rootView.findViewById(R.id.rb_jxpx);
      if (rbJxpx == null) {
        break missingId;
      }

      id = R.id.rb_qt;
      RadioButton rbQt = rootView.findViewById(R.id.rb_qt);
      if (rbQt == null) {
        break missingId;
      }

      id = R.id.rb_sxyl;
      RadioButton rbSxyl = rootView.findViewById(R.id.rb_sxyl);
      if (rbSxyl == null) {
        break missingId;
      }

      id = R.id.rb_whhd;
      RadioButton rbWhhd = rootView.findViewById(R.id.rb_whhd);
      if (rbWhhd == null) {
        break missingId;
      }

      id = R.id.rb_wxby;
      RadioButton rbWxby = rootView.findViewById(R.id.rb_wxby);
      if (rbWxby == null) {
        break missingId;
      }

      id = R.id.rb_ylbj;
      RadioButton rbYlbj = rootView.findViewById(R.id.rb_ylbj);
      if (rbYlbj == null) {
        break missingId;
      }

      id = R.id.rb_ywxl;
      RadioButton rbYwxl = rootView.findViewById(R.id.rb_ywxl);
      if (rbYwxl == null) {
        break missingId;
      }

      id = R.id.rb_zfjc;
      RadioButton rbZfjc = rootView.findViewById(R.id.rb_zfjc);
      if (rbZfjc == null) {
        break missingId;
      }

      id = R.id.rb_zqbw;
      RadioButton rbZqbw = rootView.findViewById(R.id.rb_zqbw);
      if (rbZqbw == null) {
        break missingId;
      }

      id = R.id.ret_bbdw;
      RadiusTextView retBbdw = rootView.findViewById(R.id.ret_bbdw);
      if (retBbdw == null) {
        break missingId;
      }

      id = R.id.ret_cdrs;
      RadiusEditText retCdrs = rootView.findViewById(R.id.ret_cdrs);
      if (retCdrs == null) {
        break missingId;
      }

      id = R.id.ret_cdsy;
      RadiusEditText retCdsy = rootView.findViewById(R.id.ret_cdsy);
      if (retCdsy == null) {
        break missingId;
      }

      id = R.id.ret_ddgm;
      RadiusEditText retDdgm = rootView.findViewById(R.id.ret_ddgm);
      if (retDdgm == null) {
        break missingId;
      }

      id = R.id.ret_ddspld;
      RadiusEditText retDdspld = rootView.findViewById(R.id.ret_ddspld);
      if (retDdspld == null) {
        break missingId;
      }

      id = R.id.ret_zdspld;
      RadiusEditText retZdspld = rootView.findViewById(R.id.ret_zdspld);
      if (retZdspld == null) {
        break missingId;
      }

      id = R.id.rg_cdsy;
      RadioGroup rgCdsy = rootView.findViewById(R.id.rg_cdsy);
      if (rgCdsy == null) {
        break missingId;
      }

      id = R.id.rtv_cdsj;
      RadiusTextView rtvCdsj = rootView.findViewById(R.id.rtv_cdsj);
      if (rtvCdsj == null) {
        break missingId;
      }

      id = R.id.rtv_gdsj;
      RadiusTextView rtvGdsj = rootView.findViewById(R.id.rtv_gdsj);
      if (rtvGdsj == null) {
        break missingId;
      }

      // findViewById returns the match typed as the local variable, so an id held by another
      // widget class fails with ClassCastException rather than reaching the null check.
      id = R.id.rv_cs;
      RecyclerView rvCs = rootView.findViewById(R.id.rv_cs);
      if (rvCs == null) {
        break missingId;
      }

      id = R.id.rv_ddgm;
      RecyclerView rvDdgm = rootView.findViewById(R.id.rv_ddgm);
      if (rvDdgm == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      SuperButton stvCancel = rootView.findViewById(R.id.stv_cancel);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      SuperButton stvSubmit = rootView.findViewById(R.id.stv_submit);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip_cdsy;
      TextView tvTipCdsy = rootView.findViewById(R.id.tv_tip_cdsy);
      if (tvTipCdsy == null) {
        break missingId;
      }

      // Reached only when all checks passed; the arguments mirror the constructor's order, and the
      // cast of rootView to LinearLayout happens here.
      return new XpopupCarStateSpNewBinding((LinearLayout) rootView, chooseCar, chooseDdgm,
          chooseDdspld, chooseZdspld, rbBwjs, rbCjhy, rbHfbf, rbHsjc, rbJxpx, rbQt, rbSxyl, rbWhhd,
          rbWxby, rbYlbj, rbYwxl, rbZfjc, rbZqbw, retBbdw, retCdrs, retCdsy, retDdgm, retDdspld,
          retZdspld, rgCdsy, rtvCdsj, rtvGdsj, rvCs, rvDdgm, stvCancel, stvSubmit, tvTipCdsy);
    }
    // Example: with choose_car present but choose_ddgm absent, id is R.id.choose_ddgm, and the
    // message ends with id/choose_ddgm after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The readable resource name is appended to the fixed text and thrown as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
