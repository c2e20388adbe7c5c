/*
 * Binds the mine_live_apply_apply_layout_foot_content layout, a LinearLayout root holding a
 * TextView and an EditText, to two final fields. inflate builds the tree and passes its root to
 * bind, which throws if either child id is absent, so an instance always has both views.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineLiveApplyApplyLayoutFootContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView announceTooLong;

  @NonNull
  public final EditText liveAnnounce;

  private MineLiveApplyApplyLayoutFootContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView announceTooLong, @NonNull EditText liveAnnounce) {
    this.rootView = rootView;
    this.announceTooLong = announceTooLong;
    this.liveAnnounce = liveAnnounce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLiveApplyApplyLayoutFootContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLiveApplyApplyLayoutFootContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.mine_live_apply_apply_layout_foot_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLiveApplyApplyLayoutFootContentBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both ids are missing the message names announce_toolong, never
      // live_announce.
      id = R.id.announce_toolong;
      TextView announceTooLong = ViewBindings.findChildViewById(rootView, id);
      if (announceTooLong == null) {
        break missingId;
      }

      id = R.id.live_announce;
      EditText liveAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (liveAnnounce == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root element is another type throws
      // ClassCastException here.
      return new MineLiveApplyApplyLayoutFootContentBinding((LinearLayout) rootView, announceTooLong,
          liveAnnounce);
    }
    // Reports the resource name rather than the numeric id, for example a name ending in
    // id/live_announce.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
