/*
 * Binds the mine_dialog_send_time_layout views, a DatePickerView, a ConstraintLayout header and
 * three TextViews, under a LinearLayout root. Both inflate overloads funnel into bind, which looks
 * each child up by id. bind stops at the first missing child with a NullPointerException naming
 * it, and otherwise builds the binding. rootView and rootLayout end up as the same object.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.live.datapicker.DatePickerView;
import com.talvavan.mine.R;

public final class MineDialogSendTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePickerView baseLunarDataTime;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and rootLayout receive the same LinearLayout. rootLayout is exposed as a public
   * field, while rootView is reached through getRoot.
   */
  private MineDialogSendTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickerView baseLunarDataTime, @NonNull ConstraintLayout headerContainer,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseLunarDataTime = baseLunarDataTime;
    this.headerContainer = headerContainer;
    this.rootLayout = rootLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogSendTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogSendTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root, not the parent. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_dialog_send_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogSendTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the lookup that failed, which the code after the
    // block reports.
    missingId: {
      id = R.id.base_lunar_data_time;
      DatePickerView baseLunarDataTime = ViewBindings.findChildViewById(rootView, id);
      if (baseLunarDataTime == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup because findChildViewById only searches
      // below the root. A root that is not a LinearLayout throws ClassCastException here, before
      // the three TextViews are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineDialogSendTimeLayoutBinding((LinearLayout) rootView, baseLunarDataTime,
          headerContainer, rootLayout, tvCancel, tvConfirm, tvTitle);
    }
    // Reached only through a break; the message carries the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
