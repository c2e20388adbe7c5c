/*
 * Binds the answer_teacher_tarot_image_info_item2 layout, whose root is an RCRelativeLayout
 * holding a required ImageView and TextView. inflate creates the tree and delegates to bind. bind
 * either returns a binding with both children set or throws naming the missing one.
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

import com.gcssloop.widget.RCRelativeLayout;
import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherTarotImageInfoItem2Binding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private AnswerTeacherTarotImageInfoItem2Binding(@NonNull RCRelativeLayout rootView,
      @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherTarotImageInfoItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherTarotImageInfoItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself. The parent only provides layout params, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.answer_teacher_tarot_image_info_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherTarotImageInfoItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be an RCRelativeLayout, or this cast throws ClassCastException after both
      // children were found.
      return new AnswerTeacherTarotImageInfoItem2Binding((RCRelativeLayout) rootView, image, name);
    }
    // If image is absent, the name lookup never runs and the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
