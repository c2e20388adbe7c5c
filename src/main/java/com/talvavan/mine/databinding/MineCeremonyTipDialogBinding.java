/*
 * Binds the ceremony tip dialog layout, whose root LinearLayout also serves as its content layout,
 * so bind needs no child lookups and only checks the root for null.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvavan.mine.R;

public final class MineCeremonyTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  private MineCeremonyTipDialogBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout contentLayout) {
    this.root = root;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineCeremonyTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCeremonyTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view the LinearLayout root.
    View root = inflater.inflate(R.layout.mine_ceremony_tip_dialog, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCeremonyTipDialogBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case checked; the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout and root are the same LinearLayout object; a root of another type throws
    // ClassCastException.
    LinearLayout contentLayout = (LinearLayout) rootView;
    return new MineCeremonyTipDialogBinding((LinearLayout) rootView, contentLayout);
  }
}
