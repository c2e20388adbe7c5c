/*
 * Wraps the views of the mine_marketing_effect_fragment layout, whose root is a StatusView holding
 * a SmartRefreshLayout and a RecyclerView. inflate builds the hierarchy and hands it to bind. bind
 * can also be called on a view that already exists. It looks each required child up once, and the
 * binding then only holds those references.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineMarketingEffectFragmentBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  private MineMarketingEffectFragmentBinding(@NonNull StatusView rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMarketingEffectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMarketingEffectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, so attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.mine_marketing_effect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMarketingEffectFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_refresh_layout;
      // Lookups search the root's children. The SmartRefreshLayout is bound from id
      // base_refresh_layout and the list from base_refresh_list.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.base_refresh_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The status view is the root itself, taken by cast rather than by id lookup, so a root of
      // any other type fails with a ClassCastException.
      StatusView statusView = (StatusView) rootView;

      return new MineMarketingEffectFragmentBinding((StatusView) rootView, refreshLayout,
          recyclerView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
