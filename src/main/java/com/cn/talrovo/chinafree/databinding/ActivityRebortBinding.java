/*
 * Gives typed access to the activity_rebort layout: a LinearLayout root holding twenty-five
 * buttons, an EditText, a toolbar and a title TextView. inflate builds the tree and passes it to
 * bind. bind looks up each of those twenty-eight children by id in the order the fields are
 * declared, and stops and throws at the first one that is absent. Otherwise it passes all of them
 * to the private constructor. The result is a set of public final references that callers use
 * without their own lookups. Because the fields are final, binding a different tree means calling
 * bind again and getting a new instance.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ActivityRebortBinding implements ViewBinding {
  /**
   * rootView is private and exposed only through getRoot(), which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a view that bind has already
   * checked against null. So none of them can be null on a constructed binding.
   */
  @NonNull
  public final Button btnAddress1;

  @NonNull
  public final Button btnAddress2;

  @NonNull
  public final Button btnAudio;

  @NonNull
  public final Button btnCloseLight;

  @NonNull
  public final Button btnCloseWindowAll;

  @NonNull
  public final Button btnCloseWindowOne;

  @NonNull
  public final Button btnCloseWindowThree;

  @NonNull
  public final Button btnCloseWindowTwo;

  @NonNull
  public final Button btnIntroduce;

  @NonNull
  public final Button btnPattern;

  @NonNull
  public final Button btnPeace;

  @NonNull
  public final Button btnStartWindowAll;

  @NonNull
  public final Button btnStartWindowOne;

  @NonNull
  public final Button btnStartWindowThree;

  @NonNull
  public final Button btnStartWindowTwo;

  @NonNull
  public final Button btnTurnLight;

  @NonNull
  public final Button btnTurnOffAllLight;

  @NonNull
  public final Button btnTurnOffLightOne;

  @NonNull
  public final Button btnTurnOffLightThree;

  @NonNull
  public final Button btnTurnOffLightTwo;

  @NonNull
  public final Button btnTurnOnAllLight;

  @NonNull
  public final Button btnTurnOnLightOne;

  @NonNull
  public final Button btnTurnOnLightThree;

  @NonNull
  public final Button btnTurnOnLightTwo;

  @NonNull
  public final Button btnWelcome;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build a binding. The twenty-nine parameters follow the
   * field order and many share the type Button, so a swapped pair would still compile. Their order
   * must match the call in bind exactly.
   */
  private ActivityRebortBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddress1,
      @NonNull Button btnAddress2, @NonNull Button btnAudio, @NonNull Button btnCloseLight,
      @NonNull Button btnCloseWindowAll, @NonNull Button btnCloseWindowOne,
      @NonNull Button btnCloseWindowThree, @NonNull Button btnCloseWindowTwo,
      @NonNull Button btnIntroduce, @NonNull Button btnPattern, @NonNull Button btnPeace,
      @NonNull Button btnStartWindowAll, @NonNull Button btnStartWindowOne,
      @NonNull Button btnStartWindowThree, @NonNull Button btnStartWindowTwo,
      @NonNull Button btnTurnLight, @NonNull Button btnTurnOffAllLight,
      @NonNull Button btnTurnOffLightOne, @NonNull Button btnTurnOffLightThree,
      @NonNull Button btnTurnOffLightTwo, @NonNull Button btnTurnOnAllLight,
      @NonNull Button btnTurnOnLightOne, @NonNull Button btnTurnOnLightThree,
      @NonNull Button btnTurnOnLightTwo, @NonNull Button btnWelcome, @NonNull EditText etContent,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddress1 = btnAddress1;
    this.btnAddress2 = btnAddress2;
    this.btnAudio = btnAudio;
    this.btnCloseLight = btnCloseLight;
    this.btnCloseWindowAll = btnCloseWindowAll;
    this.btnCloseWindowOne = btnCloseWindowOne;
    this.btnCloseWindowThree = btnCloseWindowThree;
    this.btnCloseWindowTwo = btnCloseWindowTwo;
    this.btnIntroduce = btnIntroduce;
    this.btnPattern = btnPattern;
    this.btnPeace = btnPeace;
    this.btnStartWindowAll = btnStartWindowAll;
    this.btnStartWindowOne = btnStartWindowOne;
    this.btnStartWindowThree = btnStartWindowThree;
    this.btnStartWindowTwo = btnStartWindowTwo;
    this.btnTurnLight = btnTurnLight;
    this.btnTurnOffAllLight = btnTurnOffAllLight;
    this.btnTurnOffLightOne = btnTurnOffLightOne;
    this.btnTurnOffLightThree = btnTurnOffLightThree;
    this.btnTurnOffLightTwo = btnTurnOffLightTwo;
    this.btnTurnOnAllLight = btnTurnOnAllLight;
    this.btnTurnOnLightOne = btnTurnOnLightOne;
    this.btnTurnOnLightThree = btnTurnOnLightThree;
    this.btnTurnOnLightTwo = btnTurnOnLightTwo;
    this.btnWelcome = btnWelcome;
    this.etContent = etContent;
    this.titleToolbar = titleToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received, so callers get the inflated tree
    // itself.
    return rootView;
  }

  @NonNull
  public static ActivityRebortBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching. The root it returns
    // therefore carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
    // rather than the parent. parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_rebort, parent, false);
    if (attachToParent) {
      // Skipped when attachToParent is false. When it is true, parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below sets id first and breaks out on null, so the code after this block runs
    // only for a missing view and knows which one. If all twenty-eight are found, the return
    // inside the block ends the method and the throw is never reached.
    missingId: {
      id = R.id.btn_address1;
      // The result of findViewById is cast to the declared type on assignment. A view with this id
      // that is not a Button throws ClassCastException here, not the missing-view exception.
      Button btnAddress1 = rootView.findViewById(id);
      if (btnAddress1 == null) {
        break missingId;
      }

      id = R.id.btn_address2;
      Button btnAddress2 = rootView.findViewById(id);
      if (btnAddress2 == null) {
        break missingId;
      }

      id = R.id.btn_audio;
      Button btnAudio = rootView.findViewById(id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_close_light;
      Button btnCloseLight = rootView.findViewById(id);
      if (btnCloseLight == null) {
        break missingId;
      }

      id = R.id.btn_close_window_all;
      Button btnCloseWindowAll = rootView.findViewById(id);
      if (btnCloseWindowAll == null) {
        break missingId;
      }

      id = R.id.btn_close_window_one;
      Button btnCloseWindowOne = rootView.findViewById(id);
      if (btnCloseWindowOne == null) {
        break missingId;
      }

      id = R.id.btn_close_window_three;
      Button btnCloseWindowThree = rootView.findViewById(id);
      if (btnCloseWindowThree == null) {
        break missingId;
      }

      id = R.id.btn_close_window_two;
      Button btnCloseWindowTwo = rootView.findViewById(id);
      if (btnCloseWindowTwo == null) {
        break missingId;
      }

      id = R.id.btn_introduce;
      Button btnIntroduce = rootView.findViewById(id);
      if (btnIntroduce == null) {
        break missingId;
      }

      id = R.id.btn_pattern;
      Button btnPattern = rootView.findViewById(id);
      if (btnPattern == null) {
        break missingId;
      }

      id = R.id.btn_peace;
      Button btnPeace = rootView.findViewById(id);
      if (btnPeace == null) {
        break missingId;
      }

      id = R.id.btn_start_window_all;
      Button btnStartWindowAll = rootView.findViewById(id);
      if (btnStartWindowAll == null) {
        break missingId;
      }

      id = R.id.btn_start_window_one;
      Button btnStartWindowOne = rootView.findViewById(id);
      if (btnStartWindowOne == null) {
        break missingId;
      }

      id = R.id.btn_start_window_three;
      Button btnStartWindowThree = rootView.findViewById(id);
      if (btnStartWindowThree == null) {
        break missingId;
      }

      id = R.id.btn_start_window_two;
      Button btnStartWindowTwo = rootView.findViewById(id);
      if (btnStartWindowTwo == null) {
        break missingId;
      }

      id = R.id.btn_turn_light;
      Button btnTurnLight = rootView.findViewById(id);
      if (btnTurnLight == null) {
        break missingId;
      }

      id = R.id.btn_turn_off_all_light;
      Button btnTurnOffAllLight = rootView.findViewById(id);
      if (btnTurnOffAllLight == null) {
        break missingId;
      }

      id = R.id.btn_turn_off_light_one;
      Button btnTurnOffLightOne = rootView.findViewById(id);
      if (btnTurnOffLightOne == null) {
        break missingId;
      }

      id = R.id.btn_turn_off_light_three;
      Button btnTurnOffLightThree = rootView.findViewById(id);
      if (btnTurnOffLightThree == null) {
        break missingId;
      }

      id = R.id.btn_turn_off_light_two;
      Button btnTurnOffLightTwo = rootView.findViewById(id);
      if (btnTurnOffLightTwo == null) {
        break missingId;
      }

      id = R.id.btn_turn_on_all_light;
      Button btnTurnOnAllLight = rootView.findViewById(id);
      if (btnTurnOnAllLight == null) {
        break missingId;
      }

      id = R.id.btn_turn_on_light_one;
      Button btnTurnOnLightOne = rootView.findViewById(id);
      if (btnTurnOnLightOne == null) {
        break missingId;
      }

      id = R.id.btn_turn_on_light_three;
      Button btnTurnOnLightThree = rootView.findViewById(id);
      if (btnTurnOnLightThree == null) {
        break missingId;
      }

      id = R.id.btn_turn_on_light_two;
      Button btnTurnOnLightTwo = rootView.findViewById(id);
      if (btnTurnOnLightTwo == null) {
        break missingId;
      }

      id = R.id.btn_welcome;
      Button btnWelcome = rootView.findViewById(id);
      if (btnWelcome == null) {
        break missingId;
      }

      // The lookups leave the buttons here: the EditText, toolbar and title are checked last. So a
      // layout missing both a button and et_content reports the button.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor parameters. rootView is cast to
      // LinearLayout only at this point, after every child lookup has succeeded.
      return new ActivityRebortBinding((LinearLayout) rootView, btnAddress1, btnAddress2, btnAudio,
          btnCloseLight, btnCloseWindowAll, btnCloseWindowOne, btnCloseWindowThree, btnCloseWindowTwo,
          btnIntroduce, btnPattern, btnPeace, btnStartWindowAll, btnStartWindowOne, btnStartWindowThree,
          btnStartWindowTwo, btnTurnLight, btnTurnOffAllLight, btnTurnOffLightOne, btnTurnOffLightThree,
          btnTurnOffLightTwo, btnTurnOnAllLight, btnTurnOnLightOne, btnTurnOnLightThree,
          btnTurnOnLightTwo, btnWelcome, etContent, titleToolbar, tvTitle);
    }
    // For example, a layout lacking btn_peace reports btn_peace here even if later views such as
    // btn_welcome are also missing, because lookups stop at the first absence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
