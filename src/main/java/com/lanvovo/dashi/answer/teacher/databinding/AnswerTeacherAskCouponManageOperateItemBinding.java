/*
 * Holds the operate item's FrameLayout root and its single TextView child. bind finds the child by
 * id after either inflate overload loads the layout, and binding fails with a NullPointerException
 * naming the id when that child is absent.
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

public final class AnswerTeacherAskCouponManageOperateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView manageTv;

  /**
   * Private; bind is the only caller, and it calls only after confirming manageTv is non-null.
   */
  private AnswerTeacherAskCouponManageOperateItemBinding(@NonNull FrameLayout root,
      @NonNull TextView manageTv) {
    this.root = root;
    this.manageTv = manageTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerTeacherAskCouponManageOperateItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the view to parent afterwards only if attachToParent is true. A
   * null parent combined with true throws at addView.
   */
  @NonNull
  public static AnswerTeacherAskCouponManageOperateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_teacher_ask_coupon_manage_operate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the error path can only ever report R.id.manage_tv. The cast of rootView
   * requires a FrameLayout root.
   */
  @NonNull
  public static AnswerTeacherAskCouponManageOperateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.manage_tv;
      TextView manageTv = ViewBindings.findChildViewById(rootView, id);
      if (manageTv == null) {
        break missingId;
      }

      return new AnswerTeacherAskCouponManageOperateItemBinding((FrameLayout) rootView, manageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
