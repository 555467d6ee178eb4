/*
 * Binds item_person_info, a LinearLayout row with two Buttons, a CheckBox, a SuperButton and a
 * SuperTextView, to typed fields. bind resolves the children and either returns a full binding or
 * throws NullPointerException naming the first missing id. inflate is a thin front end for bind.
 * The llItem field is the root view itself rather than a child, so it and getRoot refer to one
 * object.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final CheckBox cbEquipment;

  /**
   * Not looked up by id. bind assigns the root here, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * Typed as SuperButton even though its name starts with stv.
   */
  @NonNull
  public final SuperButton stvName;

  @NonNull
  public final SuperTextView stvPeople;

  private ItemPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnChat, @NonNull CheckBox cbEquipment, @NonNull LinearLayout llItem,
      @NonNull SuperButton stvName, @NonNull SuperTextView stvPeople) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.cbEquipment = cbEquipment;
    this.llItem = llItem;
    this.stvName = stvName;
    this.stvPeople = stvPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation without a parent, so the root's layout_ attributes are not
    // turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that addView below decides it. Calling with attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Missing views are detected in the order btn_call, btn_chat, cb_equipment, stv_name,
      // stvPeople. Only the first one absent is reported.
      id = R.id.btn_call;
      Button btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      Button btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.cb_equipment;
      CheckBox cbEquipment = rootView.findViewById(id);
      if (cbEquipment == null) {
        break missingId;
      }

      // The cast runs after three lookups have succeeded. A wrong root type with all three present
      // fails here with ClassCastException instead of a missing-view message.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.stv_name;
      SuperButton stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stvPeople;
      SuperTextView stvPeople = rootView.findViewById(id);
      if (stvPeople == null) {
        break missingId;
      }

      return new ItemPersonInfoBinding((LinearLayout) rootView, btnCall, btnChat, cbEquipment,
          llItem, stvName, stvPeople);
    }
    // id still holds the last id tried, because the llItem step never reassigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
