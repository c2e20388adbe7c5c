/*
 * Binds the pay_state_dialog layout, a LinearLayout root holding one text view, payState. The
 * inflate overloads inflate without attaching, add the root to the parent only when attachToParent
 * is true, and hand it to bind. bind returns the binding, or throws a NullPointerException naming
 * pay_state when that view is absent.
 */
package com.lanvovo.dashi.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.pay.R;

public final class PayStateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payState;

  private PayStateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView payState) {
    this.rootView = rootView;
    this.payState = payState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayStateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root carries no parent
    // layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_state_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayStateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pay_state;
      TextView payState = ViewBindings.findChildViewById(rootView, id);
      if (payState == null) {
        break missingId;
      }

      // Reached only when payState was found; the root cast here throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new PayStateDialogBinding((LinearLayout) rootView, payState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
