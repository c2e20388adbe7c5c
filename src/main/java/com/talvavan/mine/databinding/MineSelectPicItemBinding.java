/*
 * Inflates the mine_select_pic_item resource and binds two ImageViews under its ConstraintLayout
 * root. inflate delegates to bind, which finds delete_iv and then pic_iv, and builds the binding
 * only if both are present.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineSelectPicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.delete_iv.
   */
  @NonNull
  public final ImageView deleteImage;

  /**
   * Bound from R.id.pic_iv.
   */
  @NonNull
  public final ImageView picImage;

  private MineSelectPicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteImage, @NonNull ImageView picImage) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.picImage = picImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSelectPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSelectPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build layout params, but the inflater is told not to attach. addView below
    // does that only when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_select_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSelectPicItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // If delete_iv is missing, its name is reported and pic_iv is never searched. The message
    // names pic_iv only when delete_iv was found.
    missingId: {
      id = R.id.delete_iv;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MineSelectPicItemBinding((ConstraintLayout) rootView, deleteImage, picImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
