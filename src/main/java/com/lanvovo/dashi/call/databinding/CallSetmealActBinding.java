/*
 * Wraps call_setmeal_act, a LinearLayout root holding a FrameLayout under base_container and a
 * view with id top. bind looks both up in that order and returns the binding, or throws
 * NullPointerException naming the first id it cannot find. The two inflate overloads differ only
 * in whether a parent supplies layout params and receives the view.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;

public final class CallSetmealActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final View top;

  private CallSetmealActBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout baseContainer, @NonNull View top) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSetmealActBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallSetmealActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_setmeal_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallSetmealActBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_container;
      FrameLayout baseContainer = rootView.findViewById(id);
      if (baseContainer == null) {
        break missingId;
      }

      id = R.id.top;
      // top is held as a plain View, so any widget type under that id passes this check.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another type is caught only
      // once both ids are found.
      return new CallSetmealActBinding((LinearLayout) rootView, baseContainer, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
