/*
 * Binds the live_room_dialog_teacher_info_content layout under a ConstraintLayout root to
 * seventeen typed fields: four ImageViews, nine TextViews, two plain Views and two RecyclerViews.
 * inflate builds the tree and passes its root to bind, which looks the ids up in alphabetical
 * order and returns a binding only when all seventeen are found. The first missing id stops the
 * lookups and is named in the thrown exception, so an instance never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomDialogTeacherInfoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authenticationImage;

  @NonNull
  public final TextView descText;

  /**
   * Declared as plain View, so the divider id may be any view type; bind fails on its absence,
   * never on its type.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView editRoomInfoText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView followCountText;

  /**
   * Also a plain View, with the same loose typing.
   */
  @NonNull
  public final View horizontalDividerView;

  @NonNull
  public final ImageView liveBadgeCountBgImage;

  @NonNull
  public final TextView liveBadgeCountTitleText;

  @NonNull
  public final TextView liveBadgeLiveCountNumText;

  @NonNull
  public final ImageView liveBadgeSolveQuestionBgImage;

  @NonNull
  public final TextView liveBadgeSolveQuestionNumText;

  @NonNull
  public final TextView liveBadgeSolveQuestionTitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView operateList;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final RecyclerView tagList;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LiveRoomDialogTeacherInfoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authenticationImage, @NonNull TextView descText,
      @NonNull View dividerView, @NonNull TextView editRoomInfoText, @NonNull TextView fansCountText,
      @NonNull TextView followCountText, @NonNull View horizontalDividerView,
      @NonNull ImageView liveBadgeCountBgImage, @NonNull TextView liveBadgeCountTitleText,
      @NonNull TextView liveBadgeLiveCountNumText, @NonNull ImageView liveBadgeSolveQuestionBgImage,
      @NonNull TextView liveBadgeSolveQuestionNumText,
      @NonNull TextView liveBadgeSolveQuestionTitleText, @NonNull TextView nameText,
      @NonNull RecyclerView operateList, @NonNull ImageView sexImage,
      @NonNull RecyclerView tagList) {
    this.rootView = rootView;
    this.authenticationImage = authenticationImage;
    this.descText = descText;
    this.dividerView = dividerView;
    this.editRoomInfoText = editRoomInfoText;
    this.fansCountText = fansCountText;
    this.followCountText = followCountText;
    this.horizontalDividerView = horizontalDividerView;
    this.liveBadgeCountBgImage = liveBadgeCountBgImage;
    this.liveBadgeCountTitleText = liveBadgeCountTitleText;
    this.liveBadgeLiveCountNumText = liveBadgeLiveCountNumText;
    this.liveBadgeSolveQuestionBgImage = liveBadgeSolveQuestionBgImage;
    this.liveBadgeSolveQuestionNumText = liveBadgeSolveQuestionNumText;
    this.liveBadgeSolveQuestionTitleText = liveBadgeSolveQuestionTitleText;
    this.nameText = nameText;
    this.operateList = operateList;
    this.sexImage = sexImage;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored, which is the view to attach
    // when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static LiveRoomDialogTeacherInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomDialogTeacherInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off so bind receives the ConstraintLayout root itself; when a parent is
    // given it only supplies layout params.
    View root = inflater.inflate(R.layout.live_room_dialog_teacher_info_content, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDialogTeacherInfoContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids; that order, not the layout's, decides
      // which missing id gets reported.
      id = R.id.authentication;
      ImageView authenticationImage = rootView.findViewById(id);
      if (authenticationImage == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      // Assigned to View, so this lookup can only fail by the id being absent, never by a
      // ClassCastException.
      id = R.id.divider;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.edit_room_info;
      TextView editRoomInfoText = rootView.findViewById(id);
      if (editRoomInfoText == null) {
        break missingId;
      }

      id = R.id.fans_count;
      TextView fansCountText = rootView.findViewById(id);
      if (fansCountText == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCountText = rootView.findViewById(id);
      if (followCountText == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDividerView = rootView.findViewById(id);
      if (horizontalDividerView == null) {
        break missingId;
      }

      // Six badge views follow: a background ImageView, a title and a number for the live count,
      // then the same three for solved questions.
      id = R.id.live_badge_count_bg;
      ImageView liveBadgeCountBgImage = rootView.findViewById(id);
      if (liveBadgeCountBgImage == null) {
        break missingId;
      }

      id = R.id.live_badge_count_title;
      TextView liveBadgeCountTitleText = rootView.findViewById(id);
      if (liveBadgeCountTitleText == null) {
        break missingId;
      }

      id = R.id.live_badge_live_count_num;
      TextView liveBadgeLiveCountNumText = rootView.findViewById(id);
      if (liveBadgeLiveCountNumText == null) {
        break missingId;
      }

      id = R.id.live_badge_solve_question_bg;
      ImageView liveBadgeSolveQuestionBgImage = rootView.findViewById(id);
      if (liveBadgeSolveQuestionBgImage == null) {
        break missingId;
      }

      id = R.id.live_badge_solve_question_num;
      TextView liveBadgeSolveQuestionNumText = rootView.findViewById(id);
      if (liveBadgeSolveQuestionNumText == null) {
        break missingId;
      }

      id = R.id.live_badge_solve_question_title;
      TextView liveBadgeSolveQuestionTitleText = rootView.findViewById(id);
      if (liveBadgeSolveQuestionTitleText == null) {
        break missingId;
      }

      // name is also looked up by the academic item binding; because findViewById searches only
      // under the given root, each binding finds its own view.
      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // operate_list and tag_list must be RecyclerViews or subclasses, or the typed assignment
      // throws ClassCastException.
      id = R.id.operate_list;
      RecyclerView operateList = rootView.findViewById(id);
      if (operateList == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sexImage = rootView.findViewById(id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.tag_list;
      RecyclerView tagList = rootView.findViewById(id);
      if (tagList == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new LiveRoomDialogTeacherInfoContentBinding((ConstraintLayout) rootView,
          authenticationImage, descText, dividerView, editRoomInfoText, fansCountText, followCountText,
          horizontalDividerView, liveBadgeCountBgImage, liveBadgeCountTitleText,
          liveBadgeLiveCountNumText, liveBadgeSolveQuestionBgImage, liveBadgeSolveQuestionNumText,
          liveBadgeSolveQuestionTitleText, nameText, operateList, sexImage, tagList);
    }
    // Example: if every view through name exists but operate_list is missing, id holds
    // R.id.operate_list, so the message names it and sex and tag_list are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
