/*
 * Holds the views of the live_room_im_video_item_reward layout: a LinearLayout root containing two
 * images and two text views. Instances come only from bind, reached either directly or through the
 * inflate overloads, and every field is non-null once created.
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

public final class LiveRoomImVideoItemRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView bag;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivNotice;

  /**
   * 提示内容
   */
  @NonNull
  public final TextView userContent;

  private LiveRoomImVideoItemRewardBinding(@NonNull LinearLayout root, @NonNull ImageView bag,
      @NonNull TextView count, @NonNull ImageView ivNotice, @NonNull TextView userContent) {
    this.root = root;
    this.bag = bag;
    this.count = count;
    this.ivNotice = ivNotice;
    this.userContent = userContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomImVideoItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomImVideoItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the new root. With attachToParent true, the
    // root is then added by hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.live_room_im_video_item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomImVideoItemRewardBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The four lookups run in the fixed order bag, count, iv_notice, user_content. If count and
    // user_content were both absent, only count would be named in the exception.
    missingId: {
      ImageView bag = rootView.findViewById(R.id.bag);
      if (bag == null) {
        id = R.id.bag;
        break missingId;
      }
      TextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        id = R.id.count;
        break missingId;
      }
      ImageView ivNotice = rootView.findViewById(R.id.iv_notice);
      if (ivNotice == null) {
        id = R.id.iv_notice;
        break missingId;
      }
      TextView userContent = rootView.findViewById(R.id.user_content);
      if (userContent == null) {
        id = R.id.user_content;
        break missingId;
      }
      return new LiveRoomImVideoItemRewardBinding((LinearLayout) rootView, bag, count, ivNotice,
          userContent);
    }
    // getResourceName turns the integer ID back into its qualified resource name so the message is
    // readable; an ID unknown to these resources would make it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
