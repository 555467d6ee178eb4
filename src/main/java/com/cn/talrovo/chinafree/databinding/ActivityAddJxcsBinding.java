/*
 * Gives typed access to the sixteen views of the activity_add_jxcs layout: five edit texts, a
 * remark field, a submit text, six SuperTextView rows, the toolbar, a tips text and a title. The
 * inflate overloads produce a detached or attached root and always finish in bind. bind resolves
 * the views one by one in a fixed order and returns a holder only when all are present. Otherwise
 * it throws an exception naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ActivityAddJxcsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields are the children found under this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDwmc;

  @NonNull
  public final EditText etLatlon;

  @NonNull
  public final EditText etLxdh;

  @NonNull
  public final EditText etLxr;

  @NonNull
  public final RadiusEditText retBz;

  @NonNull
  public final RadiusTextView rtvSubmit;

  @NonNull
  public final SuperTextView stvAddress;

  @NonNull
  public final SuperTextView stvCslx;

  @NonNull
  public final SuperTextView stvDept;

  @NonNull
  public final SuperTextView stvDwmc;

  @NonNull
  public final SuperTextView stvLatlon;

  @NonNull
  public final SuperTextView stvXzqh;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleDw;

  private ActivityAddJxcsBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etDwmc, @NonNull EditText etLatlon, @NonNull EditText etLxdh,
      @NonNull EditText etLxr, @NonNull RadiusEditText retBz, @NonNull RadiusTextView rtvSubmit,
      @NonNull SuperTextView stvAddress, @NonNull SuperTextView stvCslx,
      @NonNull SuperTextView stvDept, @NonNull SuperTextView stvDwmc,
      @NonNull SuperTextView stvLatlon, @NonNull SuperTextView stvXzqh, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvTips, @NonNull TextView tvTitleDw) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etDwmc = etDwmc;
    this.etLatlon = etLatlon;
    this.etLxdh = etLxdh;
    this.etLxr = etLxr;
    this.retBz = retBz;
    this.rtvSubmit = rtvSubmit;
    this.stvAddress = stvAddress;
    this.stvCslx = stvCslx;
    this.stvDept = stvDept;
    this.stvDwmc = stvDwmc;
    this.stvLatlon = stvLatlon;
    this.stvXzqh = stvXzqh;
    this.titleToolbar = titleToolbar;
    this.tvTips = tvTips;
    this.tvTitleDw = tvTitleDw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddJxcsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false;
    // the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddJxcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the layout's own root. bind casts that root to
    // LinearLayout, which would not hold if the parent were returned instead. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_add_jxcs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddJxcsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The id naming in this layout is mixed. etAddress is looked up under R.id.etAddress, but
    // retBz uses R.id.ret_bz and tvTitleDw uses R.id.tv_title_dw. Renaming an id in the layout
    // needs the matching constant here.
    missingId: {
      id = R.id.etAddress;
      EditText etAddress = (EditText) rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etDwmc;
      EditText etDwmc = (EditText) rootView.findViewById(id);
      if (etDwmc == null) {
        break missingId;
      }

      // Each EditText cast requires the view under that id to be an EditText or a subclass;
      // otherwise ClassCastException is thrown, not the missing-view exception.
      id = R.id.etLatlon;
      EditText etLatlon = (EditText) rootView.findViewById(id);
      if (etLatlon == null) {
        break missingId;
      }

      id = R.id.etLxdh;
      EditText etLxdh = (EditText) rootView.findViewById(id);
      if (etLxdh == null) {
        break missingId;
      }

      id = R.id.etLxr;
      EditText etLxr = (EditText) rootView.findViewById(id);
      if (etLxr == null) {
        break missingId;
      }

      id = R.id.ret_bz;
      RadiusEditText retBz = (RadiusEditText) rootView.findViewById(id);
      if (retBz == null) {
        break missingId;
      }

      // rtvSubmit is a RadiusTextView, so the layout must declare that class or a subclass under
      // rtvSubmit.
      id = R.id.rtvSubmit;
      RadiusTextView rtvSubmit = (RadiusTextView) rootView.findViewById(id);
      if (rtvSubmit == null) {
        break missingId;
      }

      id = R.id.stvAddress;
      SuperTextView stvAddress = (SuperTextView) rootView.findViewById(id);
      if (stvAddress == null) {
        break missingId;
      }

      id = R.id.stvCslx;
      SuperTextView stvCslx = (SuperTextView) rootView.findViewById(id);
      if (stvCslx == null) {
        break missingId;
      }

      id = R.id.stvDept;
      SuperTextView stvDept = (SuperTextView) rootView.findViewById(id);
      if (stvDept == null) {
        break missingId;
      }

      id = R.id.stvDwmc;
      SuperTextView stvDwmc = (SuperTextView) rootView.findViewById(id);
      if (stvDwmc == null) {
        break missingId;
      }

      id = R.id.stvLatlon;
      SuperTextView stvLatlon = (SuperTextView) rootView.findViewById(id);
      if (stvLatlon == null) {
        break missingId;
      }

      id = R.id.stvXzqh;
      SuperTextView stvXzqh = (SuperTextView) rootView.findViewById(id);
      if (stvXzqh == null) {
        break missingId;
      }

      // Only title_toolbar resolves through com.galsafen.imlibrary.R. All other ids in this method
      // come from the app's own R.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = (Toolbar) rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_dw;
      TextView tvTitleDw = (TextView) rootView.findViewById(id);
      if (tvTitleDw == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast needs the layout's top
      // element to be a LinearLayout.
      return new ActivityAddJxcsBinding((LinearLayout) rootView, etAddress, etDwmc, etLatlon,
          etLxdh, etLxr, retBz, rtvSubmit, stvAddress, stvCslx, stvDept, stvDwmc, stvLatlon, stvXzqh,
          titleToolbar, tvTips, tvTitleDw);
    }
    // id still holds the failing lookup's id. For example, if stvDept is absent, control leaves
    // after that lookup and the message names the stvDept resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
