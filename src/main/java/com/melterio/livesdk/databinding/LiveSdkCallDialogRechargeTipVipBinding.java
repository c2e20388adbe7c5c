/*
 * Binds a second tip dialog layout, all under a BLLinearLayout root. It has the same continue
 * control and info text IDs as the plain tip layout, plus a service control and a title text.
 * inflate builds the tree, and bind checks the four children in a fixed order and throws on the
 * first one missing, so a returned binding has every field set.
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

public final class LiveSdkCallDialogRechargeTipVipBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView callConnectContinue;

  @NonNull
  public final TextView callRechargeTipInfo;

  @NonNull
  public final BLTextView callService;

  @NonNull
  public final TextView titleTv;

  /**
   * Fields are assigned once here and never changed, so a binding always refers to the views of
   * the tree it was built from.
   */
  private LiveSdkCallDialogRechargeTipVipBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView callConnectContinue, @NonNull TextView callRechargeTipInfo,
      @NonNull BLTextView callService, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.callConnectContinue = callConnectContinue;
    this.callRechargeTipInfo = callRechargeTipInfo;
    this.callService = callService;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkCallDialogRechargeTipVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkCallDialogRechargeTipVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_sdk_call_dialog_recharge_tip_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkCallDialogRechargeTipVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.call_service;
      // call_service must be a BLTextView; a view of another class under that ID fails this
      // assignment with ClassCastException.
      BLTextView callService = ViewBindings.findChildViewById(rootView, id);
      if (callService == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every lookup must succeed to reach this line, so none of the arguments is null.
      return new LiveSdkCallDialogRechargeTipVipBinding((BLLinearLayout) rootView,
          callConnectContinue, callRechargeTipInfo, callService, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking both call_service and titleTv leaves id at call_service, the third
    // lookup, and that name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
