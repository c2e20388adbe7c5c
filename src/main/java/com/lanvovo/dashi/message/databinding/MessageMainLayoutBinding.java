/*
 * Binds the message_main_layout LinearLayout and the three views inside it that make up a
 * refreshable list: a SmartRefreshLayout, a RecyclerView and a StatusView. The container field is
 * the root itself. The other three must be found below the root, or bind throws and names the
 * first absent id.
 */
package com.lanvovo.dashi.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.message.R;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MessageMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by a cast and never looks it up by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SmartRefreshLayout baseRefreshLayout;

  @NonNull
  public final RecyclerView baseRefreshList;

  @NonNull
  public final StatusView baseStateContainer;

  private MessageMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull SmartRefreshLayout baseRefreshLayout,
      @NonNull RecyclerView baseRefreshList, @NonNull StatusView baseStateContainer) {
    this.rootView = rootView;
    this.container = container;
    this.baseRefreshLayout = baseRefreshLayout;
    this.baseRefreshList = baseRefreshList;
    this.baseStateContainer = baseStateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so the order is always inflate, then add if asked, then
    // bind, and bind sees the full tree whether or not it is attached.
    View root = inflater.inflate(R.layout.message_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMainLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The cast comes before any id is set, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error; the root is taken directly instead
      // of being searched for among its children.
      LinearLayout container = (LinearLayout) rootView;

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

      return new MessageMainLayoutBinding((LinearLayout) rootView, container, baseRefreshLayout,
          baseRefreshList, baseStateContainer);
    }
    // With base_refresh_layout and base_refresh_list present but base_state_container absent, the
    // last id assigned is R.id.base_state_container, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
