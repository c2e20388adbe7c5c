/*
 * Wraps the bottom card corner item layout, which has no child IDs, so the binding holds only the
 * inflated root and bind needs nothing but a non-null view.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvavan.lingjidashi.base.R;

/** 底部卡片控件 */
public final class BaseCardCornerBottomItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BaseCardCornerBottomItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCardCornerBottomItemBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming the parameter; with no children to look
    // up, this is the only check bind does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseCardCornerBottomItemBinding(rootView);
  }

  @NonNull
  public static BaseCardCornerBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCardCornerBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent separately so bind gets the layout root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_card_corner_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
