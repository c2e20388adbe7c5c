/*
 * Binds mine_parif_info_item, a FrameLayout root around one RecyclerView. inflate builds the tree,
 * and bind looks up item_list, throwing a NullPointerException with that id's resource name when
 * the view is absent.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineParifInfoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  private MineParifInfoItemBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineParifInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineParifInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because attaching is done by addView
    // after inflating with attach set to false.
    View root = inflater.inflate(R.layout.mine_parif_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineParifInfoItemBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the failure is thrown directly from
    // the null check.
    int id = R.id.item_list;
    RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
    if (itemList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The root cast comes last, so a missing item_list is reported before any wrong root type.
    return new MineParifInfoItemBinding((FrameLayout) rootView, itemList);
  }
}
