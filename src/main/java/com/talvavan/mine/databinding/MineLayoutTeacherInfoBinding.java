/*
 * Gives typed access to the views of the mine_layout_teacher_info layout, whose root is a
 * ConstraintLayout, so callers read fields instead of calling findViewById. Either inflate
 * overload builds the view tree and hands its root to bind, which can also be called directly on a
 * tree inflated elsewhere. bind looks up thirty-two required child ids in a fixed order, stops at
 * the first one that is absent and throws with its resource name, and otherwise passes every view
 * to the private constructor. An instance therefore exists only with every field set, and holds
 * nothing but final references assigned once.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gcssloop.widget.RCImageView;
import com.talvavan.mine.R;
import com.talvavan.mine.infomation.view.GuideTipView;
import com.talvavan.teacherbase.view.flow.TagFlowLayout;

public final class MineLayoutTeacherInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept apart from the children because getRoot returns it; bind fills
   * it by casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of four GuideTipView fields; like every public field here it is final and, once bind
   * returns, never null, so callers need no null checks.
   */
  @NonNull
  public final GuideTipView editBannerTip;

  @NonNull
  public final GuideTipView editQualificationsTip;

  @NonNull
  public final GuideTipView editRecordTip;

  @NonNull
  public final GuideTipView editTeacherInfoTip;

  @NonNull
  public final TextView editTeacherInfoTv;

  @NonNull
  public final TextView fansNumTitle;

  @NonNull
  public final TextView fansNumTv;

  @NonNull
  public final ImageView ivRedDot;

  /**
   * A Guideline is a ConstraintLayout helper that only positions other children, yet it is bound
   * and required like any visible view.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView qualificationsEntrance;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RelativeLayout rlEditData;

  @NonNull
  public final TextView scoreNumTitle;

  @NonNull
  public final TextView scoreNumTv;

  @NonNull
  public final TextView serviceNumTitle;

  @NonNull
  public final TextView serviceNumTv;

  /**
   * Barrier is another ConstraintLayout helper that draws nothing; bind still fails if its id is
   * absent.
   */
  @NonNull
  public final Barrier skillDomainBarrier;

  @NonNull
  public final ImageView teacherAvatarBorder;

  @NonNull
  public final RCImageView teacherAvatarIv;

  @NonNull
  public final ImageView teacherBgView;

  @NonNull
  public final TextView teacherDomainTv;

  /**
   * Only the reference is stored; nothing here starts, stops or configures the animation, so
   * playback is left to the caller.
   */
  @NonNull
  public final LottieAnimationView teacherGreetAnim;

  @NonNull
  public final LinearLayout teacherGreetBg;

  @NonNull
  public final TextView teacherGreetTime;

  @NonNull
  public final ImageView teacherIconIv;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final ImageView teacherRecordIv;

  @NonNull
  public final TextView teacherSignTv;

  @NonNull
  public final TextView teacherSkillTv;

  @NonNull
  public final TagFlowLayout teacherTag;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView uploadBannerTv;

  /**
   * Private so every instance comes from bind, which has already proven each argument non-null;
   * the body only copies the arguments into the fields of the same names.
   */
  private MineLayoutTeacherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GuideTipView editBannerTip, @NonNull GuideTipView editQualificationsTip,
      @NonNull GuideTipView editRecordTip, @NonNull GuideTipView editTeacherInfoTip,
      @NonNull TextView editTeacherInfoTv, @NonNull TextView fansNumTitle,
      @NonNull TextView fansNumTv, @NonNull ImageView ivRedDot, @NonNull Guideline leftGuideline,
      @NonNull TextView qualificationsEntrance, @NonNull Guideline rightGuideline,
      @NonNull RelativeLayout rlEditData, @NonNull TextView scoreNumTitle,
      @NonNull TextView scoreNumTv, @NonNull TextView serviceNumTitle, @NonNull TextView serviceNumTv,
      @NonNull Barrier skillDomainBarrier, @NonNull ImageView teacherAvatarBorder,
      @NonNull RCImageView teacherAvatarIv, @NonNull ImageView teacherBgView,
      @NonNull TextView teacherDomainTv, @NonNull LottieAnimationView teacherGreetAnim,
      @NonNull LinearLayout teacherGreetBg, @NonNull TextView teacherGreetTime,
      @NonNull ImageView teacherIconIv, @NonNull TextView teacherNameTv,
      @NonNull ImageView teacherRecordIv, @NonNull TextView teacherSignTv,
      @NonNull TextView teacherSkillTv, @NonNull TagFlowLayout teacherTag,
      @NonNull Guideline topGuideline, @NonNull TextView uploadBannerTv) {
    this.rootView = rootView;
    this.editBannerTip = editBannerTip;
    this.editQualificationsTip = editQualificationsTip;
    this.editRecordTip = editRecordTip;
    this.editTeacherInfoTip = editTeacherInfoTip;
    this.editTeacherInfoTv = editTeacherInfoTv;
    this.fansNumTitle = fansNumTitle;
    this.fansNumTv = fansNumTv;
    this.ivRedDot = ivRedDot;
    this.leftGuideline = leftGuideline;
    this.qualificationsEntrance = qualificationsEntrance;
    this.rightGuideline = rightGuideline;
    this.rlEditData = rlEditData;
    this.scoreNumTitle = scoreNumTitle;
    this.scoreNumTv = scoreNumTv;
    this.serviceNumTitle = serviceNumTitle;
    this.serviceNumTv = serviceNumTv;
    this.skillDomainBarrier = skillDomainBarrier;
    this.teacherAvatarBorder = teacherAvatarBorder;
    this.teacherAvatarIv = teacherAvatarIv;
    this.teacherBgView = teacherBgView;
    this.teacherDomainTv = teacherDomainTv;
    this.teacherGreetAnim = teacherGreetAnim;
    this.teacherGreetBg = teacherGreetBg;
    this.teacherGreetTime = teacherGreetTime;
    this.teacherIconIv = teacherIconIv;
    this.teacherNameTv = teacherNameTv;
    this.teacherRecordIv = teacherRecordIv;
    this.teacherSignTv = teacherSignTv;
    this.teacherSkillTv = teacherSkillTv;
    this.teacherTag = teacherTag;
    this.topGuideline = topGuideline;
    this.uploadBannerTv = uploadBannerTv;
  }

  /**
   * Returns the exact root passed to bind, typed as ConstraintLayout rather than the plain View
   * the ViewBinding interface declares, so callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a container;
   * the caller must place binding.getRoot() itself, for example via setContentView.
   */
  @NonNull
  public static MineLayoutTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; attachToParent true requires a non-null parent, because
   * addView is then called on it.
   */
  @NonNull
  public static MineLayoutTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root, not parent, which is
    // what bind needs; parent, when given, still lets LayoutInflater create LayoutParams suited to
    // that container.
    View root = inflater.inflate(R.layout.mine_layout_teacher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if an id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and builds the binding only if all are found;
   * rootView must be this layout's ConstraintLayout root, since it is cast to that type at the
   * end.
   */
  @NonNull
  public static MineLayoutTeacherInfoBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id holding the id just tried, skipping the
    // return and falling through to the throw.
    missingId: {
      // Because of this order, if edit_banner_tip and upload_banner_tv are both missing, the
      // message reports edit_banner_tip and the later ids are never tried.
      id = R.id.edit_banner_tip;
      // findChildViewById returns null instead of throwing when no view beneath rootView has the
      // id; its generic result is cast to the declared type at assignment, so a view of another
      // class with this id throws ClassCastException.
      GuideTipView editBannerTip = ViewBindings.findChildViewById(rootView, id);
      if (editBannerTip == null) {
        break missingId;
      }

      id = R.id.edit_qualifications_tip;
      GuideTipView editQualificationsTip = ViewBindings.findChildViewById(rootView, id);
      if (editQualificationsTip == null) {
        break missingId;
      }

      id = R.id.edit_record_tip;
      GuideTipView editRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (editRecordTip == null) {
        break missingId;
      }

      id = R.id.edit_teacher_info_tip;
      GuideTipView editTeacherInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (editTeacherInfoTip == null) {
        break missingId;
      }

      id = R.id.edit_teacher_info_tv;
      TextView editTeacherInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (editTeacherInfoTv == null) {
        break missingId;
      }

      id = R.id.fans_num_title;
      TextView fansNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (fansNumTitle == null) {
        break missingId;
      }

      id = R.id.fans_num_tv;
      TextView fansNumTv = ViewBindings.findChildViewById(rootView, id);
      if (fansNumTv == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      // Guidelines are checked like visible views, so deleting one from the layout makes bind
      // throw even if no code reads the field.
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.qualifications_entrance;
      TextView qualificationsEntrance = ViewBindings.findChildViewById(rootView, id);
      if (qualificationsEntrance == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rl_edit_data;
      RelativeLayout rlEditData = ViewBindings.findChildViewById(rootView, id);
      if (rlEditData == null) {
        break missingId;
      }

      id = R.id.score_num_title;
      TextView scoreNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreNumTitle == null) {
        break missingId;
      }

      id = R.id.score_num_tv;
      TextView scoreNumTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreNumTv == null) {
        break missingId;
      }

      id = R.id.service_num_title;
      TextView serviceNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceNumTitle == null) {
        break missingId;
      }

      id = R.id.service_num_tv;
      TextView serviceNumTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNumTv == null) {
        break missingId;
      }

      id = R.id.skill_domain_barrier;
      Barrier skillDomainBarrier = ViewBindings.findChildViewById(rootView, id);
      if (skillDomainBarrier == null) {
        break missingId;
      }

      id = R.id.teacher_avatar_border;
      ImageView teacherAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarBorder == null) {
        break missingId;
      }

      id = R.id.teacher_avatar_iv;
      RCImageView teacherAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarIv == null) {
        break missingId;
      }

      id = R.id.teacher_bg_view;
      ImageView teacherBgView = ViewBindings.findChildViewById(rootView, id);
      if (teacherBgView == null) {
        break missingId;
      }

      id = R.id.teacher_domain_tv;
      TextView teacherDomainTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherDomainTv == null) {
        break missingId;
      }

      id = R.id.teacher_greet_anim;
      LottieAnimationView teacherGreetAnim = ViewBindings.findChildViewById(rootView, id);
      if (teacherGreetAnim == null) {
        break missingId;
      }

      id = R.id.teacher_greet_bg;
      LinearLayout teacherGreetBg = ViewBindings.findChildViewById(rootView, id);
      if (teacherGreetBg == null) {
        break missingId;
      }

      id = R.id.teacher_greet_time;
      TextView teacherGreetTime = ViewBindings.findChildViewById(rootView, id);
      if (teacherGreetTime == null) {
        break missingId;
      }

      id = R.id.teacher_icon_iv;
      ImageView teacherIconIv = ViewBindings.findChildViewById(rootView, id);
      if (teacherIconIv == null) {
        break missingId;
      }

      id = R.id.teacher_name_tv;
      TextView teacherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTv == null) {
        break missingId;
      }

      id = R.id.teacher_record_iv;
      ImageView teacherRecordIv = ViewBindings.findChildViewById(rootView, id);
      if (teacherRecordIv == null) {
        break missingId;
      }

      id = R.id.teacher_sign_tv;
      TextView teacherSignTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherSignTv == null) {
        break missingId;
      }

      id = R.id.teacher_skill_tv;
      TextView teacherSkillTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherSkillTv == null) {
        break missingId;
      }

      id = R.id.teacher_tag;
      TagFlowLayout teacherTag = ViewBindings.findChildViewById(rootView, id);
      if (teacherTag == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // upload_banner_tv is the last lookup; getting past it means all thirty-two ids were found.
      id = R.id.upload_banner_tv;
      TextView uploadBannerTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadBannerTv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; the ConstraintLayout
      // cast throws ClassCastException if the layout's root element is another type.
      return new MineLayoutTeacherInfoBinding((ConstraintLayout) rootView, editBannerTip,
          editQualificationsTip, editRecordTip, editTeacherInfoTip, editTeacherInfoTv,
          fansNumTitle, fansNumTv, ivRedDot, leftGuideline, qualificationsEntrance, rightGuideline,
          rlEditData, scoreNumTitle, scoreNumTv, serviceNumTitle, serviceNumTv, skillDomainBarrier,
          teacherAvatarBorder, teacherAvatarIv, teacherBgView, teacherDomainTv, teacherGreetAnim,
          teacherGreetBg, teacherGreetTime, teacherIconIv, teacherNameTv, teacherRecordIv,
          teacherSignTv, teacherSkillTv, teacherTag, topGuideline, uploadBannerTv);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message points at the XML id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads need no
    // try block; the exception reaches them unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
