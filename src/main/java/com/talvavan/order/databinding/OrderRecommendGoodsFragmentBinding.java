/*
 * Binds the order_recommend_goods_fragment layout: a search field with its button, a refreshable
 * list, a status view and a top bar, all under a LinearLayout root. Both inflate overloads pass
 * the root to bind. bind looks up seven children in a fixed order and throws on the first absent
 * one, so a returned instance always has every field set. getRoot returns the view bind was given.
 */
package com.talvavan.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.order.R;
import com.talvavan.teacherbase.view.StatusView;
import com.talvavan.teacherbase.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class OrderRecommendGoodsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from a child with the root ID. Because findChildViewById skips the view it starts from,
   * this is a descendant and not the object getRoot returns.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView searchButton;

  private OrderRecommendGoodsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchInput, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout contentRoot,
      @NonNull StatusView statusView, @NonNull TopBar topBar, @NonNull TextView searchButton) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.contentRoot = contentRoot;
    this.statusView = statusView;
    this.topBar = topBar;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRecommendGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRecommendGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only when asked; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_recommend_goods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRecommendGoodsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from et_search_content to tv_search, and id is set before each one, so the
    // exception names the first absent view in that order.
    missingId: {
      id = R.id.et_search_content;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Each typed assignment casts the found view, so a view of a different class under this ID
      // throws ClassCastException rather than counting as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed; a top view that is not a
      // LinearLayout throws ClassCastException here.
      return new OrderRecommendGoodsFragmentBinding((LinearLayout) rootView, searchInput,
          recyclerView, refreshLayout, contentRoot, statusView, topBar, searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
