/*
 * Holds typed references into the video page layout: its ConstraintLayout root and one
 * VideoSurfaceView. Both inflate overloads end in bind, which finds the child before the private
 * constructor runs, so any instance returned has every field set.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.video.VideoSurfaceView;

public final class LiveRoomVideoPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoSurfaceView videoSurface;

  private LiveRoomVideoPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoSurfaceView videoSurface) {
    this.rootView = rootView;
    this.videoSurface = videoSurface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVideoPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVideoPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is left
    // to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_video_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomVideoPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the view that
    // was not found for the error below.
    missingId: {
      id = R.id.video_sur;
      VideoSurfaceView videoSurface = rootView.findViewById(id);
      if (videoSurface == null) {
        break missingId;
      }

      // The cast expects the layout's top-level view to be a ConstraintLayout; any other root
      // throws ClassCastException here.
      return new LiveRoomVideoPageLayoutBinding((ConstraintLayout) rootView, videoSurface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
