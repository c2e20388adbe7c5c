/*
 * Binds the teacher banner item layout, a ConstraintLayout root that holds an image and a
 * TeacherInfoView, to typed fields. Both inflate overloads end in bind. bind looks up img first
 * and teacher_info_view second, and throws NullPointerException naming the first of the two that
 * is absent. Only a binding with both children found is ever constructed.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.mine.infomation.view.TeacherInfoView;

public final class MineTeacherBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TeacherInfoView teacherInfoView;

  private MineTeacherBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TeacherInfoView teacherInfoView) {
    this.rootView = rootView;
    this.img = img;
    this.teacherInfoView = teacherInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTeacherBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTeacherBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but never attaches during inflation; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_teacher_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTeacherBannerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The id variable tracks the current lookup: if img is found but teacher_info_view is not, id
    // is R.id.teacher_info_view when control leaves the block.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.teacher_info_view;
      TeacherInfoView teacherInfoView = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoView == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new MineTeacherBannerItemBinding((ConstraintLayout) rootView, img, teacherInfoView);
    }
    // Resolves the id to its "package:type/entry" resource name so the message shows the id's name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
