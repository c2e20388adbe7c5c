/*
 * Holds final references to the two text views of the live_sdk_warning_item layout under its
 * BLLinearLayout root. inflate inflates the layout and delegates to bind. bind finds both children
 * by ID and builds the binding, or throws if either is missing.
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
import com.melterio.livesdk.R;

public final class LiveSdkWarningItemBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLiveCivilizedPledge;

  private LiveSdkWarningItemBinding(@NonNull BLLinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvLiveCivilizedPledge) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLiveCivilizedPledge = tvLiveCivilizedPledge;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is unattached and carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.live_sdk_warning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkWarningItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if tvContent is found but tvLiveCivilizedPledge is not, id holds
    // R.id.tvLiveCivilizedPledge when the block is left, and the exception message carries its
    // resource name.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLiveCivilizedPledge;
      TextView tvLiveCivilizedPledge = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCivilizedPledge == null) {
        break missingId;
      }

      return new LiveSdkWarningItemBinding((BLLinearLayout) rootView, tvContent,
          tvLiveCivilizedPledge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
