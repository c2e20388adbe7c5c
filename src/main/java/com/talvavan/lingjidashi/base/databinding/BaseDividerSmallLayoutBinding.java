/*
 * Holds the root view of the layout base_divider_small_layout and nothing more. inflate and bind
 * differ only in whether the layout is created here or handed in.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvavan.lingjidashi.base.R;

public final class BaseDividerSmallLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BaseDividerSmallLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDividerSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDividerSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout parameters, while false keeps the return
    // value as the layout root; attaching, if asked for, follows with addView.
    View root = inflater.inflate(R.layout.base_divider_small_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDividerSmallLayoutBinding bind(@NonNull View rootView) {
    // The null check is explicit because the annotation does not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseDividerSmallLayoutBinding(rootView);
  }
}
