/*
 * Gives typed access to the new-call layout: a ConstraintLayout root holding agree and reject
 * image views, an LImageView avatar, and title and content text views. inflate creates the tree
 * and hands its root to bind, which resolves the five children by id and stops at the first one it
 * cannot find. It reports that id's name in a NullPointerException. Callers use the public final
 * fields and getRoot once inflate or bind returns.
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
import com.talvavan.lingjidashi.base.lib.view.LImageView;

public final class LiveRoomDialogNewCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agree;

  @NonNull
  public final LImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView reject;

  @NonNull
  public final TextView title;

  private LiveRoomDialogNewCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agree, @NonNull LImageView avatar, @NonNull TextView content,
      @NonNull ImageView reject, @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.avatar = avatar;
    this.content = content;
    this.reject = reject;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomDialogNewCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomDialogNewCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own view, so bind searches it
    // rather than the parent; attaching happens only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.live_room_dialog_new_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDialogNewCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.agree;
      ImageView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.avatar;
      // findViewById is generic, so the match is cast to LImageView on assignment, and a view of
      // another type under this id throws ClassCastException.
      LImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.reject;
      ImageView reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new LiveRoomDialogNewCallBinding((ConstraintLayout) rootView, agree, avatar, content,
          reject, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
