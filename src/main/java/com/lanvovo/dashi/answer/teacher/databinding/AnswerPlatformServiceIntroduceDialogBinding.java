/*
 * Binds the answer_platform_service_introduce_dialog layout, whose BLLinearLayout root holds two
 * required views, okTv and studyTv. inflate creates the root and hands it to bind. bind throws
 * with the name of the first view it cannot find, so a returned binding has both fields set.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class AnswerPlatformServiceIntroduceDialogBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView okTv;

  @NonNull
  public final TextView studyTv;

  private AnswerPlatformServiceIntroduceDialogBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView okTv, @NonNull TextView studyTv) {
    this.rootView = rootView;
    this.okTv = okTv;
    this.studyTv = studyTv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerPlatformServiceIntroduceDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given parent-based
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerPlatformServiceIntroduceDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_platform_service_introduce_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerPlatformServiceIntroduceDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // okTv is looked up before studyTv; if both are missing, okTv is the one reported.
    missingId: {
      id = R.id.okTv;
      BLTextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.studyTv;
      TextView studyTv = ViewBindings.findChildViewById(rootView, id);
      if (studyTv == null) {
        break missingId;
      }

      // Requires rootView to be the BLLinearLayout root; any other type throws ClassCastException.
      return new AnswerPlatformServiceIntroduceDialogBinding((BLLinearLayout) rootView, okTv,
          studyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
