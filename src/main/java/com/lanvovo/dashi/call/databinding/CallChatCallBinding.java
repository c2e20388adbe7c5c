/*
 * Binds the chat-call layout, whose root is a StatusView holding a SmartRefreshLayout, an icon and
 * two text views. bind looks up the four children by id, reuses the root as statusView, and throws
 * a NullPointerException naming the first id not found.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CallChatCallBinding implements ViewBinding {
  @NonNull
  private final StatusView root;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView callTime;

  @NonNull
  public final TextView callTip;

  @NonNull
  public final StatusView statusView;

  private CallChatCallBinding(@NonNull StatusView rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView callIcon,
      @NonNull TextView callTime, @NonNull TextView callTip, @NonNull StatusView statusView) {
    this.root = rootView;
    this.refreshLayout = refreshLayout;
    this.callIcon = callIcon;
    this.callTime = callTime;
    this.callTip = callTip;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return root;
  }

  @NonNull
  public static CallChatCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallChatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done separately, so a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.call_chat_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallChatCallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Lookups run in the order refresh layout, icon, time, tip, and the first null one stops the
    // rest; if chat_call_icon and chat_call_tip were both absent, only chat_call_icon is reported.
    missingId: {
      id = R.id.base_refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.chat_call_icon;
      ImageView callIcon = rootView.findViewById(id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.chat_call_time;
      TextView callTime = rootView.findViewById(id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.chat_call_tip;
      TextView callTip = rootView.findViewById(id);
      if (callTip == null) {
        break missingId;
      }

      // The root serves as both getRoot and statusView; a root that is not a StatusView throws
      // ClassCastException here, after the child checks pass.
      StatusView statusView = (StatusView) rootView;

      return new CallChatCallBinding((StatusView) rootView, refreshLayout, callIcon, callTime,
          callTip, statusView);
    }
    // Runs only after a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
