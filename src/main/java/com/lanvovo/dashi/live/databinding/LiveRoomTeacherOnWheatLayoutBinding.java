/*
 * Binds a LinearLayout-rooted layout that holds a TextView, a RecyclerView and an ImageView. The
 * inflate overloads produce the root and pass it to bind. bind resolves the three children in
 * order and builds the binding, or throws naming the first id not found. The RecyclerView is only
 * located here; no adapter or layout manager is set on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomTeacherOnWheatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applySeatUp;

  @NonNull
  public final RecyclerView seatQueueList;

  @NonNull
  public final ImageView seatUpListMore;

  private LiveRoomTeacherOnWheatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applySeatUp, @NonNull RecyclerView seatQueueList,
      @NonNull ImageView seatUpListMore) {
    this.rootView = rootView;
    this.applySeatUp = applySeatUp;
    this.seatQueueList = seatQueueList;
    this.seatUpListMore = seatUpListMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomTeacherOnWheatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomTeacherOnWheatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.live_room_teacher_on_wheat_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomTeacherOnWheatLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error message.
    int id;
    missingId: {
      TextView applySeatUp = rootView.findViewById(R.id.apply_seat_up);
      if (applySeatUp == null) {
        id = R.id.apply_seat_up;
        break missingId;
      }

      // Checked only after apply_seat_up is found, so a layout lacking both reports apply_seat_up.
      RecyclerView seatQueueList = rootView.findViewById(R.id.seat_queue_list);
      if (seatQueueList == null) {
        id = R.id.seat_queue_list;
        break missingId;
      }

      ImageView seatUpListMore = rootView.findViewById(R.id.seat_up_list_more);
      if (seatUpListMore == null) {
        id = R.id.seat_up_list_more;
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout; another root type throws
      // ClassCastException.
      return new LiveRoomTeacherOnWheatLayoutBinding((LinearLayout) rootView, applySeatUp,
          seatQueueList, seatUpListMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
