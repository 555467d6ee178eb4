/*
 * Gives typed access to the item_corps_person_info layout: a LinearLayout root with a Button, a
 * nested LinearLayout, a SuperButton and four TextViews. Both inflate overloads end in bind, which
 * looks up the seven child ids one after another. It constructs the binding only when every lookup
 * succeeds; a missing id stops the search and raises a NullPointerException carrying that id's
 * resource name. The fields are final and set once, so a binding always refers to the same view
 * tree.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.cn.talrovo.chinafree.R;

public final class ItemCorpsPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final SuperButton stvName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvName;

  private ItemCorpsPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull LinearLayout llDept, @NonNull SuperButton stvName, @NonNull TextView tvContent,
      @NonNull TextView tvDeptName, @NonNull TextView tvDh, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.llDept = llDept;
    this.stvName = stvName;
    this.tvContent = tvContent;
    this.tvDeptName = tvDeptName;
    this.tvDh = tvDh;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorpsPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorpsPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root for bind. With attachToParent true the
    // root is added to parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_corps_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorpsPersonInfoBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_call;
      Button btnCall = rootView.findViewById(R.id.btn_call);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.ll_dept;
      LinearLayout llDept = rootView.findViewById(R.id.ll_dept);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.stv_name;
      // findViewById's result is cast to SuperButton on assignment, so if the view with this id is
      // of another type, this line throws ClassCastException rather than yielding null.
      SuperButton stvName = rootView.findViewById(R.id.stv_name);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(R.id.tv_dept_name);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_dh;
      TextView tvDh = rootView.findViewById(R.id.tv_dh);
      if (tvDh == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned non-null views; the root must itself be a
      // LinearLayout for this cast to succeed.
      return new ItemCorpsPersonInfoBinding((LinearLayout) rootView, btnCall, llDept, stvName,
          tvContent, tvDeptName, tvDh, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
