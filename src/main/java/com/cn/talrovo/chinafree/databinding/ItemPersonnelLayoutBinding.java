/*
 * Turns an inflated item_personnel_layout view into an object with its RelativeLayout root and
 * seventeen typed child references. These are a plain View called base, three LinearLayouts, a
 * SuperTextView, a RadiusTextView and eleven TextViews. inflate creates the tree and calls bind.
 * bind performs one findViewById per field in a fixed order and stops at the first that returns
 * null. The constructor is private, so bind is the only way to get an instance, and it guarantees
 * that every field is non-null once construction succeeds.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemPersonnelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type, so any widget with the id base satisfies the lookup.
   */
  @NonNull
  public final View base;

  @NonNull
  public final LinearLayout llBm;

  @NonNull
  public final LinearLayout llPostPosition;

  @NonNull
  public final LinearLayout llSexNumber;

  @NonNull
  public final SuperTextView stvOperation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDepartment;

  /**
   * Must be a RadiusTextView in the layout. A TextView of another class with this id would make
   * the assignment fail.
   */
  @NonNull
  public final RadiusTextView tvLevel;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvZt;

  /**
   * Parameter order must match the argument order in bind. Many parameters share the type
   * TextView, so swapping two of them would still compile but would bind the wrong views.
   */
  private ItemPersonnelLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View base,
      @NonNull LinearLayout llBm, @NonNull LinearLayout llPostPosition,
      @NonNull LinearLayout llSexNumber, @NonNull SuperTextView stvOperation,
      @NonNull TextView tvAddress, @NonNull TextView tvDepartment, @NonNull RadiusTextView tvLevel,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPhone, @NonNull TextView tvPosition, @NonNull TextView tvPost,
      @NonNull TextView tvSex, @NonNull TextView tvUnit, @NonNull TextView tvZt) {
    this.rootView = rootView;
    this.base = base;
    this.llBm = llBm;
    this.llPostPosition = llPostPosition;
    this.llSexNumber = llSexNumber;
    this.stvOperation = stvOperation;
    this.tvAddress = tvAddress;
    this.tvDepartment = tvDepartment;
    this.tvLevel = tvLevel;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvPost = tvPost;
    this.tvSex = tvSex;
    this.tvUnit = tvUnit;
    this.tvZt = tvZt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonnelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent. The root gets no layout params until a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonnelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only supplies layout params. The addView step is separate and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_personnel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonnelLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Because id is set before each lookup, a break from any of the seventeen checks carries the
      // id that was not found to the error path.
      id = R.id.base;
      View base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.ll_bm;
      LinearLayout llBm = rootView.findViewById(id);
      if (llBm == null) {
        break missingId;
      }

      id = R.id.ll_post_position;
      LinearLayout llPostPosition = rootView.findViewById(id);
      if (llPostPosition == null) {
        break missingId;
      }

      id = R.id.ll_sex_number;
      LinearLayout llSexNumber = rootView.findViewById(id);
      if (llSexNumber == null) {
        break missingId;
      }

      id = R.id.stv_operation;
      SuperTextView stvOperation = rootView.findViewById(id);
      if (stvOperation == null) {
        break missingId;
      }

      // Ids switch between camelCase, such as tvAddress and tvZt, and snake_case, such as ll_bm
      // and tv_unit. Renaming either side alone makes bind throw.
      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      // Lookup checks only the id. If the view with this id is not a RadiusTextView, the generic
      // assignment throws ClassCastException instead of the missing-view message.
      id = R.id.tvLevel;
      RadiusTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvZt;
      TextView tvZt = rootView.findViewById(id);
      if (tvZt == null) {
        break missingId;
      }

      // Seventeen successful lookups lead here. Two checks remain: the root must be a
      // RelativeLayout, or this cast throws, and the arguments must line up with the constructor's
      // order.
      return new ItemPersonnelLayoutBinding((RelativeLayout) rootView, base, llBm, llPostPosition,
          llSexNumber, stvOperation, tvAddress, tvDepartment, tvLevel, tvMobile, tvName, tvNumber,
          tvPhone, tvPosition, tvPost, tvSex, tvUnit, tvZt);
    }
    // For example, if both tvPost and tvSex are absent, tvPost is reached first, so the message
    // names <package>:id/tvPost and tvSex is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
