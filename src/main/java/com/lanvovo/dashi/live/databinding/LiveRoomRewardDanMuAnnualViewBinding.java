/*
 * Binds the annual reward danmu layout, whose three children are an icon, a background image and a
 * MarqueeTextView. inflate builds the tree, then bind looks the children up by ID in a fixed
 * order. bind fails on the first child that is absent, then wraps the ConstraintLayout root
 * together with the three children.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.teacherbase.view.MarqueeTextView;

public final class LiveRoomRewardDanMuAnnualViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  /**
   * Bound from the iv_bg ID. The field name is derived from that ID, not taken from the view's
   * role.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final MarqueeTextView marquee;

  private LiveRoomRewardDanMuAnnualViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView icon, @NonNull ImageView ivBg, @NonNull MarqueeTextView marquee) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.ivBg = ivBg;
    this.marquee = marquee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveRoomRewardDanMuAnnualViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomRewardDanMuAnnualViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent only on request. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_room_reward_dan_mu_annual_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomRewardDanMuAnnualViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id holds the ID of the latest lookup, so a break reports the exact child that is missing.
    // With icon present and iv_bg absent, for example, the message names iv_bg.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.marquee;
      MarqueeTextView marquee = rootView.findViewById(id);
      if (marquee == null) {
        break missingId;
      }

      // Only reached once all three lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new LiveRoomRewardDanMuAnnualViewBinding((ConstraintLayout) rootView, icon, ivBg,
          marquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
