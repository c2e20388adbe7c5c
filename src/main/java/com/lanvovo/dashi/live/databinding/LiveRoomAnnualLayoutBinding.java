/*
 * Binds the live_room_annual_layout layout, a LinearLayout root holding an RCImageView, a
 * RedPacketProgressBar and a TextView, to final typed fields. inflate builds the tree from the
 * resource and can add it to a parent before handing it to bind. bind exposes the root a second
 * time as container, then looks up the three children by ID in order, throwing on the first one
 * that is absent.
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

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.RedPacketProgressBar;

public final class LiveRoomAnnualLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RCImageView image;

  @NonNull
  public final RedPacketProgressBar progressBar;

  @NonNull
  public final TextView timeText;

  private LiveRoomAnnualLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull RCImageView image,
      @NonNull RedPacketProgressBar progressBar, @NonNull TextView timeText) {
    this.root = root;
    this.container = container;
    this.image = image;
    this.progressBar = progressBar;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomAnnualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAnnualLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params; attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.live_room_annual_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAnnualLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root view cast, not a lookup, so container and getRoot() return the same
      // LinearLayout. This step cannot fail with a missing ID, but it throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      // The field is named image, but it is found under R.id.img. Likewise progressBar comes from
      // R.id.progress and timeText from R.id.time.
      id = R.id.img;
      RCImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      RedPacketProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // rootView is cast again here, so root and container refer to one object.
      return new LiveRoomAnnualLayoutBinding((LinearLayout) rootView, container, image,
          progressBar, timeText);
    }
    // id names the last lookup tried. If img and progress resolve but time does not, the message
    // ends with id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
