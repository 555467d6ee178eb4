/*
 * Inflates a fixed layout whose root is a LinearLayout and binds seven TextViews, five plain Views
 * and the root itself to public final fields. The inflate overloads lead to bind, which casts the
 * root first and then looks up the twelve ids one by one in a fixed order, stopping with a
 * NullPointerException at the first one absent. The root is kept twice, as the private rootView
 * behind getRoot and as the public layoutTool.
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

public final class LayoutDisasterButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind fills it from the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutTool;

  /**
   * bind assigns each lookup to a TextView variable, so a view of another class under one of these
   * seven ids throws ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final TextView tvAround;

  @NonNull
  public final TextView tvCommand;

  @NonNull
  public final TextView tvCorrection;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPlot;

  /**
   * The five View fields accept any view class, so for them bind only checks that the id exists.
   */
  @NonNull
  public final View vAround;

  @NonNull
  public final View vCommand;

  @NonNull
  public final View vFeedback;

  @NonNull
  public final View vMessageCorrection;

  @NonNull
  public final View vPlotFeedback;

  private LayoutDisasterButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTool, @NonNull TextView tvAround, @NonNull TextView tvCommand,
      @NonNull TextView tvCorrection, @NonNull TextView tvFeedback, @NonNull TextView tvMessage,
      @NonNull TextView tvNotes, @NonNull TextView tvPlot, @NonNull View vAround,
      @NonNull View vCommand, @NonNull View vFeedback, @NonNull View vMessageCorrection,
      @NonNull View vPlotFeedback) {
    this.rootView = rootView;
    this.layoutTool = layoutTool;
    this.tvAround = tvAround;
    this.tvCommand = tvCommand;
    this.tvCorrection = tvCorrection;
    this.tvFeedback = tvFeedback;
    this.tvMessage = tvMessage;
    this.tvNotes = tvNotes;
    this.tvPlot = tvPlot;
    this.vAround = vAround;
    this.vCommand = vCommand;
    this.vFeedback = vFeedback;
    this.vMessageCorrection = vMessageCorrection;
    this.vPlotFeedback = vPlotFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisasterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisasterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.layout_disaster_button, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisasterButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing id is reported.
      LinearLayout layoutTool = (LinearLayout) rootView;

      // id is set ahead of each search, so after a break it holds the first id, in this order,
      // whose lookup returned null.
      id = R.id.tv_around;
      TextView tvAround = rootView.findViewById(id);
      if (tvAround == null) {
        break missingId;
      }

      id = R.id.tv_command;
      TextView tvCommand = rootView.findViewById(id);
      if (tvCommand == null) {
        break missingId;
      }

      id = R.id.tv_correction;
      TextView tvCorrection = rootView.findViewById(id);
      if (tvCorrection == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_plot;
      TextView tvPlot = rootView.findViewById(id);
      if (tvPlot == null) {
        break missingId;
      }

      id = R.id.v_around;
      View vAround = rootView.findViewById(id);
      if (vAround == null) {
        break missingId;
      }

      id = R.id.v_command;
      View vCommand = rootView.findViewById(id);
      if (vCommand == null) {
        break missingId;
      }

      id = R.id.v_feedback;
      View vFeedback = rootView.findViewById(id);
      if (vFeedback == null) {
        break missingId;
      }

      id = R.id.v_message_correction;
      View vMessageCorrection = rootView.findViewById(id);
      if (vMessageCorrection == null) {
        break missingId;
      }

      id = R.id.v_plot_feedback;
      View vPlotFeedback = rootView.findViewById(id);
      if (vPlotFeedback == null) {
        break missingId;
      }

      // rootView and layoutTool receive the same object, cast twice.
      return new LayoutDisasterButtonBinding((LinearLayout) rootView, layoutTool, tvAround,
          tvCommand, tvCorrection, tvFeedback, tvMessage, tvNotes, tvPlot, vAround, vCommand,
          vFeedback, vMessageCorrection, vPlotFeedback);
    }
    // Reached only by a break; the message names the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
