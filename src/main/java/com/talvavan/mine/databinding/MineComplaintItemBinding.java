/*
 * Binds a mine_complaint_item view to ten children: an RCImageView, four text views, two plain
 * views, a FrameLayout and three Guidelines. inflate builds the view tree and passes its root to
 * bind. bind walks the ten ids in a fixed order and stops at the first absent one. On success it
 * returns a binding whose fields all point into that one tree. On failure it throws a
 * NullPointerException with the resource name of the missing id, and no binding is made.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.talvavan.mine.R;

public final class MineComplaintItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView avatarImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * divider2 and divider4 are typed as plain View, so a view of any type at mine_divider2 and
   * mine_divider4 passes bind.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The only ViewGroup field here; none of its own children are bound by this class.
   */
  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final Guideline topGuideline;

  private MineComplaintItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView avatarImage, @NonNull TextView contentText, @NonNull TextView dateText,
      @NonNull Guideline leftGuideline, @NonNull View divider2, @NonNull View divider4,
      @NonNull TextView nicknameText, @NonNull Guideline rightGuideline,
      @NonNull FrameLayout statusLayout, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.dateText = dateText;
    this.leftGuideline = leftGuideline;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.nicknameText = nicknameText;
    this.rightGuideline = rightGuideline;
    this.statusLayout = statusLayout;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineComplaintItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineComplaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.mine_complaint_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineComplaintItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order decides which id is reported. For example, if only nickname and status_layout
      // are absent, the lookups pass avatar through mine_divider4, break at nickname, and the
      // message names nickname.
      id = R.id.avatar;
      RCImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.mine_divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.mine_divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.status_layout;
      FrameLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when all
      // ten children were found.
      return new MineComplaintItemBinding((ConstraintLayout) rootView, avatarImage, contentText,
          dateText, leftGuideline, divider2, divider4, nicknameText, rightGuideline, statusLayout,
          topGuideline);
    }
    // Here id always holds the id whose lookup returned null, since each break directly follows
    // its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
