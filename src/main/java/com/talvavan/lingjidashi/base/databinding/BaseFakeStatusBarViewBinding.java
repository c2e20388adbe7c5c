package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvavan.lingjidashi.base.R;

/**
 * Binding with no child fields, for a layout whose only reference is its root.
 */
public final class BaseFakeStatusBarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BaseFakeStatusBarViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFakeStatusBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFakeStatusBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_fake_status_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFakeStatusBarViewBinding bind(@NonNull View rootView) {
    // The only check is for null. The root may be any View type, and no IDs are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseFakeStatusBarViewBinding(rootView);
  }
}
