/*
 * Binds the live_room_annual_ticket_nitice_dialog layout to final fields: a ConstraintLayout root
 * with three ImageViews, three TextViews and a RedPacketProgressBar. inflate creates the tree from
 * the layout resource and optionally adds it to a parent, then calls bind. bind resolves all seven
 * children by ID in a fixed order. It returns the holder only when every one is present; otherwise
 * it throws, naming the first missing ID.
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
import com.lanvovo.dashi.live.room.widget.RedPacketProgressBar;

public final class LiveRoomAnnualTicketNiticeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView hotValue;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final RedPacketProgressBar progressBar;

  @NonNull
  public final TextView remainCount;

  @NonNull
  public final ImageView tikIcon;

  /**
   * The constructor is private, so instances come only from bind, which checks every child before
   * calling it.
   */
  private LiveRoomAnnualTicketNiticeDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView background, @NonNull ImageView closeButton, @NonNull TextView hotValue,
      @NonNull TextView inviteText, @NonNull RedPacketProgressBar progressBar,
      @NonNull TextView remainCount, @NonNull ImageView tikIcon) {
    this.root = root;
    this.background = background;
    this.closeButton = closeButton;
    this.hotValue = hotValue;
    this.inviteText = inviteText;
    this.progressBar = progressBar;
    this.remainCount = remainCount;
    this.tikIcon = tikIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomAnnualTicketNiticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAnnualTicketNiticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the attach
    // step stays under this method's control.
    View root = inflater.inflate(R.layout.live_room_annual_ticket_nitice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAnnualTicketNiticeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bg, close, hot_value, invite, progress, remain_count, tik. A null result breaks
    // out at once, so later IDs are never searched.
    missingId: {
      // Field names differ from the IDs: background comes from bg, closeButton from close,
      // inviteText from invite and tikIcon from tik.
      id = R.id.bg;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.hot_value;
      TextView hotValue = rootView.findViewById(id);
      if (hotValue == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView inviteText = rootView.findViewById(id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.progress;
      RedPacketProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remain_count;
      TextView remainCount = rootView.findViewById(id);
      if (remainCount == null) {
        break missingId;
      }

      id = R.id.tik;
      ImageView tikIcon = rootView.findViewById(id);
      if (tikIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LiveRoomAnnualTicketNiticeDialogBinding((ConstraintLayout) rootView, background,
          closeButton, hotValue, inviteText, progressBar, remainCount, tikIcon);
    }
    // For example, if the first four views resolve but progress is absent, id equals
    // R.id.progress. The message then ends with id/progress, and remain_count and tik are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
