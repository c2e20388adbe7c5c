/*
 * Binds the exit dialog layout that offers recommended live rooms. Its ConstraintLayout root holds
 * exit, hint, zoom, title and subtitle texts, two plain Views, a RecyclerView and a constraint
 * Group, which applies its visibility to the views it references. Callers get an instance from
 * either inflate overload, or from bind on an existing view. All nine views are found once and
 * kept in final fields.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomExitRoomRecommendLiveDialogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; the public fields hold the views found under it in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView hint;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final Group recommendGroup;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zoom;

  private LiveRoomExitRoomRecommendLiveDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exit, @NonNull TextView hint, @NonNull View lineLeft,
      @NonNull View lineRight, @NonNull Group recommendGroup, @NonNull RecyclerView rv,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView zoom) {
    this.rootView = rootView;
    this.exit = exit;
    this.hint = hint;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.recommendGroup = recommendGroup;
    this.rv = rv;
    this.subTitle = subTitle;
    this.title = title;
    this.zoom = zoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomExitRoomRecommendLiveDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout params written on the root in the XML are not turned
    // into LayoutParams. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomExitRoomRecommendLiveDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent even though attach is false, so the root receives LayoutParams
    // of that parent's type. Attaching is then done separately by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.live_room_exit_room_recommend_live_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomExitRoomRecommendLiveDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Nine lookups run in order, and the first null leaves the block with id set to that view's
    // ID. A layout lacking both rv and zoom therefore reports rv.
    missingId: {
      id = R.id.exit;
      TextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      // A Group is a constraint helper declared in the layout, so it is found by ID like any child
      // view.
      id = R.id.recommendGroup;
      Group recommendGroup = rootView.findViewById(id);
      if (recommendGroup == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zoom;
      TextView zoom = rootView.findViewById(id);
      if (zoom == null) {
        break missingId;
      }

      return new LiveRoomExitRoomRecommendLiveDialogBinding((ConstraintLayout) rootView, exit, hint,
          lineLeft, lineRight, recommendGroup, rv, subTitle, title, zoom);
    }
    // getResourceName turns the numeric ID into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
