/*
 * Binds the audio-record popup layout, rooted in a LinearLayout, to its record button and title
 * text. Both inflate overloads hand the inflated tree to bind. bind looks up the button first and
 * the title second, and throws a NullPointerException naming the first id it cannot find.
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

import com.cn.talrovo.chinafree.R;
import com.galsafen.imlibrary.function.audiorecoder.widget.AudioRecordButton;

public final class XpopupAudioRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioRecordButton audioRecord;

  @NonNull
  public final TextView popupTvTitle;

  /**
   * Only bind calls this, once both children are known to be non-null.
   */
  private XpopupAudioRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AudioRecordButton audioRecord, @NonNull TextView popupTvTitle) {
    this.rootView = rootView;
    this.audioRecord = audioRecord;
    this.popupTvTitle = popupTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and its XML layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout._xpopup_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAudioRecordBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id naming the failed
    // lookup.
    missingId: {
      // This id belongs to com.cn.talrovo.chinafree.znzh's R class, not this app's.
      id = com.cn.talrovo.chinafree.znzh.R.id.audioRecord;
      AudioRecordButton audioRecord = rootView.findViewById(id);
      if (audioRecord == null) {
        break missingId;
      }

      id = R.id.popup_tv_title;
      TextView popupTvTitle = rootView.findViewById(id);
      if (popupTvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new XpopupAudioRecordBinding((LinearLayout) rootView, audioRecord, popupTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
