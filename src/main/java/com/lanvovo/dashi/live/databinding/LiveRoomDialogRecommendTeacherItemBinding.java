/*
 * Gives typed access to a layout with a LinearLayout root holding ask, nickname and score text
 * views and an avatar image view. inflate creates the tree and bind looks up the four children by
 * id. It builds the holder only when all exist, and otherwise throws a NullPointerException with
 * the first missing id's name.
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
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomDialogRecommendTeacherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ask;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView score;

  private LiveRoomDialogRecommendTeacherItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ask, @NonNull ImageView avatar, @NonNull TextView nickname,
      @NonNull TextView score) {
    this.rootView = rootView;
    this.ask = ask;
    this.avatar = avatar;
    this.nickname = nickname;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomDialogRecommendTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomDialogRecommendTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as this layout's own view for bind; the parent, if any, only
    // supplies layout params unless attachToParent asks for the view to be added.
    View root = inflater.inflate(R.layout.live_room_dialog_recommend_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDialogRecommendTeacherItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ask;
      TextView ask = rootView.findViewById(id);
      if (ask == null) {
        break missingId;
      }

      id = R.id.avatar;
      // R.id.avatar is the same id the new-call layout uses for its LImageView; here it is read as
      // a plain ImageView, so the field type depends on each layout, not on the id.
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's top view is another
      // type.
      return new LiveRoomDialogRecommendTeacherItemBinding((LinearLayout) rootView, ask, avatar,
          nickname, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
