/*
 * Binds the mine_incom_fragment layout, which exposes only its ConstraintLayout root and no child
 * views. inflate creates the root, and bind does nothing more than check it for null and cast it.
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

public final class MineIncomFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MineIncomFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_incom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncomFragmentBinding bind(@NonNull View rootView) {
    // Because there are no child lookups, a null root is the only case this method reports itself.
    // It throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new MineIncomFragmentBinding((ConstraintLayout) rootView);
  }
}
