/*
 * Wraps the title item: a FrameLayout root and one TextView. The two inflate overloads load the
 * layout and pass it to bind, which resolves the TextView by id or throws a NullPointerException
 * carrying that id's resource name.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskCouponTitleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView titleTv;

  private AnswerTeacherAskCouponTitleItemBinding(@NonNull FrameLayout root,
      @NonNull TextView titleTv) {
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerTeacherAskCouponTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation. Attaching happens through addView when
   * attachToParent is true, so that flag needs a non-null parent.
   */
  @NonNull
  public static AnswerTeacherAskCouponTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_teacher_ask_coupon_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * R.id.title_tv is the only lookup, so it is the only name the exception can report; rootView
   * must be a FrameLayout for the cast.
   */
  @NonNull
  public static AnswerTeacherAskCouponTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new AnswerTeacherAskCouponTitleItemBinding((FrameLayout) rootView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
