/*
 * Binds the live_room_add_seat_up_time_layout layout, whose ConstraintLayout root holds an
 * ImageView, two TextViews and a MinuteView, to final fields. Inflation and binding both finish in
 * bind. bind looks up four children by ID in order and creates the binding only when all four
 * resolve.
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
import com.lanvovo.dashi.live.room.widget.MinuteView;

/**
 * 上麦时间设置
 */
public final class LiveRoomAddSeatUpTimeLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this; bind gets it by casting, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as MinuteView, so bind's assignment throws ClassCastException if the view under
   * minuteView is another class.
   */
  @NonNull
  public final MinuteView minuteView;

  @NonNull
  public final TextView title;

  private LiveRoomAddSeatUpTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView confirm, @NonNull MinuteView minuteView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.minuteView = minuteView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomAddSeatUpTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAddSeatUpTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the inflater return this layout's root for bind. The parent is
    // passed only for layout params.
    View root = inflater.inflate(R.layout.live_room_add_seat_up_time_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAddSeatUpTimeLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The label is exited with id left at the failing lookup. If close and confirm resolve but
    // minuteView does not, the message names minuteView and title is never searched.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.minuteView;
      MinuteView minuteView = rootView.findViewById(id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the cast to ConstraintLayout can still throw.
      return new LiveRoomAddSeatUpTimeLayoutBinding((ConstraintLayout) rootView, close, confirm, minuteView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
