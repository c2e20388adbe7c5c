/*
 * Wraps the live_room_animation_layer_view layout, whose FrameLayout root is also the only view
 * exposed. Both inflate overloads reach bind. bind does no child lookups and passes the cast root
 * as both rootView and container.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

import java.util.Objects;

public final class LiveRoomAnimationLayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private LiveRoomAnimationLayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomAnimationLayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAnimationLayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layer's own root instead of the parent. The parent, if
    // present, only sets layout params.
    View root = inflater.inflate(R.layout.live_room_animation_layer_view, parent, false);
    if (attachToParent) {
      // Attaching dereferences parent, so it must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAnimationLayerViewBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView", before the cast is reached.
    Objects.requireNonNull(rootView, "rootView");
    // The root layout itself serves as the container.
    FrameLayout container = (FrameLayout) rootView;

    // Since there are no child lookups, bind never throws the missing-view exception. The only
    // other failure is a ClassCastException when the root is not a FrameLayout.
    return new LiveRoomAnimationLayerViewBinding(container, container);
  }
}
