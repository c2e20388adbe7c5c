/*
 * Gives typed access to the delete icon and the name text of one row built from the
 * mine_store_create_service_rv_type_child_item layout. inflate builds that layout and passes its
 * root to bind. bind finds iv_delete and then tv_name, throws with the name of the first one
 * missing, and otherwise wraps both with the RelativeLayout root.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineStoreCreateServiceRvTypeChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  private MineStoreCreateServiceRvTypeChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineStoreCreateServiceRvTypeChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineStoreCreateServiceRvTypeChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so root stays the layout's own
    // RelativeLayout. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mine_store_create_service_rv_type_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineStoreCreateServiceRvTypeChildItemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the current lookup, so the error path reports whichever of the two
    // views was absent. If both are missing, only iv_delete is named.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout, the root type this binding
      // expects.
      return new MineStoreCreateServiceRvTypeChildItemBinding((RelativeLayout) rootView, ivDelete,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
