/*
 * Gives typed access to the views of the fragment_quick_water layout, so callers do not need their
 * own ID lookups. Either inflate overload builds the tree from that layout and passes its root to
 * bind. A caller may also call bind directly on a tree it already has. bind looks up seven child
 * views by ID and passes them, with the root cast to LinearLayout, to the private constructor. If
 * any of those IDs is absent from the tree, binding ends with a NullPointerException that names
 * that ID.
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
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class FragmentQuickWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGsqd;

  @NonNull
  public final EditText etRsmj;

  @NonNull
  public final RadiusTextView rtvClear;

  @NonNull
  public final RadiusTextView rtvJisuan;

  @NonNull
  public final TextView tvSjysl;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvStr1;

  /**
   * Only bind calls this, after every view has passed its null check. Several parameters share a
   * type (two EditTexts, two RadiusTextViews, three TextViews), so a swapped argument would still
   * compile; keep the order matching the fields.
   */
  private FragmentQuickWaterBinding(@NonNull LinearLayout rootView, @NonNull EditText etGsqd,
      @NonNull EditText etRsmj, @NonNull RadiusTextView rtvClear, @NonNull RadiusTextView rtvJisuan,
      @NonNull TextView tvSjysl, @NonNull TextView tvStr, @NonNull TextView tvStr1) {
    this.rootView = rootView;
    this.etGsqd = etGsqd;
    this.etRsmj = etRsmj;
    this.rtvClear = rtvClear;
    this.rtvJisuan = rtvJisuan;
    this.tvSjysl = tvSjysl;
    this.tvStr = tvStr;
    this.tvStr1 = tvStr1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because attaching at this
    // point would make inflate return the parent rather than the layout root. The parent, if any,
    // only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_quick_water, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent with true throws on
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickWaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID before its lookup, so when a lookup returns null and control
      // leaves the block, id still holds the ID that was missing.
      id = R.id.et_gsqd;
      EditText etGsqd = rootView.findViewById(id);
      if (etGsqd == null) {
        break missingId;
      }

      id = R.id.et_rsmj;
      EditText etRsmj = rootView.findViewById(id);
      if (etRsmj == null) {
        break missingId;
      }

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

      id = R.id.tv_sjysl;
      TextView tvSjysl = rootView.findViewById(id);
      if (tvSjysl == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tv_str1;
      TextView tvStr1 = rootView.findViewById(id);
      if (tvStr1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentQuickWaterBinding((LinearLayout) rootView, etGsqd, etRsmj, rtvClear,
          rtvJisuan, tvSjysl, tvStr, tvStr1);
    }
    // Only the first missing ID in lookup order is reported. For example, if both et_rsmj and
    // tv_str were absent, the message names et_rsmj, because the block exits at its check before
    // tv_str is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
