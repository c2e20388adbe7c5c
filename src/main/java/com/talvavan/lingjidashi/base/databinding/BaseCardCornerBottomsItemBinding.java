/*
 * Holds the inflated root of the bottoms corner item layout; the layout exposes no child IDs, so
 * inflate creates the view and bind just wraps it.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvavan.lingjidashi.base.R;

public final class BaseCardCornerBottomsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BaseCardCornerBottomsItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCardCornerBottomsItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException carrying the parameter name instead of producing a
    // binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseCardCornerBottomsItemBinding(rootView);
  }

  @NonNull
  public static BaseCardCornerBottomsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCardCornerBottomsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false takes its layout params without attaching, so the
    // returned view is this layout's root. addView runs only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_card_corner_bottoms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
