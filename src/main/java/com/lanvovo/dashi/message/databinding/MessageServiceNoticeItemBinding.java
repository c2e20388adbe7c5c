/*
 * Binds the message_service_notice_item layout, a ConstraintLayout holding a title container,
 * title, content and date text, an unread dot, two operation text views and a watch-now text view,
 * to final typed fields. inflate produces the tree and bind resolves it. Each child is fetched by
 * id in order, and the first absent one ends the labeled block and raises an error naming it. The
 * container field is not looked up at all; it is the root view, so container and getRoot() return
 * the same object.
 */
package com.lanvovo.dashi.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.message.R;

public final class MessageServiceNoticeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView operationLeft;

  @NonNull
  public final TextView operationRight;

  /**
   * Always equal to rootView, because bind fills it by casting the root; it gives public access to
   * the otherwise private root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView typeContent;

  @NonNull
  public final TextView typeDate;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final View unreadDot;

  @NonNull
  public final TextView watchNow;

  private MessageServiceNoticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView operationLeft, @NonNull TextView operationRight,
      @NonNull ConstraintLayout container, @NonNull LinearLayout titleContainer,
      @NonNull TextView typeContent, @NonNull TextView typeDate, @NonNull TextView typeTitle,
      @NonNull View unreadDot, @NonNull TextView watchNow) {
    this.rootView = rootView;
    this.operationLeft = operationLeft;
    this.operationRight = operationRight;
    this.container = container;
    this.titleContainer = titleContainer;
    this.typeContent = typeContent;
    this.typeDate = typeDate;
    this.typeTitle = typeTitle;
    this.unreadDot = unreadDot;
    this.watchNow = watchNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageServiceNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageServiceNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflated root gets layout params suited to that parent but is not yet its
    // child; attachToParent true then adds it and fails if parent is null.
    View root = inflater.inflate(R.layout.message_service_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageServiceNoticeItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each assignment to id comes before its lookup, so after a break id names the absent view;
    // for example, operation_left found and operation_right absent leaves id as
    // R.id.operation_right.
    missingId: {
      id = R.id.operation_left;
      TextView operationLeft = ViewBindings.findChildViewById(rootView, id);
      if (operationLeft == null) {
        break missingId;
      }

      id = R.id.operation_right;
      TextView operationRight = ViewBindings.findChildViewById(rootView, id);
      if (operationRight == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of another type throws ClassCastException here,
      // and only after operation_left and operation_right were both found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.type_content;
      TextView typeContent = ViewBindings.findChildViewById(rootView, id);
      if (typeContent == null) {
        break missingId;
      }

      id = R.id.type_date;
      TextView typeDate = ViewBindings.findChildViewById(rootView, id);
      if (typeDate == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      id = R.id.unread_dot;
      // Fetched as a plain View, so the layout can use any view type for the unread dot.
      View unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      id = R.id.watch_now;
      TextView watchNow = ViewBindings.findChildViewById(rootView, id);
      if (watchNow == null) {
        break missingId;
      }

      return new MessageServiceNoticeItemBinding((ConstraintLayout) rootView, operationLeft,
          operationRight, container, titleContainer, typeContent, typeDate, typeTitle, unreadDot,
          watchNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
