/*
 * Binds the live_room_one_to_one_consult_tips_dialog layout, a ConstraintLayout root with a close
 * image, a tips LinearLayout and seven TextViews, to typed fields. The inflate overloads load the
 * layout and hand its root to bind. bind resolves the nine children in a fixed order and only then
 * calls the private constructor. getRoot returns the ConstraintLayout for display.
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

public final class LiveRoomOneToOneConsultTipsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is bound from the iv_close ID, not from an ID matching its own name, so searching
   * the layout for closeButton finds nothing.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView server;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yb;

  private LiveRoomOneToOneConsultTipsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout llTips, @NonNull TextView minus,
      @NonNull TextView money, @NonNull TextView server, @NonNull TextView tvBottom,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView yb) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.llTips = llTips;
    this.minus = minus;
    this.money = money;
    this.server = server;
    this.tvBottom = tvBottom;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.yb = yb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomOneToOneConsultTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomOneToOneConsultTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching, so the parent only supplies layout params. The addView
    // below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_one_to_one_consult_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomOneToOneConsultTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the child being looked up, so a break leaves it on the first missing child in the
    // order iv_close, ll_tips, minus, money, server, tv_bottom, tv_tips, tv_title, yb. For
    // example, a layout lacking both money and yb reports only money.
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = (LinearLayout) rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minus = (TextView) rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.server;
      TextView server = (TextView) rootView.findViewById(id);
      if (server == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = (TextView) rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yb;
      TextView yb = (TextView) rootView.findViewById(id);
      if (yb == null) {
        break missingId;
      }

      return new LiveRoomOneToOneConsultTipsDialogBinding((ConstraintLayout) rootView, closeButton,
          llTips, minus, money, server, tvBottom, tvTips, tvTitle, yb);
    }
    // getResourceName turns that numeric ID into a resource name, which ends up in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
