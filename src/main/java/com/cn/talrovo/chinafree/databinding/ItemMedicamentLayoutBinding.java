/*
 * Binds the item_medicament_layout layout to an object holding its RelativeLayout root and nine
 * typed child references. These include a plain View called base, a SuperTextView and a
 * RadiusTextView. inflate creates the view tree and hands it to bind. bind finds each child by id
 * and either builds the binding or throws, naming the first id it could not find. Callers then
 * read the public fields directly, and getRoot returns the top-level view to attach or return.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemMedicamentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so bind accepts any view type carrying this id.
   */
  @NonNull
  public final View base;

  @NonNull
  public final SuperTextView stvOperation;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvQczt;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeCode;

  @NonNull
  public final RadiusTextView tvTypeName;

  @NonNull
  public final TextView tvUnit;

  private ItemMedicamentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View base,
      @NonNull SuperTextView stvOperation, @NonNull TextView tvCar, @NonNull TextView tvCount,
      @NonNull TextView tvQczt, @NonNull TextView tvType, @NonNull TextView tvTypeCode,
      @NonNull RadiusTextView tvTypeName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.base = base;
    this.stvOperation = stvOperation;
    this.tvCar = tvCar;
    this.tvCount = tvCount;
    this.tvQczt = tvQczt;
    this.tvType = tvType;
    this.tvTypeCode = tvTypeCode;
    this.tvTypeName = tvTypeName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicamentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent-derived layout params. This suits callers that
    // attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicamentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The explicit addView below runs only when
    // attachToParent is true, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_medicament_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicamentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If any of the nine ids is missing, the block is left early. At that point id still holds
      // the id that failed, because it is reassigned just before each lookup.
      id = R.id.base;
      View base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.stv_operation;
      SuperTextView stvOperation = rootView.findViewById(id);
      if (stvOperation == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase, such as tvCar, with snake_case, such as stv_operation
      // and tv_unit. Each one must match the layout's android:id exactly, or bind throws for it.
      id = R.id.tvCar;
      TextView tvCar = rootView.findViewById(id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvQczt;
      TextView tvQczt = rootView.findViewById(id);
      if (tvQczt == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeCode;
      TextView tvTypeCode = rootView.findViewById(id);
      if (tvTypeCode == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      RadiusTextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed. A root that is not a RelativeLayout
      // still fails here, with ClassCastException.
      return new ItemMedicamentLayoutBinding((RelativeLayout) rootView, base, stvOperation, tvCar,
          tvCount, tvQczt, tvType, tvTypeCode, tvTypeName, tvUnit);
    }
    // getResourceName expects an id that exists in the app's resources. The id here comes from R,
    // so it gives a readable name such as <package>:id/tvCount for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
