/*
 * Binds the base_bottom_pay_info_fragment layout, a ConstraintLayout root with text views, an
 * avatar ImageView and an included divider, to typed fields. inflate feeds bind, which looks up
 * eight children by ID in order and stops at the first miss with a NullPointerException naming it.
 * The divider is not exposed as a raw view: bind hands it to BaseDividerSmallLayoutBinding.bind
 * and stores the nested binding, so the divider's own views are reached through that field.
 */
package com.talvavan.lingjidashi.base.databinding;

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

import com.talvavan.lingjidashi.base.R;

public final class BaseBottomPayInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView askQuestionNow;

  @NonNull
  public final TextView consultTeacherTip;

  @NonNull
  public final TextView disable;

  /**
   * Holds a nested binding for the divider subtree, not the View found under R.id.divider.
   */
  @NonNull
  public final BaseDividerSmallLayoutBinding divider;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView needPayDiscount;

  @NonNull
  public final TextView needPayInfoTip;

  @NonNull
  public final TextView needPayMoneyTip;

  /**
   * Argument order matches the lookup order in bind; most parameters are TextViews, so two swapped
   * TextView arguments would still compile.
   */
  private BaseBottomPayInfoFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull TextView askQuestionNow, @NonNull TextView consultTeacherTip,
      @NonNull TextView disable, @NonNull BaseDividerSmallLayoutBinding divider,
      @NonNull ImageView teacherAvatar, @NonNull TextView needPayDiscount,
      @NonNull TextView needPayInfoTip, @NonNull TextView needPayMoneyTip) {
    this.root = root;
    this.askQuestionNow = askQuestionNow;
    this.consultTeacherTip = consultTeacherTip;
    this.disable = disable;
    this.divider = divider;
    this.teacherAvatar = teacherAvatar;
    this.needPayDiscount = needPayDiscount;
    this.needPayInfoTip = needPayInfoTip;
    this.needPayMoneyTip = needPayMoneyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseBottomPayInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBottomPayInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; attachToParent true adds it with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_bottom_pay_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBottomPayInfoFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.ask_question_now;
      TextView askQuestionNow = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionNow == null) {
        break missingId;
      }

      id = R.id.consult_teacher_tip;
      TextView consultTeacherTip = ViewBindings.findChildViewById(rootView, id);
      if (consultTeacherTip == null) {
        break missingId;
      }

      id = R.id.disable;
      TextView disable = ViewBindings.findChildViewById(rootView, id);
      if (disable == null) {
        break missingId;
      }

      // The divider is first checked for presence like any other child, so a missing divider
      // reports R.id.divider rather than reaching the nested bind.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything BaseDividerSmallLayoutBinding.bind throws
      // surfaces even when later views such as need_pay_money_tip are also missing.
      BaseDividerSmallLayoutBinding dividerBinding = BaseDividerSmallLayoutBinding.bind(divider);

      id = R.id.iv_teacher_avatar;
      ImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.need_pay_discount;
      TextView needPayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (needPayDiscount == null) {
        break missingId;
      }

      id = R.id.need_pay_info_tip;
      TextView needPayInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (needPayInfoTip == null) {
        break missingId;
      }

      id = R.id.need_pay_money_tip;
      TextView needPayMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (needPayMoneyTip == null) {
        break missingId;
      }

      // Only reached with all eight children found; the ConstraintLayout cast throws
      // ClassCastException if the root is another type.
      return new BaseBottomPayInfoFragmentBinding((ConstraintLayout) rootView, askQuestionNow,
          consultTeacherTip, disable, dividerBinding, teacherAvatar, needPayDiscount,
          needPayInfoTip, needPayMoneyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
