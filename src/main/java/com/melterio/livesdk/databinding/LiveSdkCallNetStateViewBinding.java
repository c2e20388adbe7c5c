/*
 * Binds a network-quality indicator layout with one text view inside a BLLinearLayout root. That
 * root serves both as getRoot and as the container field. inflate builds the tree and bind fills
 * both fields from the same root, so container and getRoot return the same object.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.melterio.livesdk.R;

public final class LiveSdkCallNetStateViewBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLLinearLayout container;

  @NonNull
  public final TextView networkQualityTv;

  private LiveSdkCallNetStateViewBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLLinearLayout container, @NonNull TextView networkQualityTv) {
    this.rootView = rootView;
    this.container = container;
    this.networkQualityTv = networkQualityTv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkCallNetStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkCallNetStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_sdk_call_net_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkCallNetStateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself doubles as the container view.
      BLLinearLayout container = (BLLinearLayout) rootView;

      id = R.id.networkQualityTv;
      TextView networkQualityTv = ViewBindings.findChildViewById(rootView, id);
      if (networkQualityTv == null) {
        break missingId;
      }

      return new LiveSdkCallNetStateViewBinding((BLLinearLayout) rootView, container,
          networkQualityTv);
    }
    // Only networkQualityTv can be missing here; container comes from the root itself and never
    // triggers this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
