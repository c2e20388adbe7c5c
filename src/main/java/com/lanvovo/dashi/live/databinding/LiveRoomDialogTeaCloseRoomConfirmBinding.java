/*
 * Binds the live_room_dialog_tea_close_room_confirm layout under a ConstraintLayout root to eight
 * views: three ImageViews for close and the reload pair, and five TextViews for content, left,
 * right, reload tip and title. inflate creates the tree and delegates to bind, which resolves the
 * ids in sequence and builds the binding only after every lookup succeeds, throwing on the first
 * gap.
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

public final class LiveRoomDialogTeaCloseRoomConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView leftText;

  /**
   * Filled from id live_room_reload; the two fields below come from live_room_reload_question and
   * live_room_reload_tip.
   */
  @NonNull
  public final ImageView reloadImage;

  @NonNull
  public final ImageView reloadQuestionImage;

  @NonNull
  public final TextView reloadTipText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  private LiveRoomDialogTeaCloseRoomConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView contentText, @NonNull TextView leftText,
      @NonNull ImageView reloadImage, @NonNull ImageView reloadQuestionImage,
      @NonNull TextView reloadTipText, @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentText = contentText;
    this.leftText = leftText;
    this.reloadImage = reloadImage;
    this.reloadQuestionImage = reloadQuestionImage;
    this.reloadTipText = reloadTipText;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomDialogTeaCloseRoomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomDialogTeaCloseRoomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always gets the layout root; attaching is done by hand below
    // when asked.
    View root = inflater.inflate(R.layout.live_room_dialog_tea_close_room_confirm, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDialogTeaCloseRoomConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // close is looked up first, so when it is absent no other id is searched or reported.
      id = R.id.close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.left;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.live_room_reload;
      ImageView reloadImage = rootView.findViewById(id);
      if (reloadImage == null) {
        break missingId;
      }

      id = R.id.live_room_reload_question;
      ImageView reloadQuestionImage = rootView.findViewById(id);
      if (reloadQuestionImage == null) {
        break missingId;
      }

      id = R.id.live_room_reload_tip;
      TextView reloadTipText = rootView.findViewById(id);
      if (reloadTipText == null) {
        break missingId;
      }

      id = R.id.right;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for this cast to succeed.
      return new LiveRoomDialogTeaCloseRoomConfirmBinding((ConstraintLayout) rootView, closeImage,
          contentText, leftText, reloadImage, reloadQuestionImage, reloadTipText, rightText,
          titleText);
    }
    // Example: with close, content and left found but live_room_reload absent, id holds
    // R.id.live_room_reload when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
