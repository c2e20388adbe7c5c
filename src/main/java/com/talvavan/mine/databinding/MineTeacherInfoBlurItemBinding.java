/*
 * Wraps the root of the teacher info blur item layout, a FrameLayout with no child views bound by
 * id. Both inflate overloads inflate the layout and pass it to bind. bind rejects a null root and
 * casts it to FrameLayout.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvavan.mine.R;

public final class MineTeacherInfoBlurItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MineTeacherInfoBlurItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTeacherInfoBlurItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTeacherInfoBlurItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.mine_teacher_info_blur_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTeacherInfoBlurItemBinding bind(@NonNull View rootView) {
    // The only check bind performs, since this layout exposes no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a FrameLayout.
    return new MineTeacherInfoBlurItemBinding((FrameLayout) rootView);
  }
}
