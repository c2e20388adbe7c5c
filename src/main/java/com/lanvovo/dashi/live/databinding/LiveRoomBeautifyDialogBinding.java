/*
 * Binds the live_room_beautify_dialog layout to final typed fields. The layout is a
 * ConstraintLayout root holding a nested ConstraintLayout, two TextViews, a ProgressBarView, a
 * ToolBoxRecyclerView and a ToggleButton. inflate builds the tree and can add it to a parent
 * before calling bind. bind resolves the six children in a fixed order and returns the holder, or
 * throws, naming the first ID that is absent.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.ProgressBarView;
import com.talvavan.lingjidashi.base.lib.view.ToggleButton;
import com.talvavan.lingjidashi.base.lib.view.rvindicator.ToolBoxRecyclerView;

public final class LiveRoomBeautifyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * bottom is found by ID, so it is a separate ConstraintLayout from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TextView openText;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final ToolBoxRecyclerView recyclerView;

  @NonNull
  public final ToggleButton switchButton;

  @NonNull
  public final TextView titleText;

  private LiveRoomBeautifyDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout bottom, @NonNull TextView openText,
      @NonNull ProgressBarView progressBar, @NonNull ToolBoxRecyclerView recyclerView,
      @NonNull ToggleButton switchButton, @NonNull TextView titleText) {
    this.root = root;
    this.bottom = bottom;
    this.openText = openText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.switchButton = switchButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomBeautifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomBeautifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it yet.
    View root = inflater.inflate(R.layout.live_room_beautify_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens only here and only when asked, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomBeautifyDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is bottom, vOpen, vProgressBar, vRv, vSwitchButton, vTitle, and each ID
    // maps to the field without the v prefix. The first null result leaves id set to that ID and
    // skips the constructor.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.vOpen;
      TextView openText = rootView.findViewById(id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.vProgressBar;
      ProgressBarView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.vRv;
      ToolBoxRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vSwitchButton;
      ToggleButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LiveRoomBeautifyDialogBinding((ConstraintLayout) rootView, bottom, openText,
          progressBar, recyclerView, switchButton, titleText);
    }
    // For example, if vRv is absent, id equals R.id.vRv, and the message ends with id/vRv;
    // vSwitchButton and vTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
