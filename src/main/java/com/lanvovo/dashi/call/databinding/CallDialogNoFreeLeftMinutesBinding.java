/*
 * Gives typed access to the recharge content text, the close image and the recharge text of the
 * call_dialog_no_free_left_minutes layout. Callers inflate through either overload or bind an
 * existing root, and both paths end in bind. bind resolves the three children in a fixed order and
 * returns a holder with final fields, or throws naming the first absent id.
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

public final class CallDialogNoFreeLeftMinutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callRechargeContent;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView recharge;

  private CallDialogNoFreeLeftMinutesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callRechargeContent, @NonNull ImageView close, @NonNull TextView recharge) {
    this.rootView = rootView;
    this.callRechargeContent = callRechargeContent;
    this.close = close;
    this.recharge = recharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDialogNoFreeLeftMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root without a parent, so no parent-based layout params are
    // applied and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDialogNoFreeLeftMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_dialog_no_free_left_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDialogNoFreeLeftMinutesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest one here is
      // reported, starting with call_recharge_content.
      id = R.id.call_recharge_content;
      TextView callRechargeContent = rootView.findViewById(id);
      if (callRechargeContent == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }

      return new CallDialogNoFreeLeftMinutesBinding((LinearLayout) rootView, callRechargeContent,
          close, recharge);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
