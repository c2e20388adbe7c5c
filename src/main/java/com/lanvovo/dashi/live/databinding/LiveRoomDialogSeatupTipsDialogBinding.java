/*
 * Binds the live_room_dialog_seatup_tips_dialog layout to nine typed fields under a
 * ConstraintLayout root: a close ImageView, a LinearLayout and seven TextViews. The inflate
 * overloads create the tree with attachment deferred and pass its root to bind, which resolves the
 * views by id in a fixed order. Any missing id makes bind throw before a binding is built, so no
 * partly bound instance can exist.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomDialogSeatupTipsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * bind assigns the ll_tips lookup to this type, so that view must be a LinearLayout or subclass
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView minusText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView ybText;

  private LiveRoomDialogSeatupTipsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout tipsLayout,
      @NonNull TextView minusText, @NonNull TextView moneyText, @NonNull TextView serverText,
      @NonNull TextView bottomText, @NonNull TextView tipsText, @NonNull TextView titleText,
      @NonNull TextView ybText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.tipsLayout = tipsLayout;
    this.minusText = minusText;
    this.moneyText = moneyText;
    this.serverText = serverText;
    this.bottomText = bottomText;
    this.tipsText = tipsText;
    this.titleText = titleText;
    this.ybText = ybText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomDialogSeatupTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomDialogSeatupTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so the result is the layout root that bind needs; parent, when given,
    // supplies only layout params.
    View root = inflater.inflate(R.layout.live_room_dialog_seatup_tips_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDialogSeatupTipsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names; iv_close is checked first.
      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minusText = rootView.findViewById(id);
      if (minusText == null) {
        break missingId;
      }

      id = R.id.money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.server;
      TextView serverText = rootView.findViewById(id);
      if (serverText == null) {
        break missingId;
      }

      // Ids and field names differ here: tv_bottom fills bottomText, and tv_tips and tv_title
      // likewise fill tipsText and titleText.
      id = R.id.tv_bottom;
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.yb;
      TextView ybText = rootView.findViewById(id);
      if (ybText == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a ConstraintLayout.
      return new LiveRoomDialogSeatupTipsDialogBinding((ConstraintLayout) rootView, closeImage,
          tipsLayout, minusText, moneyText, serverText, bottomText, tipsText, titleText, ybText);
    }
    // If iv_close and yb are both absent, only iv_close is reported, since the block breaks at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
