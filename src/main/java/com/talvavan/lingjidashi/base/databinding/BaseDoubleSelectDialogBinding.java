/*
 * Binds the layout base_double_select_dialog, which has a title, two PickerView widgets and a
 * confirm text view under a LinearLayout root. inflate creates the layout and defers to bind. bind
 * fetches the four children by ID in a fixed order and throws a NullPointerException naming the
 * first one that is missing, so any binding it returns has all four fields set.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.view.PickerView;
import com.noober.background.view.BLTextView;

public final class BaseDoubleSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView confirmTv;

  @NonNull
  public final PickerView pickerView1;

  @NonNull
  public final PickerView pickerView2;

  @NonNull
  public final TextView titleTv;

  private BaseDoubleSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView confirmTv, @NonNull PickerView pickerView1,
      @NonNull PickerView pickerView2, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.pickerView1 = pickerView1;
    this.pickerView2 = pickerView2;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDoubleSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDoubleSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root is returned and bound;
    // attachToParent true adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.base_double_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDoubleSelectDialogBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters only for the error message: if confirmTv is present and pickerView1 is
      // missing, id is R.id.pickerView1 when the break is taken.
      id = R.id.confirmTv;
      // The result type is inferred from the variable, so a view at this ID that is not a
      // BLTextView raises ClassCastException rather than the missing-view exception.
      BLTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.pickerView1;
      PickerView pickerView1 = ViewBindings.findChildViewById(rootView, id);
      if (pickerView1 == null) {
        break missingId;
      }

      id = R.id.pickerView2;
      PickerView pickerView2 = ViewBindings.findChildViewById(rootView, id);
      if (pickerView2 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at the end, so a layout whose root is of another
      // type fails here with a ClassCastException.
      return new BaseDoubleSelectDialogBinding((LinearLayout) rootView, confirmTv, pickerView1,
          pickerView2, titleTv);
    }
    // This is reachable only through a break, and the message is built from the last assigned id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
