/*
 * Binds an item layout with a ConstraintLayout root showing an avatar, level and sex icons, name,
 * handler and handling-time texts, and a remove button styled as text. Each inflate overload
 * inflates without attaching, adds the item to the parent only on request, and returns bind's
 * result. bind fetches the seven children by id and throws a NullPointerException naming the first
 * id absent from the layout.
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

public final class LiveLiveManageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LImageView avatarImage;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView handleTimeText;

  @NonNull
  public final TextView handlerText;

  @NonNull
  public final BLTextView removeButton;

  @NonNull
  public final ImageView sexImage;

  private LiveLiveManageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LImageView avatarImage, @NonNull ImageView levelImage, @NonNull TextView nameText,
      @NonNull TextView handleTimeText, @NonNull TextView handlerText,
      @NonNull BLTextView removeButton, @NonNull ImageView sexImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.levelImage = levelImage;
    this.nameText = nameText;
    this.handleTimeText = handleTimeText;
    this.handlerText = handlerText;
    this.removeButton = removeButton;
    this.sexImage = sexImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLiveManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLiveManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_live_manage_item, parent, false);
    // A true attachToParent with a null parent fails in addView. With false, the parent only
    // supplies layout parameters during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLiveManageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the ids, not the field order: iv_avatar, iv_level, iv_sex, then
      // tv_handle_time, tv_handler, tv_name and finally tv_remove. For example, a layout lacking
      // both iv_sex and tv_name reports iv_sex.
      id = R.id.iv_avatar;
      LImageView avatarImage = (LImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView levelImage = (ImageView) rootView.findViewById(id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView sexImage = (ImageView) rootView.findViewById(id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.tv_handle_time;
      TextView handleTimeText = (TextView) rootView.findViewById(id);
      if (handleTimeText == null) {
        break missingId;
      }

      id = R.id.tv_handler;
      TextView handlerText = (TextView) rootView.findViewById(id);
      if (handlerText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      BLTextView removeButton = (BLTextView) rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which differs from the lookup
      // order. The root is cast to ConstraintLayout only after every view has been found.
      return new LiveLiveManageItemBinding((ConstraintLayout) rootView, avatarImage, levelImage,
          nameText, handleTimeText, handlerText, removeButton, sexImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
