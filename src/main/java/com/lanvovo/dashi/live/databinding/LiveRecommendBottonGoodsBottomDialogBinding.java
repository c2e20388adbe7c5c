/*
 * Binds the live_recommend_botton_goods_bottom_dialog layout, a RelativeLayout root containing a
 * RecyclerView and a StatusView, to final typed fields. Both inflate overloads hand the inflated
 * root to bind. bind finds the two children by ID and builds the instance only when both exist.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.StatusView;

/**
 * 推荐商品弹层
 */
public final class LiveRecommendBottonGoodsBottomDialogBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout to fill this, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView baseRefreshList;

  @NonNull
  public final StatusView baseStateContainer;

  private LiveRecommendBottonGoodsBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView baseRefreshList, @NonNull StatusView baseStateContainer) {
    this.rootView = rootView;
    this.baseRefreshList = baseRefreshList;
    this.baseStateContainer = baseStateContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRecommendBottonGoodsBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRecommendBottonGoodsBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the dialog's own root, which bind needs. The
    // parent, when given, only provides layout params.
    View root = inflater.inflate(R.layout.live_recommend_botton_goods_bottom_dialog, parent, false);
    if (attachToParent) {
      // Uses parent directly, so attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRecommendBottonGoodsBottomDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // After a break, id names the failed lookup. If base_refresh_list is found but
    // base_state_container is not, the exception reports base_state_container.
    missingId: {
      id = R.id.base_refresh_list;
      RecyclerView baseRefreshList = rootView.findViewById(id);
      if (baseRefreshList == null) {
        break missingId;
      }

      id = R.id.base_state_container;
      StatusView baseStateContainer = rootView.findViewById(id);
      if (baseStateContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new LiveRecommendBottonGoodsBottomDialogBinding((RelativeLayout) rootView,
          baseRefreshList, baseStateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
