/*
 * Binds the call_record_list_layout tree: a StatusView root, exposed both through getRoot and as
 * the statusView field, plus a SmartRefreshLayout and a RecyclerView found by id. inflate creates
 * the tree and passes it to bind. bind wraps any tree whose root is a StatusView and that contains
 * both ids, and throws naming the first missing id otherwise.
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
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CallRecordListLayoutBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final SmartRefreshLayout baseRefreshLayout;

  @NonNull
  public final RecyclerView baseRefreshList;

  @NonNull
  public final StatusView statusView;

  private CallRecordListLayoutBinding(@NonNull StatusView rootView,
      @NonNull SmartRefreshLayout baseRefreshLayout, @NonNull RecyclerView baseRefreshList,
      @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.baseRefreshLayout = baseRefreshLayout;
    this.baseRefreshList = baseRefreshList;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding is done below on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.call_record_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallRecordListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run refresh layout first, then list. Since findViewById searches the whole
      // subtree, the list is found wherever it is nested under the root.
      id = R.id.base_refresh_layout;
      SmartRefreshLayout baseRefreshLayout = rootView.findViewById(id);
      if (baseRefreshLayout == null) {
        break missingId;
      }

      id = R.id.base_refresh_list;
      RecyclerView baseRefreshList = rootView.findViewById(id);
      if (baseRefreshList == null) {
        break missingId;
      }

      // statusView is the root cast, not a lookup, so it cannot be missing. Because this cast runs
      // after both lookups, a missing id is reported before a root of the wrong class is detected.
      StatusView statusView = (StatusView) rootView;

      return new CallRecordListLayoutBinding((StatusView) rootView, baseRefreshLayout,
          baseRefreshList, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
