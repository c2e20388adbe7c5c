/*
 * Holds the views of a base info edit dialog layout: a ConstraintLayout root with a close icon,
 * save and title texts, a FrameLayout content area and a top bar line. Each inflate overload ends
 * in bind, which fetches the five children in a fixed order and builds the binding only when every
 * one is found, so no field of a returned binding is null. The first absent child stops the lookup
 * and becomes a NullPointerException naming its resource.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineBaseInfoEditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  /**
   * FrameLayout found under content_layout; nothing here puts views into it.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View topBarLine;

  private MineBaseInfoEditDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView closeIcon, @NonNull TextView saveText, @NonNull TextView titleText,
      @NonNull FrameLayout contentLayout, @NonNull View topBarLine) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.saveText = saveText;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.topBarLine = topBarLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineBaseInfoEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is added to no view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBaseInfoEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the dialog root; the parent, when given,
    // only informs its layout params.
    View root = inflater.inflate(R.layout.mine_base_info_edit_dialog, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBaseInfoEditDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one child is
      // missing: the first one absent is the one named.
      id = R.id.base_close_iv;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.base_save_tv;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.base_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_line;
      View topBarLine = ViewBindings.findChildViewById(rootView, id);
      if (topBarLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout or it throws
      // ClassCastException.
      return new MineBaseInfoEditDialogBinding((ConstraintLayout) rootView, closeIcon, saveText,
          titleText, contentLayout, topBarLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
