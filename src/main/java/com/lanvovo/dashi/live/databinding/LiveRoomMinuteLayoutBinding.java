/*
 * Binds R.layout.live_room_minute_layout, a LinearLayout root with three TextView children, add,
 * minute and reduce. The inflate overloads create the view tree, and bind resolves the three ids
 * in that order. The instance is built only when all three are present; otherwise bind throws a
 * NullPointerException with the missing resource name.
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

public final class LiveRoomMinuteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView reduce;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which guarantees all
   * four references are non-null.
   */
  private LiveRoomMinuteLayoutBinding(@NonNull LinearLayout root, @NonNull TextView add,
      @NonNull TextView minute, @NonNull TextView reduce) {
    this.root = root;
    this.add = add;
    this.minute = minute;
    this.reduce = reduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomMinuteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomMinuteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately below so
    // that bind receives the layout root.
    View root = inflater.inflate(R.layout.live_room_minute_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout whose subtree contains add, minute and reduce.
   */
  @NonNull
  public static LiveRoomMinuteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.reduce;
      TextView reduce = rootView.findViewById(id);
      if (reduce == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is handed a different root type,
      // even when all three children were found.
      return new LiveRoomMinuteLayoutBinding((LinearLayout) rootView, add, minute, reduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
