/*
 * Inflates the activity_main layout and wraps its root LinearLayout with typed references to a
 * BottomNavigationView, a ViewPager2 container, a LinearLayout and three TextViews. Both inflate
 * overloads end in bind. bind checks each id in turn and throws, naming the first missing one, so
 * an instance returned from here has every field non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cn.talrovo.chinafree.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final TextView btnTest1;

  @NonNull
  public final TextView btnTest2;

  @NonNull
  public final TextView btnTest3;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final ViewPager2 mainContainer;

  /**
   * Only bind calls this, after confirming each child exists, so the fields can be final and
   * marked NonNull.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomBar, @NonNull TextView btnTest1,
      @NonNull TextView btnTest2, @NonNull TextView btnTest3, @NonNull LinearLayout llTest,
      @NonNull ViewPager2 mainContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnTest1 = btnTest1;
    this.btnTest2 = btnTest2;
    this.btnTest3 = btnTest3;
    this.llTest = llTest;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to build LayoutParams for the root; the caller decides
    // where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the layout root itself, which bind needs. Attaching
    // happens in the next step, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    // The lookups run in the order of the fields. A break leaves id at the first view that was not
    // found, which the code after the block turns into an error message.
    missingId: {
      id = R.id.bottom_bar;
      BottomNavigationView bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_test_1;
      TextView btnTest1 = rootView.findViewById(id);
      if (btnTest1 == null) {
        break missingId;
      }

      id = R.id.btn_test_2;
      TextView btnTest2 = rootView.findViewById(id);
      if (btnTest2 == null) {
        break missingId;
      }

      id = R.id.btn_test_3;
      TextView btnTest3 = rootView.findViewById(id);
      if (btnTest3 == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = rootView.findViewById(id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.main_container;
      ViewPager2 mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise it throws
      // ClassCastException even though every child was found.
      return new ActivityMainBinding((LinearLayout) rootView, bottomBar, btnTest1, btnTest2,
          btnTest3, llTest, mainContainer);
    }
    // Example: if bottom_bar is found but btn_test_1 is missing, the message names btn_test_1, and
    // no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
