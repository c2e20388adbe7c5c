/*
 * Binds the layout base_empty_view, holding its retry image and retry text, plus the root
 * RelativeLayout exposed as the public field container. bind checks the two children in order,
 * image first, and throws on the first missing one. Only after both are found does it cast the
 * root, so container and getRoot return the same object.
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

public final class BaseEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView retryImg;

  @NonNull
  public final TextView retryText;

  private BaseEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView retryImg,
      @NonNull TextView retryText) {
    this.rootView = rootView;
    this.container = container;
    this.retryImg = retryImg;
    this.retryText = retryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater, so it is what bind receives; attachToParent true
    // then calls addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.base_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEmptyViewBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Both retry views are required; if empty_retry_img is absent the text view is never looked
      // up and the message names empty_retry_img.
      id = R.id.empty_retry_img;
      ImageView retryImg = ViewBindings.findChildViewById(rootView, id);
      if (retryImg == null) {
        break missingId;
      }

      id = R.id.empty_retry_text;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      // container is the root itself rather than a looked-up child, and a root of another type
      // throws ClassCastException here after both lookups have passed.
      RelativeLayout container = (RelativeLayout) rootView;

      return new BaseEmptyViewBinding((RelativeLayout) rootView, container, retryImg, retryText);
    }
    // id still holds the ID whose lookup failed, which is R.id.empty_retry_img or
    // R.id.empty_retry_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
