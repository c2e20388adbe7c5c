/*
 * Binds the course tag layout, whose whole content is a single BLTextView root exposed both by
 * getRoot and as container. bind makes no child lookups; it only checks the root for null and
 * casts it.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.melterio.livesdk.R;

public final class LiveSdkCourseTagLayoutBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView container;

  private LiveSdkCourseTagLayoutBinding(@NonNull BLTextView rootView,
      @NonNull BLTextView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkCourseTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkCourseTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_sdk_course_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkCourseTagLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException named after the parameter, before the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to this one BLTextView; a root of any other type throws
    // ClassCastException here.
    BLTextView container = (BLTextView) rootView;

    return new LiveSdkCourseTagLayoutBinding((BLTextView) rootView, container);
  }
}
