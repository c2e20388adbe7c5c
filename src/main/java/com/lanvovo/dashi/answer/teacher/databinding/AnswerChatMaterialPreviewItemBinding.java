/*
 * Binds the answer_chat_material_preview_item layout, a ConstraintLayout root with one ImageView
 * exposed as photoView. inflate creates the tree unattached and passes it to bind. bind returns an
 * instance if photoView is found beneath the root and otherwise throws, naming the id.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerChatMaterialPreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView photoView;

  private AnswerChatMaterialPreviewItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView photoView) {
    this.root = root;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerChatMaterialPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatMaterialPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params for that parent
    // without adding it. This suits containers that add their children themselves.
    View root = inflater.inflate(R.layout.answer_chat_material_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatMaterialPreviewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById returns null when nothing beneath rootView has this id, and that null
      // sends control to the throw below.
      ImageView photoView = ViewBindings.findChildViewById(rootView, id = R.id.photoView);
      if (photoView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AnswerChatMaterialPreviewItemBinding((ConstraintLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
