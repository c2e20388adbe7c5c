/*
 * Binds one coupon item layout, exposing seven TextViews under a RelativeLayout root so callers
 * can fill each text without searching. inflate creates the tree and passes it to bind, which
 * looks up the seven IDs in a fixed order. Either every lookup succeeds and the binding is built,
 * or the first missing ID stops the search and is reported in a NullPointerException.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerUserRightsCouponItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each TextView field is final and non-null once bind returns. They are filled from the IDs
   * discount, montyIcon, tv_content, tv_price, tv_rule, tv_time and typeCouponTv, in that order.
   */
  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView montyIconText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeCouponText;

  private AnswerUserRightsCouponItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView discountText, @NonNull TextView montyIconText,
      @NonNull TextView contentText, @NonNull TextView priceText, @NonNull TextView ruleText,
      @NonNull TextView timeText, @NonNull TextView typeCouponText) {
    this.rootView = rootView;
    this.discountText = discountText;
    this.montyIconText = montyIconText;
    this.contentText = contentText;
    this.priceText = priceText;
    this.ruleText = ruleText;
    this.timeText = timeText;
    this.typeCouponText = typeCouponText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerUserRightsCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerUserRightsCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only provides layout params. The addView below
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_user_rights_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerUserRightsCouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if tv_rule is absent, discount through tv_price are found, id becomes
    // R.id.tv_rule, and the null check breaks. tv_time and typeCouponTv are never searched, and
    // the thrown message names tv_rule.
    missingId: {
      id = R.id.discount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.montyIcon;
      TextView montyIconText = ViewBindings.findChildViewById(rootView, id);
      if (montyIconText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.typeCouponTv;
      TextView typeCouponText = ViewBindings.findChildViewById(rootView, id);
      if (typeCouponText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. All seven are TextViews, so
      // swapping two would still compile but bind the wrong views to the fields.
      return new AnswerUserRightsCouponItemBinding((RelativeLayout) rootView, discountText,
          montyIconText, contentText, priceText, ruleText, timeText, typeCouponText);
    }
    // Reached only through a break, when id holds the ID of the missing view. The message is the
    // fixed prefix joined with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
