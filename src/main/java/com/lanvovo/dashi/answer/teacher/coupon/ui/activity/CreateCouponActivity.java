package com.lanvovo.dashi.answer.teacher.coupon.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.coupon.ui.fragment.CreateCouponFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

/**
 * 创建优惠券: opened by path (AskTeacherRouter.openCreateCoupon, mine's mass-message coupon picker).
 */
@Route(path = "/teacher_answers/create/coupon")
public final class CreateCouponActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View view) {
        if (findFragment(CreateCouponFragment.class) == null) {
            loadRootFragment(R.id.base_container, CreateCouponFragment.newInstance(getIntent().getExtras()));
        }
    }
}
