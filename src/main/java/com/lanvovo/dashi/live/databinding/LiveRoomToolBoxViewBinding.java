/*
 * Binds a ConstraintLayout-rooted layout holding a dim mask, a drawer container with a close icon
 * and a title, and a ToolBoxRecyclerView list. Inflation through either inflate overload ends in
 * bind, which looks up the five children in a fixed order and stops at the first one missing. The
 * binding is constructed only after every lookup succeeds, so its public fields are never null.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.rvindicator.ToolBoxRecyclerView;
import com.noober.background.view.BLConstraintLayout;

public final class LiveRoomToolBoxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dimMask;

  @NonNull
  public final BLConstraintLayout drawer;

  @NonNull
  public final ImageView drawerClose;

  @NonNull
  public final TextView drawerTitle;

  @NonNull
  public final ToolBoxRecyclerView toolBoxList;

  /**
   * Private, so instances come only from bind with every reference already resolved.
   */
  private LiveRoomToolBoxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dimMask, @NonNull BLConstraintLayout drawer,
      @NonNull ImageView drawerClose, @NonNull TextView drawerTitle,
      @NonNull ToolBoxRecyclerView toolBoxList) {
    this.rootView = rootView;
    this.dimMask = dimMask;
    this.drawer = drawer;
    this.drawerClose = drawerClose;
    this.drawerTitle = drawerTitle;
    this.toolBoxList = toolBoxList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomToolBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomToolBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent calls addView on it, so the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.live_room_tool_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomToolBoxViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the order dim_mask, drawer, drawer_close, drawer_title, tool_box_list; with
    // both dim_mask and drawer_title absent, the break happens at dim_mask, so only the first gap
    // is reported.
    missingId: {
      id = R.id.dim_mask;
      ImageView dimMask = rootView.findViewById(id);
      if (dimMask == null) {
        break missingId;
      }

      id = R.id.drawer;
      BLConstraintLayout drawer = rootView.findViewById(id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.drawer_close;
      ImageView drawerClose = rootView.findViewById(id);
      if (drawerClose == null) {
        break missingId;
      }

      id = R.id.drawer_title;
      TextView drawerTitle = rootView.findViewById(id);
      if (drawerTitle == null) {
        break missingId;
      }

      id = R.id.tool_box_list;
      ToolBoxRecyclerView toolBoxList = rootView.findViewById(id);
      if (toolBoxList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LiveRoomToolBoxViewBinding((ConstraintLayout) rootView, dimMask, drawer,
          drawerClose, drawerTitle, toolBoxList);
    }
    // Converts the id left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
