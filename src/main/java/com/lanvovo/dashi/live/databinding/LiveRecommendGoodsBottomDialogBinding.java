/*
 * Holds typed references to the RelativeLayout root, RecyclerView and StatusView of the
 * live_recommend_goods_bottom_dialog layout. Both inflate overloads route through bind. bind
 * resolves the two children by ID and hands them to the private constructor, or throws once a
 * lookup fails.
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
public final class LiveRecommendGoodsBottomDialogBinding implements ViewBinding {
  /**
   * Filled by casting the passed view in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView baseRefreshList;

  @NonNull
  public final StatusView baseStateContainer;

  private LiveRecommendGoodsBottomDialogBinding(@NonNull RelativeLayout rootView,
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
  public static LiveRecommendGoodsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRecommendGoodsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false. A non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.live_recommend_goods_bottom_dialog, parent, false);
    if (attachToParent) {
      // parent.addView needs a real parent, so attachToParent true with null is not usable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRecommendGoodsBottomDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id holds the ID under test at each break. For example, a missing base_refresh_list stops the
    // block before base_state_container is looked up, and the message names base_refresh_list.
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

      // Both children were found; the cast to RelativeLayout is the remaining way to fail.
      return new LiveRecommendGoodsBottomDialogBinding((RelativeLayout) rootView, baseRefreshList,
          baseStateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
