/*
 * Holds the five required child views of the live_sdk_room_bottom_anchor_view layout: three images
 * and two BLTextViews under a LinearLayout root. inflate creates the view tree and delegates to
 * bind. bind can also be used alone on a tree inflated elsewhere, as long as its root is a
 * LinearLayout. The binding keeps only final view references, set once by the private constructor.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.melterio.livesdk.R;

public final class LiveSdkRoomBottomAnchorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreTools;

  @NonNull
  public final ImageView ivPrivateConsult;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final BLTextView tvComment;

  @NonNull
  public final BLTextView tvUnReadCount;

  private LiveSdkRoomBottomAnchorViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMoreTools, @NonNull ImageView ivPrivateConsult,
      @NonNull ImageView ivRecommend, @NonNull BLTextView tvComment,
      @NonNull BLTextView tvUnReadCount) {
    this.rootView = rootView;
    this.ivMoreTools = ivMoreTools;
    this.ivPrivateConsult = ivPrivateConsult;
    this.ivRecommend = ivRecommend;
    this.tvComment = tvComment;
    this.tvUnReadCount = tvUnReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkRoomBottomAnchorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkRoomBottomAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; the attach happens below through addView.
    View root = inflater.inflate(R.layout.live_sdk_room_bottom_anchor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkRoomBottomAnchorViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; reaching
    // the return inside means all five lookups found a view.
    missingId: {
      id = R.id.ivMoreTools;
      ImageView ivMoreTools = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTools == null) {
        break missingId;
      }

      id = R.id.ivPrivateConsult;
      ImageView ivPrivateConsult = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateConsult == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.tvComment;
      BLTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvUnReadCount;
      BLTextView tvUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadCount == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; ivMoreTools, ivPrivateConsult
      // and ivRecommend share a type, so swapping them would still compile.
      return new LiveSdkRoomBottomAnchorViewBinding((LinearLayout) rootView, ivMoreTools,
          ivPrivateConsult, ivRecommend, tvComment, tvUnReadCount);
    }
    // Reached only by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
