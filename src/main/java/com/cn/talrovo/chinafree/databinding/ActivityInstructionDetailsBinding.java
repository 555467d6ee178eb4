/*
 * Binds the activity_instruction_details layout. inflate creates the view tree, and bind looks up
 * eleven child views by id in a fixed order, keeping them in final fields next to the LinearLayout
 * root that getRoot returns. The first absent id stops the lookup and becomes a
 * NullPointerException naming that resource, so a binding exists only when every view was found.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.cn.talrovo.chinafree.R;

public final class ActivityInstructionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemFormFiles;

  @NonNull
  public final SuperTextView stvFile;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvReceiverDate;

  @NonNull
  public final TextView tvReceiverUnit;

  @NonNull
  public final TextView tvSendUnit;

  @NonNull
  public final TextView tvSendUserName;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTip;

  /**
   * Arguments are positional and seven of them are TextViews, so swapping two neighbours still
   * compiles but ties fields to the wrong views. The order must match the call in bind.
   */
  private ActivityInstructionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemFormFiles, @NonNull SuperTextView stvFile,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvContent, @NonNull TextView tvDescribe,
      @NonNull TextView tvReceiverDate, @NonNull TextView tvReceiverUnit,
      @NonNull TextView tvSendUnit, @NonNull TextView tvSendUserName, @NonNull TextView tvSubject,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.rvItemFormFiles = rvItemFormFiles;
    this.stvFile = stvFile;
    this.titleToolbar = titleToolbar;
    this.tvContent = tvContent;
    this.tvDescribe = tvDescribe;
    this.tvReceiverDate = tvReceiverDate;
    this.tvReceiverUnit = tvReceiverUnit;
    this.tvSendUnit = tvSendUnit;
    this.tvSendUserName = tvSendUserName;
    this.tvSubject = tvSubject;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from it. The
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_instruction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first of them is
      // reported.
      id = R.id.rv_item_form_files;
      RecyclerView rvItemFormFiles = rootView.findViewById(id);
      if (rvItemFormFiles == null) {
        break missingId;
      }

      // Ids such as stvFile and tvTip are camelCase, so the layout must declare them with exactly
      // that spelling, unlike the snake_case ids around them.
      id = R.id.stvFile;
      SuperTextView stvFile = rootView.findViewById(id);
      if (stvFile == null) {
        break missingId;
      }

      // This id comes from com.galsafen.imlibrary.R, so the layout must use that module's
      // title_toolbar id.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_receiver_date;
      TextView tvReceiverDate = rootView.findViewById(id);
      if (tvReceiverDate == null) {
        break missingId;
      }

      id = R.id.tv_receiver_unit;
      TextView tvReceiverUnit = rootView.findViewById(id);
      if (tvReceiverUnit == null) {
        break missingId;
      }

      id = R.id.tv_send_unit;
      TextView tvSendUnit = rootView.findViewById(id);
      if (tvSendUnit == null) {
        break missingId;
      }

      id = R.id.tv_send_user_name;
      TextView tvSendUserName = rootView.findViewById(id);
      if (tvSendUserName == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root that is not a
      // LinearLayout then fails with ClassCastException.
      return new ActivityInstructionDetailsBinding((LinearLayout) rootView, rvItemFormFiles,
          stvFile, titleToolbar, tvContent, tvDescribe, tvReceiverDate, tvReceiverUnit, tvSendUnit,
          tvSendUserName, tvSubject, tvTip);
    }
    // Worked case: if tv_subject alone is missing, id is R.id.tv_subject when the block is left,
    // and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
