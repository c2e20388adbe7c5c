/*
 * Binds one row of the call_random_teacher_list_item layout: the root ConstraintLayout and nine
 * child views found by id. A row is either inflated fresh or an existing view is passed to bind,
 * and both paths end in bind. bind looks up each child in a fixed order, stops at the first one
 * absent and throws with its resource name; otherwise it builds the binding. getRoot hands back
 * the row's root view.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.call.R;

public final class CallRandomTeacherListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Declared as RCImageView, so the view with id avatar in this layout must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RCImageView avatar;

  /**
   * Field name differs from the id: bind fills callButton from the view whose id is call.
   */
  @NonNull
  public final TextView callButton;

  @NonNull
  public final LinearLayout callCommentTagLayout;

  @NonNull
  public final TextView callCost;

  @NonNull
  public final TextView callCount;

  @NonNull
  public final TextView flag;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView online;

  private CallRandomTeacherListItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RCImageView avatar, @NonNull TextView callButton,
      @NonNull LinearLayout callCommentTagLayout, @NonNull TextView callCost,
      @NonNull TextView callCount, @NonNull TextView flag, @NonNull TextView jobTitle,
      @NonNull TextView nickname, @NonNull ImageView online) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.callButton = callButton;
    this.callCommentTagLayout = callCommentTagLayout;
    this.callCost = callCost;
    this.callCount = callCount;
    this.flag = flag;
    this.jobTitle = jobTitle;
    this.nickname = nickname;
    this.online = online;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CallRandomTeacherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallRandomTeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the row's layout params without adding it. The
    // add happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.call_random_teacher_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallRandomTeacherListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      // Each lookup searches the whole subtree, and the assignment casts the result to the field's
      // declared class. A matching id on a view of another class throws ClassCastException instead
      // of taking the missing-id path.
      RCImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.call;
      TextView callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.call_comment_tag_layout;
      LinearLayout callCommentTagLayout = rootView.findViewById(id);
      if (callCommentTagLayout == null) {
        break missingId;
      }

      id = R.id.call_cost;
      TextView callCost = rootView.findViewById(id);
      if (callCost == null) {
        break missingId;
      }

      id = R.id.call_count;
      TextView callCount = rootView.findViewById(id);
      if (callCount == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.job_title;
      TextView jobTitle = rootView.findViewById(id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.online;
      ImageView online = rootView.findViewById(id);
      if (online == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another class
      // passes every lookup and then throws ClassCastException.
      return new CallRandomTeacherListItemBinding((ConstraintLayout) rootView, avatar, callButton,
          callCommentTagLayout, callCost, callCount, flag, jobTitle, nickname, online);
    }
    // Example: if call_cost and nickname were both absent, the break happens at call_cost, which
    // is checked first, so id still holds that value and only call_cost is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
