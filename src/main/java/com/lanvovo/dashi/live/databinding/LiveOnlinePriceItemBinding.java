/*
 * Binds live_online_price_item, a layout whose root is itself the BLTextView that shows the price.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.noober.background.view.BLTextView;

public final class LiveOnlinePriceItemBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView priceText;

  private LiveOnlinePriceItemBinding(@NonNull BLTextView rootView, @NonNull BLTextView priceText) {
    this.rootView = rootView;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveOnlinePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOnlinePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_online_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOnlinePriceItemBinding bind(@NonNull View rootView) {
    // The argument is checked here because there is no child lookup that could fail; a null root
    // gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // priceText and rootView are the same object; a root of any other type fails with a
    // ClassCastException.
    BLTextView priceText = (BLTextView) rootView;
    return new LiveOnlinePriceItemBinding((BLTextView) rootView, priceText);
  }
}
