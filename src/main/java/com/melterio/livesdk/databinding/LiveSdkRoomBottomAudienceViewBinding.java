/*
 * Gives typed access to the live_sdk_room_bottom_audience_view layout, a LinearLayout root with
 * three ImageViews and a BLTextView. Both inflate overloads finish in bind. bind looks up the four
 * ids in order and either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id not found.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.melterio.livesdk.R;

public final class LiveSdkRoomBottomAudienceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreTools;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final BLTextView tvComment;

  private LiveSdkRoomBottomAudienceViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMoreTools, @NonNull ImageView ivReward, @NonNull ImageView ivService,
      @NonNull BLTextView tvComment) {
    this.rootView = rootView;
    this.ivMoreTools = ivMoreTools;
    this.ivReward = ivReward;
    this.ivService = ivService;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkRoomBottomAudienceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkRoomBottomAudienceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.live_sdk_room_bottom_audience_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkRoomBottomAudienceViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if ivReward is absent, ivService and tvComment are not
    // searched and the message names ivReward.
    missingId: {
      id = R.id.ivMoreTools;
      ImageView ivMoreTools = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTools == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.tvComment;
      BLTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The three ImageViews share a type, so their order here must match the constructor
      // parameters or the fields end up holding the wrong views.
      return new LiveSdkRoomBottomAudienceViewBinding((LinearLayout) rootView, ivMoreTools,
          ivReward, ivService, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
