/*
 * Gives typed access to the thirty views of the fragment_stuff_estimation layout. These are six
 * EditTexts, nine LinearLayouts, two RadiusTextViews, three Spinners, one ScrollView and nine
 * TextViews, plus the LinearLayout root. inflate builds the tree from the layout and passes its
 * root to bind. bind checks each ID in the same order as the fields are declared and stops at the
 * first one missing. Only when all thirty are found does it call the private constructor, which
 * stores them. Every field is final, so a binding refers to one view tree for its whole life.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class FragmentStuffEstimationBinding implements ViewBinding {
  /**
   * The tree root passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six EditText fields start here. They are bound only by ID, so nothing in this class sets
   * their text or input type.
   */
  @NonNull
  public final EditText etCgbj;

  @NonNull
  public final EditText etPb;

  @NonNull
  public final EditText etPmhhygjqd;

  @NonNull
  public final EditText etPmmhgjqd;

  /**
   * Looked up by the same R.id constant as etRsmj in FragmentQuickWaterBinding. Since bind
   * searches only the tree it is given, the two bindings never return each other's views.
   */
  @NonNull
  public final EditText etRsmj;

  @NonNull
  public final EditText etYgmhsj;

  /**
   * The nine LinearLayout fields start here. They are bound as LinearLayout, so an ll_ ID that the
   * layout declares with some other view class would fail at the assignment instead of returning
   * null.
   */
  @NonNull
  public final LinearLayout llCgbj;

  @NonNull
  public final LinearLayout llHhyll;

  @NonNull
  public final LinearLayout llHjHhyll;

  @NonNull
  public final LinearLayout llHjPmll;

  @NonNull
  public final LinearLayout llHjYyll;

  @NonNull
  public final LinearLayout llPmhhygjqd;

  @NonNull
  public final LinearLayout llPmll;

  @NonNull
  public final LinearLayout llPmmhgjqd;

  @NonNull
  public final LinearLayout llYyll;

  /**
   * rtvClear and rtvJisuan use the same IDs as in FragmentQuickWaterBinding; each binding resolves
   * them within its own root.
   */
  @NonNull
  public final RadiusTextView rtvClear;

  @NonNull
  public final RadiusTextView rtvJisuan;

  /**
   * The three Spinners come only from their IDs. Their adapters and selections are not set by this
   * class.
   */
  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  /**
   * Bound like the other children. It is a ScrollView, not the root, so getRoot() does not return
   * it.
   */
  @NonNull
  public final ScrollView svPml;

  /**
   * The nine TextView fields start here, in the same alphabetical order that bind uses to look
   * them up.
   */
  @NonNull
  public final TextView tvHhyll;

  @NonNull
  public final TextView tvHjHhyll;

  @NonNull
  public final TextView tvHjPmll;

  /**
   * Among the tv_hj_ views, this is the only one without a bound ll_hj_ container sharing its
   * suffix.
   */
  @NonNull
  public final TextView tvHjSll;

  @NonNull
  public final TextView tvHjYyll;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvPmll;

  @NonNull
  public final TextView tvSll;

  @NonNull
  public final TextView tvYyll;

  /**
   * Thirty-one parameters, many of the same type (six EditTexts, nine LinearLayouts, nine
   * TextViews). A misplaced argument in bind would compile and silently bind the wrong view, so
   * this order must stay matched with the call there.
   */
  private FragmentStuffEstimationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCgbj, @NonNull EditText etPb, @NonNull EditText etPmhhygjqd,
      @NonNull EditText etPmmhgjqd, @NonNull EditText etRsmj, @NonNull EditText etYgmhsj,
      @NonNull LinearLayout llCgbj, @NonNull LinearLayout llHhyll, @NonNull LinearLayout llHjHhyll,
      @NonNull LinearLayout llHjPmll, @NonNull LinearLayout llHjYyll,
      @NonNull LinearLayout llPmhhygjqd, @NonNull LinearLayout llPmll,
      @NonNull LinearLayout llPmmhgjqd, @NonNull LinearLayout llYyll,
      @NonNull RadiusTextView rtvClear, @NonNull RadiusTextView rtvJisuan, @NonNull Spinner spinner1,
      @NonNull Spinner spinner2, @NonNull Spinner spinner3, @NonNull ScrollView svPml,
      @NonNull TextView tvHhyll, @NonNull TextView tvHjHhyll, @NonNull TextView tvHjPmll,
      @NonNull TextView tvHjSll, @NonNull TextView tvHjYyll, @NonNull TextView tvLx,
      @NonNull TextView tvPmll, @NonNull TextView tvSll, @NonNull TextView tvYyll) {
    // Only stores references; the views are neither checked nor changed here, since bind has
    // already rejected nulls.
    this.rootView = rootView;
    this.etCgbj = etCgbj;
    this.etPb = etPb;
    this.etPmhhygjqd = etPmhhygjqd;
    this.etPmmhgjqd = etPmmhgjqd;
    this.etRsmj = etRsmj;
    this.etYgmhsj = etYgmhsj;
    this.llCgbj = llCgbj;
    this.llHhyll = llHhyll;
    this.llHjHhyll = llHjHhyll;
    this.llHjPmll = llHjPmll;
    this.llHjYyll = llHjYyll;
    this.llPmhhygjqd = llPmhhygjqd;
    this.llPmll = llPmll;
    this.llPmmhgjqd = llPmmhgjqd;
    this.llYyll = llYyll;
    this.rtvClear = rtvClear;
    this.rtvJisuan = rtvJisuan;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.svPml = svPml;
    this.tvHhyll = tvHhyll;
    this.tvHjHhyll = tvHjHhyll;
    this.tvHjPmll = tvHjPmll;
    this.tvHjSll = tvHjSll;
    this.tvHjYyll = tvHjYyll;
    this.tvLx = tvLx;
    this.tvPmll = tvPmll;
    this.tvSll = tvSll;
    this.tvYyll = tvYyll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStuffEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and gives it no LayoutParams from the
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStuffEstimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root itself, which bind then casts; attaching to
    // the parent, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_stuff_estimation, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStuffEstimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Writing id before each lookup lets the code after the block report exactly which of the
      // thirty IDs was not found.
      id = R.id.et_cgbj;
      EditText etCgbj = rootView.findViewById(id);
      if (etCgbj == null) {
        break missingId;
      }

      id = R.id.et_pb;
      EditText etPb = rootView.findViewById(id);
      if (etPb == null) {
        break missingId;
      }

      id = R.id.et_pmhhygjqd;
      EditText etPmhhygjqd = rootView.findViewById(id);
      if (etPmhhygjqd == null) {
        break missingId;
      }

      id = R.id.et_pmmhgjqd;
      EditText etPmmhgjqd = rootView.findViewById(id);
      if (etPmmhgjqd == null) {
        break missingId;
      }

      id = R.id.et_rsmj;
      EditText etRsmj = rootView.findViewById(id);
      if (etRsmj == null) {
        break missingId;
      }

      id = R.id.et_ygmhsj;
      EditText etYgmhsj = rootView.findViewById(id);
      if (etYgmhsj == null) {
        break missingId;
      }

      // From here the lookups cast to LinearLayout. The ll_ group is checked after all six
      // EditTexts, so a missing EditText is reported before any missing container.
      id = R.id.ll_cgbj;
      LinearLayout llCgbj = rootView.findViewById(id);
      if (llCgbj == null) {
        break missingId;
      }

      id = R.id.ll_hhyll;
      LinearLayout llHhyll = rootView.findViewById(id);
      if (llHhyll == null) {
        break missingId;
      }

      id = R.id.ll_hj_hhyll;
      LinearLayout llHjHhyll = rootView.findViewById(id);
      if (llHjHhyll == null) {
        break missingId;
      }

      id = R.id.ll_hj_pmll;
      LinearLayout llHjPmll = rootView.findViewById(id);
      if (llHjPmll == null) {
        break missingId;
      }

      id = R.id.ll_hj_yyll;
      LinearLayout llHjYyll = rootView.findViewById(id);
      if (llHjYyll == null) {
        break missingId;
      }

      id = R.id.ll_pmhhygjqd;
      LinearLayout llPmhhygjqd = rootView.findViewById(id);
      if (llPmhhygjqd == null) {
        break missingId;
      }

      id = R.id.ll_pmll;
      LinearLayout llPmll = rootView.findViewById(id);
      if (llPmll == null) {
        break missingId;
      }

      id = R.id.ll_pmmhgjqd;
      LinearLayout llPmmhgjqd = rootView.findViewById(id);
      if (llPmmhgjqd == null) {
        break missingId;
      }

      id = R.id.ll_yyll;
      LinearLayout llYyll = rootView.findViewById(id);
      if (llYyll == null) {
        break missingId;
      }

      // The two RadiusTextViews are looked up after the nine LinearLayouts, following the field
      // order.
      id = R.id.rtv_clear;
      RadiusTextView rtvClear = rootView.findViewById(id);
      if (rtvClear == null) {
        break missingId;
      }

      id = R.id.rtv_jisuan;
      RadiusTextView rtvJisuan = rootView.findViewById(id);
      if (rtvJisuan == null) {
        break missingId;
      }

      // Spinner IDs are plain spinner1 to spinner3; their checks run after the RadiusTextViews and
      // before sv_pml.
      id = R.id.spinner1;
      Spinner spinner1 = rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = rootView.findViewById(id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner3;
      Spinner spinner3 = rootView.findViewById(id);
      if (spinner3 == null) {
        break missingId;
      }

      // The ScrollView check sits between the spinners and the TextViews, so the reported ID still
      // follows field order.
      id = R.id.sv_pml;
      ScrollView svPml = rootView.findViewById(id);
      if (svPml == null) {
        break missingId;
      }

      // The last group is nine TextViews; tv_yyll is the final check before construction.
      id = R.id.tv_hhyll;
      TextView tvHhyll = rootView.findViewById(id);
      if (tvHhyll == null) {
        break missingId;
      }

      id = R.id.tv_hj_hhyll;
      TextView tvHjHhyll = rootView.findViewById(id);
      if (tvHjHhyll == null) {
        break missingId;
      }

      id = R.id.tv_hj_pmll;
      TextView tvHjPmll = rootView.findViewById(id);
      if (tvHjPmll == null) {
        break missingId;
      }

      id = R.id.tv_hj_sll;
      TextView tvHjSll = rootView.findViewById(id);
      if (tvHjSll == null) {
        break missingId;
      }

      id = R.id.tv_hj_yyll;
      TextView tvHjYyll = rootView.findViewById(id);
      if (tvHjYyll == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = rootView.findViewById(id);
      if (tvLx == null) {
        break missingId;
      }

      id = R.id.tv_pmll;
      TextView tvPmll = rootView.findViewById(id);
      if (tvPmll == null) {
        break missingId;
      }

      id = R.id.tv_sll;
      TextView tvSll = rootView.findViewById(id);
      if (tvSll == null) {
        break missingId;
      }

      id = R.id.tv_yyll;
      TextView tvYyll = rootView.findViewById(id);
      if (tvYyll == null) {
        break missingId;
      }

      // Runs only once all thirty checks pass. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new FragmentStuffEstimationBinding((LinearLayout) rootView, etCgbj, etPb, etPmhhygjqd,
          etPmmhgjqd, etRsmj, etYgmhsj, llCgbj, llHhyll, llHjHhyll, llHjPmll, llHjYyll,
          llPmhhygjqd, llPmll, llPmmhgjqd, llYyll, rtvClear, rtvJisuan, spinner1, spinner2, spinner3,
          svPml, tvHhyll, tvHjHhyll, tvHjPmll, tvHjSll, tvHjYyll, tvLx, tvPmll, tvSll, tvYyll);
    }
    // Reports just the first missing ID. For example, if et_pb and tv_lx were both absent, only
    // et_pb is named, because the block exits at its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
