/*
 * Binds a layout with a LinearLayout root holding a count text, a refresh layout, a list and a
 * status view. The inflate overloads build the view tree detached from any parent unless
 * attachToParent asks for it to be added, then delegate to bind. bind resolves the four children
 * by id in a fixed order and throws a NullPointerException carrying the resource name of the first
 * id it cannot find.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LiveLiveManageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  @NonNull
  public final StatusView stateContainer;

  private LiveLiveManageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView refreshList, @NonNull StatusView stateContainer) {
    this.rootView = rootView;
    this.countText = countText;
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
    this.stateContainer = stateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLiveManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLiveManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_live_manage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLiveManageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // refreshLayout, refreshList and stateContainer come from ids with a base_ prefix, while
      // countText comes from tv_count. tv_count is checked last, so it is reported only if all the
      // base_ views exist.
      id = R.id.base_refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.base_refresh_list;
      RecyclerView refreshList = (RecyclerView) rootView.findViewById(id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.base_state_container;
      StatusView stateContainer = (StatusView) rootView.findViewById(id);
      if (stateContainer == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens after the lookups, so a root of another type
      // throws ClassCastException.
      return new LiveLiveManageFragmentBinding((LinearLayout) rootView, countText, refreshLayout,
          refreshList, stateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
