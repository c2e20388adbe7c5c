package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melterio.livesdk.R;

/**
 * Binds live_sdk_anchor_common_title_layout, the anchor title row that several message rows
 * include; its root is the only view the rows use.
 */
public final class LiveSdkAnchorCommonTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LiveSdkAnchorCommonTitleLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkAnchorCommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_sdk_anchor_common_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkAnchorCommonTitleLayoutBinding bind(@NonNull View rootView) {
    return new LiveSdkAnchorCommonTitleLayoutBinding(rootView);
  }
}
