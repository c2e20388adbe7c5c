/*
 * Binds the preview layout `R.layout.live_sdk_fragment_user_live_preview`, which has one required
 * child, `backgroundIv`, under a `ConstraintLayout` root. `inflate` builds the tree and calls
 * `bind`, which returns the binding or throws a `NullPointerException` naming the missing id.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melterio.livesdk.R;

public final class LiveSdkFragmentUserLivePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIv;

  private LiveSdkFragmentUserLivePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIv) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkFragmentUserLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkFragmentUserLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` false returns the layout root for `bind`. If `attachToParent` is true,
    // `parent` must be non-null.
    View root = inflater.inflate(R.layout.live_sdk_fragment_user_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkFragmentUserLivePreviewBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a failure throws at once with this id's
    // resource name.
    int id = R.id.backgroundIv;
    ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
    if (backgroundIv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout root to be a `ConstraintLayout`.
    return new LiveSdkFragmentUserLivePreviewBinding((ConstraintLayout) rootView, backgroundIv);
  }
}
