/*
 * Binds the live_sdk_room_anchor_wheat_view layout, rooted in a BLLinearLayout, exposing its
 * seat_queue_list RecyclerView and seat_up_list_more image. Callers inflate through either inflate
 * overload or hand an already inflated root to bind; both paths pass through bind, which is the
 * only caller of the private constructor.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.melterio.livesdk.R;

public final class LiveSdkRoomAnchorWheatViewBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView seatQueueList;

  @NonNull
  public final ImageView seatUpListMore;

  private LiveSdkRoomAnchorWheatViewBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView seatQueueList, @NonNull ImageView seatUpListMore) {
    this.rootView = rootView;
    this.seatQueueList = seatQueueList;
    this.seatUpListMore = seatUpListMore;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkRoomAnchorWheatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkRoomAnchorWheatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_sdk_room_anchor_wheat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkRoomAnchorWheatViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so that on a null result the message names it; the list id
    // is checked before the image id.
    missingId: {
      id = R.id.seat_queue_list;
      RecyclerView seatQueueList = ViewBindings.findChildViewById(rootView, id);
      if (seatQueueList == null) {
        break missingId;
      }

      id = R.id.seat_up_list_more;
      ImageView seatUpListMore = ViewBindings.findChildViewById(rootView, id);
      if (seatUpListMore == null) {
        break missingId;
      }

      // The root is cast to BLLinearLayout, so binding a view whose root is another type throws
      // ClassCastException rather than the missing-view error.
      return new LiveSdkRoomAnchorWheatViewBinding((BLLinearLayout) rootView, seatQueueList,
          seatUpListMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
