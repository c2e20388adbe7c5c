/*
 * Holds typed references to a toolbox item's red dot, icon and name views under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up each child by ID in a fixed order and
 * fails with the name of the first missing ID. Callers then read the public fields directly.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLView;

public final class AnswerTeacherChatPanelToolItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView redDot;

  @NonNull
  public final ImageView toolIcon;

  @NonNull
  public final TextView toolName;

  private AnswerTeacherChatPanelToolItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLView redDot, @NonNull ImageView toolIcon, @NonNull TextView toolName) {
    this.rootView = rootView;
    this.redDot = redDot;
    this.toolIcon = toolIcon;
    this.toolName = toolName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherChatPanelToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherChatPanelToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching the view.
    // Attaching happens separately below, so attachToParent set to true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.answer_teacher_chat_panel_tool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherChatPanelToolItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order. The first null breaks out of the block with id still naming that
    // view, which skips the return.
    missingId: {
      id = R.id.bgRedDot;
      BLView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tool_icon_iv;
      ImageView toolIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolIcon == null) {
        break missingId;
      }

      id = R.id.tool_name_tv;
      TextView toolName = ViewBindings.findChildViewById(rootView, id);
      if (toolName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new AnswerTeacherChatPanelToolItemBinding((ConstraintLayout) rootView, redDot,
          toolIcon, toolName);
    }
    // Turns the numeric ID into its full resource name, such as package:id/tool_name_tv, for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
