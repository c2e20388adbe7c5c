/*
 * Binds the exit-room dialog layout to typed fields. `inflate` builds the view tree from
 * `R.layout.live_sdk_exit_room_recommend_live_dialog` and hands its root to `bind`. `bind` finds
 * nine required children by id and passes them, with the root, to the private constructor. A
 * caller either inflates or binds an already inflated view, then reads the public final fields and
 * `getRoot`; nothing is reassigned after construction. A missing child aborts `bind` with a
 * `NullPointerException` naming the first missing id, so a binding object exists only when every
 * view was found.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.melterio.livesdk.R;

public final class LiveSdkExitRoomRecommendLiveDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView exitTv;

  /**
   * A ConstraintLayout `Group`, so visibility set on it is applied to each view it references in
   * the layout.
   */
  @NonNull
  public final Group groupRecommendLive;

  @NonNull
  public final TextView hint;

  /**
   * Field names are camelCase while these layout ids use underscores: `lineLeft` comes from
   * `R.id.line_left`, `lineRight` from `R.id.line_right` and `subTitle` from `R.id.sub_title`.
   * Search the layout by the `R.id` name.
   */
  @NonNull
  public final BLView lineLeft;

  @NonNull
  public final BLView lineRight;

  @NonNull
  public final RecyclerView rvRecommendLive;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final BLTextView zoomTv;

  /**
   * Private, so instances come only from `bind`, which supplies every argument non-null.
   */
  private LiveSdkExitRoomRecommendLiveDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView exitTv, @NonNull Group groupRecommendLive, @NonNull TextView hint,
      @NonNull BLView lineLeft, @NonNull BLView lineRight, @NonNull RecyclerView rvRecommendLive,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull BLTextView zoomTv) {
    this.rootView = rootView;
    this.exitTv = exitTv;
    this.groupRecommendLive = groupRecommendLive;
    this.hint = hint;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.rvRecommendLive = rvRecommendLive;
    this.subTitle = subTitle;
    this.title = title;
    this.zoomTv = zoomTv;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkExitRoomRecommendLiveDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkExitRoomRecommendLiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToRoot` false returns the layout's own root rather than `parent`,
    // which is what `bind` needs, while `parent` still supplies layout params. If `attachToParent`
    // is true and `parent` is null, `addView` throws a `NullPointerException`.
    View root = inflater.inflate(R.layout.live_sdk_exit_room_recommend_live_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkExitRoomRecommendLiveDialogBinding bind(@NonNull View rootView) {
    // `id` always holds the id looked up last, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of nine views reaches the return.
    missingId: {
      id = R.id.exitTv;
      BLTextView exitTv = ViewBindings.findChildViewById(rootView, id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.groupRecommendLive;
      Group groupRecommendLive = ViewBindings.findChildViewById(rootView, id);
      if (groupRecommendLive == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.line_left;
      BLView lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      BLView lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.rvRecommendLive;
      RecyclerView rvRecommendLive = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendLive == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zoomTv;
      BLTextView zoomTv = ViewBindings.findChildViewById(rootView, id);
      if (zoomTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `BLConstraintLayout`; any other root type
      // throws `ClassCastException` here.
      return new LiveSdkExitRoomRecommendLiveDialogBinding((BLConstraintLayout) rootView, exitTv,
          groupRecommendLive, hint, lineLeft, lineRight, rvRecommendLive, subTitle, title, zoomTv);
    }
    // `getResourceName` gives the `package:type/entry` form. For example, a missing `hint` view
    // yields a message ending in `:id/hint`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
