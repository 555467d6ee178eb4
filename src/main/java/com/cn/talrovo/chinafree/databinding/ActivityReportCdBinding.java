/*
 * Binds the views of the activity_report_cd layout to typed final fields, so callers reach each
 * required child without calling findViewById themselves. Control runs from inflate to bind to the
 * private constructor. Inflate builds the view tree. Bind looks up every id in a fixed order under
 * the root and passes the results to the constructor. GetRoot then hands back the root. No field
 * is optional, so bind either returns a fully populated binding or throws a NullPointerException
 * naming the first id it could not find; nothing is cached between calls, and each bind call
 * yields a new instance.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds one final reference per required view and nothing else. The references never change after
 * construction, but the views they point to are live parts of the inflated hierarchy, so any
 * change made through a field acts on that hierarchy directly.
 */
public final class ActivityReportCdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is LinearLayout because bind casts the
   * view it receives to that class, so the root element of the layout must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once by the constructor from a non-null lookup result, so
   * it is never null once a binding exists. The declared type must be the view's class in the
   * layout or a supertype of it; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RadiusLinearLayout cdTs;

  @NonNull
  public final EditText etQkms;

  @NonNull
  public final RadiusLinearLayout ghmj;

  @NonNull
  public final ImageView ivAddCar;

  @NonNull
  public final ImageView ivAddImageVideo;

  @NonNull
  public final ImageView ivDdgb;

  @NonNull
  public final ImageView ivJzjg;

  @NonNull
  public final LinearLayout llAddImageVideo;

  @NonNull
  public final LinearLayout llCarEdit;

  @NonNull
  public final LinearLayout llCarEditCancel;

  @NonNull
  public final LinearLayout llCarEditConfirm;

  @NonNull
  public final LinearLayout llCarEditContent;

  @NonNull
  public final LinearLayout llCdbg;

  @NonNull
  public final LinearLayout llCzjgbg;

  @NonNull
  public final LinearLayout llCzxgbg;

  @NonNull
  public final LinearLayout llZcbg;

  @NonNull
  public final RadiusLinearLayout qhbw;

  @NonNull
  public final RadiusLinearLayout qhlc;

  @NonNull
  public final RadiusEditText retCdrs;

  @NonNull
  public final RadiusEditText retGhmj;

  @NonNull
  public final RadiusEditText retJzmj;

  @NonNull
  public final RadiusEditText retQhbw;

  @NonNull
  public final RadiusEditText retQhlc;

  @NonNull
  public final RadiusEditText retQhszbw;

  @NonNull
  public final RadiusEditText retRswz;

  @NonNull
  public final RadiusEditText retRsxlwz;

  @NonNull
  public final RadiusEditText retSzmj;

  @NonNull
  public final RadiusEditText retXysyrs;

  @NonNull
  public final RadiusEditText retZlc;

  /**
   * This LinearLayout and the two CheckBoxes after it follow a pattern repeated for eight groups:
   * a container id such as rg_hqsfmy plus children with the suffixes _0 and _1. The container is a
   * plain LinearLayout, not a RadioGroup, so nothing in this binding links the two boxes; each can
   * be checked on its own.
   */
  @NonNull
  public final LinearLayout rgHqsfmy;

  @NonNull
  public final CheckBox rgHqsfmy0;

  @NonNull
  public final CheckBox rgHqsfmy1;

  @NonNull
  public final LinearLayout rgRysfmz;

  @NonNull
  public final CheckBox rgRysfmz0;

  @NonNull
  public final CheckBox rgRysfmz1;

  @NonNull
  public final LinearLayout rgSfyrxysy;

  @NonNull
  public final CheckBox rgSfyrxysy0;

  @NonNull
  public final CheckBox rgSfyrxysy1;

  @NonNull
  public final LinearLayout rgSysfcz;

  @NonNull
  public final CheckBox rgSysfcz0;

  @NonNull
  public final CheckBox rgSysfcz1;

  @NonNull
  public final LinearLayout rgXcyjzt;

  @NonNull
  public final CheckBox rgXcyjzt0;

  @NonNull
  public final CheckBox rgXcyjzt1;

  @NonNull
  public final LinearLayout rgYjsfmz;

  @NonNull
  public final CheckBox rgYjsfmz0;

  @NonNull
  public final CheckBox rgYjsfmz1;

  @NonNull
  public final LinearLayout rgYwrybk;

  @NonNull
  public final CheckBox rgYwrybk0;

  @NonNull
  public final CheckBox rgYwrybk1;

  @NonNull
  public final LinearLayout rgZbsfmz;

  @NonNull
  public final CheckBox rgZbsfmz0;

  @NonNull
  public final CheckBox rgZbsfmz1;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final RadiusLinearLayout rllDdgb;

  @NonNull
  public final RadiusLinearLayout rllDdgbdh;

  @NonNull
  public final RadiusLinearLayout rllDdgbdh2;

  @NonNull
  public final RadiusLinearLayout rllFj;

  @NonNull
  public final RadiusLinearLayout rllJzjg;

  @NonNull
  public final RadiusLinearLayout rllQkms;

  @NonNull
  public final RadiusLinearLayout rswz;

  /**
   * Bind only finds the two RecyclerView fields. It sets no adapter or layout manager on them, so
   * those must be supplied before either list shows items.
   */
  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvFj;

  @NonNull
  public final RadiusTextView submit;

  /**
   * Bind only looks this TagFlowLayout up; no adapter or listener is attached here.
   */
  @NonNull
  public final TagFlowLayout tflCzxgbg;

  /**
   * title_toolbar and tv_title are resolved through com.galsafen.imlibrary.R rather than this app's
   * R, so both ids are declared in that module. Renaming them there breaks these lookups.
   */
  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvAddImageVideo;

  @NonNull
  public final TextView tvClfl;

  @NonNull
  public final TextView tvClzs;

  /**
   * Unlike most tv-prefixed fields, this one is typed RadiusEditText. The view carrying tv_ddgb
   * must be that class or a subclass, and callers get the editable-text API on it; tvDdgbdh and
   * tvDdgbdh2 below follow the same rule, while tvDdgb2 is a plain TextView.
   */
  @NonNull
  public final RadiusEditText tvDdgb;

  @NonNull
  public final TextView tvDdgb2;

  @NonNull
  public final RadiusEditText tvDdgbdh;

  @NonNull
  public final RadiusEditText tvDdgbdh2;

  @NonNull
  public final TextView tvGhmjTips;

  @NonNull
  public final TextView tvJzjg;

  @NonNull
  public final TextView tvQhbwTips;

  @NonNull
  public final TextView tvQkmsTips;

  @NonNull
  public final TextView tvRswzTips;

  /**
   * Typed as AppCompatTextView, so the view with the tv_title id must be that class or a subclass,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityReportCdBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusLinearLayout cdTs, @NonNull EditText etQkms,
      @NonNull RadiusLinearLayout ghmj, @NonNull ImageView ivAddCar,
      @NonNull ImageView ivAddImageVideo, @NonNull ImageView ivDdgb, @NonNull ImageView ivJzjg,
      @NonNull LinearLayout llAddImageVideo, @NonNull LinearLayout llCarEdit,
      @NonNull LinearLayout llCarEditCancel, @NonNull LinearLayout llCarEditConfirm,
      @NonNull LinearLayout llCarEditContent, @NonNull LinearLayout llCdbg,
      @NonNull LinearLayout llCzjgbg, @NonNull LinearLayout llCzxgbg, @NonNull LinearLayout llZcbg,
      @NonNull RadiusLinearLayout qhbw, @NonNull RadiusLinearLayout qhlc,
      @NonNull RadiusEditText retCdrs, @NonNull RadiusEditText retGhmj,
      @NonNull RadiusEditText retJzmj, @NonNull RadiusEditText retQhbw,
      @NonNull RadiusEditText retQhlc, @NonNull RadiusEditText retQhszbw,
      @NonNull RadiusEditText retRswz, @NonNull RadiusEditText retRsxlwz,
      @NonNull RadiusEditText retSzmj, @NonNull RadiusEditText retXysyrs,
      @NonNull RadiusEditText retZlc, @NonNull LinearLayout rgHqsfmy, @NonNull CheckBox rgHqsfmy0,
      @NonNull CheckBox rgHqsfmy1, @NonNull LinearLayout rgRysfmz, @NonNull CheckBox rgRysfmz0,
      @NonNull CheckBox rgRysfmz1, @NonNull LinearLayout rgSfyrxysy,
      @NonNull CheckBox rgSfyrxysy0, @NonNull CheckBox rgSfyrxysy1,
      @NonNull LinearLayout rgSysfcz, @NonNull CheckBox rgSysfcz0, @NonNull CheckBox rgSysfcz1,
      @NonNull LinearLayout rgXcyjzt, @NonNull CheckBox rgXcyjzt0, @NonNull CheckBox rgXcyjzt1,
      @NonNull LinearLayout rgYjsfmz, @NonNull CheckBox rgYjsfmz0, @NonNull CheckBox rgYjsfmz1,
      @NonNull LinearLayout rgYwrybk, @NonNull CheckBox rgYwrybk0, @NonNull CheckBox rgYwrybk1,
      @NonNull LinearLayout rgZbsfmz, @NonNull CheckBox rgZbsfmz0, @NonNull CheckBox rgZbsfmz1,
      @NonNull RelativeLayout rlSubmit, @NonNull RadiusLinearLayout rllDdgb,
      @NonNull RadiusLinearLayout rllDdgbdh, @NonNull RadiusLinearLayout rllDdgbdh2,
      @NonNull RadiusLinearLayout rllFj, @NonNull RadiusLinearLayout rllJzjg,
      @NonNull RadiusLinearLayout rllQkms, @NonNull RadiusLinearLayout rswz,
      @NonNull RecyclerView rvCar, @NonNull RecyclerView rvFj, @NonNull RadiusTextView submit,
      @NonNull TagFlowLayout tflCzxgbg, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvAddImageVideo, @NonNull TextView tvClfl, @NonNull TextView tvClzs,
      @NonNull RadiusEditText tvDdgb, @NonNull TextView tvDdgb2,
      @NonNull RadiusEditText tvDdgbdh, @NonNull RadiusEditText tvDdgbdh2,
      @NonNull TextView tvGhmjTips, @NonNull TextView tvJzjg, @NonNull TextView tvQhbwTips,
      @NonNull TextView tvQkmsTips, @NonNull TextView tvRswzTips,
      @NonNull AppCompatTextView tvTitle) {
    // Only copies references; no view is read, modified or checked here.
    this.rootView = rootView;
    this.cdTs = cdTs;
    this.etQkms = etQkms;
    this.ghmj = ghmj;
    this.ivAddCar = ivAddCar;
    this.ivAddImageVideo = ivAddImageVideo;
    this.ivDdgb = ivDdgb;
    this.ivJzjg = ivJzjg;
    this.llAddImageVideo = llAddImageVideo;
    this.llCarEdit = llCarEdit;
    this.llCarEditCancel = llCarEditCancel;
    this.llCarEditConfirm = llCarEditConfirm;
    this.llCarEditContent = llCarEditContent;
    this.llCdbg = llCdbg;
    this.llCzjgbg = llCzjgbg;
    this.llCzxgbg = llCzxgbg;
    this.llZcbg = llZcbg;
    this.qhbw = qhbw;
    this.qhlc = qhlc;
    this.retCdrs = retCdrs;
    this.retGhmj = retGhmj;
    this.retJzmj = retJzmj;
    this.retQhbw = retQhbw;
    this.retQhlc = retQhlc;
    this.retQhszbw = retQhszbw;
    this.retRswz = retRswz;
    this.retRsxlwz = retRsxlwz;
    this.retSzmj = retSzmj;
    this.retXysyrs = retXysyrs;
    this.retZlc = retZlc;
    this.rgHqsfmy = rgHqsfmy;
    this.rgHqsfmy0 = rgHqsfmy0;
    this.rgHqsfmy1 = rgHqsfmy1;
    this.rgRysfmz = rgRysfmz;
    this.rgRysfmz0 = rgRysfmz0;
    this.rgRysfmz1 = rgRysfmz1;
    this.rgSfyrxysy = rgSfyrxysy;
    this.rgSfyrxysy0 = rgSfyrxysy0;
    this.rgSfyrxysy1 = rgSfyrxysy1;
    this.rgSysfcz = rgSysfcz;
    this.rgSysfcz0 = rgSysfcz0;
    this.rgSysfcz1 = rgSysfcz1;
    this.rgXcyjzt = rgXcyjzt;
    this.rgXcyjzt0 = rgXcyjzt0;
    this.rgXcyjzt1 = rgXcyjzt1;
    this.rgYjsfmz = rgYjsfmz;
    this.rgYjsfmz0 = rgYjsfmz0;
    this.rgYjsfmz1 = rgYjsfmz1;
    this.rgYwrybk = rgYwrybk;
    this.rgYwrybk0 = rgYwrybk0;
    this.rgYwrybk1 = rgYwrybk1;
    this.rgZbsfmz = rgZbsfmz;
    this.rgZbsfmz0 = rgZbsfmz0;
    this.rgZbsfmz1 = rgZbsfmz1;
    this.rlSubmit = rlSubmit;
    this.rllDdgb = rllDdgb;
    this.rllDdgbdh = rllDdgbdh;
    this.rllDdgbdh2 = rllDdgbdh2;
    this.rllFj = rllFj;
    this.rllJzjg = rllJzjg;
    this.rllQkms = rllQkms;
    this.rswz = rswz;
    this.rvCar = rvCar;
    this.rvFj = rvFj;
    this.submit = submit;
    this.tflCzxgbg = tflCzxgbg;
    this.titleToolbar = titleToolbar;
    this.tvAddImageVideo = tvAddImageVideo;
    this.tvClfl = tvClfl;
    this.tvClzs = tvClzs;
    this.tvDdgb = tvDdgb;
    this.tvDdgb2 = tvDdgb2;
    this.tvDdgbdh = tvDdgbdh;
    this.tvDdgbdh2 = tvDdgbdh2;
    this.tvGhmjTips = tvGhmjTips;
    this.tvJzjg = tvJzjg;
    this.tvQhbwTips = tvQhbwTips;
    this.tvQkmsTips = tvQkmsTips;
    this.tvRswzTips = tvRswzTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that bind received, narrowed to LinearLayout, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. The inflater then has no parent from which to build layout
   * params, so the layout attributes on the XML root are not applied until the returned root is
   * added somewhere.
   */
  @NonNull
  public static ActivityReportCdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent when one is given, so the root gets layout params suited to that
   * parent's class.
   */
  @NonNull
  public static ActivityReportCdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the inflated root itself rather
    // than the parent. That root is exactly what bind needs to receive.
    View root = inflater.inflate(R.layout.activity_report_cd, parent, false);
    // Attachment is done by hand instead. If attachToParent is true while parent is null, addView
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      // Adds the root as the last child of parent, using the params created during inflation.
      parent.addView(root);
    }
    // Bind runs after any attachment. If a required id is missing, the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids; findViewById also checks the view
   * it is called on, so the root itself could match an id. The root must also be a LinearLayout,
   * because of the cast at the end.
   */
  @NonNull
  public static ActivityReportCdBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so that after a failed lookup the code past
    // the block still knows which id was missing.
    int id;
    // A labelled block used as an early exit: any failed lookup breaks out of it, skipping the
    // remaining lookups and the constructor call. The only other way out is the return at its end.
    missingId: {
      // The order of the lookups decides which id is reported when several are missing. Example:
      // if only ret_qhlc were absent, every lookup from cd_ts through ret_qhbw succeeds, id
      // becomes R.id.ret_qhlc, findViewById returns null, the break skips everything after it, and
      // the message is built from that id.
      id = R.id.cd_ts;
      RadiusLinearLayout cdTs = rootView.findViewById(id);
      if (cdTs == null) {
        break missingId;
      }

      id = R.id.et_qkms;
      EditText etQkms = rootView.findViewById(id);
      if (etQkms == null) {
        break missingId;
      }

      id = R.id.ghmj;
      RadiusLinearLayout ghmj = rootView.findViewById(id);
      if (ghmj == null) {
        break missingId;
      }

      id = R.id.iv_add_car;
      ImageView ivAddCar = rootView.findViewById(id);
      if (ivAddCar == null) {
        break missingId;
      }

      id = R.id.iv_add_image_video;
      ImageView ivAddImageVideo = rootView.findViewById(id);
      if (ivAddImageVideo == null) {
        break missingId;
      }

      id = R.id.iv_ddgb;
      ImageView ivDdgb = rootView.findViewById(id);
      if (ivDdgb == null) {
        break missingId;
      }

      id = R.id.iv_jzjg;
      ImageView ivJzjg = rootView.findViewById(id);
      if (ivJzjg == null) {
        break missingId;
      }

      id = R.id.ll_add_image_video;
      LinearLayout llAddImageVideo = rootView.findViewById(id);
      if (llAddImageVideo == null) {
        break missingId;
      }

      id = R.id.ll_car_edit;
      LinearLayout llCarEdit = rootView.findViewById(id);
      if (llCarEdit == null) {
        break missingId;
      }

      id = R.id.ll_car_edit_cancel;
      LinearLayout llCarEditCancel = rootView.findViewById(id);
      if (llCarEditCancel == null) {
        break missingId;
      }

      id = R.id.ll_car_edit_confirm;
      LinearLayout llCarEditConfirm = rootView.findViewById(id);
      if (llCarEditConfirm == null) {
        break missingId;
      }

      id = R.id.ll_car_edit_content;
      LinearLayout llCarEditContent = rootView.findViewById(id);
      if (llCarEditContent == null) {
        break missingId;
      }

      id = R.id.ll_cdbg;
      LinearLayout llCdbg = rootView.findViewById(id);
      if (llCdbg == null) {
        break missingId;
      }

      id = R.id.ll_czjgbg;
      LinearLayout llCzjgbg = rootView.findViewById(id);
      if (llCzjgbg == null) {
        break missingId;
      }

      id = R.id.ll_czxgbg;
      LinearLayout llCzxgbg = rootView.findViewById(id);
      if (llCzxgbg == null) {
        break missingId;
      }

      id = R.id.ll_zcbg;
      LinearLayout llZcbg = rootView.findViewById(id);
      if (llZcbg == null) {
        break missingId;
      }

      id = R.id.qhbw;
      RadiusLinearLayout qhbw = rootView.findViewById(id);
      if (qhbw == null) {
        break missingId;
      }

      id = R.id.qhlc;
      RadiusLinearLayout qhlc = rootView.findViewById(id);
      if (qhlc == null) {
        break missingId;
      }

      id = R.id.ret_cdrs;
      RadiusEditText retCdrs = rootView.findViewById(id);
      if (retCdrs == null) {
        break missingId;
      }

      id = R.id.ret_ghmj;
      RadiusEditText retGhmj = rootView.findViewById(id);
      if (retGhmj == null) {
        break missingId;
      }

      id = R.id.ret_jzmj;
      RadiusEditText retJzmj = rootView.findViewById(id);
      if (retJzmj == null) {
        break missingId;
      }

      id = R.id.ret_qhbw;
      RadiusEditText retQhbw = rootView.findViewById(id);
      if (retQhbw == null) {
        break missingId;
      }

      id = R.id.ret_qhlc;
      RadiusEditText retQhlc = rootView.findViewById(id);
      if (retQhlc == null) {
        break missingId;
      }

      id = R.id.ret_qhszbw;
      RadiusEditText retQhszbw = rootView.findViewById(id);
      if (retQhszbw == null) {
        break missingId;
      }

      id = R.id.ret_rswz;
      RadiusEditText retRswz = rootView.findViewById(id);
      if (retRswz == null) {
        break missingId;
      }

      id = R.id.ret_rsxlwz;
      RadiusEditText retRsxlwz = rootView.findViewById(id);
      if (retRsxlwz == null) {
        break missingId;
      }

      id = R.id.ret_szmj;
      RadiusEditText retSzmj = rootView.findViewById(id);
      if (retSzmj == null) {
        break missingId;
      }

      id = R.id.ret_xysyrs;
      RadiusEditText retXysyrs = rootView.findViewById(id);
      if (retXysyrs == null) {
        break missingId;
      }

      id = R.id.ret_zlc;
      RadiusEditText retZlc = rootView.findViewById(id);
      if (retZlc == null) {
        break missingId;
      }

      // The eight container-and-checkbox groups are looked up in the same order each time:
      // container first, then _0, then _1. A layout missing a whole group therefore reports the
      // container id, not a checkbox id.
      id = R.id.rg_hqsfmy;
      LinearLayout rgHqsfmy = rootView.findViewById(id);
      if (rgHqsfmy == null) {
        break missingId;
      }

      id = R.id.rg_hqsfmy_0;
      CheckBox rgHqsfmy0 = rootView.findViewById(id);
      if (rgHqsfmy0 == null) {
        break missingId;
      }

      id = R.id.rg_hqsfmy_1;
      CheckBox rgHqsfmy1 = rootView.findViewById(id);
      if (rgHqsfmy1 == null) {
        break missingId;
      }

      id = R.id.rg_rysfmz;
      LinearLayout rgRysfmz = rootView.findViewById(id);
      if (rgRysfmz == null) {
        break missingId;
      }

      id = R.id.rg_rysfmz_0;
      CheckBox rgRysfmz0 = rootView.findViewById(id);
      if (rgRysfmz0 == null) {
        break missingId;
      }

      id = R.id.rg_rysfmz_1;
      CheckBox rgRysfmz1 = rootView.findViewById(id);
      if (rgRysfmz1 == null) {
        break missingId;
      }

      id = R.id.rg_sfyrxysy;
      LinearLayout rgSfyrxysy = rootView.findViewById(id);
      if (rgSfyrxysy == null) {
        break missingId;
      }

      id = R.id.rg_sfyrxysy_0;
      CheckBox rgSfyrxysy0 = rootView.findViewById(id);
      if (rgSfyrxysy0 == null) {
        break missingId;
      }

      id = R.id.rg_sfyrxysy_1;
      CheckBox rgSfyrxysy1 = rootView.findViewById(id);
      if (rgSfyrxysy1 == null) {
        break missingId;
      }

      id = R.id.rg_sysfcz;
      LinearLayout rgSysfcz = rootView.findViewById(id);
      if (rgSysfcz == null) {
        break missingId;
      }

      id = R.id.rg_sysfcz_0;
      CheckBox rgSysfcz0 = rootView.findViewById(id);
      if (rgSysfcz0 == null) {
        break missingId;
      }

      id = R.id.rg_sysfcz_1;
      CheckBox rgSysfcz1 = rootView.findViewById(id);
      if (rgSysfcz1 == null) {
        break missingId;
      }

      id = R.id.rg_xcyjzt;
      LinearLayout rgXcyjzt = rootView.findViewById(id);
      if (rgXcyjzt == null) {
        break missingId;
      }

      id = R.id.rg_xcyjzt_0;
      CheckBox rgXcyjzt0 = rootView.findViewById(id);
      if (rgXcyjzt0 == null) {
        break missingId;
      }

      id = R.id.rg_xcyjzt_1;
      CheckBox rgXcyjzt1 = rootView.findViewById(id);
      if (rgXcyjzt1 == null) {
        break missingId;
      }

      id = R.id.rg_yjsfmz;
      LinearLayout rgYjsfmz = rootView.findViewById(id);
      if (rgYjsfmz == null) {
        break missingId;
      }

      id = R.id.rg_yjsfmz_0;
      CheckBox rgYjsfmz0 = rootView.findViewById(id);
      if (rgYjsfmz0 == null) {
        break missingId;
      }

      id = R.id.rg_yjsfmz_1;
      CheckBox rgYjsfmz1 = rootView.findViewById(id);
      if (rgYjsfmz1 == null) {
        break missingId;
      }

      id = R.id.rg_ywrybk;
      LinearLayout rgYwrybk = rootView.findViewById(id);
      if (rgYwrybk == null) {
        break missingId;
      }

      id = R.id.rg_ywrybk_0;
      CheckBox rgYwrybk0 = rootView.findViewById(id);
      if (rgYwrybk0 == null) {
        break missingId;
      }

      id = R.id.rg_ywrybk_1;
      CheckBox rgYwrybk1 = rootView.findViewById(id);
      if (rgYwrybk1 == null) {
        break missingId;
      }

      id = R.id.rg_zbsfmz;
      LinearLayout rgZbsfmz = rootView.findViewById(id);
      if (rgZbsfmz == null) {
        break missingId;
      }

      id = R.id.rg_zbsfmz_0;
      CheckBox rgZbsfmz0 = rootView.findViewById(id);
      if (rgZbsfmz0 == null) {
        break missingId;
      }

      id = R.id.rg_zbsfmz_1;
      CheckBox rgZbsfmz1 = rootView.findViewById(id);
      if (rgZbsfmz1 == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.rll_ddgb;
      RadiusLinearLayout rllDdgb = rootView.findViewById(id);
      if (rllDdgb == null) {
        break missingId;
      }

      id = R.id.rll_ddgbdh;
      RadiusLinearLayout rllDdgbdh = rootView.findViewById(id);
      if (rllDdgbdh == null) {
        break missingId;
      }

      id = R.id.rll_ddgbdh2;
      RadiusLinearLayout rllDdgbdh2 = rootView.findViewById(id);
      if (rllDdgbdh2 == null) {
        break missingId;
      }

      id = R.id.rll_fj;
      RadiusLinearLayout rllFj = rootView.findViewById(id);
      if (rllFj == null) {
        break missingId;
      }

      id = R.id.rll_jzjg;
      RadiusLinearLayout rllJzjg = rootView.findViewById(id);
      if (rllJzjg == null) {
        break missingId;
      }

      id = R.id.rll_qkms;
      RadiusLinearLayout rllQkms = rootView.findViewById(id);
      if (rllQkms == null) {
        break missingId;
      }

      id = R.id.rswz;
      RadiusLinearLayout rswz = rootView.findViewById(id);
      if (rswz == null) {
        break missingId;
      }

      // Each of these lookups only checks that the id is present and of the right class; nothing
      // about the view's contents or state is checked.
      id = R.id.rv_car;
      RecyclerView rvCar = rootView.findViewById(id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.rv_fj;
      RecyclerView rvFj = rootView.findViewById(id);
      if (rvFj == null) {
        break missingId;
      }

      id = R.id.submit;
      RadiusTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tfl_czxgbg;
      TagFlowLayout tflCzxgbg = rootView.findViewById(id);
      if (tflCzxgbg == null) {
        break missingId;
      }

      // This id, and tv_title later on, comes from the com.galsafen.imlibrary R class. The view
      // carrying it must still sit inside this layout's tree, or bind fails on it like any other
      // id.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_image_video;
      TextView tvAddImageVideo = rootView.findViewById(id);
      if (tvAddImageVideo == null) {
        break missingId;
      }

      id = R.id.tv_clfl;
      TextView tvClfl = rootView.findViewById(id);
      if (tvClfl == null) {
        break missingId;
      }

      id = R.id.tv_clzs;
      TextView tvClzs = rootView.findViewById(id);
      if (tvClzs == null) {
        break missingId;
      }

      // The result is assigned to a RadiusEditText, so a view of another class under tv_ddgb
      // throws a ClassCastException here rather than reaching the missing-id path.
      id = R.id.tv_ddgb;
      RadiusEditText tvDdgb = rootView.findViewById(id);
      if (tvDdgb == null) {
        break missingId;
      }

      id = R.id.tv_ddgb2;
      TextView tvDdgb2 = rootView.findViewById(id);
      if (tvDdgb2 == null) {
        break missingId;
      }

      id = R.id.tv_ddgbdh;
      RadiusEditText tvDdgbdh = rootView.findViewById(id);
      if (tvDdgbdh == null) {
        break missingId;
      }

      id = R.id.tv_ddgbdh2;
      RadiusEditText tvDdgbdh2 = rootView.findViewById(id);
      if (tvDdgbdh2 == null) {
        break missingId;
      }

      id = R.id.tv_ghmj_tips;
      TextView tvGhmjTips = rootView.findViewById(id);
      if (tvGhmjTips == null) {
        break missingId;
      }

      id = R.id.tv_jzjg;
      TextView tvJzjg = rootView.findViewById(id);
      if (tvJzjg == null) {
        break missingId;
      }

      id = R.id.tv_qhbw_tips;
      TextView tvQhbwTips = rootView.findViewById(id);
      if (tvQhbwTips == null) {
        break missingId;
      }

      id = R.id.tv_qkms_tips;
      TextView tvQkmsTips = rootView.findViewById(id);
      if (tvQkmsTips == null) {
        break missingId;
      }

      // The last lookup that uses this app's R; only tv_title from the library module follows.
      id = R.id.tv_rswz_tips;
      TextView tvRswzTips = rootView.findViewById(id);
      if (tvRswzTips == null) {
        break missingId;
      }

      // The final lookup before construction; reaching the line after its check means all required
      // views were found.
      id = com.galsafen.imlibrary.R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded. If the root is
      // another class, the result is a ClassCastException, not the missing-id message.
      return new ActivityReportCdBinding((LinearLayout) rootView, cdTs, etQkms, ghmj, ivAddCar,
          ivAddImageVideo, ivDdgb, ivJzjg, llAddImageVideo, llCarEdit, llCarEditCancel,
          llCarEditConfirm, llCarEditContent, llCdbg, llCzjgbg, llCzxgbg, llZcbg, qhbw, qhlc,
          retCdrs, retGhmj, retJzmj, retQhbw, retQhlc, retQhszbw, retRswz, retRsxlwz, retSzmj,
          retXysyrs, retZlc, rgHqsfmy, rgHqsfmy0, rgHqsfmy1, rgRysfmz, rgRysfmz0, rgRysfmz1,
          rgSfyrxysy, rgSfyrxysy0, rgSfyrxysy1, rgSysfcz, rgSysfcz0, rgSysfcz1, rgXcyjzt,
          rgXcyjzt0, rgXcyjzt1, rgYjsfmz, rgYjsfmz0, rgYjsfmz1, rgYwrybk, rgYwrybk0, rgYwrybk1,
          rgZbsfmz, rgZbsfmz0, rgZbsfmz1, rlSubmit, rllDdgb, rllDdgbdh, rllDdgbdh2, rllFj, rllJzjg,
          rllQkms, rswz, rvCar, rvFj, submit, tflCzxgbg, titleToolbar, tvAddImageVideo, tvClfl,
          tvClzs, tvDdgb, tvDdgb2, tvDdgbdh, tvDdgbdh2, tvGhmjTips, tvJzjg, tvQhbwTips, tvQkmsTips,
          tvRswzTips, tvTitle);
    }
    // Reached only through a break. GetResourceName turns the numeric id into its full resource
    // name, in the form package:type/entry, so the message is readable. It would itself throw
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // found above, so no half-filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
