/*
 * Binds the answer_chat_free_top_layout view tree, whose root is a LinearLayout, to 29 public
 * final fields, so callers reach each child without doing their own lookups. Both inflate
 * overloads funnel into bind. bind resolves 28 views by id in a fixed order and stops at the first
 * one missing, throwing with that id's resource name. The root is held twice, privately behind
 * getRoot and publicly as rootCopy, and both are the same object.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Every field is set once in the constructor, so an instance keeps references to the views that
 * were in the tree at bind time; views replaced in the tree later are not picked up.
 */
public final class AnswerChatFreeTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final BLLinearLayout bgLay;

  @NonNull
  public final BLLinearLayout bgView;

  @NonNull
  public final RelativeLayout chatTipLay;

  @NonNull
  public final TextView chatTipTv;

  @NonNull
  public final BLConstraintLayout clOrderWorkFlow;

  @NonNull
  public final TextView countDownTime;

  /**
   * divider through divider6 are typed as plain View, so only View methods such as visibility
   * changes work on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  /**
   * rootCopy is not a separate child: bind fills it with the same root object as root, so the root
   * is reachable through a public field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootCopy;

  @NonNull
  public final BLTextView recommendNowTv;

  @NonNull
  public final ConstraintLayout serverLy;

  @NonNull
  public final TextView serviceIng;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final BLTextView tvDiscountPromotion;

  @NonNull
  public final BLTextView tvPrivateChatGuide;

  @NonNull
  public final BLTextView tvRecommendService;

  @NonNull
  public final BLTextView tvSentence1;

  @NonNull
  public final BLTextView tvSentence2;

  @NonNull
  public final BLTextView tvSentence3;

  @NonNull
  public final BLTextView tvSentence4;

  @NonNull
  public final BLTextView tvSentence5;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkFlowTip;

  /**
   * Private, so bind is the only way to build an instance, and every argument has therefore passed
   * its null check. The argument order must match the constructor call at the end of bind.
   */
  private AnswerChatFreeTopLayoutBinding(@NonNull LinearLayout root,
      @NonNull BLLinearLayout bgLay, @NonNull BLLinearLayout bgView,
      @NonNull RelativeLayout chatTipLay, @NonNull TextView chatTipTv,
      @NonNull BLConstraintLayout clOrderWorkFlow, @NonNull TextView countDownTime,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull LinearLayout rootCopy,
      @NonNull BLTextView recommendNowTv, @NonNull ConstraintLayout serverLy,
      @NonNull TextView serviceIng, @NonNull TextView serviceName,
      @NonNull TextView servicePrice, @NonNull BLTextView tvDiscountPromotion,
      @NonNull BLTextView tvPrivateChatGuide, @NonNull BLTextView tvRecommendService,
      @NonNull BLTextView tvSentence1, @NonNull BLTextView tvSentence2,
      @NonNull BLTextView tvSentence3, @NonNull BLTextView tvSentence4,
      @NonNull BLTextView tvSentence5, @NonNull TextView tvTitle,
      @NonNull TextView tvWorkFlowTip) {
    this.root = root;
    this.bgLay = bgLay;
    this.bgView = bgView;
    this.chatTipLay = chatTipLay;
    this.chatTipTv = chatTipTv;
    this.clOrderWorkFlow = clOrderWorkFlow;
    this.countDownTime = countDownTime;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.rootCopy = rootCopy;
    this.recommendNowTv = recommendNowTv;
    this.serverLy = serverLy;
    this.serviceIng = serviceIng;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.tvDiscountPromotion = tvDiscountPromotion;
    this.tvPrivateChatGuide = tvPrivateChatGuide;
    this.tvRecommendService = tvRecommendService;
    this.tvSentence1 = tvSentence1;
    this.tvSentence2 = tvSentence2;
    this.tvSentence3 = tvSentence3;
    this.tvSentence4 = tvSentence4;
    this.tvSentence5 = tvSentence5;
    this.tvTitle = tvTitle;
    this.tvWorkFlowTip = tvWorkFlowTip;
  }

  /**
   * Returns LinearLayout rather than View, so callers can use layout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerChatFreeTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params. Use the three-argument form when the view goes into a container whose params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatFreeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that inflate returns the layout root itself. Had
    // it been true, inflate would return parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.answer_chat_free_top_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent may be null only when not attaching, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatFreeTopLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type here. A view of another class under this id therefore throws ClassCastException
      // rather than the missing-view exception.
      BLLinearLayout bgLay = ViewBindings.findChildViewById(rootView, id = R.id.bgLay);
      if (bgLay == null) {
        break missingId;
      }

      // Example: if bgLay is found but bgView is absent, the break leaves id equal to R.id.bgView,
      // and the exception message ends with bgView's full resource name.
      BLLinearLayout bgView = ViewBindings.findChildViewById(rootView, id = R.id.bgView);
      if (bgView == null) {
        break missingId;
      }

      RelativeLayout chatTipLay = ViewBindings.findChildViewById(rootView, id = R.id.chatTipLay);
      if (chatTipLay == null) {
        break missingId;
      }

      TextView chatTipTv = ViewBindings.findChildViewById(rootView, id = R.id.chatTipTv);
      if (chatTipTv == null) {
        break missingId;
      }

      BLConstraintLayout clOrderWorkFlow = ViewBindings.findChildViewById(rootView, id = R.id.clOrderWorkFlow);
      if (clOrderWorkFlow == null) {
        break missingId;
      }

      // The lookup uses the layout's id count_down_time, not the field name. The same holds for
      // server_ly, service_ing, service_name and service_price below, and a missing-view message
      // shows those ids.
      TextView countDownTime = ViewBindings.findChildViewById(rootView, id = R.id.count_down_time);
      if (countDownTime == null) {
        break missingId;
      }

      View divider = ViewBindings.findChildViewById(rootView, id = R.id.divider);
      if (divider == null) {
        break missingId;
      }

      View divider1 = ViewBindings.findChildViewById(rootView, id = R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      View divider2 = ViewBindings.findChildViewById(rootView, id = R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      View divider3 = ViewBindings.findChildViewById(rootView, id = R.id.divider3);
      if (divider3 == null) {
        break missingId;
      }

      View divider4 = ViewBindings.findChildViewById(rootView, id = R.id.divider4);
      if (divider4 == null) {
        break missingId;
      }

      View divider5 = ViewBindings.findChildViewById(rootView, id = R.id.divider5);
      if (divider5 == null) {
        break missingId;
      }

      View divider6 = ViewBindings.findChildViewById(rootView, id = R.id.divider6);
      if (divider6 == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, so it needs no null check. The cast runs before the
      // remaining lookups, so a root that is not a LinearLayout throws ClassCastException here
      // even if a later view is also missing.
      LinearLayout rootCopy = (LinearLayout) rootView;

      BLTextView recommendNowTv = ViewBindings.findChildViewById(rootView, id = R.id.recommendNowTv);
      if (recommendNowTv == null) {
        break missingId;
      }

      ConstraintLayout serverLy = ViewBindings.findChildViewById(rootView, id = R.id.server_ly);
      if (serverLy == null) {
        break missingId;
      }

      TextView serviceIng = ViewBindings.findChildViewById(rootView, id = R.id.service_ing);
      if (serviceIng == null) {
        break missingId;
      }

      TextView serviceName = ViewBindings.findChildViewById(rootView, id = R.id.service_name);
      if (serviceName == null) {
        break missingId;
      }

      TextView servicePrice = ViewBindings.findChildViewById(rootView, id = R.id.service_price);
      if (servicePrice == null) {
        break missingId;
      }

      BLTextView tvDiscountPromotion = ViewBindings.findChildViewById(rootView, id = R.id.tvDiscountPromotion);
      if (tvDiscountPromotion == null) {
        break missingId;
      }

      BLTextView tvPrivateChatGuide = ViewBindings.findChildViewById(rootView, id = R.id.tvPrivateChatGuide);
      if (tvPrivateChatGuide == null) {
        break missingId;
      }

      BLTextView tvRecommendService = ViewBindings.findChildViewById(rootView, id = R.id.tvRecommendService);
      if (tvRecommendService == null) {
        break missingId;
      }

      BLTextView tvSentence1 = ViewBindings.findChildViewById(rootView, id = R.id.tvSentence1);
      if (tvSentence1 == null) {
        break missingId;
      }

      BLTextView tvSentence2 = ViewBindings.findChildViewById(rootView, id = R.id.tvSentence2);
      if (tvSentence2 == null) {
        break missingId;
      }

      BLTextView tvSentence3 = ViewBindings.findChildViewById(rootView, id = R.id.tvSentence3);
      if (tvSentence3 == null) {
        break missingId;
      }

      BLTextView tvSentence4 = ViewBindings.findChildViewById(rootView, id = R.id.tvSentence4);
      if (tvSentence4 == null) {
        break missingId;
      }

      BLTextView tvSentence5 = ViewBindings.findChildViewById(rootView, id = R.id.tvSentence5);
      if (tvSentence5 == null) {
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      TextView tvWorkFlowTip = ViewBindings.findChildViewById(rootView, id = R.id.tvWorkFlowTip);
      if (tvWorkFlowTip == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. The root is cast again for the private root
      // field, so root and rootCopy hold the same object.
      return new AnswerChatFreeTopLayoutBinding((LinearLayout) rootView, bgLay, bgView, chatTipLay,
          chatTipTv, clOrderWorkFlow, countDownTime, divider, divider1, divider2, divider3, divider4,
          divider5, divider6, rootCopy, recommendNowTv, serverLy, serviceIng, serviceName,
          servicePrice, tvDiscountPromotion, tvPrivateChatGuide, tvRecommendService, tvSentence1,
          tvSentence2, tvSentence3, tvSentence4, tvSentence5, tvTitle, tvWorkFlowTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error
    // identifies the view. Only the first missing view in lookup order is reported, because the
    // block exits at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller never receives a partly bound object: it gets every field non-null or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
