/*
 * Binds the case details layout: a LinearLayout root with a base TextView, two indicator
 * containers, a to-do RelativeLayout with its TextView, a ViewPager2 and a toolbar. inflate builds
 * the tree and passes its root to bind. bind looks up seven children and builds the instance only
 * when all are present, so every public field is final and non-null. The first missing child stops
 * the lookups and becomes a NullPointerException naming its resource.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.talrovo.chinafree.R;

public final class ActivityCaseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView base;

  /**
   * Typed as a LinearLayout, while layoutIndicators below is a RelativeLayout under a different
   * ID. The two names differ only by the trailing s, so swapping them gives the wrong type.
   */
  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final RelativeLayout layoutIndicators;

  @NonNull
  public final RelativeLayout layoutTodo;

  /**
   * Declared as a ViewPager2 despite the rv prefix, so RecyclerView methods are not available on
   * it directly.
   */
  @NonNull
  public final ViewPager2 rvList;

  @NonNull
  public final Toolbar titleToolbar;

  /**
   * The to-do TextView, bound under the ID tvTOdo with that exact mixed case.
   */
  @NonNull
  public final TextView tvTOdo;

  private ActivityCaseDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView base,
      @NonNull LinearLayout layoutIndicator, @NonNull RelativeLayout layoutIndicators,
      @NonNull RelativeLayout layoutTodo, @NonNull ViewPager2 rvList, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvTOdo) {
    this.rootView = rootView;
    this.base = base;
    this.layoutIndicator = layoutIndicator;
    this.layoutIndicators = layoutIndicators;
    this.layoutTodo = layoutTodo;
    this.rvList = rvList;
    this.titleToolbar = titleToolbar;
    this.tvTOdo = tvTOdo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_case_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checks run in field order, so when several views are absent the earliest one, starting
      // with base, is the one reported.
      id = R.id.base;
      TextView base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      LinearLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layoutIndicators;
      RelativeLayout layoutIndicators = rootView.findViewById(id);
      if (layoutIndicators == null) {
        break missingId;
      }

      id = R.id.layoutTodo;
      RelativeLayout layoutTodo = rootView.findViewById(id);
      if (layoutTodo == null) {
        break missingId;
      }

      // findViewById here checks that a view exists under rv_list and that it is a ViewPager2. A
      // view of another type throws ClassCastException at this assignment.
      id = R.id.rv_list;
      ViewPager2 rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // This ID belongs to com.galsafen.imlibrary.R, not the app's R.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tvTOdo;
      TextView tvTOdo = rootView.findViewById(id);
      if (tvTOdo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. It runs only after all seven children are found.
      return new ActivityCaseDetailsBinding((LinearLayout) rootView, base, layoutIndicator,
          layoutIndicators, layoutTodo, rvList, titleToolbar, tvTOdo);
    }
    // Reached only via a break, with id set to the failed lookup. For example, if layoutTodo is
    // missing, id is R.id.layoutTodo and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
