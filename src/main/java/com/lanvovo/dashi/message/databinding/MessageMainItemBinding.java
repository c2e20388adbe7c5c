/*
 * Binds the message_main_item layout, whose root is a SwipeMenuLayout, to eighteen typed fields:
 * text views, an avatar, an online icon, a delete view, layout barriers and guidelines, and an
 * included divider. bind walks the ids in one fixed order, leaves the labeled block at the first
 * id it cannot find and throws with that id's resource name. Two fields are not found by id:
 * swipeMenuLayout is the root itself, and divider is a nested binding built from the divider child
 * view. Guidelines and barriers are checked like any other view, so a layout that lacks them also
 * fails bind.
 */
package com.lanvovo.dashi.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.message.R;
import com.talvavan.lingjidashi.base.databinding.BaseDividerSmallLayoutBinding;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class MessageMainItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView courseMark;

  @NonNull
  public final TextView delete;

  /**
   * Typed as the included layout's own binding, so views inside the divider are reached through
   * that binding's fields rather than through fields of this class.
   */
  @NonNull
  public final BaseDividerSmallLayoutBinding divider;

  @NonNull
  public final TextView inService;

  @NonNull
  public final ImageView online;

  @NonNull
  public final Barrier rbarrier;

  @NonNull
  public final View space;

  /**
   * Same object as rootView; because rootView is private, this field and getRoot are the two ways
   * to reach it.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final Guideline topicLeftGuideline;

  @NonNull
  public final Guideline topicRightGuideline;

  @NonNull
  public final Guideline topicTopGuideline;

  @NonNull
  public final TextView typeContent;

  @NonNull
  public final TextView typeDate;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final TextView unreadDot;

  @NonNull
  public final RCImageView userAvatar;

  private MessageMainItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout container, @NonNull TextView courseMark, @NonNull TextView delete,
      @NonNull BaseDividerSmallLayoutBinding divider, @NonNull TextView inService,
      @NonNull ImageView online, @NonNull Barrier rbarrier, @NonNull View space,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull Guideline topicLeftGuideline,
      @NonNull Guideline topicRightGuideline, @NonNull Guideline topicTopGuideline,
      @NonNull TextView typeContent, @NonNull TextView typeDate, @NonNull TextView typeTitle,
      @NonNull TextView unreadDot, @NonNull RCImageView userAvatar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.container = container;
    this.courseMark = courseMark;
    this.delete = delete;
    this.divider = divider;
    this.inService = inService;
    this.online = online;
    this.rbarrier = rbarrier;
    this.space = space;
    this.swipeMenuLayout = swipeMenuLayout;
    this.topicLeftGuideline = topicLeftGuideline;
    this.topicRightGuideline = topicRightGuideline;
    this.topicTopGuideline = topicTopGuideline;
    this.typeContent = typeContent;
    this.typeDate = typeDate;
    this.typeTitle = typeTitle;
    this.unreadDot = unreadDot;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from the parent when one is given; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.message_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMainItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is overwritten before every lookup, so at a break it holds the id that failed; for
    // example, if barrier, container and course_mark are found but delete is absent, the error
    // names delete and no later id is checked.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.course_mark;
      TextView courseMark = ViewBindings.findChildViewById(rootView, id);
      if (courseMark == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is first found as a plain View, so this null check covers the include's root
      // before BaseDividerSmallLayoutBinding.bind runs on it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // id is not changed here; any exception raised by the nested bind passes straight out of
      // this method instead of going through the missingId path below.
      BaseDividerSmallLayoutBinding dividerBinding = BaseDividerSmallLayoutBinding.bind(divider);

      id = R.id.in_service;
      TextView inService = ViewBindings.findChildViewById(rootView, id);
      if (inService == null) {
        break missingId;
      }

      id = R.id.online;
      ImageView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.rbarrier;
      Barrier rbarrier = ViewBindings.findChildViewById(rootView, id);
      if (rbarrier == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by lookup, so it is the same object as getRoot();
      // a root that is not a SwipeMenuLayout throws ClassCastException here, before the guideline
      // lookups.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.topic_left_guideline;
      Guideline topicLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topicLeftGuideline == null) {
        break missingId;
      }

      id = R.id.topic_right_guideline;
      Guideline topicRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topicRightGuideline == null) {
        break missingId;
      }

      id = R.id.topic_top_guideline;
      Guideline topicTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topicTopGuideline == null) {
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
      // unread_dot is assigned to a TextView here, while the other item bindings take it as a
      // plain View, so a view of another type under this id fails with ClassCastException at this
      // assignment.
      TextView unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RCImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new MessageMainItemBinding((SwipeMenuLayout) rootView, barrier, container, courseMark,
          delete, dividerBinding, inService, online, rbarrier, space, swipeMenuLayout,
          topicLeftGuideline, topicRightGuideline, topicTopGuideline, typeContent, typeDate,
          typeTitle, unreadDot, userAvatar);
    }
    // Reached only through a break; when the avatar is the first absent view, the resource name
    // ends in id/user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
