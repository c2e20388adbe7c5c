/*
 * Gives typed access to the mine_info_page_fragment views: a ConstraintLayout root with back, blur
 * and close-status images, commit and preview text, an apply-status label, a nested bottom
 * ConstraintLayout and a TeacherInfoView. inflate hands the new root to bind. bind maps each
 * snake_case layout id to a camelCase field, such as back_iv to backIv, and checks the children in
 * a fixed order. It throws with the first missing id's resource name, so every field of a returned
 * binding is non-null.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.mine.infomation.view.TeacherInfoView;

public final class MineInfoPageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView blurImg;

  /**
   * This is a child ConstraintLayout found by the id bottom_edit_layout, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout bottomEditLayout;

  @NonNull
  public final ImageView closeStatusIv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView infoApplyStatus;

  @NonNull
  public final TextView previewTv;

  /**
   * Typed as the custom TeacherInfoView, so callers can use that class's own members without
   * casting.
   */
  @NonNull
  public final TeacherInfoView teacherInfoView;

  private MineInfoPageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView blurImg,
      @NonNull ConstraintLayout bottomEditLayout, @NonNull ImageView closeStatusIv,
      @NonNull TextView commitTv, @NonNull TextView infoApplyStatus, @NonNull TextView previewTv,
      @NonNull TeacherInfoView teacherInfoView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.blurImg = blurImg;
    this.bottomEditLayout = bottomEditLayout;
    this.closeStatusIv = closeStatusIv;
    this.commitTv = commitTv;
    this.infoApplyStatus = infoApplyStatus;
    this.previewTv = previewTv;
    this.teacherInfoView = teacherInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes bind receive the layout root itself. The optional attach through
    // addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_info_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoPageFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run from back_iv to teacher_info_view. A failure at any step leaves id at that
      // step's id, so a missing preview_tv is reported as preview_tv even if teacher_info_view is
      // also absent.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.blur_img;
      ImageView blurImg = ViewBindings.findChildViewById(rootView, id);
      if (blurImg == null) {
        break missingId;
      }

      // findChildViewById looks among the root's descendants, so this nested layout is found by id
      // like any leaf view.
      id = R.id.bottom_edit_layout;
      ConstraintLayout bottomEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomEditLayout == null) {
        break missingId;
      }

      id = R.id.close_status_iv;
      ImageView closeStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (closeStatusIv == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.info_apply_status;
      TextView infoApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (infoApplyStatus == null) {
        break missingId;
      }

      id = R.id.preview_tv;
      TextView previewTv = ViewBindings.findChildViewById(rootView, id);
      if (previewTv == null) {
        break missingId;
      }

      id = R.id.teacher_info_view;
      // The view under teacher_info_view must be a TeacherInfoView from
      // com.talvavan.mine.infomation.view. Any other class fails this assignment with
      // ClassCastException.
      TeacherInfoView teacherInfoView = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed. A root of
      // another type throws ClassCastException, not the missing-view error.
      return new MineInfoPageFragmentBinding((ConstraintLayout) rootView, backIv, blurImg,
          bottomEditLayout, closeStatusIv, commitTv, infoApplyStatus, previewTv, teacherInfoView);
    }
    // getResourceName expands the failed id into package:id/name, for example the entry name
    // blur_img when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
