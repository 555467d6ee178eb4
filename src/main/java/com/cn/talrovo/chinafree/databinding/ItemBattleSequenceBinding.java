/*
 * Binds the battle-sequence item layout, whose LinearLayout root holds one SuperTextView. inflate
 * and bind both produce the binding. bind throws when the stv_time view is absent.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemBattleSequenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SuperTextView from the allen library, so the view under stv_time must be that type or a
   * subclass.
   */
  @NonNull
  public final SuperTextView stvTime;

  private ItemBattleSequenceBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvTime) {
    this.rootView = rootView;
    this.stvTime = stvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBattleSequenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBattleSequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created unattached. It joins parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_battle_sequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBattleSequenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure always names stv_time.
      id = R.id.stv_time;
      SuperTextView stvTime = rootView.findViewById(id);
      if (stvTime == null) {
        break missingId;
      }

      // The root handed to bind must be a LinearLayout for this cast to succeed.
      return new ItemBattleSequenceBinding((LinearLayout) rootView, stvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
