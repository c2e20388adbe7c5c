/*
 * Holds the twelve child views of mine_order_back_item and its ConstraintLayout root, so a caller
 * can fill one order entry through fields. inflate inflates the layout and passes the tree to
 * bind. bind resolves the views one id at a time, in the order the constructor takes them, and
 * throws a NullPointerException naming the first id that has no view. Several field names drop the
 * mine_order_ or mine_order_back_item_ prefix of their ids, so match a field to the layout by the
 * id used in bind.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.talvavan.mine.R;

public final class MineOrderBackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderAmountText;

  @NonNull
  public final TextView orderAmountTextNum;

  /**
   * Typed as a plain View because its lookup below accepts any view type for
   * mine_order_back_item_line.
   */
  @NonNull
  public final View backItemLine;

  @NonNull
  public final TextView seeOrderText;

  @NonNull
  public final TextView backItemTime;

  @NonNull
  public final RCImageView userAvatar;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final TextView settleAmountText;

  @NonNull
  public final TextView settleAmountTextNum;

  @NonNull
  public final TextView shareRatioText;

  @NonNull
  public final TextView shareRatioTextNum;

  /**
   * A Barrier is itself a View, so findChildViewById returns it like the other children.
   */
  @NonNull
  public final Barrier rightBarrier;

  /**
   * Parameter order matches the lookup order in bind and the argument list there, so adding a view
   * means changing both together.
   */
  private MineOrderBackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderAmountText, @NonNull TextView orderAmountTextNum,
      @NonNull View backItemLine, @NonNull TextView seeOrderText, @NonNull TextView backItemTime,
      @NonNull RCImageView userAvatar, @NonNull TextView userNickname,
      @NonNull TextView settleAmountText, @NonNull TextView settleAmountTextNum,
      @NonNull TextView shareRatioText, @NonNull TextView shareRatioTextNum,
      @NonNull Barrier rightBarrier) {
    this.rootView = rootView;
    this.orderAmountText = orderAmountText;
    this.orderAmountTextNum = orderAmountTextNum;
    this.backItemLine = backItemLine;
    this.seeOrderText = seeOrderText;
    this.backItemTime = backItemTime;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
    this.settleAmountText = settleAmountText;
    this.settleAmountTextNum = settleAmountTextNum;
    this.shareRatioText = shareRatioText;
    this.shareRatioTextNum = shareRatioTextNum;
    this.rightBarrier = rightBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses parent only for layout params. A non-null parent is
    // required when attachToParent is true, since addView follows.
    View root = inflater.inflate(R.layout.mine_order_back_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderBackItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twelve lookups run in sequence, and each sets id first; the first null breaks out with that
    // id. For example, if the avatar view is missing, the five earlier lookups succeed and id is
    // R.id.mine_order_back_item_user_avatar. The exception names that id, and later views are
    // never searched.
    missingId: {
      id = R.id.mine_order_amount_text;
      TextView orderAmountText = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountText == null) {
        break missingId;
      }

      id = R.id.mine_order_amount_text_num;
      TextView orderAmountTextNum = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTextNum == null) {
        break missingId;
      }

      id = R.id.mine_order_back_item_line;
      View backItemLine = ViewBindings.findChildViewById(rootView, id);
      if (backItemLine == null) {
        break missingId;
      }

      id = R.id.mine_order_back_item_see_order;
      TextView seeOrderText = ViewBindings.findChildViewById(rootView, id);
      if (seeOrderText == null) {
        break missingId;
      }

      id = R.id.mine_order_back_item_time;
      TextView backItemTime = ViewBindings.findChildViewById(rootView, id);
      if (backItemTime == null) {
        break missingId;
      }

      id = R.id.mine_order_back_item_user_avatar;
      // A view with this id that is not an RCImageView throws ClassCastException at this
      // assignment instead of taking the null path.
      RCImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.mine_order_back_item_user_nickname;
      TextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.mine_order_settle_amount_text;
      TextView settleAmountText = ViewBindings.findChildViewById(rootView, id);
      if (settleAmountText == null) {
        break missingId;
      }

      id = R.id.mine_order_settle_amount_text_num;
      TextView settleAmountTextNum = ViewBindings.findChildViewById(rootView, id);
      if (settleAmountTextNum == null) {
        break missingId;
      }

      id = R.id.mine_order_share_ratio_text;
      TextView shareRatioText = ViewBindings.findChildViewById(rootView, id);
      if (shareRatioText == null) {
        break missingId;
      }

      id = R.id.mine_order_share_ratio_text_num;
      TextView shareRatioTextNum = ViewBindings.findChildViewById(rootView, id);
      if (shareRatioTextNum == null) {
        break missingId;
      }

      id = R.id.right_barrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      // rootView is cast only here, after every child is found. A root that is not a
      // ConstraintLayout therefore shows up as a ClassCastException only for layouts that have all
      // their children.
      return new MineOrderBackItemBinding((ConstraintLayout) rootView, orderAmountText,
          orderAmountTextNum, backItemLine, seeOrderText, backItemTime, userAvatar, userNickname,
          settleAmountText, settleAmountTextNum, shareRatioText, shareRatioTextNum, rightBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
