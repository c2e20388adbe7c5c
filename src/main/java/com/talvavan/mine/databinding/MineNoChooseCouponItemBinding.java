/*
 * Binds a layout that is a single TextView with no children, so bind makes no ID lookups. It casts
 * the root and stores it both as the root and as the text field, and both refer to one view.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvavan.mine.R;

public final class MineNoChooseCouponItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private MineNoChooseCouponItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNoChooseCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNoChooseCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation yields the TextView itself, because attaching is deferred to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.mine_no_choose_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNoChooseCouponItemBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so this explicit check is the only error path. It
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a TextView.
    TextView text = (TextView) rootView;

    return new MineNoChooseCouponItemBinding((TextView) rootView, text);
  }
}
