/*
 * Binds the answer_teacher_tarot_image_info_item layout with the same root type and field set as
 * AnswerTeacherTarotImageInfoItem2Binding, but inflates its own layout resource. bind requires the
 * image and name children under an RCRelativeLayout root.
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

public final class AnswerTeacherTarotImageInfoItemBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private AnswerTeacherTarotImageInfoItemBinding(@NonNull RCRelativeLayout rootView,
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
  public static AnswerTeacherTarotImageInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no container layout params are applied and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherTarotImageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_teacher_tarot_image_info_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherTarotImageInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is checked first. If both IDs are missing, only image is reported.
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

      return new AnswerTeacherTarotImageInfoItemBinding((RCRelativeLayout) rootView, image, name);
    }
    // Example: image found but name missing leaves id as R.id.name, so the message names name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
