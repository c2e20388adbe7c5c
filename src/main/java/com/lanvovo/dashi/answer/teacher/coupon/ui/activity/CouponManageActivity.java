package com.lanvovo.dashi.answer.teacher.coupon.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.coupon.ui.fragment.CouponManageFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

/**
 * 优惠券管理: opened by path from the mine page and the home page's advanced tools.
 */
@Route(path = "/teacher_answers/coupon_manager")
public final class CouponManageActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View view) {
        if (findFragment(CouponManageFragment.class) == null) {
            loadRootFragment(R.id.base_container, CouponManageFragment.newInstance(getIntent().getExtras()));
        }
    }
}
