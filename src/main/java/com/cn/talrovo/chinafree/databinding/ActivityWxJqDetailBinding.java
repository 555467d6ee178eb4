/*
 * Binds activity_wx_jq_detail, a ConstraintLayout whose sixteen public fields cover a map view, a
 * ViewPager2, a PointsView, a RecyclerView, six ope-prefixed image views, a toolbar and text
 * views. inflate builds the tree and passes it to bind. bind checks each child id in order and
 * then calls the private constructor. The root field is not looked up: bind casts the view it was
 * given, so root and getRoot() return the same object. The toolbar and tvTitle ids come from the
 * imlibrary R class, the rest from the app's own.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.MapView;
import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.PointsView;

public final class ActivityWxJqDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout detailGroup;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView ope;

  @NonNull
  public final ImageView opeClose;

  @NonNull
  public final ImageView opeJj;

  @NonNull
  public final ImageView opeLocation;

  @NonNull
  public final ImageView opeModel;

  @NonNull
  public final ImageView opeXhs;

  @NonNull
  public final ViewPager2 page;

  @NonNull
  public final PointsView pagePoint;

  /**
   * Holds the layout's top view itself, the same instance as rootView, exposed as a public field
   * alongside getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView wxzNum;

  /**
   * The same ConstraintLayout reaches this constructor twice, first as rootView and again as root.
   */
  private ActivityWxJqDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout detailGroup, @NonNull RecyclerView feedbackList, @NonNull ImageView image,
      @NonNull MapView mapView, @NonNull ImageView ope, @NonNull ImageView opeClose,
      @NonNull ImageView opeJj, @NonNull ImageView opeLocation, @NonNull ImageView opeModel,
      @NonNull ImageView opeXhs, @NonNull ViewPager2 page, @NonNull PointsView pagePoint,
      @NonNull ConstraintLayout root, @NonNull Toolbar titleToolbar,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView wxzNum) {
    this.rootView = rootView;
    this.detailGroup = detailGroup;
    this.feedbackList = feedbackList;
    this.image = image;
    this.mapView = mapView;
    this.ope = ope;
    this.opeClose = opeClose;
    this.opeJj = opeJj;
    this.opeLocation = opeLocation;
    this.opeModel = opeModel;
    this.opeXhs = opeXhs;
    this.page = page;
    this.pagePoint = pagePoint;
    this.root = root;
    this.titleToolbar = titleToolbar;
    this.tvTitle = tvTitle;
    this.wxzNum = wxzNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxJqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxJqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // if attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_wx_jq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxJqDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves this block with id set to the lookup that failed; on success the return
    // inside the block means the lines after it are never reached.
    missingId: {
      id = R.id.detail_group;
      LinearLayout detailGroup = rootView.findViewById(id);
      if (detailGroup == null) {
        break missingId;
      }

      id = R.id.feedback_list;
      RecyclerView feedbackList = rootView.findViewById(id);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.map_view;
      // Typed lookup: a view under map_view that is not this MapView type throws
      // ClassCastException at the assignment instead of reaching the null check.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.ope;
      ImageView ope = rootView.findViewById(id);
      if (ope == null) {
        break missingId;
      }

      id = R.id.ope_close;
      ImageView opeClose = rootView.findViewById(id);
      if (opeClose == null) {
        break missingId;
      }

      id = R.id.ope_jj;
      ImageView opeJj = rootView.findViewById(id);
      if (opeJj == null) {
        break missingId;
      }

      id = R.id.ope_location;
      ImageView opeLocation = rootView.findViewById(id);
      if (opeLocation == null) {
        break missingId;
      }

      id = R.id.ope_model;
      ImageView opeModel = rootView.findViewById(id);
      if (opeModel == null) {
        break missingId;
      }

      id = R.id.ope_xhs;
      ImageView opeXhs = rootView.findViewById(id);
      if (opeXhs == null) {
        break missingId;
      }

      id = R.id.page;
      ViewPager2 page = rootView.findViewById(id);
      if (page == null) {
        break missingId;
      }

      id = R.id.page_point;
      PointsView pagePoint = rootView.findViewById(id);
      if (pagePoint == null) {
        break missingId;
      }

      // The cast comes partway through the checks, so ids checked before it, such as page_point,
      // report as missing first, while a root that is not a ConstraintLayout fails here with
      // ClassCastException before the later ids are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // Uses the library id named tvTitle, and the view must be an AppCompatTextView or a subclass
      // for the assignment to succeed.
      id = com.galsafen.imlibrary.R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wxz_num;
      TextView wxzNum = rootView.findViewById(id);
      if (wxzNum == null) {
        break missingId;
      }

      // rootView is passed twice, once for the private root reference behind getRoot and once for
      // the public root field.
      return new ActivityWxJqDetailBinding((ConstraintLayout) rootView, detailGroup, feedbackList,
          image, mapView, ope, opeClose, opeJj, opeLocation, opeModel, opeXhs, page, pagePoint,
          root, titleToolbar, tvTitle, wxzNum);
    }
    // Reports only the first missing id; e.g. if ope_close and page are both absent, the message
    // names ope_close because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
