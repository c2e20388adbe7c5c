/*
 * Binds the live_room_im_video_item_reserved layout, a LinearLayout holding a text view and a
 * notice image, to typed fields. The inflate overloads build the tree and delegate to bind, which
 * also works alone on an existing tree and is the only place an instance is created.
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

public final class LiveRoomImVideoItemReservedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivNotice;

  private LiveRoomImVideoItemReservedBinding(@NonNull LinearLayout root, @NonNull TextView content,
      @NonNull ImageView ivNotice) {
    this.root = root;
    this.content = content;
    this.ivNotice = ivNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomImVideoItemReservedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomImVideoItemReservedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get layout parameters suited to that parent,
    // while inflate still returns the root itself. Adding it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_im_video_item_reserved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomImVideoItemReservedBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      ImageView ivNotice = rootView.findViewById(R.id.iv_notice);
      if (ivNotice == null) {
        id = R.id.iv_notice;
        break missingId;
      }
      // Succeeds only when the root is a LinearLayout; finding both children does not guard the
      // cast, which otherwise throws ClassCastException.
      return new LiveRoomImVideoItemReservedBinding((LinearLayout) rootView, content, ivNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
