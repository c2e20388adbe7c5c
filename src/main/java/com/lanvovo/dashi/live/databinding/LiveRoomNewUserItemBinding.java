/*
 * Binds R.layout.live_room_new_user_item, a ConstraintLayout root with six required children.
 * Several fields carry shorter names than their ids: avatar, level, newUserFlag and sex come from
 * ids with an iv_ prefix. Inflate builds the tree and bind resolves each id in a fixed order
 * before calling the private constructor. The first id not found ends binding with a
 * NullPointerException carrying its resource name.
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
import com.noober.background.view.BLTextView;

public final class LiveRoomNewUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BLTextView invite;

  /**
   * Found through R.id.iv_avatar, not an id named avatar; keep the field and the id in step when
   * editing the layout.
   */
  @NonNull
  public final LImageView avatar;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView newUserFlag;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView userName;

  private LiveRoomNewUserItemBinding(@NonNull ConstraintLayout root, @NonNull BLTextView invite,
      @NonNull LImageView avatar, @NonNull ImageView level, @NonNull ImageView newUserFlag,
      @NonNull ImageView sex, @NonNull TextView userName) {
    this.root = root;
    this.invite = invite;
    this.avatar = avatar;
    this.level = level;
    this.newUserFlag = newUserFlag;
    this.sex = sex;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomNewUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not turned into layout params, so the
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomNewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the returned view is the layout root, not the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.live_room_new_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order invite, iv_avatar, iv_level, iv_new_user_flag, iv_sex and
   * user_name; if more than one is missing, the exception reports the first in this order.
   */
  @NonNull
  public static LiveRoomNewUserItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.invite;
      BLTextView invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      // Renaming iv_avatar in the XML without updating this id makes the lookup return null, and
      // bind throws naming iv_avatar.
      id = R.id.iv_avatar;
      LImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.iv_new_user_flag;
      ImageView newUserFlag = rootView.findViewById(id);
      if (newUserFlag == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when the five earlier views were all found.
      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only with all six views found; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new LiveRoomNewUserItemBinding((ConstraintLayout) rootView, invite, avatar, level,
          newUserFlag, sex, userName);
    }
    // The id left by the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
