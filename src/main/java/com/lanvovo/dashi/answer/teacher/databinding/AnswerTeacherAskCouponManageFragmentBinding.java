/*
 * Binds the coupon management screen, a LinearLayout root holding a RelativeLayout, a
 * ControllerTab, a ControllerViewPager and a TextView, to typed final fields. The inflate
 * overloads load the layout and delegate to bind. bind resolves the four children by id and
 * throws, naming the first one it cannot find.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.teacherbase.view.ControllerTab;
import com.talvavan.teacherbase.view.ControllerViewPager;

public final class AnswerTeacherAskCouponManageFragmentBinding implements ViewBinding {
  /**
   * Private root, handed out only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout createCouponLayout;

  @NonNull
  public final ControllerViewPager pager;

  @NonNull
  public final ControllerTab tabLayout;

  @NonNull
  public final TextView tvCreateCoupon;

  private AnswerTeacherAskCouponManageFragmentBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout createCouponLayout, @NonNull ControllerViewPager pager,
      @NonNull ControllerTab tabLayout, @NonNull TextView tvCreateCoupon) {
    this.root = root;
    this.createCouponLayout = createCouponLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tvCreateCoupon = tvCreateCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerTeacherAskCouponManageFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params during inflation. The view is attached afterwards
   * with addView, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static AnswerTeacherAskCouponManageFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_teacher_ask_coupon_manage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and each one assigns id first. A null result therefore leaves the
   * labelled block with id still holding the missing child's id. For example, if only the tab is
   * absent, R.id.tab_layout ends up in the NullPointerException message.
   */
  @NonNull
  public static AnswerTeacherAskCouponManageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_ask_rl_create_coupon;
      RelativeLayout createCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (createCouponLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ControllerViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ControllerTab tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_create_coupon;
      TextView tvCreateCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCoupon == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; the four children are passed
      // in constructor order.
      return new AnswerTeacherAskCouponManageFragmentBinding((LinearLayout) rootView,
          createCouponLayout, pager, tabLayout, tvCreateCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
