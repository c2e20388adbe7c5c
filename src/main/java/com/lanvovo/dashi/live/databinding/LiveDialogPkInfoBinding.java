/*
 * Binds live_dialog_pk_info, a ConstraintLayout root, to typed fields for eighteen required
 * children. Among them are an LImageView avatar, a BLView background, three ImageViews, three
 * plain View dividers, a Group and nine TextViews. The one-argument inflate forwards a null parent
 * and no attachment to the three-argument form, which inflates the layout, optionally adds the
 * root to the parent, and calls bind. bind is the only caller of the private constructor: it
 * resolves the ids in a fixed order, abandons the lookup at the first null and reports that id, so
 * any returned binding has every field set.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.LImageView;
import com.noober.background.view.BLView;

public final class LiveDialogPkInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LImageView avatar;

  @NonNull
  public final ImageView bgContribute;

  @NonNull
  public final ImageView bgFans;

  @NonNull
  public final BLView bgView;

  /**
   * divider, divider1 and divider2 are plain View fields, so each lookup succeeds for any view
   * type with the matching id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * A Group holds no children; visibility set on it is applied to each view it references, so one
   * call can toggle several views together.
   */
  @NonNull
  public final Group groupContributeAndFans;

  @NonNull
  public final ImageView headWear;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvContributeTitle;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPkTip;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTeacherName;

  private LiveDialogPkInfoBinding(@NonNull ConstraintLayout root, @NonNull LImageView avatar,
      @NonNull ImageView bgContribute, @NonNull ImageView bgFans, @NonNull BLView bgView,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull Group groupContributeAndFans, @NonNull ImageView headWear,
      @NonNull TextView tvAnswerCount, @NonNull TextView tvCenter,
      @NonNull TextView tvContributeTitle, @NonNull TextView tvFansCount,
      @NonNull TextView tvFansTitle, @NonNull TextView tvLeft, @NonNull TextView tvPkTip,
      @NonNull TextView tvRight, @NonNull TextView tvTeacherName) {
    this.root = root;
    this.avatar = avatar;
    this.bgContribute = bgContribute;
    this.bgFans = bgFans;
    this.bgView = bgView;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.groupContributeAndFans = groupContributeAndFans;
    this.headWear = headWear;
    this.tvAnswerCount = tvAnswerCount;
    this.tvCenter = tvCenter;
    this.tvContributeTitle = tvContributeTitle;
    this.tvFansCount = tvFansCount;
    this.tvFansTitle = tvFansTitle;
    this.tvLeft = tvLeft;
    this.tvPkTip = tvPkTip;
    this.tvRight = tvRight;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveDialogPkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogPkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and attaching is left to the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_dialog_pk_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogPkInfoBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the first view that was not found.
    int id;
    missingId: {
      // Lookup order is alphabetical by id name, and when several ids are missing only the
      // earliest is reported; for example, with head_wear and tv_left both absent, the message
      // names head_wear.
      id = R.id.avatar;
      // The generic findViewById result is checked against LImageView at this assignment, so a
      // view with this id but of another type throws ClassCastException instead of taking the
      // missing-view path.
      LImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_contribute;
      ImageView bgContribute = rootView.findViewById(id);
      if (bgContribute == null) {
        break missingId;
      }

      id = R.id.bg_fans;
      ImageView bgFans = rootView.findViewById(id);
      if (bgFans == null) {
        break missingId;
      }

      id = R.id.bg_view;
      BLView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.group_contribute_and_fans;
      Group groupContributeAndFans = rootView.findViewById(id);
      if (groupContributeAndFans == null) {
        break missingId;
      }

      id = R.id.head_wear;
      ImageView headWear = rootView.findViewById(id);
      if (headWear == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView tvAnswerCount = rootView.findViewById(id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_contribute_title;
      TextView tvContributeTitle = rootView.findViewById(id);
      if (tvContributeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_title;
      TextView tvFansTitle = rootView.findViewById(id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_pk_tip;
      TextView tvPkTip = rootView.findViewById(id);
      if (tvPkTip == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Many parameters share a type, among them nine TextViews and three Views, so the compiler
      // cannot catch two same-typed arguments placed out of order; this list must match the
      // constructor's parameter order exactly.
      return new LiveDialogPkInfoBinding((ConstraintLayout) rootView, avatar, bgContribute, bgFans,
          bgView, divider, divider1, divider2, groupContributeAndFans, headWear, tvAnswerCount,
          tvCenter, tvContributeTitle, tvFansCount, tvFansTitle, tvLeft, tvPkTip, tvRight,
          tvTeacherName);
    }
    // Only the first missing id reaches this point, and its resource name, for example ending in
    // id/tv_teacher_name, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
