/*
 * Binds the mine_activity_update_service layout without looking up any child views, keeping only
 * its ConstraintLayout root.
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

public final class MineActivityUpdateServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MineActivityUpdateServiceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityUpdateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityUpdateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params for the root from parent without attaching
    // it.
    View root = inflater.inflate(R.layout.mine_activity_update_service, parent, false);
    if (attachToParent) {
      // The root is added only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityUpdateServiceBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView rather than in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new MineActivityUpdateServiceBinding((ConstraintLayout) rootView);
  }
}
