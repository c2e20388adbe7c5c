/*
 * Binds the coupon chooser fragment layout: a RelativeLayout root holding a SmartRefreshLayout, a
 * RecyclerView, a StatusView, a top bar and a confirm text. inflate creates the tree and passes it
 * to bind, which resolves the five children by id one after another. All five must be present for
 * a binding to be returned; the first one absent ends the lookup and is reported by resource name
 * in a NullPointerException.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineChooseCouponFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Looked up under base_refresh_layout; it must be a SmartRefreshLayout or the implicit cast in
   * bind throws.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  @NonNull
  public final StatusView stateContainer;

  /**
   * Bound as a plain View, so any view type under top_bar is accepted.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final TextView confirmText;

  private MineChooseCouponFragmentBinding(@NonNull RelativeLayout root,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView refreshList,
      @NonNull StatusView stateContainer, @NonNull View topBar, @NonNull TextView confirmText) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
    this.stateContainer = stateContainer;
    this.topBar = topBar;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineChooseCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineChooseCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the fragment root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.mine_choose_coupon_fragment, parent, false);
    // A true flag needs a non-null parent, as addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineChooseCouponFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.base_refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.base_refresh_list;
      RecyclerView refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.base_state_container;
      StatusView stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      // The base_ ids are checked first, so if base_refresh_layout and top_bar are both missing
      // the message names base_refresh_layout.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new MineChooseCouponFragmentBinding((RelativeLayout) rootView, refreshLayout,
          refreshList, stateContainer, topBar, confirmText);
    }
    // Only reached by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
