/*
 * Holds the views of the base_refresh_layout layout, whose root is a StatusView wrapping a
 * SmartRefreshLayout and a RecyclerView. inflate creates the tree and passes it to bind. bind
 * finds the two children, casts the root, and stores that root both as rootView and as statusView.
 * A missing child ends bind with a NullPointerException that names it.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BaseRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final SmartRefreshLayout baseRefreshLayout;

  @NonNull
  public final RecyclerView baseRefreshList;

  /**
   * Not a child: bind assigns the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final StatusView statusView;

  private BaseRefreshLayoutBinding(@NonNull StatusView rootView,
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
  public static BaseRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the StatusView root rather than the parent, which the
    // cast would reject.
    View root = inflater.inflate(R.layout.base_refresh_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRefreshLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The refresh layout is checked before the list; if both are absent, only
      // base_refresh_layout is named.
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

      // The cast runs after both lookups succeed. A root of another type throws ClassCastException
      // instead of a missing-view error.
      StatusView statusView = (StatusView) rootView;

      return new BaseRefreshLayoutBinding((StatusView) rootView, baseRefreshLayout,
          baseRefreshList, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the stored id to its resource name for the error text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
