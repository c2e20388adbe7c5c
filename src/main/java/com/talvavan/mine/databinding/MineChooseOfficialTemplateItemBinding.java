/*
 * Turns a mine_choose_official_template_item view into a binding that holds its two TextViews,
 * found by id. Inflation feeds bind, which either returns a complete binding or throws, naming the
 * missing id; it never returns a partial binding.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineChooseOfficialTemplateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView selectorText;

  private MineChooseOfficialTemplateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageText, @NonNull TextView selectorText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.selectorText = selectorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineChooseOfficialTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are left to whichever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineChooseOfficialTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so false is passed here whatever attachToParent says.
    View root = inflater.inflate(R.layout.mine_choose_official_template_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineChooseOfficialTemplateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // tv_message is checked before tv_selector, so if both are absent the exception names
      // tv_message.
      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_selector;
      TextView selectorText = ViewBindings.findChildViewById(rootView, id);
      if (selectorText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MineChooseOfficialTemplateItemBinding((ConstraintLayout) rootView, messageText,
          selectorText);
    }
    // Reached only after a break, when id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
