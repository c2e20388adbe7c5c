/*
 * Gives typed access to the seven TextViews of the answer_teacher_ask_adviser_recommend_item
 * layout, whose root is a ConstraintLayout. Callers get a binding either by inflating the layout
 * or by passing an already inflated root to bind. bind searches for each child by id in a fixed
 * order and returns a binding only when all seven exist. Otherwise it throws with the name of the
 * first missing id.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskAdviserRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name adds a Tv suffix to its layout id, for example cancel_recommend maps to
   * cancelRecommendTv. Search for the id, not the field name, when editing the layout.
   */
  @NonNull
  public final TextView cancelRecommendTv;

  @NonNull
  public final TextView sendRecommendTv;

  @NonNull
  public final TextView serverExtraTv;

  @NonNull
  public final TextView serverIntroduceTv;

  @NonNull
  public final TextView serverPriceTv;

  @NonNull
  public final TextView serverTitleTv;

  @NonNull
  public final TextView teacherNameTv;

  /**
   * The constructor is private, so instances come only from bind, after all seven views have been
   * found non-null.
   */
  private AnswerTeacherAskAdviserRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelRecommendTv, @NonNull TextView sendRecommendTv,
      @NonNull TextView serverExtraTv, @NonNull TextView serverIntroduceTv,
      @NonNull TextView serverPriceTv, @NonNull TextView serverTitleTv,
      @NonNull TextView teacherNameTv) {
    this.rootView = rootView;
    this.cancelRecommendTv = cancelRecommendTv;
    this.sendRecommendTv = sendRecommendTv;
    this.serverExtraTv = serverExtraTv;
    this.serverIntroduceTv = serverIntroduceTv;
    this.serverPriceTv = serverPriceTv;
    this.serverTitleTv = serverTitleTv;
    this.teacherNameTv = teacherNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskAdviserRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it receives no container layout params until a
    // caller adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskAdviserRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent while not attaching lets the inflater derive layout params from it.
    // Attaching is left to the following check, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.answer_teacher_ask_adviser_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskAdviserRecommendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup fails it already holds the id to
      // report.
      id = R.id.cancel_recommend;
      TextView cancelRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelRecommendTv == null) {
        break missingId;
      }

      id = R.id.send_recommend;
      TextView sendRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendRecommendTv == null) {
        break missingId;
      }

      id = R.id.server_extra;
      TextView serverExtraTv = ViewBindings.findChildViewById(rootView, id);
      if (serverExtraTv == null) {
        break missingId;
      }

      id = R.id.server_introduce;
      TextView serverIntroduceTv = ViewBindings.findChildViewById(rootView, id);
      if (serverIntroduceTv == null) {
        break missingId;
      }

      // For example, if server_price is absent, the first four lookups succeed, the block exits
      // here with server_price's id, and server_title and teacher_name are never searched.
      id = R.id.server_price;
      TextView serverPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (serverPriceTv == null) {
        break missingId;
      }

      id = R.id.server_title;
      TextView serverTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (serverTitleTv == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root throws
      // ClassCastException after all lookups have passed.
      return new AnswerTeacherAskAdviserRecommendItemBinding((ConstraintLayout) rootView,
          cancelRecommendTv, sendRecommendTv, serverExtraTv, serverIntroduceTv, serverPriceTv,
          serverTitleTv, teacherNameTv);
    }
    // The missing view is reported by its full resource name through a NullPointerException. No
    // partially filled binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
