/*
 * Holds typed references to the root ConstraintLayout and six child views of the
 * live_pk_contribute_list_item layout, so callers can reach them without repeated lookups. Both
 * inflate overloads end in bind, which resolves each child by ID and passes all of them to the
 * private constructor. The fields are final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.LImageView;

/**
 * 贡献榜条目内容
 */
public final class LivePkContributeListItemBinding implements ViewBinding {
  /**
   * bind fills this by casting the passed view, so the layout's root has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvContributeValue;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrizeLabel;

  private LivePkContributeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LImageView ivAvatar, @NonNull ImageView ivLevel, @NonNull ImageView ivSex,
      @NonNull TextView tvContributeValue, @NonNull TextView tvNickname,
      @NonNull TextView tvPrizeLabel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ivSex = ivSex;
    this.tvContributeValue = tvContributeValue;
    this.tvNickname = tvNickname;
    this.tvPrizeLabel = tvPrizeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkContributeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkContributeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of the
    // parent, which bind needs. The parent is still passed so the root's layout params come from
    // it.
    View root = inflater.inflate(R.layout.live_pk_contribute_list_item, parent, false);
    if (attachToParent) {
      // This branch calls addView on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkContributeListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // When a break leaves this block, id still holds the ID that failed. For example, if iv_avatar
    // and iv_level are found but iv_sex is not, the message names iv_sex, and the views from
    // tv_contribute_value onward are never searched.
    missingId: {
      id = R.id.iv_avatar;
      LImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_contribute_value;
      TextView tvContributeValue = rootView.findViewById(id);
      if (tvContributeValue == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_prize_label;
      TextView tvPrizeLabel = rootView.findViewById(id);
      if (tvPrizeLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LivePkContributeListItemBinding((ConstraintLayout) rootView, ivAvatar, ivLevel,
          ivSex, tvContributeValue, tvNickname, tvPrizeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
