/*
 * Binds R.layout.live_room_msg_input, a FrameLayout root holding a single TextView, msgInput.
 * Inflate creates the tree and bind resolves that single id. The instance is returned only if the
 * view exists.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomMsgInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView msgInput;

  private LiveRoomMsgInputBinding(@NonNull FrameLayout root, @NonNull TextView msgInput) {
    this.root = root;
    this.msgInput = msgInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomMsgInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomMsgInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_msg_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomMsgInputBinding bind(@NonNull View rootView) {
    // With only one view to find, a direct check replaces the labeled block used elsewhere; the
    // failure message has the same form.
    int id = R.id.msg_input;
    TextView msgInput = rootView.findViewById(id);
    if (msgInput == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a FrameLayout.
    return new LiveRoomMsgInputBinding((FrameLayout) rootView, msgInput);
  }
}
