/*
 * Wraps the root of the create service fragment layout. The binding has no child fields, only the
 * ConstraintLayout root. Both inflate overloads pass the inflated view to bind, which rejects null
 * and casts the view to the root type.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvavan.mine.R;

public final class MineTeacherCreateServiceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MineTeacherCreateServiceFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTeacherCreateServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTeacherCreateServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits for addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_teacher_create_service_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTeacherCreateServiceFragmentBinding bind(@NonNull View rootView) {
    // Child lookups are absent here, so a null root is the only failure bind reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
    return new MineTeacherCreateServiceFragmentBinding((ConstraintLayout) rootView);
  }
}
