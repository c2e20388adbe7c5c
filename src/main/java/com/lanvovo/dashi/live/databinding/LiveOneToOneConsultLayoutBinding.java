/*
 * Binds a consultation layout with a ConstraintLayout root showing host and user avatars, an icon,
 * a teacherAvatarWear image, and teacher and user name texts. inflate creates the tree detached,
 * attaches it only when requested, and passes it to bind. bind looks up the six children by id and
 * throws a NullPointerException naming the first missing id.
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

public final class LiveOneToOneConsultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView consultIcon;

  /**
   * Filled from iv_host_avatar. consultIcon comes from iv_in_one_to_one_consult, teacherAvatarWear
   * from iv_teacher_avatar_wear and teacherNameText from tv_teacher_name.
   */
  @NonNull
  public final LImageView hostAvatar;

  @NonNull
  public final TextView teacherNameText;

  @NonNull
  public final ImageView teacherAvatarWear;

  @NonNull
  public final LImageView userAvatar;

  @NonNull
  public final TextView userNameText;

  /**
   * Parameter order puts hostAvatar before consultIcon, the reverse of the field declarations.
   * bind passes its arguments in this parameter order.
   */
  private LiveOneToOneConsultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LImageView hostAvatar, @NonNull ImageView consultIcon,
      @NonNull TextView teacherNameText, @NonNull ImageView teacherAvatarWear,
      @NonNull LImageView userAvatar, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.hostAvatar = hostAvatar;
    this.consultIcon = consultIcon;
    this.teacherNameText = teacherNameText;
    this.teacherAvatarWear = teacherAvatarWear;
    this.userAvatar = userAvatar;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveOneToOneConsultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOneToOneConsultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws. Inflation itself
    // never attaches, so the returned binding's root is always the inflated layout, not the
    // parent.
    View root = inflater.inflate(R.layout.live_one_to_one_consult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOneToOneConsultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_host_avatar;
      LImageView hostAvatar = (LImageView) rootView.findViewById(id);
      if (hostAvatar == null) {
        break missingId;
      }

      id = R.id.iv_in_one_to_one_consult;
      ImageView consultIcon = (ImageView) rootView.findViewById(id);
      if (consultIcon == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar_wear;
      ImageView teacherAvatarWear = (ImageView) rootView.findViewById(id);
      if (teacherAvatarWear == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      LImageView userAvatar = (LImageView) rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView teacherNameText = (TextView) rootView.findViewById(id);
      if (teacherNameText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = (TextView) rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all six lookups, so a root of another type raises
      // ClassCastException only when every id was found.
      return new LiveOneToOneConsultLayoutBinding((ConstraintLayout) rootView, hostAvatar,
          consultIcon, teacherNameText, teacherAvatarWear, userAvatar, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
