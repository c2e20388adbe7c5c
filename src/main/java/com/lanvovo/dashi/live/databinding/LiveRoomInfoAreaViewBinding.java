/*
 * Binds R.layout.live_room_info_area_view to eleven typed fields, including layout helpers such as
 * a Barrier and a Guideline alongside the visible views. The flow is the same as in the other
 * bindings: inflate builds the tree, bind resolves each child by id in a fixed order, and the
 * private constructor stores the results. The first absent id ends binding with a
 * NullPointerException carrying its resource name. Nothing is cached beyond the final fields, so
 * each bind call performs a fresh set of lookups.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.JoinGroupStaticView;

public final class LiveRoomInfoAreaViewBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, cast to ConstraintLayout; it is distinct from
   * areaViewLayout, which is found by id inside it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout areaViewLayout;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final LottieAnimationView cuvAnim;

  @NonNull
  public final TextView follow;

  @NonNull
  public final JoinGroupStaticView followJoinGroup;

  @NonNull
  public final Barrier liveMainAreaBarrier;

  @NonNull
  public final Guideline liveTeacherStarSymbolGuideline;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView onlineCount;

  @NonNull
  public final TextView popularity;

  @NonNull
  public final ImageView teacherMic;

  /**
   * Only bind calls this, and only after every lookup returned non-null.
   */
  private LiveRoomInfoAreaViewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout areaViewLayout, @NonNull RCImageView avatar,
      @NonNull LottieAnimationView cuvAnim, @NonNull TextView follow,
      @NonNull JoinGroupStaticView followJoinGroup, @NonNull Barrier liveMainAreaBarrier,
      @NonNull Guideline liveTeacherStarSymbolGuideline, @NonNull TextView name,
      @NonNull TextView onlineCount, @NonNull TextView popularity, @NonNull ImageView teacherMic) {
    this.root = root;
    this.areaViewLayout = areaViewLayout;
    this.avatar = avatar;
    this.cuvAnim = cuvAnim;
    this.follow = follow;
    this.followJoinGroup = followJoinGroup;
    this.liveMainAreaBarrier = liveMainAreaBarrier;
    this.liveTeacherStarSymbolGuideline = liveTeacherStarSymbolGuideline;
    this.name = name;
    this.onlineCount = onlineCount;
    this.popularity = popularity;
    this.teacherMic = teacherMic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomInfoAreaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it without a
   * check.
   */
  @NonNull
  public static LiveRoomInfoAreaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, which is what
    // bind expects; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.live_room_info_area_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and all of its descendants, so the required views may sit
   * at any depth in the tree.
   */
  @NonNull
  public static LiveRoomInfoAreaViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is assigned before the lookup so that a break from this check leaves id pointing at
      // area_view_layout for the error message.
      id = R.id.area_view_layout;
      ConstraintLayout areaViewLayout = rootView.findViewById(id);
      if (areaViewLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      RCImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cuv_anim;
      LottieAnimationView cuvAnim = rootView.findViewById(id);
      if (cuvAnim == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.follow_join_group;
      JoinGroupStaticView followJoinGroup = rootView.findViewById(id);
      if (followJoinGroup == null) {
        break missingId;
      }

      id = R.id.live_main_area_barrier;
      // Helper views such as this Barrier are required as well; removing one from the XML makes
      // bind throw even though nothing is drawn for it.
      Barrier liveMainAreaBarrier = rootView.findViewById(id);
      if (liveMainAreaBarrier == null) {
        break missingId;
      }

      id = R.id.live_teacher_star_symbol_guideline;
      Guideline liveTeacherStarSymbolGuideline = rootView.findViewById(id);
      if (liveTeacherStarSymbolGuideline == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.online_count;
      TextView onlineCount = rootView.findViewById(id);
      if (onlineCount == null) {
        break missingId;
      }

      id = R.id.popularity;
      TextView popularity = rootView.findViewById(id);
      if (popularity == null) {
        break missingId;
      }

      id = R.id.teacher_mic;
      ImageView teacherMic = rootView.findViewById(id);
      if (teacherMic == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new LiveRoomInfoAreaViewBinding((ConstraintLayout) rootView, areaViewLayout, avatar,
          cuvAnim, follow, followJoinGroup, liveMainAreaBarrier, liveTeacherStarSymbolGuideline,
          name, onlineCount, popularity, teacherMic);
    }
    // Reached only through a break, so id holds the first id in lookup order whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
