/*
 * Holds the views of the base_refresh_layout_with_top_bar layout, whose root is a LinearLayout.
 * Under it are a SmartRefreshLayout, a RecyclerView and a StatusView. inflate builds the tree and
 * passes it to bind. bind casts the root and keeps it as topBar, then looks up the three children
 * in a fixed order. The result is a holder whose topBar and rootView are the same object, or a
 * NullPointerException naming the first missing child.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BaseRefreshLayoutWithTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout baseRefreshLayout;

  @NonNull
  public final RecyclerView baseRefreshList;

  @NonNull
  public final StatusView baseStateContainer;

  /**
   * Not a child: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout topBar;

  private BaseRefreshLayoutWithTopBarBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout baseRefreshLayout, @NonNull RecyclerView baseRefreshList,
      @NonNull StatusView baseStateContainer, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.baseRefreshLayout = baseRefreshLayout;
    this.baseRefreshList = baseRefreshList;
    this.baseStateContainer = baseStateContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRefreshLayoutWithTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRefreshLayoutWithTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the LinearLayout root. The parent returned by an
    // attaching inflate could fail the topBar cast.
    View root = inflater.inflate(R.layout.base_refresh_layout_with_top_bar, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    // If bind throws, the root remains added to the parent.
    return bind(root);
  }

  @NonNull
  public static BaseRefreshLayoutWithTopBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Unlike the child lookups, this cast runs first. A root that is not a LinearLayout throws
      // ClassCastException before any id is checked, even if children are also missing.
      LinearLayout topBar = (LinearLayout) rootView;

      // Children are checked as refresh layout, list, then state container, and the first absent
      // one is reported.
      id = R.id.base_refresh_layout;
      SmartRefreshLayout baseRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseRefreshLayout == null) {
        break missingId;
      }

      id = R.id.base_refresh_list;
      RecyclerView baseRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (baseRefreshList == null) {
        break missingId;
      }

      id = R.id.base_state_container;
      StatusView baseStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseStateContainer == null) {
        break missingId;
      }

      // This cast matches the earlier one, so it cannot fail once the topBar cast has passed.
      return new BaseRefreshLayoutWithTopBarBinding((LinearLayout) rootView, baseRefreshLayout,
          baseRefreshList, baseStateContainer, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing child id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
