/*
 * Binds live_dialog_live_voice_svip_welfare, a ConstraintLayout root with eight required children
 * (three ImageViews, four TextViews and a plain View), to one object with final fields. inflate
 * builds the tree, optionally attaches it to a parent, and hands it to bind. bind looks up each id
 * below the root and stops at the first one that is absent, throwing with its resource name;
 * otherwise it passes all the views to the private constructor.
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

public final class LiveDialogLiveVoiceSvipWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWelfare;

  @NonNull
  public final TextView tvCheckWelfare;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoreWelfareTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying the view_divider id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private LiveDialogLiveVoiceSvipWelfareBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivWelfare,
      @NonNull TextView tvCheckWelfare, @NonNull TextView tvDesc,
      @NonNull TextView tvMoreWelfareTitle, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.root = root;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivWelfare = ivWelfare;
    this.tvCheckWelfare = tvCheckWelfare;
    this.tvDesc = tvDesc;
    this.tvMoreWelfareTitle = tvMoreWelfareTitle;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveDialogLiveVoiceSvipWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogLiveVoiceSvipWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachToRoot stays false so attaching
    // happens below, where a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.live_dialog_live_voice_svip_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogLiveVoiceSvipWelfareBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the first view that was not found.
    int id;
    missingId: {
      // Ids are checked alphabetically, iv_bg first and view_divider last, so if iv_bg and
      // view_divider are both missing the message reports iv_bg.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_welfare;
      ImageView ivWelfare = rootView.findViewById(id);
      if (ivWelfare == null) {
        break missingId;
      }

      id = R.id.tv_check_welfare;
      TextView tvCheckWelfare = rootView.findViewById(id);
      if (tvCheckWelfare == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more_welfare_title;
      TextView tvMoreWelfareTitle = rootView.findViewById(id);
      if (tvMoreWelfareTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // No type narrowing happens here, so view_divider can fail only by being absent, never by a
      // ClassCastException at this assignment.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LiveDialogLiveVoiceSvipWelfareBinding((ConstraintLayout) rootView, ivBg, ivClose,
          ivWelfare, tvCheckWelfare, tvDesc, tvMoreWelfareTitle, tvTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
