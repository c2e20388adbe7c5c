/*
 * Wraps the ceremony info dialog layout, whose only named view is its LinearLayout root, exposed
 * both through getRoot and as the public container field. bind makes no child lookups, so it
 * cannot fail on missing ids, only on a null or wrongly typed root.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melterio.livesdk.R;

public final class LiveSdkCeremonyInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private LiveSdkCeremonyInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkCeremonyInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkCeremonyInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_sdk_ceremony_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkCeremonyInfoDialogBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException named after the parameter, before the cast
    // below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView end up as the same object, so changes through either field affect the
    // same view.
    LinearLayout container = (LinearLayout) rootView;

    return new LiveSdkCeremonyInfoDialogBinding((LinearLayout) rootView, container);
  }
}
