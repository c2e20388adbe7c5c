/*
 * Binds a LinearLayout-rooted layout with one required text view, found by ID live_room_pb_count
 * and exposed as pbCount. Either inflate overload builds the hierarchy and calls bind. bind
 * returns a binding when the view is found and otherwise throws NullPointerException with the ID's
 * resource name.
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

public final class LiveRoomPbDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pbCount;

  /**
   * Private so the only way in is bind, which has already checked pbCount for null.
   */
  private LiveRoomPbDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView pbCount) {
    this.rootView = rootView;
    this.pbCount = pbCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomPbDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomPbDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root itself; a non-null parent is then required if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_room_pb_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomPbDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_room_pb_count;
      // A view with this ID that is not a TextView throws ClassCastException on assignment instead
      // of taking the break.
      TextView pbCount = rootView.findViewById(id);
      if (pbCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though the
      // lookup succeeded.
      return new LiveRoomPbDialogBinding((LinearLayout) rootView, pbCount);
    }
    // With one lookup, id here is always R.id.live_room_pb_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
