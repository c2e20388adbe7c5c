/*
 * Binds the views of the message_service_server_item layout to typed fields. Both inflate
 * overloads end in bind, and callers may also pass an already inflated root to bind directly. bind
 * casts the root to ConstraintLayout and finds the six required children by id. If any child is
 * absent it throws with the resource name of the first one missing; otherwise the private
 * constructor sets every field once.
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

import com.lanvovo.dashi.message.R;

public final class MessageServiceServerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, because bind passes the cast root for both rootView and this field.
   */
  @NonNull
  public final ConstraintLayout layout;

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
  public final TextView watchNow;

  private MessageServiceServerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView typeContent, @NonNull TextView typeDate,
      @NonNull TextView typeTitle, @NonNull TextView typeType, @NonNull View unreadDot,
      @NonNull TextView watchNow) {
    this.rootView = rootView;
    this.layout = layout;
    this.typeContent = typeContent;
    this.typeDate = typeDate;
    this.typeTitle = typeTitle;
    this.typeType = typeType;
    this.unreadDot = unreadDot;
    this.watchNow = watchNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageServiceServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageServiceServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always gets the item root rather
    // than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.message_service_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageServiceServerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout; this view needs no id
      // lookup because it is the root itself.
      ConstraintLayout layout = (ConstraintLayout) rootView;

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

      id = R.id.watch_now;
      TextView watchNow = ViewBindings.findChildViewById(rootView, id);
      if (watchNow == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new MessageServiceServerItemBinding((ConstraintLayout) rootView, layout, typeContent,
          typeDate, typeTitle, typeType, unreadDot, watchNow);
    }
    // id still holds the lookup that failed, for example type_date when type_content was found but
    // type_date was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
