/*
 * Wraps the category list empty page layout: bind finds the retry image and retry text under a
 * RelativeLayout root and throws if either is missing. The root also serves as the empty
 * container, so two fields point at the same view.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;

/**
 *  分类列表空页面布局
 */
public final class BaseCategoryListEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView emptyRetryImage;

  @NonNull
  public final TextView emptyRetryText;

  /**
   * Same object as the one getRoot returns, not a separate child; a change such as visibility on
   * one applies to the other.
   */
  @NonNull
  public final RelativeLayout emptyContainer;

  private BaseCategoryListEmptyViewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView emptyRetryImage, @NonNull TextView emptyRetryText,
      @NonNull RelativeLayout emptyContainer) {
    this.rootLayout = rootLayout;
    this.emptyRetryImage = emptyRetryImage;
    this.emptyRetryText = emptyRetryText;
    this.emptyContainer = emptyContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BaseCategoryListEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the text; id keeps the ID being tried, so a missing
    // empty_retry_text with the image present yields a message naming empty_retry_text.
    missingId: {
      id = R.id.empty_retry_img;
      ImageView emptyRetryImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetryImage == null) {
        break missingId;
      }

      id = R.id.empty_retry_text;
      TextView emptyRetryText = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetryText == null) {
        break missingId;
      }

      // No lookup is done for the container because the root itself is reused, so it has no
      // missing-ID case. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout emptyContainer = (RelativeLayout) rootView;

      return new BaseCategoryListEmptyViewBinding((RelativeLayout) rootView, emptyRetryImage,
          emptyRetryText, emptyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BaseCategoryListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCategoryListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the RelativeLayout root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_category_list_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
