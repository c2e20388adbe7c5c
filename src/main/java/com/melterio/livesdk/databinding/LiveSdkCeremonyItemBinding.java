/*
 * Binds the ceremony list item layout, a LinearLayout root holding one required ImageView,
 * levelIv. inflate loads the layout and passes its root to bind. bind looks up levelIv among the
 * root's descendants and returns a binding only if it exists; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melterio.livesdk.R;

public final class LiveSdkCeremonyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView levelIv;

  private LiveSdkCeremonyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView levelIv) {
    this.rootView = rootView;
    this.levelIv = levelIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkCeremonyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkCeremonyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching happens afterwards
    // through addView, and only if requested.
    View root = inflater.inflate(R.layout.live_sdk_ceremony_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkCeremonyItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.levelIv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LiveSdkCeremonyItemBinding((LinearLayout) rootView, levelIv);
    }
    // With only one lookup in bind, id here is always R.id.levelIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
