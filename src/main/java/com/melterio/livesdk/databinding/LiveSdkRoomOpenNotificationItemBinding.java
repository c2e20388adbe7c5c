/*
 * Binds the live_sdk_room_open_notification_item layout, a ConstraintLayout root with three direct
 * child views and two nested layouts. For the nested ones, bind finds the container by id and
 * hands it to the bind method of another binding class. avatarLayout and titleLayout are therefore
 * binding objects rather than views. Both inflate overloads end in bind, and any missing id stops
 * binding with a NullPointerException naming it.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.melterio.livesdk.R;

public final class LiveSdkRoomOpenNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under R.id.clAvatar; its own fields come from
   * LiveSdkCommonAvatarLayoutBinding.bind.
   */
  @NonNull
  public final LiveSdkCommonAvatarLayoutBinding avatarLayout;

  @NonNull
  public final BLConstraintLayout flService;

  /**
   * Wraps the view found under R.id.llTitle, bound through
   * LiveSdkAnchorCommonTitleLayoutBinding.bind.
   */
  @NonNull
  public final LiveSdkAnchorCommonTitleLayoutBinding titleLayout;

  @NonNull
  public final BLTextView openTv;

  @NonNull
  public final TextView titleTv;

  private LiveSdkRoomOpenNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveSdkCommonAvatarLayoutBinding avatarLayout,
      @NonNull BLConstraintLayout flService,
      @NonNull LiveSdkAnchorCommonTitleLayoutBinding titleLayout, @NonNull BLTextView openTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.flService = flService;
    this.titleLayout = titleLayout;
    this.openTv = openTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkRoomOpenNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkRoomOpenNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams only; addView below attaches, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_sdk_room_open_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkRoomOpenNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clAvatar;
      // The container is fetched as a plain View because its type matters only to the nested bind
      // call.
      View clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }
      // The nested bind runs before flService is looked up, so an exception from it surfaces
      // before any later id is checked.
      LiveSdkCommonAvatarLayoutBinding avatarLayout = LiveSdkCommonAvatarLayoutBinding.bind(clAvatar);

      id = R.id.flService;
      BLConstraintLayout flService = ViewBindings.findChildViewById(rootView, id);
      if (flService == null) {
        break missingId;
      }

      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LiveSdkAnchorCommonTitleLayoutBinding titleLayout = LiveSdkAnchorCommonTitleLayoutBinding.bind(llTitle);

      id = R.id.openTv;
      BLTextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The binding field names differ from the ids: avatarLayout comes from clAvatar and
      // titleLayout from llTitle.
      return new LiveSdkRoomOpenNotificationItemBinding((ConstraintLayout) rootView, avatarLayout,
          flService, titleLayout, openTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
