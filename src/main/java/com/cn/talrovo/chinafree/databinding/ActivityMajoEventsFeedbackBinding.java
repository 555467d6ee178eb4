/*
 * Holds typed references to twenty-three views of the activity_majo_events_feedback layout, whose
 * root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * view by id and hands them all to the private constructor. The fields are final and set only
 * there, so a binding either holds every view or is never created. A missing view stops
 * construction with a NullPointerException that names the resource.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.cn.talrovo.chinafree.R;
import com.vincent.abcl.library_core.widget.radius.RadiusSwitch;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 重大事件反馈
 */
public final class ActivityMajoEventsFeedbackBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; bind sets it by casting the view it receives, so
     * that view must itself be a LinearLayout.
     */
    private final LinearLayout rootView;

    public final AppCompatEditText etInput;
    public final AppCompatImageView ivAudio;
    public final AppCompatImageView ivImg;
    public final AppCompatImageView ivSelectVideo;
    public final RelativeLayout layoutAudio;
    public final RelativeLayout layoutChat;
    public final RelativeLayout layoutImage;
    public final RelativeLayout layoutTemplate;
    public final RecyclerView rvAudio;
    public final RecyclerView rvImg;
    public final SuperTextView stvLocation;
    public final SuperTextView stvSzd;
    public final RadiusSwitch swSend;
    public final TagFlowLayout tagLayout;
    public final View templateLine;
    public final Toolbar titleToolbar;
    public final AppCompatTextView tvAudio;
    public final AppCompatTextView tvChat;
    public final AppCompatTextView tvImg;
    public final AppCompatTextView tvMore;
    public final AppCompatTextView tvSend;
    public final AppCompatTextView tvTemplate;
    public final AppCompatTextView tvTitle;

    /**
     * Only bind calls this, and only after checking each looked-up view against null, so every
     * public field is non-null once a binding exists.
     */
    private ActivityMajoEventsFeedbackBinding(LinearLayout rootView, AppCompatEditText etInput, AppCompatImageView ivAudio, AppCompatImageView ivImg, AppCompatImageView ivSelectVideo, RelativeLayout layoutAudio, RelativeLayout layoutChat, RelativeLayout layoutImage, RelativeLayout layoutTemplate, RecyclerView rvAudio, RecyclerView rvImg, SuperTextView stvLocation, SuperTextView stvSzd, RadiusSwitch swSend, TagFlowLayout tagLayout, View templateLine, Toolbar titleToolbar, AppCompatTextView tvAudio, AppCompatTextView tvChat, AppCompatTextView tvImg, AppCompatTextView tvMore, AppCompatTextView tvSend, AppCompatTextView tvTemplate, AppCompatTextView tvTitle) {
      this.rootView = rootView;
      this.etInput = etInput;
      this.ivAudio = ivAudio;
      this.ivImg = ivImg;
      this.ivSelectVideo = ivSelectVideo;
      this.layoutAudio = layoutAudio;
      this.layoutChat = layoutChat;
      this.layoutImage = layoutImage;
      this.layoutTemplate = layoutTemplate;
      this.rvAudio = rvAudio;
      this.rvImg = rvImg;
      this.stvLocation = stvLocation;
      this.stvSzd = stvSzd;
      this.swSend = swSend;
      this.tagLayout = tagLayout;
      this.templateLine = templateLine;
      this.titleToolbar = titleToolbar;
      this.tvAudio = tvAudio;
      this.tvChat = tvChat;
      this.tvImg = tvImg;
      this.tvMore = tvMore;
      this.tvSend = tvSend;
      this.tvTemplate = tvTemplate;
      this.tvTitle = tvTitle;
    }

    /**
     * Returns the root that bind received, which is what the ViewBinding interface exposes to
     * generic code.
     */
    @Override
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must place it.
     */
    public static ActivityMajoEventsFeedbackBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static ActivityMajoEventsFeedbackBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // Always passes false for attachToRoot, so a non-null parent only supplies layout params
      // here. Adding the view by hand afterwards means bind always receives the layout's own root
      // rather than the parent, which inflate would return if it attached the view itself.
      View root = inflater.inflate(R.layout.activity_majo_events_feedback, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Works on any view already inflated from this layout. Lookups run in a fixed order and stop
     * at the first id that is not found, so when several views are absent only the first in this
     * order is reported.
     */
    public static ActivityMajoEventsFeedbackBinding bind(View rootView) {
      // Leaves the block at the first missing view and reports its id below.
      int id;
      missingId: {
        // id is reassigned before each lookup, so on a break it still names the view that failed.
        // For example, if et_input is found but iv_audio is not, the exception message names
        // iv_audio.
        id = R.id.et_input;
        AppCompatEditText etInput = rootView.findViewById(id);
        if (etInput == null) {
          break missingId;
        }

        id = R.id.iv_audio;
        AppCompatImageView ivAudio = rootView.findViewById(id);
        if (ivAudio == null) {
          break missingId;
        }

        id = R.id.iv_img;
        AppCompatImageView ivImg = rootView.findViewById(id);
        if (ivImg == null) {
          break missingId;
        }

        id = R.id.iv_select_video;
        AppCompatImageView ivSelectVideo = rootView.findViewById(id);
        if (ivSelectVideo == null) {
          break missingId;
        }

        id = R.id.layoutAudio;
        RelativeLayout layoutAudio = rootView.findViewById(id);
        if (layoutAudio == null) {
          break missingId;
        }

        id = R.id.layoutChat;
        RelativeLayout layoutChat = rootView.findViewById(id);
        if (layoutChat == null) {
          break missingId;
        }

        id = R.id.layoutImage;
        RelativeLayout layoutImage = rootView.findViewById(id);
        if (layoutImage == null) {
          break missingId;
        }

        id = R.id.layoutTemplate;
        RelativeLayout layoutTemplate = rootView.findViewById(id);
        if (layoutTemplate == null) {
          break missingId;
        }

        id = R.id.rv_audio;
        RecyclerView rvAudio = rootView.findViewById(id);
        if (rvAudio == null) {
          break missingId;
        }

        id = R.id.rv_img;
        RecyclerView rvImg = rootView.findViewById(id);
        if (rvImg == null) {
          break missingId;
        }

        id = R.id.stv_location;
        SuperTextView stvLocation = rootView.findViewById(id);
        if (stvLocation == null) {
          break missingId;
        }

        id = R.id.stv_szd;
        SuperTextView stvSzd = rootView.findViewById(id);
        if (stvSzd == null) {
          break missingId;
        }

        id = R.id.sw_send;
        RadiusSwitch swSend = rootView.findViewById(id);
        if (swSend == null) {
          break missingId;
        }

        id = R.id.tag_layout;
        TagFlowLayout tagLayout = rootView.findViewById(id);
        if (tagLayout == null) {
          break missingId;
        }

        id = R.id.templateLine;
        View templateLine = rootView.findViewById(id);
        if (templateLine == null) {
          break missingId;
        }

        // This id and the one for tvTitle come from the imlibrary module's R class, while all the
        // others come from this app's R, so the layout must use those exact ids.
        id = com.galsafen.imlibrary.R.id.title_toolbar;
        Toolbar titleToolbar = rootView.findViewById(id);
        if (titleToolbar == null) {
          break missingId;
        }

        id = R.id.tvAudio;
        AppCompatTextView tvAudio = rootView.findViewById(id);
        if (tvAudio == null) {
          break missingId;
        }

        id = R.id.tvChat;
        AppCompatTextView tvChat = rootView.findViewById(id);
        if (tvChat == null) {
          break missingId;
        }

        id = R.id.tvImg;
        AppCompatTextView tvImg = rootView.findViewById(id);
        if (tvImg == null) {
          break missingId;
        }

        id = R.id.tv_more;
        AppCompatTextView tvMore = rootView.findViewById(id);
        if (tvMore == null) {
          break missingId;
        }

        id = R.id.tv_send;
        AppCompatTextView tvSend = rootView.findViewById(id);
        if (tvSend == null) {
          break missingId;
        }

        id = R.id.tv_template;
        AppCompatTextView tvTemplate = rootView.findViewById(id);
        if (tvTemplate == null) {
          break missingId;
        }

        id = com.galsafen.imlibrary.R.id.tvTitle;
        AppCompatTextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
          break missingId;
        }

        // Reached only when all twenty-three lookups succeed; the cast throws ClassCastException
        // if the root is not a LinearLayout.
        return new ActivityMajoEventsFeedbackBinding((LinearLayout) rootView, etInput, ivAudio,
            ivImg, ivSelectVideo, layoutAudio, layoutChat, layoutImage, layoutTemplate, rvAudio,
            rvImg, stvLocation, stvSzd, swSend, tagLayout, templateLine, titleToolbar, tvAudio,
            tvChat, tvImg, tvMore, tvSend, tvTemplate, tvTitle);
      }
      // getResourceName turns the int id into its package:type/entry name for a readable message.
      String missingId = rootView.getResources().getResourceName(id);
      // Throws instead of returning null, so callers never receive a partly bound object.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
