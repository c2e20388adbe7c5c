/*
 * Wraps a layout whose root is a single ImageView, with typed access to it through both getRoot
 * and the image field, which hold the same object. Callers get an instance from either inflate
 * overload or from bind on an existing view. Unlike the other bindings, no child lookup by ID
 * happens here.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomOverLiveRecommendTeacherItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private LiveRoomOverLiveRecommendTeacherItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomOverLiveRecommendTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomOverLiveRecommendTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_over_live_recommend_teacher_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The root is added here because the inflater
      // was given false, so it returns the layout root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomOverLiveRecommendTeacherItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be an ImageView or this cast throws ClassCastException. image and
    // rootView end up as the same object.
    ImageView image = (ImageView) rootView;

    return new LiveRoomOverLiveRecommendTeacherItemBinding((ImageView) rootView, image);
  }
}
