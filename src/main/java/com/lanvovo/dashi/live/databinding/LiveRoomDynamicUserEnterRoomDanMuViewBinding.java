/*
 * Binds the live_room_dynamic_user_enter_room_dan_mu_view layout, whose root must be a
 * ConstraintLayout, and exposes its seven children as final fields. Both inflate overloads end in
 * bind, which looks up each child in declaration order and builds the instance only when all seven
 * are found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing ID.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.LImageView;

public final class LiveRoomDynamicUserEnterRoomDanMuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Declared as LImageView, so the view under avatar2 must be that class or a subclass, or the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LImageView avatar2;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final ImageView vipBg;

  private LiveRoomDynamicUserEnterRoomDanMuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull LImageView avatar2, @NonNull FrameLayout bg,
      @NonNull ImageView ivBg, @NonNull TextView tip, @NonNull TextView tip2,
      @NonNull ImageView vipBg) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatar2 = avatar2;
    this.bg = bg;
    this.ivBg = ivBg;
    this.tip = tip;
    this.tip2 = tip2;
    this.vipBg = vipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not applied as LayoutParams, and the
   * root is not attached; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static LiveRoomDynamicUserEnterRoomDanMuViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomDynamicUserEnterRoomDanMuViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_dynamic_user_enter_room_dan_mu_view, parent, false);
    // attachToParent true needs a non-null parent, because the root is added here through addView,
    // not by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDynamicUserEnterRoomDanMuViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order decides the error: if both avatar and tip are missing, avatar fails first and
    // is the ID named in the message.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar2;
      LImageView avatar2 = rootView.findViewById(id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.bg;
      FrameLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      ImageView vipBg = rootView.findViewById(id);
      if (vipBg == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      return new LiveRoomDynamicUserEnterRoomDanMuViewBinding((ConstraintLayout) rootView, avatar,
          avatar2, bg, ivBg, tip, tip2, vipBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
