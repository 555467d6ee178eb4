/*
 * Binds the feedback screen layout to typed references for its text input, image and audio
 * controls, lists, tag flow, switch and title views. inflate builds the tree from the layout
 * resource and passes the root to bind. bind resolves twenty-three views in a fixed order inside a
 * labeled block and gives up at the first absent one. On success it hands all of them, plus the
 * root, to the private constructor, so a binding only exists when every view was present.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the root is private; the child views are exposed directly as public final fields and
   * cannot be reassigned after bind.
   */
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivSelectVideo;

  @NonNull
  public final RelativeLayout layoutAudio;

  @NonNull
  public final RelativeLayout layoutChat;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutTemplate;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final SuperTextView stvLocation;

  @NonNull
  public final SuperTextView stvSzd;

  @NonNull
  public final RadiusSwitch swSend;

  @NonNull
  public final TagFlowLayout tagLayout;

  /**
   * templateLine is typed as a plain View, so bind accepts any widget under that id without a
   * narrower type check.
   */
  @NonNull
  public final View templateLine;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final AppCompatTextView tvAudio;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final AppCompatTextView tvImg;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTemplate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private and reached only from bind. Its parameters must stay in the same
   * order as the arguments passed at the end of bind, or views would be stored in the wrong fields
   * where their types happen to match.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatImageView ivAudio,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatImageView ivSelectVideo,
      @NonNull RelativeLayout layoutAudio, @NonNull RelativeLayout layoutChat,
      @NonNull RelativeLayout layoutImage, @NonNull RelativeLayout layoutTemplate,
      @NonNull RecyclerView rvAudio, @NonNull RecyclerView rvImg,
      @NonNull SuperTextView stvLocation, @NonNull SuperTextView stvSzd,
      @NonNull RadiusSwitch swSend, @NonNull TagFlowLayout tagLayout, @NonNull View templateLine,
      @NonNull Toolbar titleToolbar, @NonNull AppCompatTextView tvAudio,
      @NonNull AppCompatTextView tvChat, @NonNull AppCompatTextView tvImg,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvSend,
      @NonNull AppCompatTextView tvTemplate, @NonNull AppCompatTextView tvTitle) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout cast from the view given to bind, which is what an activity
    // passes to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent is used only for layout params.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id is declared outside the block so its last value is still readable when a lookup fails and
    // control leaves the block.
    int id;
    missingId: {
      id = R.id.etInput;
      // findViewById searches rootView and its descendants. A view found under this id but of
      // another type fails with a ClassCastException at this assignment, not through the null
      // check.
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      AppCompatImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AppCompatImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivSelectVideo;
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

      id = R.id.rvAudio;
      RecyclerView rvAudio = rootView.findViewById(id);
      if (rvAudio == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.stvLocation;
      SuperTextView stvLocation = rootView.findViewById(id);
      if (stvLocation == null) {
        break missingId;
      }

      id = R.id.stvSzd;
      SuperTextView stvSzd = rootView.findViewById(id);
      if (stvSzd == null) {
        break missingId;
      }

      id = R.id.swSend;
      // swSend is a RadiusSwitch from a library widget package; the id only has to resolve to that
      // class or one of its subclasses.
      RadiusSwitch swSend = rootView.findViewById(id);
      if (swSend == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagFlowLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.templateLine;
      // Because the local type is View, any element with this id passes; only absence stops
      // binding here.
      View templateLine = rootView.findViewById(id);
      if (templateLine == null) {
        break missingId;
      }

      // title_toolbar comes from com.galsafen.imlibrary.R, not the app's R. Renaming it in the layout
      // has to match that class.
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

      id = R.id.tvMore;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTemplate;
      AppCompatTextView tvTemplate = rootView.findViewById(id);
      if (tvTemplate == null) {
        break missingId;
      }

      // tvTitle is also resolved from com.galsafen.imlibrary.R, while the other tv* ids come from the
      // app's R. Each id must exist in the R class it is read from.
      id = com.galsafen.imlibrary.R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type in the layout makes this cast throw a
      // ClassCastException even after all children are found.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etInput, ivAudio, ivImg,
          ivSelectVideo, layoutAudio, layoutChat, layoutImage, layoutTemplate, rvAudio, rvImg,
          stvLocation, stvSzd, swSend, tagLayout, templateLine, titleToolbar, tvAudio, tvChat, tvImg,
          tvMore, tvSend, tvTemplate, tvTitle);
    }
    // Reached only through a break, when id names the first view that could not be found.
    // getResourceName turns it into a package:type/name string, for example one ending in
    // id/tvChat when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
