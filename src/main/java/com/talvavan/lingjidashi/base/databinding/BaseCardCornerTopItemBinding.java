/*
 * Wraps the top card corner item layout; with no child IDs to resolve, the binding keeps just the
 * root view that inflate builds and bind checks for null.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvavan.lingjidashi.base.R;

/** 顶部卡片控件 */
public final class BaseCardCornerTopItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BaseCardCornerTopItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCardCornerTopItemBinding bind(@NonNull View rootView) {
    // The only validation bind performs is this null check, which reports the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseCardCornerTopItemBinding(rootView);
  }

  @NonNull
  public static BaseCardCornerTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCardCornerTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind wraps the layout root, not the parent; a true
    // attachToParent then calls addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.base_card_corner_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
