/*
 * Binds the follow-item layout. `inflate` creates it from `R.layout.live_sdk_follow_item`, and
 * `bind` resolves five children by id under a `ConstraintLayout` root. Two of them are included
 * layouts, which `bind` wraps in their own binding classes so callers reach their inner views
 * through `clAvatar` and `llTitle`. The other three are text views. A missing id ends `bind` with
 * a `NullPointerException` naming it.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.melterio.livesdk.R;

public final class LiveSdkFollowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included avatar layout, not the raw `View` found under
   * `R.id.clAvatar`.
   */
  @NonNull
  public final LiveSdkCommonAvatarLayoutBinding clAvatar;

  /**
   * Like `clAvatar`, this is a nested binding built from the view found under `R.id.llTitle`.
   */
  @NonNull
  public final LiveSdkAnchorCommonTitleLayoutBinding llTitle;

  @NonNull
  public final BLTextView tvFollow;

  @NonNull
  public final TextView tvFollowDesc;

  @NonNull
  public final TextView tvFollowTitle;

  private LiveSdkFollowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveSdkCommonAvatarLayoutBinding clAvatar,
      @NonNull LiveSdkAnchorCommonTitleLayoutBinding llTitle, @NonNull BLTextView tvFollow,
      @NonNull TextView tvFollowDesc, @NonNull TextView tvFollowTitle) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.llTitle = llTitle;
    this.tvFollow = tvFollow;
    this.tvFollowDesc = tvFollowDesc;
    this.tvFollowTitle = tvFollowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` false keeps the returned view as the item root itself. If `attachToParent` is
    // true and `parent` is null, `addView` throws.
    View root = inflater.inflate(R.layout.live_sdk_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkFollowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clAvatar;
      // Looked up as a plain `View` because only its presence is checked here; the nested binding
      // class then takes it.
      View clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }
      // This nested `bind` runs before `llTitle` and the later ids are searched.
      LiveSdkCommonAvatarLayoutBinding binding_clAvatar = LiveSdkCommonAvatarLayoutBinding.bind(clAvatar);

      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LiveSdkAnchorCommonTitleLayoutBinding binding_llTitle = LiveSdkAnchorCommonTitleLayoutBinding.bind(llTitle);

      id = R.id.tvFollow;
      BLTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowDesc;
      TextView tvFollowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDesc == null) {
        break missingId;
      }

      id = R.id.tvFollowTitle;
      TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      return new LiveSdkFollowItemBinding((ConstraintLayout) rootView, binding_clAvatar,
          binding_llTitle, tvFollow, tvFollowDesc, tvFollowTitle);
    }
    // `id` still holds the last id tried, for example `R.id.tvFollowDesc` when that view was
    // absent. `getResourceName` turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
