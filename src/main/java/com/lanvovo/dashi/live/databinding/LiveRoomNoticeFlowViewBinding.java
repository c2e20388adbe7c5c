/*
 * Binds the live_room_notice_flow_view layout to typed fields under a FrameLayout root: a dim
 * mask, the flow ConstraintLayout, an indicator image, and the notice and title texts. The inflate
 * overloads load the layout and hand its root to bind. bind finds the five children in a fixed
 * order and constructs the binding only when all of them are present.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomNoticeFlowViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dimMask;

  @NonNull
  public final ConstraintLayout flowView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView title;

  private LiveRoomNoticeFlowViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dimMask, @NonNull ConstraintLayout flowView,
      @NonNull ImageView ivIndicator, @NonNull TextView notice, @NonNull TextView title) {
    this.rootView = rootView;
    this.dimMask = dimMask;
    this.flowView = flowView;
    this.ivIndicator = ivIndicator;
    this.notice = notice;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomNoticeFlowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomNoticeFlowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added afterwards
    // with addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.live_room_notice_flow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomNoticeFlowViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dim_mask, flow_view, iv_indicator, notice, title. If both notice
    // and title were absent, id would stop at notice, and only that name would be reported.
    missingId: {
      id = R.id.dim_mask;
      ImageView dimMask = (ImageView) rootView.findViewById(id);
      if (dimMask == null) {
        break missingId;
      }

      id = R.id.flow_view;
      ConstraintLayout flowView = (ConstraintLayout) rootView.findViewById(id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ImageView ivIndicator = (ImageView) rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = (TextView) rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LiveRoomNoticeFlowViewBinding((FrameLayout) rootView, dimMask, flowView,
          ivIndicator, notice, title);
    }
    // The resource name of the failed ID goes into the exception message, so the missing view can
    // be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
