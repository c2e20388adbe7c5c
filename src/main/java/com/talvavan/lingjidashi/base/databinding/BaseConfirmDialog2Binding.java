/*
 * Wraps the second confirm dialog layout: bind looks up five child views in a fixed order under a
 * ConstraintLayout root and stops at the first one absent, throwing with its resource name.
 * inflate builds the tree from the layout resource and delegates to bind, so every instance holds
 * all five children plus the root.
 */
package com.talvavan.lingjidashi.base.databinding;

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

import com.talvavan.lingjidashi.base.R;

/**
 * 确认提示对话框
 */
public final class BaseConfirmDialog2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bound to ID close; typed ImageView, unlike the four TextView children.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView content;

  /**
   * Bound to ID left. The field names differ from the IDs, so search the layout for close, left
   * and right, not for closeButton, leftButton or rightButton.
   */
  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView title;

  private BaseConfirmDialog2Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeButton, @NonNull TextView content, @NonNull TextView leftButton,
      @NonNull TextView rightButton, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.content = content;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BaseConfirmDialog2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break reports the view that failed; e.g. with close,
    // content and left present but right absent, the message names right and title is never looked
    // up.
    missingId: {
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is another type.
      return new BaseConfirmDialog2Binding((ConstraintLayout) rootView, closeButton, content,
          leftButton, rightButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BaseConfirmDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseConfirmDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added separately so bind receives the
    // dialog root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_confirm_dialog_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
