/*
 * Binds the end-of-call banner layout, whose root is itself the LImageView, so the binding holds
 * one view under two names.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;
import com.talvavan.lingjidashi.base.lib.view.LImageView;

public final class CallCallEndBannerItemBinding implements ViewBinding {
  @NonNull
  private final LImageView root;

  @NonNull
  public final LImageView bannerImage;

  private CallCallEndBannerItemBinding(@NonNull LImageView rootView,
      @NonNull LImageView bannerImage) {
    this.root = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public LImageView getRoot() {
    return root;
  }

  @NonNull
  public static CallCallEndBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallCallEndBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root gets its layout params from parent; attaching
    // is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.call_call_end_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallCallEndBannerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and bannerImage are the same object; a root that is not an LImageView throws
    // ClassCastException here.
    LImageView bannerImage = (LImageView) rootView;

    return new CallCallEndBannerItemBinding((LImageView) rootView, bannerImage);
  }
}
