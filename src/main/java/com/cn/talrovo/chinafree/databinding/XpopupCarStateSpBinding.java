/*
 * Holds typed references to the views of the _xpopup_car_state_sp layout, so callers can reach its
 * check boxes, radio buttons, edit fields and buttons without repeated lookups. Either inflate
 * overload loads the layout and hands its root to bind. bind finds each view by id and throws if
 * any is absent. Only bind calls the private constructor, so every instance holds all of its
 * views, and nothing here reassigns them, sets values or adds listeners. The root must be a
 * LinearLayout and each id must resolve to the declared widget type, or a cast fails.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class XpopupCarStateSpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts its
   * argument to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public final view field is set once in the constructor and never reassigned, so callers
   * may keep the reference for the life of the binding; each matches the snake-case id of the same
   * name, for example cbCdclts to R.id.cb_cdclts.
   */
  @NonNull
  public final CheckBox cbCdclts;

  @NonNull
  public final CheckBox cbPtzqcl;

  @NonNull
  public final CheckBox cbTzzqcl;

  @NonNull
  public final ImageView ivMc;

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
   * retBbdw is typed RadiusTextView, unlike most ret-prefixed fields here, which are
   * RadiusEditText; retMc is likewise a RadiusTextView.
   */
  @NonNull
  public final RadiusTextView retBbdw;

  @NonNull
  public final RadiusEditText retCdclts;

  @NonNull
  public final RadiusEditText retCdrs;

  @NonNull
  public final RadiusEditText retCdsy;

  @NonNull
  public final RadiusEditText retDdgbxm;

  @NonNull
  public final RadiusEditText retDdspld;

  @NonNull
  public final RadiusEditText retLyms;

  @NonNull
  public final RadiusTextView retMc;

  @NonNull
  public final RadiusEditText retZdspld;

  @NonNull
  public final RadioGroup rgCdsy;

  @NonNull
  public final RelativeLayout rlZqdj;

  @NonNull
  public final RadiusTextView rtvCdsj;

  @NonNull
  public final RadiusTextView rtvGdsj;

  /**
   * stvCancel and stvSubmit are SuperButton, although they share the stv prefix with the
   * SuperTextView fields stvClzt and stvGw.
   */
  @NonNull
  public final SuperButton stvCancel;

  @NonNull
  public final SuperTextView stvClzt;

  @NonNull
  public final SuperTextView stvGw;

  @NonNull
  public final SuperButton stvSubmit;

  @NonNull
  public final TextView tvTipCdclts;

  @NonNull
  public final TextView tvTipCdsy;

  /**
   * Private, so bind is the single way to build a binding; it stores each argument in the field of
   * the same name. Many parameters share a type, such as the thirteen RadioButtons, so swapping
   * two of them at the call in bind still compiles but wires the wrong views.
   */
  private XpopupCarStateSpBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCdclts,
      @NonNull CheckBox cbPtzqcl, @NonNull CheckBox cbTzzqcl, @NonNull ImageView ivMc,
      @NonNull RadioButton rbBwjs, @NonNull RadioButton rbCjhy, @NonNull RadioButton rbHfbf,
      @NonNull RadioButton rbHsjc, @NonNull RadioButton rbJxpx, @NonNull RadioButton rbQt,
      @NonNull RadioButton rbSxyl, @NonNull RadioButton rbWhhd, @NonNull RadioButton rbWxby,
      @NonNull RadioButton rbYlbj, @NonNull RadioButton rbYwxl, @NonNull RadioButton rbZfjc,
      @NonNull RadioButton rbZqbw, @NonNull RadiusTextView retBbdw,
      @NonNull RadiusEditText retCdclts, @NonNull RadiusEditText retCdrs,
      @NonNull RadiusEditText retCdsy, @NonNull RadiusEditText retDdgbxm,
      @NonNull RadiusEditText retDdspld, @NonNull RadiusEditText retLyms,
      @NonNull RadiusTextView retMc, @NonNull RadiusEditText retZdspld, @NonNull RadioGroup rgCdsy,
      @NonNull RelativeLayout rlZqdj, @NonNull RadiusTextView rtvCdsj,
      @NonNull RadiusTextView rtvGdsj, @NonNull SuperButton stvCancel,
      @NonNull SuperTextView stvClzt, @NonNull SuperTextView stvGw, @NonNull SuperButton stvSubmit,
      @NonNull TextView tvTipCdclts, @NonNull TextView tvTipCdsy) {
    this.rootView = rootView;
    this.cbCdclts = cbCdclts;
    this.cbPtzqcl = cbPtzqcl;
    this.cbTzzqcl = cbTzzqcl;
    this.ivMc = ivMc;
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
    this.retCdclts = retCdclts;
    this.retCdrs = retCdrs;
    this.retCdsy = retCdsy;
    this.retDdgbxm = retDdgbxm;
    this.retDdspld = retDdspld;
    this.retLyms = retLyms;
    this.retMc = retMc;
    this.retZdspld = retZdspld;
    this.rgCdsy = rgCdsy;
    this.rlZqdj = rlZqdj;
    this.rtvCdsj = rtvCdsj;
    this.rtvGdsj = rtvGdsj;
    this.stvCancel = stvCancel;
    this.stvClzt = stvClzt;
    this.stvGw = stvGw;
    this.stvSubmit = stvSubmit;
    this.tvTipCdclts = tvTipCdclts;
    this.tvTipCdsy = tvTipCdsy;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout that bind received, which is the view a
   * caller adds to a window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root is created detached, gets no layout params from
   * a container, and must be placed by the caller.
   */
  @NonNull
  public static XpopupCarStateSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static XpopupCarStateSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, so bind
    // always receives the LinearLayout; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout._xpopup_car_state_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; it must be a LinearLayout, which is checked only
   * by the cast at the end, after every lookup has succeeded.
   */
  @NonNull
  public static XpopupCarStateSpBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw below, while id
    // keeps the last id tried, which is the one that failed.
    missingId: {
      // Setting id before each lookup is what ties the error to the right view; a lookup added
      // without such a line would report the previous id instead.
      id = R.id.cb_cdclts;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so an id on a different widget class throws ClassCastException instead of reaching
      // the null check.
      CheckBox cbCdclts = rootView.findViewById(R.id.cb_cdclts);
      if (cbCdclts == null) {
        break missingId;
      }

      id = R.id.cb_ptzqcl;
      CheckBox cbPtzqcl = rootView.findViewById(R.id.cb_ptzqcl);
      if (cbPtzqcl == null) {
        break missingId;
      }

      id = R.id.cb_tzzqcl;
      CheckBox cbTzzqcl = rootView.findViewById(R.id.cb_tzzqcl);
      if (cbTzzqcl == null) {
        break missingId;
      }

      id = R.id.iv_mc;
      ImageView ivMc = rootView.findViewById(R.id.iv_mc);
      if (ivMc == null) {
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

      id = R.id.ret_cdclts;
      RadiusEditText retCdclts = rootView.findViewById(R.id.ret_cdclts);
      if (retCdclts == null) {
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

      id = R.id.ret_ddgbxm;
      RadiusEditText retDdgbxm = rootView.findViewById(R.id.ret_ddgbxm);
      if (retDdgbxm == null) {
        break missingId;
      }

      id = R.id.ret_ddspld;
      RadiusEditText retDdspld = rootView.findViewById(R.id.ret_ddspld);
      if (retDdspld == null) {
        break missingId;
      }

      id = R.id.ret_lyms;
      RadiusEditText retLyms = rootView.findViewById(R.id.ret_lyms);
      if (retLyms == null) {
        break missingId;
      }

      id = R.id.ret_mc;
      RadiusTextView retMc = rootView.findViewById(R.id.ret_mc);
      if (retMc == null) {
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

      id = R.id.rl_zqdj;
      RelativeLayout rlZqdj = rootView.findViewById(R.id.rl_zqdj);
      if (rlZqdj == null) {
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

      id = R.id.stv_cancel;
      SuperButton stvCancel = rootView.findViewById(R.id.stv_cancel);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_clzt;
      SuperTextView stvClzt = rootView.findViewById(R.id.stv_clzt);
      if (stvClzt == null) {
        break missingId;
      }

      id = R.id.stv_gw;
      SuperTextView stvGw = rootView.findViewById(R.id.stv_gw);
      if (stvGw == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      SuperButton stvSubmit = rootView.findViewById(R.id.stv_submit);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip_cdclts;
      TextView tvTipCdclts = rootView.findViewById(R.id.tv_tip_cdclts);
      if (tvTipCdclts == null) {
        break missingId;
      }

      id = R.id.tv_tip_cdsy;
      TextView tvTipCdsy = rootView.findViewById(R.id.tv_tip_cdsy);
      if (tvTipCdsy == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the arguments must follow the
      // constructor's parameter order exactly.
      return new XpopupCarStateSpBinding((LinearLayout) rootView, cbCdclts, cbPtzqcl, cbTzzqcl,
          ivMc, rbBwjs, rbCjhy, rbHfbf, rbHsjc, rbJxpx, rbQt, rbSxyl, rbWhhd, rbWxby, rbYlbj,
          rbYwxl, rbZfjc, rbZqbw, retBbdw, retCdclts, retCdrs, retCdsy, retDdgbxm, retDdspld,
          retLyms, retMc, retZdspld, rgCdsy, rlZqdj, rtvCdsj, rtvGdsj, stvCancel, stvClzt, stvGw,
          stvSubmit, tvTipCdclts, tvTipCdsy);
    }
    // Example: if cb_cdclts is found but cb_ptzqcl is not, id still holds R.id.cb_ptzqcl, and
    // getResourceName returns it in package:type/entry form, ending in id/cb_ptzqcl.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled as a NullPointerException whose message carries the resource
    // name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
