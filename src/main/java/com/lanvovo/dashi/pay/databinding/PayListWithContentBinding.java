/*
 * Inflates or wraps the pay_list_with_content layout and hands out typed references to its views,
 * so callers never call findViewById themselves. Control runs from either inflate overload into
 * bind, and bind into the private constructor. bind looks up every required id beneath the given
 * root in a fixed order and stops at the first id it cannot find, throwing with that id's resource
 * name. The view found under cl_svip_info is not stored directly: it is wrapped in its own
 * BaseSvipLayoutBinding. Instances are immutable after construction, and the root must be the
 * layout's LinearLayout.
 */
package com.lanvovo.dashi.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.pay.R;
import com.talvavan.lingjidashi.base.databinding.BaseSvipLayoutBinding;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

/**
 * Each public field is a direct reference into one inflated view tree, so a binding stays tied to
 * the views it was built from. Rebinding after a new inflation gives a fresh object rather than
 * updating this one.
 */
public final class PayListWithContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires to
   * return the top view of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerCount;

  @NonNull
  public final TextView answerCountTitle;

  /**
   * Fields typed as plain View, such as this one, line1, line2, topTagLay and touchOutside, offer
   * only View methods unless the caller casts them to a narrower type.
   */
  @NonNull
  public final View askTarotDivider;

  @NonNull
  public final BLConstraintLayout clAskTarotPrice;

  @NonNull
  public final ConstraintLayout clChatCount;

  /**
   * Unlike the other fields this is a binding, not a view. It is built in bind from the view with
   * id cl_svip_info, so the child views of that included layout are reached through it.
   */
  @NonNull
  public final BaseSvipLayoutBinding svipInfo;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView fansTitle;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView rechargeCoin;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final TextView rechargePrice;

  @NonNull
  public final ImageView rewardGiftIcon;

  @NonNull
  public final TextView rewardGiftName;

  @NonNull
  public final TextView rewardGiftPrice;

  @NonNull
  public final RelativeLayout rlChatCount;

  @NonNull
  public final TextView savePrice;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final TextView serverDiscount;

  @NonNull
  public final TextView serverPrice;

  @NonNull
  public final TextView serverPriceOrigin;

  @NonNull
  public final TextView serverPrize;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final TextView serverTitle;

  @NonNull
  public final StatusView status;

  /**
   * A ConstraintLayout Barrier is a helper whose position is computed from the views it
   * references. It is found and stored like the others, but it draws nothing itself.
   */
  @NonNull
  public final Barrier tagBarrier;

  @NonNull
  public final ConstraintLayout teacherInfoLayout;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final View topTagLay;

  @NonNull
  public final TextView total;

  @NonNull
  public final View touchOutside;

  @NonNull
  public final TextView tvAskTarotCoupon;

  @NonNull
  public final TextView tvAskTarotCouponTitle;

  @NonNull
  public final TextView tvAskTarotFinalPrice;

  @NonNull
  public final TextView tvAskTarotFinalPriceTitle;

  @NonNull
  public final TextView tvAskTarotIngot;

  @NonNull
  public final TextView tvAskTarotPrice;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvChatCountDesc;

  @NonNull
  public final TextView tvChatCountTitle;

  @NonNull
  public final TextView tvChatCountUnit;

  @NonNull
  public final TextView tvIngot;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView vipBg;

  @NonNull
  public final FrameLayout vipLayout;

  @NonNull
  public final FrameLayout vipPrice;

  @NonNull
  public final RelativeLayout vipPriceLayout;

  @NonNull
  public final TextView vipServerFinalPrice;

  @NonNull
  public final BLLinearLayout vipServerLayout;

  @NonNull
  public final TextView vipServerOldPrice;

  @NonNull
  public final ConstraintLayout vipServerPriceLayout;

  @NonNull
  public final TextView workYear;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * been found and null-checked. Many parameters share the type TextView, so if two of them are
   * swapped at the call in bind, the code still compiles but the fields point at the wrong views.
   */
  private PayListWithContentBinding(@NonNull LinearLayout rootView, @NonNull TextView answerCount,
      @NonNull TextView answerCountTitle, @NonNull View askTarotDivider,
      @NonNull BLConstraintLayout clAskTarotPrice, @NonNull ConstraintLayout clChatCount,
      @NonNull BaseSvipLayoutBinding svipInfo, @NonNull ImageView closeIv, @NonNull TextView coupon,
      @NonNull ConstraintLayout descLayout, @NonNull View divider, @NonNull TextView fansCount,
      @NonNull TextView fansTitle, @NonNull LinearLayout giftLayout, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull ImageView ivTeacherAvatar, @NonNull TextView jobTitle,
      @NonNull View line1, @NonNull View line2, @NonNull TextView payTitle,
      @NonNull TextView rechargeCoin, @NonNull LinearLayout rechargeLayout, @NonNull TextView rechargePrice,
      @NonNull ImageView rewardGiftIcon, @NonNull TextView rewardGiftName,
      @NonNull TextView rewardGiftPrice, @NonNull RelativeLayout rlChatCount,
      @NonNull TextView savePrice, @NonNull TextView score, @NonNull TextView scoreTitle,
      @NonNull TextView serverDiscount, @NonNull TextView serverPrice,
      @NonNull TextView serverPriceOrigin, @NonNull TextView serverPrize,
      @NonNull TextView serverText, @NonNull TextView serverTitle, @NonNull StatusView status,
      @NonNull Barrier tagBarrier, @NonNull ConstraintLayout teacherInfoLayout,
      @NonNull TextView teacherName, @NonNull View topTagLay, @NonNull TextView total,
      @NonNull View touchOutside, @NonNull TextView tvAskTarotCoupon,
      @NonNull TextView tvAskTarotCouponTitle, @NonNull TextView tvAskTarotFinalPrice,
      @NonNull TextView tvAskTarotFinalPriceTitle, @NonNull TextView tvAskTarotIngot,
      @NonNull TextView tvAskTarotPrice, @NonNull TextView tvChatCount,
      @NonNull TextView tvChatCountDesc, @NonNull TextView tvChatCountTitle,
      @NonNull TextView tvChatCountUnit, @NonNull TextView tvIngot,
      @NonNull TextView tvPriceTitle, @NonNull TextView vipBg,
      @NonNull FrameLayout vipLayout, @NonNull FrameLayout vipPrice,
      @NonNull RelativeLayout vipPriceLayout, @NonNull TextView vipServerFinalPrice,
      @NonNull BLLinearLayout vipServerLayout, @NonNull TextView vipServerOldPrice,
      @NonNull ConstraintLayout vipServerPriceLayout, @NonNull TextView workYear) {
    // Plain field assignments with no checks. The non-null guarantee comes entirely from the
    // lookups in bind.
    this.rootView = rootView;
    this.answerCount = answerCount;
    this.answerCountTitle = answerCountTitle;
    this.askTarotDivider = askTarotDivider;
    this.clAskTarotPrice = clAskTarotPrice;
    this.clChatCount = clChatCount;
    this.svipInfo = svipInfo;
    this.closeIv = closeIv;
    this.coupon = coupon;
    this.descLayout = descLayout;
    this.divider = divider;
    this.fansCount = fansCount;
    this.fansTitle = fansTitle;
    this.giftLayout = giftLayout;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.jobTitle = jobTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.payTitle = payTitle;
    this.rechargeCoin = rechargeCoin;
    this.rechargeLayout = rechargeLayout;
    this.rechargePrice = rechargePrice;
    this.rewardGiftIcon = rewardGiftIcon;
    this.rewardGiftName = rewardGiftName;
    this.rewardGiftPrice = rewardGiftPrice;
    this.rlChatCount = rlChatCount;
    this.savePrice = savePrice;
    this.score = score;
    this.scoreTitle = scoreTitle;
    this.serverDiscount = serverDiscount;
    this.serverPrice = serverPrice;
    this.serverPriceOrigin = serverPriceOrigin;
    this.serverPrize = serverPrize;
    this.serverText = serverText;
    this.serverTitle = serverTitle;
    this.status = status;
    this.tagBarrier = tagBarrier;
    this.teacherInfoLayout = teacherInfoLayout;
    this.teacherName = teacherName;
    this.topTagLay = topTagLay;
    this.total = total;
    this.touchOutside = touchOutside;
    this.tvAskTarotCoupon = tvAskTarotCoupon;
    this.tvAskTarotCouponTitle = tvAskTarotCouponTitle;
    this.tvAskTarotFinalPrice = tvAskTarotFinalPrice;
    this.tvAskTarotFinalPriceTitle = tvAskTarotFinalPriceTitle;
    this.tvAskTarotIngot = tvAskTarotIngot;
    this.tvAskTarotPrice = tvAskTarotPrice;
    this.tvChatCount = tvChatCount;
    this.tvChatCountDesc = tvChatCountDesc;
    this.tvChatCountTitle = tvChatCountTitle;
    this.tvChatCountUnit = tvChatCountUnit;
    this.tvIngot = tvIngot;
    this.tvPriceTitle = tvPriceTitle;
    this.vipBg = vipBg;
    this.vipLayout = vipLayout;
    this.vipPrice = vipPrice;
    this.vipPriceLayout = vipPriceLayout;
    this.vipServerFinalPrice = vipServerFinalPrice;
    this.vipServerLayout = vipServerLayout;
    this.vipServerOldPrice = vipServerOldPrice;
    this.vipServerPriceLayout = vipServerPriceLayout;
    this.workYear = workYear;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object that was passed to bind, which inflate produced from the layout
    // resource.
    return rootView;
  }

  /**
   * Convenience overload for a caller that will place the view itself. With a null parent the
   * inflater has no container to build layout params for, so any layout size attributes on the XML
   * root are not turned into LayoutParams.
   */
  @NonNull
  public static PayListWithContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no parent.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. If
   * attachToParent is false, parent only supplies layout params during inflation.
   */
  @NonNull
  public static PayListWithContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When it attaches itself, inflate returns the
    // parent rather than the new root, and bind needs the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.pay_list_with_content, parent, false);
    // The view is attached by hand instead. For a parent with children, the new root goes last in
    // child order, which is the default position for addView with one argument.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required id is missing and bind throws, the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout. Lookups search beneath it, and the final cast
   * requires a LinearLayout, so passing some other view ends in either the missing-id exception or
   * a ClassCastException.
   */
  @NonNull
  public static PayListWithContentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the id that failed. The
    // error path after the labeled block reads it for its message.
    int id;
    // A labeled block gives a single failure exit: any break skips the return at the end of the
    // block and falls through to the exception. Normal completion leaves only through that return.
    missingId: {
      id = R.id.answer_count;
      // The generic result type is inferred from the local variable. If a view with this id exists
      // but is of another class, the assignment throws ClassCastException instead of yielding
      // null.
      TextView answerCount = ViewBindings.findChildViewById(rootView, id);
      if (answerCount == null) {
        break missingId;
      }

      id = R.id.answer_count_title;
      TextView answerCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerCountTitle == null) {
        break missingId;
      }

      id = R.id.ask_tarot_divider;
      View askTarotDivider = ViewBindings.findChildViewById(rootView, id);
      if (askTarotDivider == null) {
        break missingId;
      }

      id = R.id.cl_ask_tarot_price;
      BLConstraintLayout clAskTarotPrice = ViewBindings.findChildViewById(rootView, id);
      if (clAskTarotPrice == null) {
        break missingId;
      }

      id = R.id.cl_chat_count;
      ConstraintLayout clChatCount = ViewBindings.findChildViewById(rootView, id);
      if (clChatCount == null) {
        break missingId;
      }

      // Lookups run in field order, which is alphabetical by field name, and the first missing id
      // wins. For example, if both coupon and total were absent, the message would name coupon,
      // because it is checked earlier and the break happens before total is reached.
      id = R.id.cl_svip_info;
      // Held as a plain View because only the nested binding needs its concrete type.
      View svipInfo = ViewBindings.findChildViewById(rootView, id);
      if (svipInfo == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups.
      // Its own bind runs even when a later id in this method turns out to be missing.
      BaseSvipLayoutBinding binding_svipInfo = BaseSvipLayoutBinding.bind(svipInfo);

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // From here on, each lookup follows the same three steps: record the id, search beneath the
      // root, and break to the error path on null.
      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      ConstraintLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fans_count;
      TextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.fans_title;
      TextView fansTitle = ViewBindings.findChildViewById(rootView, id);
      if (fansTitle == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      ImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.job_title;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      // line1, line2, divider and askTarotDivider are all looked up as plain View, so any widget
      // class with these ids satisfies the lookup.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.recharge_coin;
      TextView rechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCoin == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      LinearLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.recharge_price;
      TextView rechargePrice = ViewBindings.findChildViewById(rootView, id);
      if (rechargePrice == null) {
        break missingId;
      }

      id = R.id.reward_gift_icon;
      ImageView rewardGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardGiftIcon == null) {
        break missingId;
      }

      id = R.id.reward_gift_name;
      TextView rewardGiftName = ViewBindings.findChildViewById(rootView, id);
      if (rewardGiftName == null) {
        break missingId;
      }

      id = R.id.reward_gift_price;
      TextView rewardGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (rewardGiftPrice == null) {
        break missingId;
      }

      id = R.id.rl_chat_count;
      RelativeLayout rlChatCount = ViewBindings.findChildViewById(rootView, id);
      if (rlChatCount == null) {
        break missingId;
      }

      id = R.id.save_price;
      TextView savePrice = ViewBindings.findChildViewById(rootView, id);
      if (savePrice == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_title;
      TextView scoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitle == null) {
        break missingId;
      }

      id = R.id.server_discount;
      TextView serverDiscount = ViewBindings.findChildViewById(rootView, id);
      if (serverDiscount == null) {
        break missingId;
      }

      id = R.id.server_price;
      TextView serverPrice = ViewBindings.findChildViewById(rootView, id);
      if (serverPrice == null) {
        break missingId;
      }

      id = R.id.server_price_origin;
      TextView serverPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (serverPriceOrigin == null) {
        break missingId;
      }

      id = R.id.server_prize;
      TextView serverPrize = ViewBindings.findChildViewById(rootView, id);
      if (serverPrize == null) {
        break missingId;
      }

      id = R.id.server_text;
      TextView serverText = ViewBindings.findChildViewById(rootView, id);
      if (serverText == null) {
        break missingId;
      }

      id = R.id.server_title;
      TextView serverTitle = ViewBindings.findChildViewById(rootView, id);
      if (serverTitle == null) {
        break missingId;
      }

      // StatusView is a custom class. The inferred cast applies to it just as to the platform
      // widgets, so a view of another class with this id fails here with ClassCastException.
      id = R.id.status;
      StatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Barriers are found by id like ordinary children, because ConstraintLayout helpers are
      // views in the tree.
      id = R.id.tag_barrier;
      Barrier tagBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tagBarrier == null) {
        break missingId;
      }

      id = R.id.teacher_info_layout;
      ConstraintLayout teacherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoLayout == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.top_tag_lay;
      View topTagLay = ViewBindings.findChildViewById(rootView, id);
      if (topTagLay == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Looked up as plain View, so only its presence is required, not any particular widget
      // class.
      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      id = R.id.tv_ask_tarot_coupon;
      TextView tvAskTarotCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTarotCoupon == null) {
        break missingId;
      }

      id = R.id.tv_ask_tarot_coupon_title;
      TextView tvAskTarotCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTarotCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_ask_tarot_final_price;
      TextView tvAskTarotFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTarotFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_ask_tarot_final_price_title;
      TextView tvAskTarotFinalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTarotFinalPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_ask_tarot_ingot;
      TextView tvAskTarotIngot = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTarotIngot == null) {
        break missingId;
      }

      id = R.id.tv_ask_tarot_price;
      TextView tvAskTarotPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTarotPrice == null) {
        break missingId;
      }

      id = R.id.tv_chat_count;
      TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tv_chat_count_desc;
      TextView tvChatCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_chat_count_title;
      TextView tvChatCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat_count_unit;
      TextView tvChatCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_ingot;
      TextView tvIngot = ViewBindings.findChildViewById(rootView, id);
      if (tvIngot == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // Despite the name, this is required to be a TextView; a view of another class with this id
      // would fail the inferred cast.
      id = R.id.vip_bg;
      TextView vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      FrameLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_price;
      FrameLayout vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      id = R.id.vip_price_layout;
      RelativeLayout vipPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceLayout == null) {
        break missingId;
      }

      id = R.id.vip_server_final_price;
      TextView vipServerFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipServerFinalPrice == null) {
        break missingId;
      }

      id = R.id.vip_server_layout;
      // Declared with the same layout subclass type used for the field, so the stored reference
      // can be used without casting.
      BLLinearLayout vipServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipServerLayout == null) {
        break missingId;
      }

      id = R.id.vip_server_old_price;
      TextView vipServerOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipServerOldPrice == null) {
        break missingId;
      }

      id = R.id.vip_server_price_layout;
      ConstraintLayout vipServerPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipServerPriceLayout == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all of the ids above resolved, so
      // the constructor never receives null.
      id = R.id.work_year;
      TextView workYear = ViewBindings.findChildViewById(rootView, id);
      if (workYear == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing id is reported ahead
      // of a wrong root type. The arguments are positional and must stay in the constructor's
      // parameter order.
      return new PayListWithContentBinding((LinearLayout) rootView, answerCount, answerCountTitle,
          askTarotDivider, clAskTarotPrice, clChatCount, binding_svipInfo, closeIv, coupon,
          descLayout, divider, fansCount, fansTitle, giftLayout, ivMinus, ivPlus, ivTeacherAvatar,
          jobTitle, line1, line2, payTitle, rechargeCoin, rechargeLayout, rechargePrice,
          rewardGiftIcon, rewardGiftName, rewardGiftPrice, rlChatCount, savePrice, score,
          scoreTitle, serverDiscount, serverPrice, serverPriceOrigin, serverPrize, serverText,
          serverTitle, status, tagBarrier, teacherInfoLayout, teacherName, topTagLay, total,
          touchOutside, tvAskTarotCoupon, tvAskTarotCouponTitle, tvAskTarotFinalPrice,
          tvAskTarotFinalPriceTitle, tvAskTarotIngot, tvAskTarotPrice, tvChatCount, tvChatCountDesc,
          tvChatCountTitle, tvChatCountUnit, tvIngot, tvPriceTitle, vipBg, vipLayout, vipPrice,
          vipPriceLayout, vipServerFinalPrice, vipServerLayout, vipServerOldPrice,
          vipServerPriceLayout, workYear);
    }
    // Reached only through a break, when id holds the failing resource id. getResourceName turns
    // it into the package:type/entry form, so the message ends like "…:id/total" rather than
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor the inflate overloads need a throws clause, and
    // a layout that lacks a required view fails at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
