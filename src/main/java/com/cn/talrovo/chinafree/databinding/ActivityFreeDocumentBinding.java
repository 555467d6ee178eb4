/*
 * Binds the activity_free_document layout to typed fields: inflate builds the view tree and passes
 * it to bind, which finds the six required child views by ID and stores them with the root in an
 * immutable holder. A missing view stops construction with a NullPointerException naming the
 * absent ID, so a caller either gets every field set or no object at all.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusEditText;
import com.cn.talrovo.chinafree.R;

public final class ActivityFreeDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusEditText etContent;

  @NonNull
  public final SuperTextView stvLocation;

  @NonNull
  public final SuperTextView stvPerson;

  @NonNull
  public final SuperButton stvSubmit;

  @NonNull
  public final SuperTextView stvType;

  @NonNull
  public final Toolbar titleToolbar;

  private ActivityFreeDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusEditText etContent, @NonNull SuperTextView stvLocation,
      @NonNull SuperTextView stvPerson, @NonNull SuperButton stvSubmit,
      @NonNull SuperTextView stvType, @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.stvLocation = stvLocation;
    this.stvPerson = stvPerson;
    this.stvSubmit = stvSubmit;
    this.stvType = stvType;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent, not the new
    // view, and bind needs the new view; attaching is then done by hand. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_free_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the view
    // that was not found; a tree lacking stv_person exits at the third check with id =
    // R.id.stv_person.
    missingId: {
      id = R.id.et_content;
      RadiusEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.stv_location;
      SuperTextView stvLocation = rootView.findViewById(id);
      if (stvLocation == null) {
        break missingId;
      }

      id = R.id.stv_person;
      SuperTextView stvPerson = rootView.findViewById(id);
      if (stvPerson == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      SuperButton stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.stv_type;
      SuperTextView stvType = rootView.findViewById(id);
      if (stvType == null) {
        break missingId;
      }

      // This ID comes from the com.galsafen.imlibrary resource class, not this app's R.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even after
      // all six lookups pass.
      return new ActivityFreeDocumentBinding((LinearLayout) rootView, etContent, stvLocation,
          stvPerson, stvSubmit, stvType, titleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
