/*
 * Holds typed references to the six WheelView columns of the live_apply_for_time_picker_view
 * layout: year, month, day, hour, minute and a type wheel, under a LinearLayout root. inflate
 * attaches to the parent only when asked and always ends in bind. bind resolves each wheel by id
 * and throws a NullPointerException naming the first missing id.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.live.R;

import oms.mmc.widget.WheelView;

public final class LiveApplyForTimePickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView typeWheel;

  @NonNull
  public final WheelView yearWheel;

  private LiveApplyForTimePickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView dayWheel, @NonNull WheelView hourWheel, @NonNull WheelView minuteWheel,
      @NonNull WheelView monthWheel, @NonNull WheelView typeWheel, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.minuteWheel = minuteWheel;
    this.monthWheel = monthWheel;
    this.typeWheel = typeWheel;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveApplyForTimePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveApplyForTimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the view is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_apply_for_time_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveApplyForTimePickerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is day, hour, minute, month, type, year, and that order decides which id
      // is named when more than one is missing.
      id = R.id.alc_timepick_day;
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.alc_timepick_hour;
      WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.alc_timepick_minute;
      WheelView minuteWheel = ViewBindings.findChildViewById(rootView, id);
      if (minuteWheel == null) {
        break missingId;
      }

      id = R.id.alc_timepick_month;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.alc_timepick_type;
      WheelView typeWheel = ViewBindings.findChildViewById(rootView, id);
      if (typeWheel == null) {
        break missingId;
      }

      id = R.id.alc_timepick_year;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // All six wheels were found, so the root is cast to LinearLayout; any other root type throws
      // a ClassCastException here.
      return new LiveApplyForTimePickerViewBinding((LinearLayout) rootView, dayWheel, hourWheel,
          minuteWheel, monthWheel, typeWheel, yearWheel);
    }
    // The message carries the full resource name, for example
    // "com.lanvovo.dashi.live:id/alc_timepick_day".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the wheel that was not found when the break left the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
