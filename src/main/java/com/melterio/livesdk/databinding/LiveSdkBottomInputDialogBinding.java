/*
 * Ties a bottom input layout's edit field and send control to one object under a LinearLayout
 * root. The inflate overloads create the layout, and bind verifies that both children exist before
 * building the binding, so every field of a returned instance is non-null.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.melterio.livesdk.R;

public final class LiveSdkBottomInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText contentEdt;

  @NonNull
  public final BLTextView sendTv;

  /**
   * Private, so instances come only from bind, which has already checked that every view passed in
   * was found.
   */
  private LiveSdkBottomInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BLEditText contentEdt, @NonNull BLTextView sendTv) {
    this.rootView = rootView;
    this.contentEdt = contentEdt;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkBottomInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkBottomInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_sdk_bottom_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkBottomInputDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentEdt;
      // The edit field is checked first, so if both it and sendTv are missing the error names
      // contentEdt.
      BLEditText contentEdt = ViewBindings.findChildViewById(rootView, id);
      if (contentEdt == null) {
        break missingId;
      }

      id = R.id.sendTv;
      BLTextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      // The stored root is the same object that was searched, so getRoot returns the tree holding
      // contentEdt and sendTv.
      return new LiveSdkBottomInputDialogBinding((LinearLayout) rootView, contentEdt, sendTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
