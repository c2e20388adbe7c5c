/*
 * Wraps a tip dialog layout holding a continue control and an info text under a BLLinearLayout
 * root. Its resource IDs use underscores, e.g. call_recharge_tip_info, while the fields use camel
 * case, e.g. callRechargeTipInfo. bind maps one to the other as it stores each found view.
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
import com.noober.background.view.BLTextView;
import com.melterio.livesdk.R;

public final class LiveSdkCallDialogRechargeTipBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView callConnectContinue;

  @NonNull
  public final TextView callRechargeTipInfo;

  private LiveSdkCallDialogRechargeTipBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView callConnectContinue, @NonNull TextView callRechargeTipInfo) {
    this.rootView = rootView;
    this.callConnectContinue = callConnectContinue;
    this.callRechargeTipInfo = callRechargeTipInfo;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkCallDialogRechargeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkCallDialogRechargeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent but attachToParent false returns the binding while leaving the caller to add
    // getRoot wherever it needs.
    View root = inflater.inflate(R.layout.live_sdk_call_dialog_recharge_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkCallDialogRechargeTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // call_connect_continue is checked before call_recharge_tip_info, which decides which name
      // is reported when both are absent.
      id = R.id.call_connect_continue;
      BLTextView callConnectContinue = ViewBindings.findChildViewById(rootView, id);
      if (callConnectContinue == null) {
        break missingId;
      }

      id = R.id.call_recharge_tip_info;
      TextView callRechargeTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (callRechargeTipInfo == null) {
        break missingId;
      }

      return new LiveSdkCallDialogRechargeTipBinding((BLLinearLayout) rootView, callConnectContinue,
          callRechargeTipInfo);
    }
    // getResourceName gives the full package:type/entry form of the ID for the message, and throws
    // if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
