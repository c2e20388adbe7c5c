/*
 * Binds the layout base_empty_view_white in the same way BaseEmptyViewBinding binds
 * base_empty_view: a retry image and a retry text, with the RelativeLayout root exposed both as
 * container and through getRoot. bind requires both children, checks the image first, and throws a
 * NullPointerException naming the first missing ID.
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

public final class BaseEmptyViewWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView retryImg;

  @NonNull
  public final TextView retryText;

  private BaseEmptyViewWhiteBinding(@NonNull RelativeLayout rootView,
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
  public static BaseEmptyViewWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEmptyViewWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value, so bind searches the right view;
    // attachToParent true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_empty_view_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEmptyViewWhiteBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Both layouts use the same child IDs, so a missing empty_retry_img here produces the same
      // message text as in BaseEmptyViewBinding.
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

      // container is simply the root cast to RelativeLayout, so a root of another type fails here
      // with ClassCastException rather than the missing-view exception.
      RelativeLayout container = (RelativeLayout) rootView;

      return new BaseEmptyViewWhiteBinding((RelativeLayout) rootView, container, retryImg,
          retryText);
    }
    // Reached only after a break; id names the first of the two retry views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
