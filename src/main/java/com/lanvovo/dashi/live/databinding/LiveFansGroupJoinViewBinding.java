/*
 * Binds five views (two text views, two images and a constraint layout) from a layout that is
 * inflated directly into a given parent. bind searches under the root for each id in turn and
 * throws a NullPointerException naming the first id not found. inflate requires a non-null parent,
 * attaches the layout's content to it and binds with the parent as root, so getRoot returns that
 * parent rather than a separate inflated view.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

import java.util.Objects;

public final class LiveFansGroupJoinViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ConstraintLayout followLayout;

  @NonNull
  public final ImageView gold;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView yes;

  private LiveFansGroupJoinViewBinding(@NonNull View rootView, @NonNull TextView follow,
      @NonNull ConstraintLayout followLayout, @NonNull ImageView gold, @NonNull TextView tip,
      @NonNull ImageView yes) {
    this.rootView = rootView;
    this.follow = follow;
    this.followLayout = followLayout;
    this.gold = gold;
    this.tip = tip;
    this.yes = yes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFansGroupJoinViewBinding bind(@NonNull View rootView) {
    int id;
    // The order follow, follow_layout, gold, tip, yes decides which id is reported when several
    // are absent. For example, if both tip and yes are missing, the message names tip, because the
    // block exits at the first null.
    missingId: {
      id = R.id.follow;
      TextView follow = (TextView) rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      ConstraintLayout followLayout = (ConstraintLayout) rootView.findViewById(id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.gold;
      ImageView gold = (ImageView) rootView.findViewById(id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.yes;
      ImageView yes = (ImageView) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new LiveFansGroupJoinViewBinding(rootView, follow, followLayout, gold, tip, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LiveFansGroupJoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before inflate or bind is reached.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.live_fans_group_join_view, parent);
    return bind(parent);
  }
}
