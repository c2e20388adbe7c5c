/*
 * Gives typed access to the recommend-teacher dialog. Under a ConstraintLayout root sit title,
 * text and change text views, a close image, a LinearLayout named askOtherLayout, a RecyclerView
 * list and a StatusView. inflate builds the tree and passes its root to bind, which resolves the
 * seven children by id in a fixed order and builds the holder only when all are present. The
 * holder sets nothing on the views; callers configure them through the public fields.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.StatusView;

public final class LiveRoomDialogRecommendTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout askOtherLayout;

  @NonNull
  public final TextView change;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StatusView status;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private LiveRoomDialogRecommendTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout askOtherLayout, @NonNull TextView change, @NonNull ImageView close,
      @NonNull RecyclerView list, @NonNull StatusView status, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.askOtherLayout = askOtherLayout;
    this.change = change;
    this.close = close;
    this.list = list;
    this.status = status;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomDialogRecommendTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomDialogRecommendTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.live_room_dialog_recommend_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDialogRecommendTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ask_other_layout;
      // This container view is held as a LinearLayout; the generic findViewById casts on
      // assignment, so a different view type under this id throws ClassCastException.
      LinearLayout askOtherLayout = rootView.findViewById(id);
      if (askOtherLayout == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list;
      // The list is only located; no adapter is attached here.
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.status;
      StatusView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The holder is built only after all seven lookups succeed, so every field is non-null; the
      // root cast fails unless the top view is a ConstraintLayout.
      return new LiveRoomDialogRecommendTeacherBinding((ConstraintLayout) rootView, askOtherLayout,
          change, close, list, status, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
