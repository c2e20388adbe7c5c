/*
 * Binds R.layout.live_room_live_recommend_item, a ConstraintLayout root with two RCImageView
 * children and one TextView. Inflate builds the tree and bind fills the fields, and bind fails as
 * soon as one of the three ids is absent. The fields never change after construction.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.live.R;

public final class LiveRoomLiveRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RCImageView cover;

  @NonNull
  public final RCImageView picBottom;

  @NonNull
  public final TextView title;

  private LiveRoomLiveRecommendItemBinding(@NonNull ConstraintLayout root,
      @NonNull RCImageView cover, @NonNull RCImageView picBottom, @NonNull TextView title) {
    this.root = root;
    this.cover = cover;
    this.picBottom = picBottom;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomLiveRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the XML root are not applied and the caller sets
    // them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomLiveRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_live_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cover, then pic_bottom, then title; this order decides which id the exception names
   * when more than one is missing.
   */
  @NonNull
  public static LiveRoomLiveRecommendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Stored before the lookup so that the break below reports cover's resource name.
      id = R.id.cover;
      RCImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.pic_bottom;
      RCImageView picBottom = rootView.findViewById(id);
      if (picBottom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all three views found; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new LiveRoomLiveRecommendItemBinding((ConstraintLayout) rootView, cover, picBottom,
          title);
    }
    // Converts the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
