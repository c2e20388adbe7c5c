/*
 * Binds the answer_teacher_ask_consult_report_item layout, whose root is a RelativeLayout, to two
 * RCImageView and two TextView fields. Inflating hands the new root to bind, which looks up each
 * child by id in a fixed order. bind returns a binding only when all four are present; otherwise
 * it throws naming the first missing id.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskConsultReportItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field names differ from their ids: avatarIv is id avatar, headIv is iv_head, seeTv is
   * tv_see, and titleTv is tv_title.
   */
  @NonNull
  public final RCImageView avatarIv;

  @NonNull
  public final RCImageView headIv;

  @NonNull
  public final TextView seeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so instances come only from bind once all four views are known to
   * be non-null.
   */
  private AnswerTeacherAskConsultReportItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView avatarIv, @NonNull RCImageView headIv, @NonNull TextView seeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.headIv = headIv;
    this.seeTv = seeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskConsultReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskConsultReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, parent must be non-null
    // for the addView that follows.
    View root = inflater.inflate(R.layout.answer_teacher_ask_consult_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskConsultReportItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is avatar, iv_head, tv_see, tv_title. For example, a missing iv_head stops
      // the search there and tv_see is never looked up.
      id = R.id.avatar;
      RCImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RCImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView seeTv = ViewBindings.findChildViewById(rootView, id);
      if (seeTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after the lookups
      // have passed.
      return new AnswerTeacherAskConsultReportItemBinding((RelativeLayout) rootView, avatarIv,
          headIv, seeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying its full resource name, so no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
