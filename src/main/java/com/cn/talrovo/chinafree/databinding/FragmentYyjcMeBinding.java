/*
 * Holds typed references for the profile page layout. inflate builds the tree and bind finds each
 * required view by id, throwing for the first one missing. cyyy, cyyysz and sysz are included
 * sub-layouts: each is found as a plain View and wrapped with ItemYyjcMeBinding.bind before the
 * next lookup, so their own children are reached through those nested bindings. getRoot returns
 * the outer LinearLayout.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

/**
 * Typed references into R.layout.fragment_yyjc_me.
 */
@SuppressWarnings("all")
public final class FragmentYyjcMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout about;

  /**
   * Nested binding; its views are reached through this field, not directly on this object.
   */
  @NonNull
  public final ItemYyjcMeBinding cyyy;

  @NonNull
  public final ItemYyjcMeBinding cyyysz;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ItemYyjcMeBinding sysz;

  @NonNull
  public final TextView version;

  private FragmentYyjcMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout about,
      @NonNull ItemYyjcMeBinding cyyy, @NonNull ItemYyjcMeBinding cyyysz,
      @NonNull TextView deptName, @NonNull LinearLayout head, @NonNull TextView logout,
      @NonNull TextView name, @NonNull ItemYyjcMeBinding sysz, @NonNull TextView version) {
    this.rootView = rootView;
    this.about = about;
    this.cyyy = cyyy;
    this.cyyysz = cyyysz;
    this.deptName = deptName;
    this.head = head;
    this.logout = logout;
    this.name = name;
    this.sysz = sysz;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYyjcMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root view's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYyjcMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attaching happens below when asked, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_yyjc_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYyjcMeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error with id still set.
    missingId: {
      id = R.id.about;
      LinearLayout about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.cyyy;
      // The included layout's root is looked up only as a View, since its type is left to the
      // nested binding.
      View cyyy = rootView.findViewById(id);
      if (cyyy == null) {
        break missingId;
      }
      // Wrapped only after the null check, so bind never receives null.
      ItemYyjcMeBinding binding_cyyy = ItemYyjcMeBinding.bind(cyyy);

      id = R.id.cyyysz;
      View cyyysz = rootView.findViewById(id);
      if (cyyysz == null) {
        break missingId;
      }
      ItemYyjcMeBinding binding_cyyysz = ItemYyjcMeBinding.bind(cyyysz);

      id = R.id.dept_name;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sysz;
      View sysz = rootView.findViewById(id);
      if (sysz == null) {
        break missingId;
      }
      ItemYyjcMeBinding binding_sysz = ItemYyjcMeBinding.bind(sysz);

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentYyjcMeBinding((LinearLayout) rootView, about, binding_cyyy, binding_cyyysz,
          deptName, head, logout, name, binding_sysz, version);
    }
    // id is the last one tried; for example, if head is missing, about, cyyy, cyyysz and dept_name
    // were found and the message names head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
