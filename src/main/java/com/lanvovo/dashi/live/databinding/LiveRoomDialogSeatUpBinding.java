/*
 * Binds the live_room_dialog_seat_up layout to typed fields for its bottom, content and title
 * TextViews under a LinearLayout root. The inflate overloads create the tree and delegate to bind,
 * which either finds all three views and returns a binding or throws naming the first absent id.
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

public final class LiveRoomDialogSeatUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private LiveRoomDialogSeatUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomText, @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomDialogSeatUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomDialogSeatUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view the layout root, which bind expects;
    // attaching happens below instead.
    View root = inflater.inflate(R.layout.live_room_dialog_seat_up, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDialogSeatUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new LiveRoomDialogSeatUpBinding((LinearLayout) rootView, bottomText, contentText,
          titleText);
    }
    // Lookups run in bottom, content, title order, so only the first absent one is reported even
    // when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
