/*
 * Gives typed access to the views of the item_details_layout resource. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or hand an already built
 * view tree to bind directly. bind looks up each child by id in a fixed order and stops at the
 * first one it cannot find, throwing an exception that names that id. Only when every lookup
 * succeeds does it call the private constructor, and the resulting object then holds the root and
 * each child as final references that never change.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.TimeLine;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding, so getRoot is how callers reach the top view; instances come only from
 * bind, because the constructor is private.
 */
public final class ItemDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSoundRecord;

  @NonNull
  public final RelativeLayout layoutBase;

  @NonNull
  public final RelativeLayout layoutPlan;

  @NonNull
  public final RadiusLinearLayout layoutStatus;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TimeLine timeLine;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvLdDw;

  @NonNull
  public final RadiusTextView tvLevel;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final RadiusTextView tvRevoke;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RadiusTextView tvType;

  @NonNull
  public final TextView tvZddwCkxq;

  @NonNull
  public final TextView tvZddwName;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so none of the
   * stored fields is ever null.
   */
  private ItemDetailsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSoundRecord,
      @NonNull RelativeLayout layoutBase, @NonNull RelativeLayout layoutPlan,
      @NonNull RadiusLinearLayout layoutStatus, @NonNull RecyclerView rvInfo,
      @NonNull RecyclerView rvTask, @NonNull TabLayout tabLayout, @NonNull TimeLine timeLine,
      @NonNull TextView tvArea, @NonNull TextView tvCurrent, @NonNull TextView tvDate,
      @NonNull TextView tvDescribe, @NonNull TextView tvFloor, @NonNull TextView tvLdDw,
      @NonNull RadiusTextView tvLevel, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvNav, @NonNull TextView tvPeople, @NonNull TextView tvPlace,
      @NonNull RadiusTextView tvRevoke, @NonNull TextView tvStatus, @NonNull RadiusTextView tvType,
      @NonNull TextView tvZddwCkxq, @NonNull TextView tvZddwName) {
    this.rootView = rootView;
    this.ivSoundRecord = ivSoundRecord;
    this.layoutBase = layoutBase;
    this.layoutPlan = layoutPlan;
    this.layoutStatus = layoutStatus;
    this.rvInfo = rvInfo;
    this.rvTask = rvTask;
    this.tabLayout = tabLayout;
    this.timeLine = timeLine;
    this.tvArea = tvArea;
    this.tvCurrent = tvCurrent;
    this.tvDate = tvDate;
    this.tvDescribe = tvDescribe;
    this.tvFloor = tvFloor;
    this.tvLdDw = tvLdDw;
    this.tvLevel = tvLevel;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvPeople = tvPeople;
    this.tvPlace = tvPlace;
    this.tvRevoke = tvRevoke;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvZddwCkxq = tvZddwCkxq;
    this.tvZddwName = tvZddwName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind; after inflate this is the freshly inflated
    // layout root, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ItemDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams, but attach is always
    // false here: with true the inflater would return the parent instead of the layout root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_details_layout, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent, since the parent is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the id that was not found, for
    // the message below.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at the end; the block is
    // left normally only by the return once all views are found, so no later id is searched after
    // a miss.
    missingId: {
      id = R.id.iv_sound_record;
      // findViewById searches rootView and all its descendants; if a view with this id exists but
      // has another type, the cast throws ClassCastException, which this method does not catch.
      ImageView ivSoundRecord = (ImageView) rootView.findViewById(id);
      if (ivSoundRecord == null) {
        break missingId;
      }

      id = R.id.layout_base;
      RelativeLayout layoutBase = (RelativeLayout) rootView.findViewById(id);
      if (layoutBase == null) {
        break missingId;
      }

      id = R.id.layout_plan;
      RelativeLayout layoutPlan = (RelativeLayout) rootView.findViewById(id);
      if (layoutPlan == null) {
        break missingId;
      }

      id = R.id.layout_status;
      // The cast requires the view under layout_status to be a RadiusLinearLayout; in the same way
      // timeLine must be a TimeLine and both lists must be RecyclerViews.
      RadiusLinearLayout layoutStatus = (RadiusLinearLayout) rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = (RecyclerView) rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = (RecyclerView) rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.timeLine;
      TimeLine timeLine = (TimeLine) rootView.findViewById(id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = (TextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      // This id comes from the com.galsafen.imlibrary R class, but the search still runs within this
      // layout's tree, so the layout must give the view that same id. The same holds for tvName,
      // tvNav and tvType.
      id = com.galsafen.imlibrary.R.id.tv_current;
      TextView tvCurrent = (TextView) rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = (TextView) rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tvLdDw;
      TextView tvLdDw = (TextView) rootView.findViewById(id);
      if (tvLdDw == null) {
        break missingId;
      }

      id = R.id.tv_level;
      // tvLevel, tvRevoke and tvType are all cast to RadiusTextView, so the layout must declare
      // those views with that class or a subclass of it.
      RadiusTextView tvLevel = (RadiusTextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_nav;
      TextView tvNav = (TextView) rootView.findViewById(id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = (TextView) rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = (TextView) rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      RadiusTextView tvRevoke = (RadiusTextView) rootView.findViewById(id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_type;
      RadiusTextView tvType = (RadiusTextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zddw_ckxq;
      TextView tvZddwCkxq = (TextView) rootView.findViewById(id);
      if (tvZddwCkxq == null) {
        break missingId;
      }

      id = R.id.tv_zddw_name;
      TextView tvZddwName = (TextView) rootView.findViewById(id);
      if (tvZddwName == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout only here, after all lookups, so a tree whose
      // root has another type passes every check and then fails with ClassCastException.
      return new ItemDetailsLayoutBinding((RelativeLayout) rootView, ivSoundRecord, layoutBase,
          layoutPlan, layoutStatus, rvInfo, rvTask, tabLayout, timeLine, tvArea, tvCurrent, tvDate,
          tvDescribe, tvFloor, tvLdDw, tvLevel, tvMobile, tvName, tvNav, tvPeople, tvPlace,
          tvRevoke, tvStatus, tvType, tvZddwCkxq, tvZddwName);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, if tv_date
    // is absent the block is left with id equal to R.id.tv_date, and this yields that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of a partial binding, so
    // callers never receive a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
