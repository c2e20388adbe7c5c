/*
 * Holds final references to the RecyclerView and two text views of the
 * live_sdk_wait_seat_list_dialog layout, whose root is a BLLinearLayout. The inflate overloads
 * inflate that layout and call bind. bind either returns a binding with all three children or
 * throws, so no partly filled instance is created.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.melterio.livesdk.R;

public final class LiveSdkWaitSeatListDialogBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final BLTextView upSeatTv;

  private LiveSdkWaitSeatListDialogBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv, @NonNull BLTextView upSeatTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.upSeatTv = upSeatTv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkWaitSeatListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkWaitSeatListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters, and attachToRoot stays false so the
    // returned view is the layout root. addView attaches it only when asked, and in that case the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.live_sdk_wait_seat_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkWaitSeatListDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id set to the first ID whose lookup returned null, checked in the order
    // recyclerView, titleTv, upSeatTv.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.upSeatTv;
      BLTextView upSeatTv = ViewBindings.findChildViewById(rootView, id);
      if (upSeatTv == null) {
        break missingId;
      }

      // The root is cast to BLLinearLayout only after every child is found, so a root of the wrong
      // type surfaces here as ClassCastException.
      return new LiveSdkWaitSeatListDialogBinding((BLLinearLayout) rootView, recyclerView, titleTv,
          upSeatTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
