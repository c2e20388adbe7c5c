/*
 * Binds the free-call welfare dialog layout: a ConstraintLayout root with title and content text
 * views and two BLTextView buttons, one to continue and one to disconnect the call. inflate builds
 * the views and can add them to a parent. bind fetches the four children by id and throws a
 * NullPointerException naming the first absent id.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;
import com.noober.background.view.BLTextView;

public final class CallDailogFreeCallWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final BLTextView continueCallButton;

  @NonNull
  public final BLTextView disconnectCallButton;

  @NonNull
  public final TextView titleText;

  private CallDailogFreeCallWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull BLTextView continueCallButton,
      @NonNull BLTextView disconnectCallButton, @NonNull TextView titleText) {
    this.root = rootView;
    this.contentText = contentText;
    this.continueCallButton = continueCallButton;
    this.disconnectCallButton = disconnectCallButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CallDailogFreeCallWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDailogFreeCallWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.call_dailog_free_call_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDailogFreeCallWelfareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // The order is content, continue, disconnect, title; a layout missing both buttons reports
    // tv_continue_call because that lookup fails first.
    missingId: {
      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_continue_call;
      // findViewById is generic, so a view with this id that is not a BLTextView throws
      // ClassCastException at this assignment instead of the missing-id error.
      BLTextView continueCallButton = rootView.findViewById(id);
      if (continueCallButton == null) {
        break missingId;
      }

      id = R.id.tv_disconnect_call;
      BLTextView disconnectCallButton = rootView.findViewById(id);
      if (disconnectCallButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new CallDailogFreeCallWelfareBinding((ConstraintLayout) rootView, contentText,
          continueCallButton, disconnectCallButton, titleText);
    }
    // Reached only through a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
