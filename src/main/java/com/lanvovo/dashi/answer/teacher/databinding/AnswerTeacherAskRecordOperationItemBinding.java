/*
 * Binds the record operation item layout and exposes ten required children, among them a Barrier,
 * two divider Views, a LottieAnimationView and a LinearLayout, under a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass its root to bind, which resolves all ten ids in a
 * fixed order and calls the private constructor only once each is found. The first id that cannot
 * be found is turned into its resource name and thrown as a NullPointerException, so no field of a
 * returned holder is null.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskRecordOperationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier and the two divider Views are required like the other children, so removing any of
   * them from the layout makes bind throw even though they hold no text or image.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView prepareRecord;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView recordTip;

  /**
   * The recording view is bound as a LottieAnimationView, so the layout's view with this id must
   * be that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView recording;

  /**
   * send is bound as a LinearLayout container and not as a TextView, so any text inside it is
   * reached through its own children, not through this field.
   */
  @NonNull
  public final LinearLayout send;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvTip;

  private AnswerTeacherAskRecordOperationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View bottomDivider, @NonNull View divider,
      @NonNull ImageView prepareRecord, @NonNull TextView recordTime, @NonNull TextView recordTip,
      @NonNull LottieAnimationView recording, @NonNull LinearLayout send, @NonNull TextView tip,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomDivider = bottomDivider;
    this.divider = divider;
    this.prepareRecord = prepareRecord;
    this.recordTime = recordTime;
    this.recordTip = recordTip;
    this.recording = recording;
    this.send = send;
    this.tip = tip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskRecordOperationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskRecordOperationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root; the parent supplies layout
    // params only, and addView below attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.answer_teacher_ask_record_operation_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskRecordOperationItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Ten lookups run in the order barrier, bottom_divider, divider, prepare_record, record_time,
    // record_tip, recording, send, tip, tv_tip; for example, if only tip is absent, the first
    // seven succeed and the error names tip.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.prepare_record;
      ImageView prepareRecord = ViewBindings.findChildViewById(rootView, id);
      if (prepareRecord == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.record_tip;
      TextView recordTip = ViewBindings.findChildViewById(rootView, id);
      if (recordTip == null) {
        break missingId;
      }

      id = R.id.recording;
      LottieAnimationView recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }

      id = R.id.send;
      LinearLayout send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Every argument is non-null at this point because each null lookup has already broken out;
      // the cast needs the root to be a ConstraintLayout.
      return new AnswerTeacherAskRecordOperationItemBinding((ConstraintLayout) rootView, barrier,
          bottomDivider, divider, prepareRecord, recordTime, recordTip, recording, send, tip, tvTip);
    }
    // id still holds the last id tried, which is the one that returned null, so its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
