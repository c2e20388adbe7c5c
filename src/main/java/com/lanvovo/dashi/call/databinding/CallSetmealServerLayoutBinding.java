/*
 * Wraps call_setmeal_server_layout, a StatusView root holding a SmartRefreshLayout with a
 * RecyclerView, a block bound as BaseSvipInfoLayoutBinding, and the shared pay block bound as
 * CallSetmealBotPayLayoutBinding. bind finds the refresh pair first, then resolves each nested
 * block by finding its container id and passing that view to the nested type's bind. The root
 * doubles as the public statusView field.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;
import com.talvavan.lingjidashi.base.databinding.BaseSvipInfoLayoutBinding;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CallSetmealServerLayoutBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final BaseSvipInfoLayoutBinding svipInfoBinding;

  @NonNull
  public final CallSetmealBotPayLayoutBinding priceLayoutBinding;

  private CallSetmealServerLayoutBinding(@NonNull StatusView rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView refreshList,
      @NonNull StatusView statusView,
      @NonNull BaseSvipInfoLayoutBinding svipInfoBinding,
      @NonNull CallSetmealBotPayLayoutBinding priceLayoutBinding) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
    this.statusView = statusView;
    this.svipInfoBinding = svipInfoBinding;
    this.priceLayoutBinding = priceLayoutBinding;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSetmealServerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallSetmealServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view is added to it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.call_setmeal_server_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallSetmealServerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The fields are named refreshLayout and refreshList, but the ids searched for are
      // base_refresh_layout and base_refresh_list.
      id = R.id.base_refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.base_refresh_list;
      RecyclerView refreshList = rootView.findViewById(id);
      if (refreshList == null) {
        break missingId;
      }

      // Unlike most classes here, the root cast falls between lookups, so a root that is not a
      // StatusView throws ClassCastException after the refresh ids are found but before
      // cl_svip_info is checked.
      StatusView statusView = (StatusView) rootView;

      id = R.id.cl_svip_info;
      View clSvipInfo = rootView.findViewById(id);
      if (clSvipInfo == null) {
        break missingId;
      }
      // The info block is kept only through its nested binding; its inner views are reached
      // through svipInfoBinding.
      BaseSvipInfoLayoutBinding svipInfoBinding = BaseSvipInfoLayoutBinding.bind(clSvipInfo);

      id = R.id.price_layout;
      View priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }
      // The nested bind makes ten more lookups under price_layout, so a missing pay-block id is
      // reported by its own name rather than as price_layout.
      CallSetmealBotPayLayoutBinding priceLayoutBinding = CallSetmealBotPayLayoutBinding.bind(priceLayout);

      return new CallSetmealServerLayoutBinding((StatusView) rootView, refreshLayout, refreshList,
          statusView, svipInfoBinding, priceLayoutBinding);
    }
    // The message carries the full package:type/entry name of the first id this bind failed to
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
