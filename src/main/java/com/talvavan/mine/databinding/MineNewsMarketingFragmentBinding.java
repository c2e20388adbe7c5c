/*
 * Binds a list screen whose root is a StatusView that contains a SmartRefreshLayout and a
 * RecyclerView. These two are found by the IDs base_refresh_layout and base_refresh_list. The
 * statusView field is not looked up: bind casts the root to StatusView and stores it both there
 * and as the root. Both inflate overloads inflate R.layout.mine_news_marketing_fragment and then
 * delegate to bind.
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

public final class MineNewsMarketingFragmentBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  private MineNewsMarketingFragmentBinding(@NonNull StatusView rootView,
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
  public static MineNewsMarketingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNewsMarketingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the explicit addView, so
    // bind receives the StatusView root.
    View root = inflater.inflate(R.layout.mine_news_marketing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNewsMarketingFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The refresh layout is checked before the list. When both are absent, the exception names
      // base_refresh_layout.
      id = R.id.base_refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.base_refresh_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as the status view, so no lookup is made for it. If the root is not a
      // StatusView, the cast throws before any binding is built.
      StatusView statusView = (StatusView) rootView;

      return new MineNewsMarketingFragmentBinding((StatusView) rootView, refreshLayout, recyclerView,
          statusView);
    }
    // Only the two child IDs can reach here, because the root is never looked up by ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
