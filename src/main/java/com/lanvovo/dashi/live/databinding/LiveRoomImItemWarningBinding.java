/*
 * Binds the live_room_im_item_warning layout, a LinearLayout root, to two required text views.
 * Either inflate overload produces the root and calls bind. bind looks up the pledge text and then
 * user_content, returning a binding only when both exist and otherwise throwing with the resource
 * name of the first one missing.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomImItemWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.tv_live_civilized_pledge; the field name differs from the id.
   */
  @NonNull
  public final TextView civilizedPledgeText;

  @NonNull
  public final TextView userContent;

  private LiveRoomImItemWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView civilizedPledgeText, @NonNull TextView userContent) {
    this.rootView = rootView;
    this.civilizedPledgeText = civilizedPledgeText;
    this.userContent = userContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomImItemWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomImItemWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.live_room_im_item_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomImItemWarningBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_live_civilized_pledge;
      TextView civilizedPledgeText = rootView.findViewById(id);
      if (civilizedPledgeText == null) {
        break missingId;
      }

      id = R.id.user_content;
      TextView userContent = rootView.findViewById(id);
      if (userContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LiveRoomImItemWarningBinding((LinearLayout) rootView, civilizedPledgeText,
          userContent);
    }
    // Reached only by a break, with id naming whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
