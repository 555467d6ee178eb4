/*
 * Holds typed references to the views of one inflated fragment_war_review layout, so callers can
 * reach them without their own lookups. Either inflate overload turns the layout resource into a
 * view tree and passes it to bind. bind looks up each required id in a fixed order, stops at the
 * first one it cannot find, and throws with that id's resource name. The private constructor runs
 * only when every lookup succeeds, so each public field of an instance is non-null. The root must
 * itself be a SwipeRefreshLayout, and it also fills swipeLayout.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class FragmentWarReviewBinding implements ViewBinding {
  /**
   * The SwipeRefreshLayout at the top of the tree. bind passes this same object in as swipeLayout,
   * so getRoot() and swipeLayout refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLqbzdwdd;

  @NonNull
  public final LinearLayout llSplldd;

  @NonNull
  public final LinearLayout llYjlddwdd;

  @NonNull
  public final LinearLayout llZjpgnr;

  @NonNull
  public final LinearLayout llZylldd;

  @NonNull
  public final RadiusTextView rtvZqjbxx;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaching
   * it is null.
   */
  private FragmentWarReviewBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llLqbzdwdd, @NonNull LinearLayout llSplldd,
      @NonNull LinearLayout llYjlddwdd, @NonNull LinearLayout llZjpgnr,
      @NonNull LinearLayout llZylldd, @NonNull RadiusTextView rtvZqjbxx,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llLqbzdwdd = llLqbzdwdd;
    this.llSplldd = llSplldd;
    this.llYjlddwdd = llYjlddwdd;
    this.llZjpgnr = llZjpgnr;
    this.llZylldd = llZylldd;
    this.rtvZqjbxx = rtvZqjbxx;
    this.swipeLayout = swipeLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater builds no layout
   * params from the root's XML attributes, so those take effect only once the caller adds the root
   * to a container.
   */
  @NonNull
  public static FragmentWarReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns the layout's own root and bind
    // searches that. Passing parent still lets the inflater build the root's layout params.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_war_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_lqbzdwdd;
      LinearLayout llLqbzdwdd = rootView.findViewById(id);
      if (llLqbzdwdd == null) {
        break missingId;
      }

      id = R.id.ll_splldd;
      LinearLayout llSplldd = rootView.findViewById(id);
      if (llSplldd == null) {
        break missingId;
      }

      id = R.id.ll_yjlddwdd;
      LinearLayout llYjlddwdd = rootView.findViewById(id);
      if (llYjlddwdd == null) {
        break missingId;
      }

      id = R.id.ll_zjpgnr;
      LinearLayout llZjpgnr = rootView.findViewById(id);
      if (llZjpgnr == null) {
        break missingId;
      }

      id = R.id.ll_zylldd;
      LinearLayout llZylldd = rootView.findViewById(id);
      if (llZylldd == null) {
        break missingId;
      }

      id = R.id.rtv_zqjbxx;
      RadiusTextView rtvZqjbxx = rootView.findViewById(id);
      if (rtvZqjbxx == null) {
        break missingId;
      }

      // This one is not a lookup. The root must be a SwipeRefreshLayout, or this cast throws
      // ClassCastException before tv_time is checked.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      // The time and title ids resolve through com.galsafen.imlibrary.R, so the layout must use that
      // module's ids for these two views.
      id = com.galsafen.imlibrary.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentWarReviewBinding((SwipeRefreshLayout) rootView, llEmpty, llLqbzdwdd,
          llSplldd, llYjlddwdd, llZjpgnr, llZylldd, rtvZqjbxx, swipeLayout, tvTime, tvTitle);
    }
    // id still holds the last id tried, which is the first one not found. For example, if ll_empty
    // and ll_lqbzdwdd resolve but ll_splldd does not, the message names ll_splldd, and the views
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
