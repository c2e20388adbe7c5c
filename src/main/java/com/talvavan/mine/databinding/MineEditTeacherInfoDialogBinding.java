/*
 * Holds typed references to the views of the teacher-info editing dialog: three text inputs for
 * nickname, signature and rank with their titles, tips for two of them, a skill tag layout and two
 * guidelines. inflate builds the view tree and hands its root to bind, or bind can be called on a
 * root already inflated from this layout. bind resolves every child id before constructing
 * anything, so a caller gets either a fully populated binding or an exception.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.view.flow.TagFlowLayout;

/**
 * View binding for the <code>mine_edit_teacher_info_dialog</code> layout.
 */
public final class MineEditTeacherInfoDialogBinding implements ViewBinding {

  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final EditText nicknameEd;

  @NonNull
  public final TextView nicknameTip;

  @NonNull
  public final TextView nicknameTitle;

  @NonNull
  public final EditText personSignEd;

  @NonNull
  public final TextView personSignTitle;

  @NonNull
  public final EditText rankEd;

  @NonNull
  public final TextView rankTip;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Declared as TagFlowLayout, so the element under skill_tag_layout must be that class or a
   * subclass; a mismatch surfaces as ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TagFlowLayout skillTagLayout;

  @NonNull
  public final TextView skillTitle;

  /**
   * Private, so bind is the only place instances are created, and only after every view has been
   * found non-null.
   */
  private MineEditTeacherInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull EditText nicknameEd, @NonNull TextView nicknameTip,
      @NonNull TextView nicknameTitle, @NonNull EditText personSignEd,
      @NonNull TextView personSignTitle, @NonNull EditText rankEd, @NonNull TextView rankTip,
      @NonNull TextView rankTitle, @NonNull Guideline rightGuideline,
      @NonNull TagFlowLayout skillTagLayout, @NonNull TextView skillTitle) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.nicknameEd = nicknameEd;
    this.nicknameTip = nicknameTip;
    this.nicknameTitle = nicknameTitle;
    this.personSignEd = personSignEd;
    this.personSignTitle = personSignTitle;
    this.rankEd = rankEd;
    this.rankTip = rankTip;
    this.rankTitle = rankTitle;
    this.rightGuideline = rightGuideline;
    this.skillTagLayout = skillTagLayout;
    this.skillTitle = skillTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEditTeacherInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEditTeacherInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so the parent supplies only layout params, and attaching
    // is done by hand below; this lets bind receive the layout's own root rather than the parent.
    // Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.mine_edit_teacher_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEditTeacherInfoDialogBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a lookup fails and breaks out of
    // the labeled block, it names exactly that id for the message below.
    int id;
    missingId: {
      id = R.id.left_guideline;
      // Lookups run in this fixed order and stop at the first failure. For example, if both
      // rank_tip and skill_title are absent, the error names rank_tip.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nickname_ed;
      EditText nicknameEd = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEd == null) {
        break missingId;
      }

      id = R.id.nickname_tip;
      TextView nicknameTip = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTip == null) {
        break missingId;
      }

      id = R.id.nickname_title;
      TextView nicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTitle == null) {
        break missingId;
      }

      id = R.id.person_sign_ed;
      EditText personSignEd = ViewBindings.findChildViewById(rootView, id);
      if (personSignEd == null) {
        break missingId;
      }

      id = R.id.person_sign_title;
      TextView personSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (personSignTitle == null) {
        break missingId;
      }

      id = R.id.rank_ed;
      EditText rankEd = ViewBindings.findChildViewById(rootView, id);
      if (rankEd == null) {
        break missingId;
      }

      id = R.id.rank_tip;
      TextView rankTip = ViewBindings.findChildViewById(rootView, id);
      if (rankTip == null) {
        break missingId;
      }

      id = R.id.rank_title;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.skill_tag_layout;
      TagFlowLayout skillTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillTagLayout == null) {
        break missingId;
      }

      id = R.id.skill_title;
      TextView skillTitle = ViewBindings.findChildViewById(rootView, id);
      if (skillTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new MineEditTeacherInfoDialogBinding((ConstraintLayout) rootView, leftGuideline,
          nicknameEd, nicknameTip, nicknameTitle, personSignEd, personSignTitle, rankEd, rankTip,
          rankTitle, rightGuideline, skillTagLayout, skillTitle);
    }
    // getResourceName turns the failed integer into its package:type/entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
