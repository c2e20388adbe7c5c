/*
 * Binds the answer_chat_recommend_server_list_item layout: a ConstraintLayout root holding two
 * Guidelines, title, text, extra and price text views, and a TagFlowLayout of tags. Both inflate
 * methods end in bind, the one place where views are looked up. bind resolves the guidelines
 * first, then the text and tag views, and throws a NullPointerException naming the first id that
 * is not found. contentLayout is not looked up by id, so it refers to the same object as the root
 * returned by getRoot.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;

public final class AnswerChatRecommendServerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  /**
   * Same instance as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView serverExtra;

  @NonNull
  public final TagFlowLayout serverTag;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final TextView serverTitle;

  @NonNull
  public final TextView servicePrice;

  private AnswerChatRecommendServerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuide, @NonNull Guideline rightGuide,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView serverExtra,
      @NonNull TagFlowLayout serverTag, @NonNull TextView serverText, @NonNull TextView serverTitle,
      @NonNull TextView servicePrice) {
    this.rootView = rootView;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.contentLayout = contentLayout;
    this.serverExtra = serverExtra;
    this.serverTag = serverTag;
    this.serverText = serverText;
    this.serverTitle = serverTitle;
    this.servicePrice = servicePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerChatRecommendServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatRecommendServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because of the addView call that
    // follows.
    View root = inflater.inflate(R.layout.answer_chat_recommend_server_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatRecommendServerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Guidelines are found by id like any other child, so removing one from the layout makes
      // bind throw even though a guideline draws nothing.
      id = R.id.left_guide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      // The root view itself is also exposed as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.server_extra;
      TextView serverExtra = ViewBindings.findChildViewById(rootView, id);
      if (serverExtra == null) {
        break missingId;
      }

      id = R.id.server_tag;
      // The field type comes from this local. The view under server_tag must be a TagFlowLayout,
      // or the assignment fails with a ClassCastException.
      TagFlowLayout serverTag = ViewBindings.findChildViewById(rootView, id);
      if (serverTag == null) {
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

      // The id tv_service_price maps to the field servicePrice; field names do not all mirror
      // their ids.
      id = R.id.tv_service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout.
      return new AnswerChatRecommendServerListItemBinding((ConstraintLayout) rootView, leftGuide,
          rightGuide, contentLayout, serverExtra, serverTag, serverText, serverTitle, servicePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
