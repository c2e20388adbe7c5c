/*
 * Binds the mine_activity_modify_home_page_data layout without looking up any child views, keeping
 * only its ConstraintLayout root.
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

public final class MineActivityModifyHomePageDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MineActivityModifyHomePageDataBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityModifyHomePageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityModifyHomePageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it.
    View root = inflater.inflate(R.layout.mine_activity_modify_home_page_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityModifyHomePageDataBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView instead of failing later inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child views are looked up, so the only requirement is a ConstraintLayout root; any other
    // root type throws ClassCastException.
    return new MineActivityModifyHomePageDataBinding((ConstraintLayout) rootView);
  }
}
