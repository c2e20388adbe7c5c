/*
 * Wraps the live_room_pb_float_view layout, whose root is itself a PbView, so getRoot and the
 * pbView field return the same object; inflate builds the view and passes it to bind, which only
 * casts it.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.pb.PbView;

public final class LiveRoomPbFloatViewBinding implements ViewBinding {
  @NonNull
  private final PbView rootView;

  @NonNull
  public final PbView pbView;

  private LiveRoomPbFloatViewBinding(@NonNull PbView rootView, @NonNull PbView pbView) {
    this.rootView = rootView;
    this.pbView = pbView;
  }

  @Override
  @NonNull
  public PbView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomPbFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomPbFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root, not the parent, comes back; parent
    // only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_room_pb_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomPbFloatViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PbView fails here with ClassCastException.
    PbView pbView = (PbView) rootView;

    return new LiveRoomPbFloatViewBinding((PbView) rootView, pbView);
  }
}
