/*
 * Binds the announcement list item layout to typed references for its four text views and three
 * image views. Both inflate overloads end in bind, and callers holding an already inflated root
 * can call bind directly. bind looks up every child by resource id before the constructor runs, so
 * a finished binding never holds a null field. A layout lacking any of the seven ids fails with an
 * exception that names the missing id instead of returning a partial binding.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineSystemAnnouncementItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as ConstraintLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView announcement;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView mineIvDetail;

  @NonNull
  public final ImageView mineIvMustRead;

  @NonNull
  public final ImageView mineIvRedDot;

  @NonNull
  public final TextView mineTvNotification;

  @NonNull
  public final TextView mineTvWatchDetail;

  /**
   * Private, so instances come only from bind, which has already found every child view passed in
   * here.
   */
  private MineSystemAnnouncementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView announcement, @NonNull TextView createTime,
      @NonNull ImageView mineIvDetail, @NonNull ImageView mineIvMustRead,
      @NonNull ImageView mineIvRedDot, @NonNull TextView mineTvNotification,
      @NonNull TextView mineTvWatchDetail) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.createTime = createTime;
    this.mineIvDetail = mineIvDetail;
    this.mineIvMustRead = mineIvMustRead;
    this.mineIvRedDot = mineIvRedDot;
    this.mineTvNotification = mineTvNotification;
    this.mineTvWatchDetail = mineTvWatchDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSystemAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSystemAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but the attach flag is
    // always false here; attaching happens only through the explicit addView below. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_system_announcement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSystemAnnouncementItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores its id in the shared variable before the lookup, so a null result that
    // breaks out of the block leaves id naming the view that was missing. For example, if
    // announcement and createTime are found but mine_iv_detail is not, id still holds
    // R.id.mine_iv_detail when control reaches the throw.
    missingId: {
      id = R.id.announcement;
      TextView announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.mine_iv_detail;
      ImageView mineIvDetail = ViewBindings.findChildViewById(rootView, id);
      if (mineIvDetail == null) {
        break missingId;
      }

      id = R.id.mine_iv_must_read;
      ImageView mineIvMustRead = ViewBindings.findChildViewById(rootView, id);
      if (mineIvMustRead == null) {
        break missingId;
      }

      id = R.id.mine_iv_red_dot;
      ImageView mineIvRedDot = ViewBindings.findChildViewById(rootView, id);
      if (mineIvRedDot == null) {
        break missingId;
      }

      id = R.id.mine_tv_notification;
      TextView mineTvNotification = ViewBindings.findChildViewById(rootView, id);
      if (mineTvNotification == null) {
        break missingId;
      }

      id = R.id.mine_tv_watch_detail;
      TextView mineTvWatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (mineTvWatchDetail == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new MineSystemAnnouncementItemBinding((ConstraintLayout) rootView, announcement,
          createTime, mineIvDetail, mineIvMustRead, mineIvRedDot, mineTvNotification,
          mineTvWatchDetail);
    }
    // getResourceName turns the numeric id into the "package:type/entry" form, so a missing
    // create_time yields a message ending in ":id/create_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
