/*
 * Binds the answer_chat_material_library_item layout, a ConstraintLayout root holding a CheckBox,
 * an ImageView and two TextViews, to public fields. inflate builds the tree and hands it to bind.
 * bind looks up checkBox, photo, tag and titleTv in that order and throws naming the first one
 * absent; otherwise it returns an instance wrapping all four plus the root.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerChatMaterialLibraryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView titleTv;

  private AnswerChatMaterialLibraryItemBinding(@NonNull ConstraintLayout root,
      @NonNull CheckBox checkBox, @NonNull ImageView photo, @NonNull TextView tag,
      @NonNull TextView titleTv) {
    this.root = root;
    this.checkBox = checkBox;
    this.photo = photo;
    this.tag = tag;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerChatMaterialLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatMaterialLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind gets the ConstraintLayout itself. A given parent
    // only shapes the root's layout params until addView runs.
    View root = inflater.inflate(R.layout.answer_chat_material_library_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatMaterialLibraryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id = R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      ImageView photo = ViewBindings.findChildViewById(rootView, id = R.id.photo);
      if (photo == null) {
        break missingId;
      }

      TextView tag = ViewBindings.findChildViewById(rootView, id = R.id.tag);
      // This tag is an ordinary TextView found by R.id.tag; it has nothing to do with View.setTag
      // or View.getTag.
      if (tag == null) {
        break missingId;
      }

      TextView titleTv = ViewBindings.findChildViewById(rootView, id = R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast runs only after all four views are found, so a missing view is reported
      // before a wrong root type.
      return new AnswerChatMaterialLibraryItemBinding((ConstraintLayout) rootView, checkBox, photo,
          tag, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
