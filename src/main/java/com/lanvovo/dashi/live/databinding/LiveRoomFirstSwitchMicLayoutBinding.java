/*
 * Binds a layout whose only view is an ImageView, so the root and micImageView are the same object
 * and no child lookup happens.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomFirstSwitchMicLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView micImageView;

  private LiveRoomFirstSwitchMicLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView micImageView) {
    this.rootView = rootView;
    this.micImageView = micImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomFirstSwitchMicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomFirstSwitchMicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_first_switch_mic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomFirstSwitchMicLayoutBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView here, so without this check a null would pass both casts and
    // be stored. Instead it fails at once with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in is not an ImageView.
    ImageView micImageView = (ImageView) rootView;

    return new LiveRoomFirstSwitchMicLayoutBinding((ImageView) rootView, micImageView);
  }
}
