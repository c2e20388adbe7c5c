/*
 * Wraps the inflated call-type dialog layout and keeps direct references to its six named child
 * views, so callers read fields instead of searching the view tree. Either inflate overload loads
 * the layout and hands its root to bind. bind looks up every child by id and throws if one is
 * absent; it can also be called directly on a view inflated elsewhere. An instance exists only
 * after all six children were found, so every public field is non-null for the binding's lifetime.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.melterio.livesdk.R;

public final class LiveSdkCallTypeDialogBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView cancelCallTv;

  @NonNull
  public final BLLinearLayout freeLay;

  @NonNull
  public final LinearLayout videoCallLy;

  @NonNull
  public final TextView videoCallPriceTv;

  @NonNull
  public final LinearLayout voiceCallLy;

  @NonNull
  public final TextView voiceCallPriceTv;

  private LiveSdkCallTypeDialogBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView cancelCallTv, @NonNull BLLinearLayout freeLay,
      @NonNull LinearLayout videoCallLy, @NonNull TextView videoCallPriceTv,
      @NonNull LinearLayout voiceCallLy, @NonNull TextView voiceCallPriceTv) {
    this.rootView = rootView;
    this.cancelCallTv = cancelCallTv;
    this.freeLay = freeLay;
    this.videoCallLy = videoCallLy;
    this.videoCallPriceTv = videoCallPriceTv;
    this.voiceCallLy = voiceCallLy;
    this.voiceCallPriceTv = voiceCallPriceTv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkCallTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkCallTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always refused here and done by hand below, so bind receives the same root
    // either way.
    View root = inflater.inflate(R.layout.live_sdk_call_type_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkCallTypeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id naming
    // the view that was not found. When several are missing, the first one in this order is the
    // one reported.
    missingId: {
      id = R.id.cancelCallTv;
      TextView cancelCallTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelCallTv == null) {
        break missingId;
      }

      id = R.id.freeLay;
      BLLinearLayout freeLay = ViewBindings.findChildViewById(rootView, id);
      if (freeLay == null) {
        break missingId;
      }

      id = R.id.videoCallLy;
      LinearLayout videoCallLy = ViewBindings.findChildViewById(rootView, id);
      if (videoCallLy == null) {
        break missingId;
      }

      id = R.id.videoCallPriceTv;
      TextView videoCallPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (videoCallPriceTv == null) {
        break missingId;
      }

      id = R.id.voiceCallLy;
      LinearLayout voiceCallLy = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallLy == null) {
        break missingId;
      }

      id = R.id.voiceCallPriceTv;
      TextView voiceCallPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallPriceTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's root to be a
      // BLLinearLayout, otherwise a ClassCastException is thrown.
      return new LiveSdkCallTypeDialogBinding((BLLinearLayout) rootView, cancelCallTv, freeLay,
          videoCallLy, videoCallPriceTv, voiceCallLy, voiceCallPriceTv);
    }
    // For example, if freeLay is absent, id still equals R.id.freeLay and the message ends with
    // that view's resource name, id/freeLay after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
