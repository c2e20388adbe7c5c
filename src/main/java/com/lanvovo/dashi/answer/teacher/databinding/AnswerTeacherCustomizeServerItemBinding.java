/*
 * Binds the answer_teacher_customize_server_item layout, six TextViews under a ConstraintLayout
 * root. inflate creates the view tree from the layout resource and passes it to bind, and bind can
 * also be called directly on an already inflated view. Either way every field is resolved once at
 * construction and is never null afterward, because bind refuses to build a binding with any view
 * absent.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherCustomizeServerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView serverBuy;

  @NonNull
  public final TextView serverEdit;

  @NonNull
  public final TextView serverPrice;

  @NonNull
  public final TextView serverPriceCaigou;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final TextView serverTitle;

  /**
   * Private so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private AnswerTeacherCustomizeServerItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView serverBuy, @NonNull TextView serverEdit, @NonNull TextView serverPrice,
      @NonNull TextView serverPriceCaigou, @NonNull TextView serverText,
      @NonNull TextView serverTitle) {
    this.root = root;
    this.serverBuy = serverBuy;
    this.serverEdit = serverEdit;
    this.serverPrice = serverPrice;
    this.serverPriceCaigou = serverPriceCaigou;
    this.serverText = serverText;
    this.serverTitle = serverTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerTeacherCustomizeServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent; the caller is responsible for adding getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherCustomizeServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below because inflate with attach true would return the parent,
    // not the item root that bind must cast.
    View root = inflater.inflate(R.layout.answer_teacher_customize_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherCustomizeServerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The six lookups run in the order server_buy, server_edit, server_price, server_price_caigou,
    // server_text, server_title. One missing view ends the block at once, so a layout without
    // server_price reports that id even if later ids are also absent.
    missingId: {
      id = R.id.server_buy;
      TextView serverBuy = ViewBindings.findChildViewById(rootView, id);
      if (serverBuy == null) {
        break missingId;
      }

      id = R.id.server_edit;
      TextView serverEdit = ViewBindings.findChildViewById(rootView, id);
      if (serverEdit == null) {
        break missingId;
      }

      id = R.id.server_price;
      TextView serverPrice = ViewBindings.findChildViewById(rootView, id);
      if (serverPrice == null) {
        break missingId;
      }

      id = R.id.server_price_caigou;
      TextView serverPriceCaigou = ViewBindings.findChildViewById(rootView, id);
      if (serverPriceCaigou == null) {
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

      // rootView must itself be a ConstraintLayout. The cast throws otherwise, even after all six
      // children were found.
      return new AnswerTeacherCustomizeServerItemBinding((ConstraintLayout) rootView, serverBuy,
          serverEdit, serverPrice, serverPriceCaigou, serverText, serverTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
