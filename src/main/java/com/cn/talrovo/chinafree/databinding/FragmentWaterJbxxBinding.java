/*
 * Binds the fragment_water_jbxx layout. Its NestedScrollView root leads to one LinearLayout and
 * nine SuperTextView fields. inflate builds the tree and bind resolves the ten ids in order. The
 * first id missing aborts the binding with a NullPointerException naming it. Callers fill the
 * SuperTextView fields after binding, and this class sets no content itself.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.cn.talrovo.chinafree.R;

public final class FragmentWaterJbxxBinding implements ViewBinding {
  /**
   * NestedScrollView holds at most one direct child, so the bound views sit deeper in the tree.
   * findViewById searches every descendant, so depth does not matter to the lookups.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Only the container is bound. Its child views are not exposed by this binding.
   */
  @NonNull
  public final LinearLayout llImg;

  /**
   * Its id uses st_ rather than the stv_ prefix of its neighbours, so the layout must declare it
   * as st_shgd exactly.
   */
  @NonNull
  public final SuperTextView stShgd;

  @NonNull
  public final SuperTextView stvAddress;

  @NonNull
  public final SuperTextView stvEnabled;

  @NonNull
  public final SuperTextView stvGetType;

  @NonNull
  public final SuperTextView stvGj;

  @NonNull
  public final SuperTextView stvLl;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final SuperTextView stvSourceType;

  @NonNull
  public final SuperTextView stvSy;

  /**
   * Called only from bind, after all ten lookups have returned views.
   */
  private FragmentWaterJbxxBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llImg, @NonNull SuperTextView stShgd, @NonNull SuperTextView stvAddress,
      @NonNull SuperTextView stvEnabled, @NonNull SuperTextView stvGetType,
      @NonNull SuperTextView stvGj, @NonNull SuperTextView stvLl, @NonNull SuperTextView stvName,
      @NonNull SuperTextView stvSourceType, @NonNull SuperTextView stvSy) {
    this.rootView = rootView;
    this.llImg = llImg;
    this.stShgd = stShgd;
    this.stvAddress = stvAddress;
    this.stvEnabled = stvEnabled;
    this.stvGetType = stvGetType;
    this.stvGj = stvGj;
    this.stvLl = stvLl;
    this.stvName = stvName;
    this.stvSourceType = stvSourceType;
    this.stvSy = stvSy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterJbxxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterJbxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent afterwards if asked, so bind always
    // searches the fragment's own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_water_jbxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterJbxxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.st_shgd;
      SuperTextView stShgd = rootView.findViewById(id);
      if (stShgd == null) {
        break missingId;
      }

      id = R.id.stv_address;
      SuperTextView stvAddress = rootView.findViewById(id);
      if (stvAddress == null) {
        break missingId;
      }

      id = R.id.stv_enabled;
      SuperTextView stvEnabled = rootView.findViewById(id);
      if (stvEnabled == null) {
        break missingId;
      }

      // stv_getType and stv_sourceType keep camel case inside the id. Resource names are
      // case-sensitive, so the layout's ids must match letter for letter.
      id = R.id.stv_getType;
      SuperTextView stvGetType = rootView.findViewById(id);
      if (stvGetType == null) {
        break missingId;
      }

      id = R.id.stv_gj;
      SuperTextView stvGj = rootView.findViewById(id);
      if (stvGj == null) {
        break missingId;
      }

      id = R.id.stv_ll;
      SuperTextView stvLl = rootView.findViewById(id);
      if (stvLl == null) {
        break missingId;
      }

      id = R.id.stv_name;
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stv_sourceType;
      SuperTextView stvSourceType = rootView.findViewById(id);
      if (stvSourceType == null) {
        break missingId;
      }

      id = R.id.stv_sy;
      SuperTextView stvSy = rootView.findViewById(id);
      if (stvSy == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException after the
      // lookups have passed.
      return new FragmentWaterJbxxBinding((NestedScrollView) rootView, llImg, stShgd, stvAddress,
          stvEnabled, stvGetType, stvGj, stvLl, stvName, stvSourceType, stvSy);
    }
    // Reports the first id not found. For example, with stv_gj absent, the six views before it
    // were found, the message names stv_gj, and stv_ll onward are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
