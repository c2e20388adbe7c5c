/*
 * Binds a layout that exposes only its ConstraintLayout root and no child views. bind checks the
 * passed view for null and casts it, and both inflate overloads end there after inflating
 * R.layout.mine_notice_community_fragment.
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

public final class MineNoticeCommunityFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MineNoticeCommunityFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNoticeCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNoticeCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ConstraintLayout root rather than the parent, because attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.mine_notice_community_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNoticeCommunityFragmentBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only input bind rejects. The exception
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new MineNoticeCommunityFragmentBinding((ConstraintLayout) rootView);
  }
}
