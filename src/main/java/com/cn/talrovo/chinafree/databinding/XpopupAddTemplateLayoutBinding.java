/*
 * Binds the add-template popup layout, rooted in a LinearLayout, to eleven fields: an audio record
 * button, a checked text view, title and content edit texts, three image views, a file container,
 * a submit button, a title text and a tag flow layout. inflate produces the view tree and bind
 * checks each child in the order the fields are declared. bind returns an instance only if every
 * child is present. Otherwise it throws a NullPointerException naming the first missing id. The
 * record button's id comes from another module's R class, while all the others come from this
 * app's R.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.cn.talrovo.chinafree.R;
import com.galsafen.imlibrary.function.audiorecoder.widget.AudioRecordButton;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class XpopupAddTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioRecordButton audioRecord;

  @NonNull
  public final CheckedTextView ctvChat;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout layoutFile;

  @NonNull
  public final SuperButton popupStvSubmit;

  @NonNull
  public final TextView popupTvTitle;

  @NonNull
  public final TagFlowLayout tagLayout;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private XpopupAddTemplateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AudioRecordButton audioRecord, @NonNull CheckedTextView ctvChat,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView ivAudio,
      @NonNull ImageView ivImg, @NonNull ImageView ivVideo, @NonNull LinearLayout layoutFile,
      @NonNull SuperButton popupStvSubmit, @NonNull TextView popupTvTitle,
      @NonNull TagFlowLayout tagLayout) {
    this.rootView = rootView;
    this.audioRecord = audioRecord;
    this.ctvChat = ctvChat;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAudio = ivAudio;
    this.ivImg = ivImg;
    this.ivVideo = ivVideo;
    this.layoutFile = layoutFile;
    this.popupStvSubmit = popupStvSubmit;
    this.popupTvTitle = popupTvTitle;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAddTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAddTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows layout params from the parent. The
    // explicit addView then attaches the root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout._xpopup_add_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAddTemplateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. Because audioRecord is checked first, a layout lacking both
    // the record button and ctv_chat reports only the record button's id.
    missingId: {
      // The id is taken from com.cn.talrovo.chinafree.znzh's R class. The layout must tag the record
      // button with that module's id.
      id = com.cn.talrovo.chinafree.znzh.R.id.audioRecord;
      AudioRecordButton audioRecord = rootView.findViewById(id);
      if (audioRecord == null) {
        break missingId;
      }

      // Each remaining lookup uses this app's R. A view whose class does not match the declared
      // field type fails at the assignment with ClassCastException rather than reaching the null
      // check.
      id = R.id.ctv_chat;
      CheckedTextView ctvChat = rootView.findViewById(id);
      if (ctvChat == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layout_file;
      LinearLayout layoutFile = rootView.findViewById(id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.popup_stv_submit;
      SuperButton popupStvSubmit = rootView.findViewById(id);
      if (popupStvSubmit == null) {
        break missingId;
      }

      id = R.id.popup_tv_title;
      TextView popupTvTitle = rootView.findViewById(id);
      if (popupTvTitle == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagFlowLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      // The root itself has to be a LinearLayout for this cast to succeed.
      return new XpopupAddTemplateLayoutBinding((LinearLayout) rootView, audioRecord, ctvChat,
          etContent, etTitle, ivAudio, ivImg, ivVideo, layoutFile, popupStvSubmit, popupTvTitle,
          tagLayout);
    }
    // id still holds the lookup that broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
