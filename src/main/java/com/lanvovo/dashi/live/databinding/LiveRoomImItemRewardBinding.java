/*
 * Binds the live_room_im_item_reward layout, a LinearLayout holding a bag icon, a count text, a
 * notice icon and a user content text. Both inflate overloads build the layout detached,
 * optionally add it to a parent, and end in bind. bind finds the four views by id in order and
 * throws on the first one absent.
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

public final class LiveRoomImItemRewardBinding implements ViewBinding {
  /**
   * Handed out typed as LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bag;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final TextView userContent;

  /**
   * Reached only from bind, once all four lookups have returned non-null views.
   */
  private LiveRoomImItemRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView bag,
      @NonNull TextView count, @NonNull ImageView ivNotice, @NonNull TextView userContent) {
    this.rootView = rootView;
    this.bag = bag;
    this.count = count;
    this.ivNotice = ivNotice;
    this.userContent = userContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomImItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomImItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent. The
    // explicit addView below then attaches only when attachToParent is true, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.live_room_im_item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomImItemRewardBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bag;
      ImageView bag = rootView.findViewById(id);
      if (bag == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.user_content;
      TextView userContent = rootView.findViewById(id);
      if (userContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a LinearLayout.
      return new LiveRoomImItemRewardBinding((LinearLayout) rootView, bag, count, ivNotice,
          userContent);
    }
    // Example: if count is missing, bag is found first, then id holds R.id.count. The message
    // names count, and iv_notice and user_content are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
