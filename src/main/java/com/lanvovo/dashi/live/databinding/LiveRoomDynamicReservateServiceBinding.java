/*
 * Binds the live_room_dynamic_reservate_service layout, a LinearLayout root holding two TextViews,
 * along the same path from inflate to bind to the private constructor: bind looks up both children
 * by ID, throws a NullPointerException naming the first missing one, and casts the root to
 * LinearLayout.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomDynamicReservateServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reservateTeacher;

  @NonNull
  public final TextView reservateUser;

  private LiveRoomDynamicReservateServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reservateTeacher, @NonNull TextView reservateUser) {
    this.rootView = rootView;
    this.reservateTeacher = reservateTeacher;
    this.reservateUser = reservateUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomDynamicReservateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent: the inflater is told not to attach, and addView
   * then adds the root to parent.
   */
  @NonNull
  public static LiveRoomDynamicReservateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_dynamic_reservate_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDynamicReservateServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // reservate_teacher is checked first, so if both IDs are absent the message names
    // reservate_teacher, and reservate_user is never looked up.
    missingId: {
      id = R.id.reservate_teacher;
      TextView reservateTeacher = rootView.findViewById(id);
      if (reservateTeacher == null) {
        break missingId;
      }

      id = R.id.reservate_user;
      TextView reservateUser = rootView.findViewById(id);
      if (reservateUser == null) {
        break missingId;
      }

      return new LiveRoomDynamicReservateServiceBinding((LinearLayout) rootView, reservateTeacher,
          reservateUser);
    }
    // Converts the failing ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
