/*
 * Holds typed references to the views of the live_apply_for_data_time_dalog layout: a date picker,
 * lunar and solar radio buttons in a group, a header, a title and a confirm button. inflate
 * inflates the layout without attaching it, attaches it only when asked, and then calls bind. bind
 * looks up each required child by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.datapicker.DatePickerView;

public final class LiveApplyForDataTimeDalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePickerView baseLunarDataTime;

  @NonNull
  public final RadioGroup dateType;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView lunarDateConfirmBtn;

  @NonNull
  public final RadioButton lunarDateLunarRadioBtn;

  @NonNull
  public final RadioButton lunarDateSolarRadioBtn;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView title;

  private LiveApplyForDataTimeDalogBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickerView baseLunarDataTime, @NonNull RadioGroup dateType,
      @NonNull ConstraintLayout headerContainer, @NonNull TextView lunarDateConfirmBtn,
      @NonNull RadioButton lunarDateLunarRadioBtn, @NonNull RadioButton lunarDateSolarRadioBtn,
      @NonNull LinearLayout rootContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.baseLunarDataTime = baseLunarDataTime;
    this.dateType = dateType;
    this.headerContainer = headerContainer;
    this.lunarDateConfirmBtn = lunarDateConfirmBtn;
    this.lunarDateLunarRadioBtn = lunarDateLunarRadioBtn;
    this.lunarDateSolarRadioBtn = lunarDateSolarRadioBtn;
    this.rootContainer = rootContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveApplyForDataTimeDalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveApplyForDataTimeDalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters and the view
    // is added by hand below; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.live_apply_for_data_time_dalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveApplyForDataTimeDalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest one in the sequence, for example base_lunar_data_time before date_type.
      id = R.id.base_lunar_data_time;
      DatePickerView baseLunarDataTime = ViewBindings.findChildViewById(rootView, id);
      if (baseLunarDataTime == null) {
        break missingId;
      }

      id = R.id.date_type;
      RadioGroup dateType = ViewBindings.findChildViewById(rootView, id);
      if (dateType == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.lunar_date_confirm_btn;
      TextView lunarDateConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateConfirmBtn == null) {
        break missingId;
      }

      id = R.id.lunar_date_lunar_radiobtn;
      RadioButton lunarDateLunarRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateLunarRadioBtn == null) {
        break missingId;
      }

      id = R.id.lunar_date_solar_radiobtn;
      RadioButton lunarDateSolarRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateSolarRadioBtn == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so it can never be reported missing; a
      // root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LiveApplyForDataTimeDalogBinding((LinearLayout) rootView, baseLunarDataTime,
          dateType, headerContainer, lunarDateConfirmBtn, lunarDateLunarRadioBtn,
          lunarDateSolarRadioBtn, rootContainer, title);
    }
    // getResourceName gives "package:type/entry", for example "com.lanvovo.dashi.live:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still holding the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
