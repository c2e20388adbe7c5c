/*
 * Binds live_dialog_live_lottery, a ConstraintLayout root, to typed fields for its nine required
 * children: the groupPrize Group, the ivBg and ivCover images, and seven TextViews. Callers get an
 * instance only through inflate or bind. inflate turns the layout into a view tree and forwards
 * its root to bind, which resolves every id beneath that root. Because the whole lookup aborts at
 * the first null, a binding either holds all nine views or is never created.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveDialogLiveLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Being a Group, this holds no children; visibility set on it is applied to the views it
   * references.
   */
  @NonNull
  public final Group groupPrize;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvIngot;

  @NonNull
  public final TextView tvLosingLottery;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  private LiveDialogLiveLotteryBinding(@NonNull ConstraintLayout root,
      @NonNull Group groupPrize, @NonNull ImageView ivBg, @NonNull ImageView ivCover,
      @NonNull TextView tvIngot, @NonNull TextView tvLosingLottery, @NonNull TextView tvReceive,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3) {
    this.root = root;
    this.groupPrize = groupPrize;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.tvIngot = tvIngot;
    this.tvLosingLottery = tvLosingLottery;
    this.tvReceive = tvReceive;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveDialogLiveLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the inflater creates the root
    // detached and does not turn its layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogLiveLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_dialog_live_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogLiveLotteryBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the first view that was not found.
    int id;
    missingId: {
      // Lookup order is alphabetical by id name; with both tv_tip1 and tv_receive missing, the
      // exception names tv_receive because it is checked first.
      id = R.id.group_prize;
      Group groupPrize = rootView.findViewById(id);
      if (groupPrize == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_ingot;
      TextView tvIngot = rootView.findViewById(id);
      if (tvIngot == null) {
        break missingId;
      }

      id = R.id.tv_losing_lottery;
      TextView tvLosingLottery = rootView.findViewById(id);
      if (tvLosingLottery == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = rootView.findViewById(id);
      if (tvTip3 == null) {
        break missingId;
      }

      // Casting only after the last lookup means a wrong root type throws ClassCastException
      // instead of the missing-view NullPointerException.
      return new LiveDialogLiveLotteryBinding((ConstraintLayout) rootView, groupPrize, ivBg, ivCover,
          tvIngot, tvLosingLottery, tvReceive, tvTip1, tvTip2, tvTip3);
    }
    // Resolving the numeric id to its resource name makes the message readable; for example, it
    // ends in id/tv_tip3 when only tv_tip3 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
