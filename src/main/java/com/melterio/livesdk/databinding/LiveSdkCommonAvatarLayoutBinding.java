/*
 * Binds the common avatar layout, a ConstraintLayout root with two required ImageViews, ivAvatar
 * and ivAvatarWear. inflate loads the layout and hands the root to bind, which finds both images
 * by id and builds the binding only when both exist. If either is absent, bind throws a
 * NullPointerException whose message carries the resource name of the first missing one, checked
 * in the order ivAvatar, then ivAvatarWear.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melterio.livesdk.R;

public final class LiveSdkCommonAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarWear;

  private LiveSdkCommonAvatarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarWear) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarWear = ivAvatarWear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkCommonAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkCommonAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_sdk_common_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkCommonAvatarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path, with
    // id set to the view whose lookup failed.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarWear;
      ImageView ivAvatarWear = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarWear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; getRoot later returns this
      // same object.
      return new LiveSdkCommonAvatarLayoutBinding((ConstraintLayout) rootView, ivAvatar,
          ivAvatarWear);
    }
    // If both images are missing, only ivAvatar is reported, because the first failed lookup ends
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
