/*
 * Binds the dialog_choose_dict_tree layout, giving typed access to its root LinearLayout, a close
 * ImageView, an EditText, a SuperButton and two RecyclerViews. inflate builds the tree and passes
 * it to bind. bind resolves all five child ids from the app's own R class in a fixed order and
 * calls the private constructor only after each is found.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.cn.talrovo.chinafree.R;

public final class DialogChooseDictTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final EditText input;

  @NonNull
  public final SuperButton sure;

  @NonNull
  public final RecyclerView treeList;

  private DialogChooseDictTreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView filterList, @NonNull EditText input, @NonNull SuperButton sure,
      @NonNull RecyclerView treeList) {
    this.rootView = rootView;
    this.close = close;
    this.filterList = filterList;
    this.input = input;
    this.sure = sure;
    this.treeList = treeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDictTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDictTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here; attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_dict_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDictTreeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break carries id to the error path below; success returns inside the block.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.filter_list;
      // filterList and treeList are both RecyclerViews, so swapping the two ids in the layout
      // would still bind without error.
      RecyclerView filterList = rootView.findViewById(id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.sure;
      SuperButton sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tree_list;
      RecyclerView treeList = rootView.findViewById(id);
      if (treeList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new DialogChooseDictTreeBinding((LinearLayout) rootView, close, filterList, input,
          sure, treeList);
    }
    // Names the first id whose lookup returned null, e.g. the input entry if both input and sure
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
