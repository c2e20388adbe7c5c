/*
 * Binds R.layout.live_room_msg_input_edit, which has a ConstraintLayout root holding an EditText
 * and a TextView. Bind looks up input and send by id, while container needs no lookup because it
 * is the root itself. A missing input or send ends binding with a NullPointerException naming it.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomMsgInputEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the same object as root, since bind assigns rootView to both; a change made through
   * either reference affects the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView send;

  private LiveRoomMsgInputEditBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull EditText input, @NonNull TextView send) {
    this.root = root;
    this.container = container;
    this.input = input;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomMsgInputEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomMsgInputEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the result is the layout root; attaching, if asked for, happens
    // through addView below.
    View root = inflater.inflate(R.layout.live_room_msg_input_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomMsgInputEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No id lookup is needed here, because the root is cast directly; if rootView is not a
      // ConstraintLayout this throws ClassCastException before any view is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is first assigned here, and every break comes after an assignment, so id always holds a
      // value when the exception is built.
      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as root and once through container.
      return new LiveRoomMsgInputEditBinding((ConstraintLayout) rootView, container, input, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
