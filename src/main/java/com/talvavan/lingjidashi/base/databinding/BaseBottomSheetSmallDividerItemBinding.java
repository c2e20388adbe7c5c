/*
 * Wraps the short divider item layout, which has no child views to look up, so the binding holds
 * only the inflated root that inflate passes to bind.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvavan.lingjidashi.base.R;

/**
 *  底部弹窗短分隔线控件
 */
public final class BaseBottomSheetSmallDividerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BaseBottomSheetSmallDividerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBottomSheetSmallDividerItemBinding bind(@NonNull View rootView) {
    // The explicit null check throws with the parameter name, since no child lookup runs that
    // would otherwise touch the view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseBottomSheetSmallDividerItemBinding(rootView);
  }

  @NonNull
  public static BaseBottomSheetSmallDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBottomSheetSmallDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is attached separately so the inflated
    // root, not the parent, reaches bind, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.base_bottom_sheet_small_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
