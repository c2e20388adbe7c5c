/*
 * Binds the eight child views of the message_interact_topic_item layout, a ConstraintLayout with
 * avatar, nickname, type, title, content, date and unread-dot views, to final typed fields.
 * inflate creates the view tree and hands it to bind. bind looks up each child by id in a fixed
 * order and either builds the binding from all of them or throws, so a returned binding never
 * holds a null field.
 */
package com.lanvovo.dashi.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.message.R;

public final class MessageInteractTopicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInteractiveType;

  @NonNull
  public final TextView typeContent;

  @NonNull
  public final TextView typeDate;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final TextView typeType;

  @NonNull
  public final View unreadDot;

  @NonNull
  public final RCImageView userAvatar;

  @NonNull
  public final TextView userNickname;

  private MessageInteractTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInteractiveType, @NonNull TextView typeContent,
      @NonNull TextView typeDate, @NonNull TextView typeTitle, @NonNull TextView typeType,
      @NonNull View unreadDot, @NonNull RCImageView userAvatar, @NonNull TextView userNickname) {
    this.rootView = rootView;
    this.tvInteractiveType = tvInteractiveType;
    this.typeContent = typeContent;
    this.typeDate = typeDate;
    this.typeTitle = typeTitle;
    this.typeType = typeType;
    this.unreadDot = unreadDot;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInteractTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInteractTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_interact_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInteractTopicItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step stores the id in id before the lookup, so when a break leaves the block, id still
    // names the view that was not found; if several are absent, the first in this order is the one
    // reported.
    missingId: {
      id = R.id.tv_interactive_type;
      TextView tvInteractiveType = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractiveType == null) {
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

      id = R.id.type_type;
      TextView typeType = ViewBindings.findChildViewById(rootView, id);
      if (typeType == null) {
        break missingId;
      }

      id = R.id.unread_dot;
      View unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RCImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException, not the
      // NullPointerException below, if bind is given a root of another type.
      return new MessageInteractTopicItemBinding((ConstraintLayout) rootView, tvInteractiveType,
          typeContent, typeDate, typeTitle, typeType, unreadDot, userAvatar, userNickname);
    }
    // Reached only through a break; getResourceName turns the int id into its package-qualified
    // name, so a missing type_date gives a message ending in id/type_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
