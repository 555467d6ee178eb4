/*
 * Binds the audio recorder layout: three ImageButtons (play, record, restart), two TextViews
 * (status, timer) and a RelativeLayout root. inflate creates the tree and passes its root to bind,
 * which checks each button and text view and builds the instance only when all five are found. The
 * root is exposed twice, through getRoot() and the public rootView field, and both point at one
 * object.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ActivityAudioRecorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final ImageButton record;

  @NonNull
  public final ImageButton restart;

  /**
   * bind fills it from the same cast root as rootView_, not from a findViewById lookup, so it
   * never causes a missing-ID error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timer;

  private ActivityAudioRecorderBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageButton play, @NonNull ImageButton record, @NonNull ImageButton restart,
      @NonNull RelativeLayout rootView, @NonNull TextView status, @NonNull TextView timer) {
    this.rootView_ = rootView_;
    this.play = play;
    this.record = record;
    this.restart = restart;
    this.rootView = rootView;
    this.status = status;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException at addView, because the
    // inflater itself is never asked to attach.
    View root = inflater.inflate(R.layout.activity_audio_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioRecorderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.play;
      ImageButton play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.record;
      ImageButton record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.restart;
      ImageButton restart = rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }

      // No lookup is needed because this entry is the root itself. If the root is not a
      // RelativeLayout, the cast throws ClassCastException here, before status and timer are
      // checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      // Both RelativeLayout arguments are the same view: the inline cast fills rootView_ and the
      // local rootView_ fills the public rootView field.
      return new ActivityAudioRecorderBinding((RelativeLayout) rootView, play, record, restart,
          rootView_, status, timer);
    }
    // Reached only by a break, so id names the failed lookup. For example, a layout without a
    // timer view reports R.id.timer through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
