/*
 * Gives typed access to the two child views of one operation row, a divider and a text label. It
 * follows the same inflate-then-bind path as the user row binding. The root view must be a
 * LinearLayout.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomUserOperationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView operation;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private LiveRoomUserOperationItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView operation) {
    this.rootView = rootView;
    this.divider = divider;
    this.operation = operation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomUserOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomUserOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the row's root is returned; the parent, if any, only supplies layout
    // params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.live_room_user_operation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomUserOperationItemBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup returns null, control leaves the block with id set to that view's id,
    // skipping the return.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.operation;
      TextView operation = rootView.findViewById(id);
      if (operation == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LiveRoomUserOperationItemBinding((LinearLayout) rootView, divider, operation);
    }
    // Builds an error naming the missing id's resource, then throws rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
