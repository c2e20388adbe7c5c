/*
 * Binds the views of the answer_chat_order_bottom_dialog layout, whose root is a BLLinearLayout
 * holding an order title and three tarot image and text pairs. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both routes end
 * in bind, which looks up each child by id and stops at the first one that is absent. The
 * resulting object exposes the found views as final fields, so callers can fill them without
 * repeated lookups.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLLinearLayout;

public final class AnswerChatOrderBottomDialogBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView orderTitleTv;

  @NonNull
  public final ImageView tarotIv1;

  @NonNull
  public final ImageView tarotIv2;

  @NonNull
  public final ImageView tarotIv3;

  @NonNull
  public final TextView tarotTv1;

  @NonNull
  public final TextView tarotTv2;

  @NonNull
  public final TextView tarotTv3;

  private AnswerChatOrderBottomDialogBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView orderTitleTv, @NonNull ImageView tarotIv1, @NonNull ImageView tarotIv2,
      @NonNull ImageView tarotIv3, @NonNull TextView tarotTv1, @NonNull TextView tarotTv2,
      @NonNull TextView tarotTv3) {
    this.rootView = rootView;
    this.orderTitleTv = orderTitleTv;
    this.tarotIv1 = tarotIv1;
    this.tarotIv2 = tarotIv2;
    this.tarotIv3 = tarotIv3;
    this.tarotTv1 = tarotTv1;
    this.tarotTv2 = tarotTv2;
    this.tarotTv3 = tarotTv3;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerChatOrderBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatOrderBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type while
    // still returning the inflated root itself. Attaching inside inflate would make it return
    // parent instead. If attachToParent is true, parent must not be null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.answer_chat_order_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatOrderBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the first required view
    // that was not found. Lookups run in the order the fields are declared.
    missingId: {
      id = R.id.orderTitleTv;
      TextView orderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleTv == null) {
        break missingId;
      }

      id = R.id.tarotIv1;
      ImageView tarotIv1 = ViewBindings.findChildViewById(rootView, id);
      if (tarotIv1 == null) {
        break missingId;
      }

      id = R.id.tarotIv2;
      ImageView tarotIv2 = ViewBindings.findChildViewById(rootView, id);
      if (tarotIv2 == null) {
        break missingId;
      }

      id = R.id.tarotIv3;
      ImageView tarotIv3 = ViewBindings.findChildViewById(rootView, id);
      if (tarotIv3 == null) {
        break missingId;
      }

      id = R.id.tarotTv1;
      TextView tarotTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tarotTv1 == null) {
        break missingId;
      }

      id = R.id.tarotTv2;
      TextView tarotTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tarotTv2 == null) {
        break missingId;
      }

      id = R.id.tarotTv3;
      TextView tarotTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tarotTv3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a BLLinearLayout; a root of another type passed to
      // bind throws ClassCastException here.
      return new AnswerChatOrderBottomDialogBinding((BLLinearLayout) rootView, orderTitleTv,
          tarotIv1, tarotIv2, tarotIv3, tarotTv1, tarotTv2, tarotTv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
