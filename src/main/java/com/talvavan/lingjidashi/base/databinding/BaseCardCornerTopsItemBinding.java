/*
 * Keeps only the root of the tops corner item layout, since the layout declares no child IDs;
 * inflate creates the view and bind wraps it after a null check.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvavan.lingjidashi.base.R;

public final class BaseCardCornerTopsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BaseCardCornerTopsItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCardCornerTopsItemBinding bind(@NonNull View rootView) {
    // Fails with NullPointerException naming rootView rather than storing null in the final field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseCardCornerTopsItemBinding(rootView);
  }

  @NonNull
  public static BaseCardCornerTopsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCardCornerTopsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the inflated root goes to bind, and addView runs only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_card_corner_tops_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
