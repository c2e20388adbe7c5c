/*
 * Binds the live_room_connect_end_dialog layout to final fields: a LinearLayout root holding a
 * nested LinearLayout and four TextViews. inflate builds the tree from the resource and optionally
 * adds it to a parent, then calls bind. bind resolves each child in a fixed order. It returns the
 * holder only if all five are present; otherwise it throws, naming the first missing ID.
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

public final class LiveRoomConnectEndDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * consumeLayout is found by ID, so it is a separate LinearLayout from the root.
   */
  @NonNull
  public final LinearLayout consumeLayout;

  @NonNull
  public final TextView returnMoney;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView consumeText;

  @NonNull
  public final TextView timeText;

  private LiveRoomConnectEndDialogBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout consumeLayout, @NonNull TextView returnMoney,
      @NonNull TextView bottomText, @NonNull TextView consumeText, @NonNull TextView timeText) {
    this.root = root;
    this.consumeLayout = consumeLayout;
    this.returnMoney = returnMoney;
    this.bottomText = bottomText;
    this.consumeText = consumeText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomConnectEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomConnectEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.live_room_connect_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomConnectEndDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is llConsume, returnMoney, tvBottom, vConsume, vTime. The field names drop
    // the prefixes except for returnMoney. A null lookup breaks out with id left on that ID.
    missingId: {
      id = R.id.llConsume;
      LinearLayout consumeLayout = rootView.findViewById(id);
      if (consumeLayout == null) {
        break missingId;
      }

      id = R.id.returnMoney;
      TextView returnMoney = rootView.findViewById(id);
      if (returnMoney == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.vConsume;
      TextView consumeText = rootView.findViewById(id);
      if (consumeText == null) {
        break missingId;
      }

      id = R.id.vTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LiveRoomConnectEndDialogBinding((LinearLayout) rootView, consumeLayout,
          returnMoney, bottomText, consumeText, timeText);
    }
    // For example, if the first three views resolve but vConsume is absent, id equals
    // R.id.vConsume, and the message ends with id/vConsume; vTime is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
