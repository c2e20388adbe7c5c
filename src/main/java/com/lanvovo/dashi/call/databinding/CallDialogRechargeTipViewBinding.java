/*
 * Holds the five child views of call_dialog_recharge_tip_view, two images and three texts, behind
 * final public fields. The inflate overloads create the layout and pass its root to bind. bind
 * checks every child by id in alphabetical order of the ids and builds the holder only when all
 * five exist. Otherwise it throws a NullPointerException carrying the name of the first missing
 * id.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;

public final class CallDialogRechargeTipViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agreeCallProtocol;

  @NonNull
  public final TextView callConnectContinue;

  @NonNull
  public final TextView callPayTipAgree;

  @NonNull
  public final TextView callRechargeTipInfo;

  @NonNull
  public final ImageView close;

  private CallDialogRechargeTipViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView agreeCallProtocol, @NonNull TextView callConnectContinue,
      @NonNull TextView callPayTipAgree, @NonNull TextView callRechargeTipInfo,
      @NonNull ImageView close) {
    this.rootView = rootView;
    this.agreeCallProtocol = agreeCallProtocol;
    this.callConnectContinue = callConnectContinue;
    this.callPayTipAgree = callPayTipAgree;
    this.callRechargeTipInfo = callRechargeTipInfo;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDialogRechargeTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDialogRechargeTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_dialog_recharge_tip_view, parent, false);
    // Attachment happens after inflation so that bind receives the layout's own root, not the
    // parent that inflate returns when it attaches the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDialogRechargeTipViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agree_call_protocol;
      ImageView agreeCallProtocol = rootView.findViewById(id);
      if (agreeCallProtocol == null) {
        break missingId;
      }

      id = R.id.call_connect_continue;
      TextView callConnectContinue = rootView.findViewById(id);
      if (callConnectContinue == null) {
        break missingId;
      }

      id = R.id.call_pay_tip_agree;
      TextView callPayTipAgree = rootView.findViewById(id);
      if (callPayTipAgree == null) {
        break missingId;
      }

      id = R.id.call_recharge_tip_info;
      TextView callRechargeTipInfo = rootView.findViewById(id);
      if (callRechargeTipInfo == null) {
        break missingId;
      }

      // findViewById searches only this root and the views below it, so the close id can be reused
      // by the other dialog layouts without clashing.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, which is what lets every constructor
      // parameter be marked NonNull.
      return new CallDialogRechargeTipViewBinding((LinearLayout) rootView, agreeCallProtocol,
          callConnectContinue, callPayTipAgree, callRechargeTipInfo, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
