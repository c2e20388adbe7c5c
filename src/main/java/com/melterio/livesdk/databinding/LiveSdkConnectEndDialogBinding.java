/*
 * Binds the dialog shown when a connection ends: a BLLinearLayout root with five required
 * children, among them a consume row, several text views and a BLTextView at the bottom. Either
 * inflate overload loads the layout and passes its root to bind. bind looks the children up by id
 * in a fixed order and builds the binding only after all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The public fields are final, so they keep
 * pointing at the views found at bind time.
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
import com.noober.background.view.BLTextView;
import com.melterio.livesdk.R;

public final class LiveSdkConnectEndDialogBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final LinearLayout llConsume;

  @NonNull
  public final TextView returnMoney;

  @NonNull
  public final BLTextView tvBottom;

  @NonNull
  public final TextView vConsume;

  @NonNull
  public final TextView vTime;

  private LiveSdkConnectEndDialogBinding(@NonNull BLLinearLayout rootView,
      @NonNull LinearLayout llConsume, @NonNull TextView returnMoney, @NonNull BLTextView tvBottom,
      @NonNull TextView vConsume, @NonNull TextView vTime) {
    this.rootView = rootView;
    this.llConsume = llConsume;
    this.returnMoney = returnMoney;
    this.tvBottom = tvBottom;
    this.vConsume = vConsume;
    this.vTime = vTime;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkConnectEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkConnectEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_sdk_connect_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkConnectEndDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every lookup overwrites id before searching, so when a break leaves this block, id names the
    // view that was just not found.
    missingId: {
      id = R.id.llConsume;
      LinearLayout llConsume = ViewBindings.findChildViewById(rootView, id);
      if (llConsume == null) {
        break missingId;
      }

      id = R.id.returnMoney;
      TextView returnMoney = ViewBindings.findChildViewById(rootView, id);
      if (returnMoney == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      BLTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.vConsume;
      TextView vConsume = ViewBindings.findChildViewById(rootView, id);
      if (vConsume == null) {
        break missingId;
      }

      id = R.id.vTime;
      TextView vTime = ViewBindings.findChildViewById(rootView, id);
      if (vTime == null) {
        break missingId;
      }

      // The root itself must be a BLLinearLayout, or this cast throws ClassCastException.
      return new LiveSdkConnectEndDialogBinding((BLLinearLayout) rootView, llConsume, returnMoney,
          tvBottom, vConsume, vTime);
    }
    // For example, with llConsume and returnMoney present but tvBottom absent, id is
    // R.id.tvBottom. Only that name appears in the message, and vConsume and vTime are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
