/*
 * Wraps the purchase success layout: inflate builds it and bind finds the confirm and content text
 * views under the FrameLayout root. bind throws if either is absent, so an instance always holds
 * both.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;

/**
 * 购买成功布局
 */
public final class BaseBuySuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * 确定
   */
  @NonNull
  public final TextView confirm;

  /**
   * 内容
   */
  @NonNull
  public final TextView content;

  private BaseBuySuccessLayoutBinding(@NonNull FrameLayout rootLayout, @NonNull TextView confirm,
      @NonNull TextView content) {
    this.rootLayout = rootLayout;
    this.confirm = confirm;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BaseBuySuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run confirm then content; id keeps the last ID tried, so when confirm is present but
    // content is not, the message is built from content's resource name.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if the layout root is a different
      // view group.
      return new BaseBuySuccessLayoutBinding((FrameLayout) rootView, confirm, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BaseBuySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBuySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so bind receives the layout root rather than the parent.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.base_buy_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
