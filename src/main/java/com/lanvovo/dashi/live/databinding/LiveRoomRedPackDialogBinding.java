/*
 * Gives typed access to the seven child views of the red pack dialog layout. Each inflate overload
 * builds the view tree and hands its root to bind. bind finds every child by ID, fails on the
 * first one missing, and passes them all to the private constructor. The fields and getRoot
 * therefore point at the same view objects that are shown on screen.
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

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.live.R;

public final class LiveRoomRedPackDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RCImageView background;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView gain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wallet;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private LiveRoomRedPackDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RCImageView background, @NonNull TextView coin, @NonNull ImageView confirm,
      @NonNull TextView count, @NonNull TextView gain, @NonNull TextView title,
      @NonNull TextView wallet) {
    this.rootLayout = rootLayout;
    this.background = background;
    this.coin = coin;
    this.confirm = confirm;
    this.count = count;
    this.gain = gain;
    this.title = title;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveRoomRedPackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomRedPackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout root rather than the
    // parent. Passing parent still lets the root's layout parameters be built for that parent's
    // type.
    View root = inflater.inflate(R.layout.live_room_red_pack_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomRedPackDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Before each lookup, id is set to the ID being searched, so after a break it names the first
    // view not found. For example, if bg and coin are found but confirm is not, the message names
    // confirm.
    missingId: {
      id = R.id.bg;
      RCImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.confirm;
      ImageView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.gain;
      TextView gain = rootView.findViewById(id);
      if (gain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = rootView.findViewById(id);
      if (wallet == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LiveRoomRedPackDialogBinding((ConstraintLayout) rootView, background, coin,
          confirm, count, gain, title, wallet);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
