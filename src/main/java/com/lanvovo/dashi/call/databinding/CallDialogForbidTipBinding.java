/*
 * Binds the call-forbid tip dialog layout: a LinearLayout root with a text view for the remaining
 * time and a confirm text view. bind finds both by id and throws a NullPointerException naming the
 * first one missing.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;

public final class CallDialogForbidTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView leftTimeText;

  @NonNull
  public final TextView confirmButton;

  private CallDialogForbidTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftTimeText, @NonNull TextView confirmButton) {
    this.root = rootView;
    this.leftTimeText = leftTimeText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CallDialogForbidTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDialogForbidTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; a true attachToParent adds the view afterward and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.call_dialog_forbid_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDialogForbidTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Only two lookups run; if call_forbid_open_left_time is absent, confirm is never checked and
    // the error names the left-time id.
    missingId: {
      id = R.id.call_forbid_open_left_time;
      TextView leftTimeText = rootView.findViewById(id);
      if (leftTimeText == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CallDialogForbidTipBinding((LinearLayout) rootView, leftTimeText, confirmButton);
    }
    // id still holds the lookup that failed, and it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
