/*
 * Wraps the mine_store_instructions_for_user_item layout, which has no views looked up by id, so
 * the binding holds only its ConstraintLayout root. MineStoreCreateServiceFragmentBinding.bind
 * uses it to wrap its included instructions_for_user_item view.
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

public final class MineStoreInstructionsForUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MineStoreInstructionsForUserItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineStoreInstructionsForUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineStoreInstructionsForUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_store_instructions_for_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineStoreInstructionsForUserItemBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only failure bind tests for, and it reports
    // it by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the included view to be a ConstraintLayout; any other type throws
    // ClassCastException.
    return new MineStoreInstructionsForUserItemBinding((ConstraintLayout) rootView);
  }
}
