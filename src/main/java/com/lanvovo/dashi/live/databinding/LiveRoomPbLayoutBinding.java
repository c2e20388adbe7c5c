/*
 * Holds typed references to the four required children of the live_room_pb_layout layout under a
 * ConstraintLayout root. The inflate overloads build the view tree and delegate to bind, which
 * looks up each child by ID and throws if any is absent, so every public field is non-null once a
 * binding exists.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomPbLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pbImage;

  @NonNull
  public final ImageView pbMaskImage;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeCounterText;

  private LiveRoomPbLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pbImage,
      @NonNull ImageView pbMaskImage, @NonNull TextView stateText,
      @NonNull TextView timeCounterText) {
    this.rootView = rootView;
    this.pbImage = pbImage;
    this.pbMaskImage = pbMaskImage;
    this.stateText = stateText;
    this.timeCounterText = timeCounterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomPbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomPbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the inflated root as the return value; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.live_room_pb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomPbLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // absent view; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.pb;
      ImageView pbImage = rootView.findViewById(id);;
      if (pbImage == null) {
        break missingId;
      }

      id = R.id.pb_mask;
      ImageView pbMaskImage = rootView.findViewById(id);;
      if (pbMaskImage == null) {
        break missingId;
      }

      id = R.id.state;
      TextView stateText = rootView.findViewById(id);;
      if (stateText == null) {
        break missingId;
      }

      id = R.id.time_counter;
      TextView timeCounterText = rootView.findViewById(id);;
      if (timeCounterText == null) {
        break missingId;
      }

      return new LiveRoomPbLayoutBinding((ConstraintLayout) rootView, pbImage, pbMaskImage,
          stateText, timeCounterText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; a
    // layout lacking only pb_mask breaks after pb is found, with id still R.id.pb_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
