/*
 * Gives typed access to a small layout with a LinearLayout root, a content text view and a select
 * image view. inflate creates it and bind finds the two children by id, throwing a
 * NullPointerException that names the first one missing.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomDialogOutSeatCaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView select;

  private LiveRoomDialogOutSeatCaseItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull ImageView select) {
    this.rootView = rootView;
    this.content = content;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomDialogOutSeatCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomDialogOutSeatCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent passed here supplies layout params without the view
    // being added to it yet. Passing true adds the view at once and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_dialog_out_seat_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDialogOutSeatCaseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If content is absent, the break leaves id at R.id.content, so select is never looked up
      // and the message names content.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is any other
      // type.
      return new LiveRoomDialogOutSeatCaseItemBinding((LinearLayout) rootView, content, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
