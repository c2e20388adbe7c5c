/*
 * Holds references to the views of the ceremony grab dialog layout: the root itself, exposed twice
 * as the private root and the public container, plus okBtn and textTv. inflate loads the layout
 * and passes the root to bind. bind finds the two children by id and throws a NullPointerException
 * naming the first one missing.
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

import com.melterio.livesdk.R;

public final class LiveSdkCeremonyGrabDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View okBtn;

  @NonNull
  public final TextView textTv;

  private LiveSdkCeremonyGrabDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View okBtn, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.container = container;
    this.okBtn = okBtn;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkCeremonyGrabDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkCeremonyGrabDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_sdk_ceremony_grab_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkCeremonyGrabDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The container field is the root view itself, cast before any lookup. A root that is not a
      // LinearLayout therefore fails with ClassCastException before the children are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.okBtn;
      // okBtn is typed as a plain View, so any widget carrying this id satisfies the lookup.
      View okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.textTv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      return new LiveSdkCeremonyGrabDialogBinding((LinearLayout) rootView, container, okBtn,
          textTv);
    }
    // id still holds the id of the failed lookup, for example R.id.textTv when okBtn was found but
    // textTv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
