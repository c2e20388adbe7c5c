/*
 * Routed screen for order details that puts OrderDetailFragment in the shared teacher container
 * layout, passing the intent extras on unchanged through the fragment's newInstance factory.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.detail.ui.fragment.OrderDetailFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

/**
 * 订单详情Activity
 * path = "/teacher_answer/order_detail"
 */
@Route(path = "/teacher_answer/order_detail")
public final class OrderDetailActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View view) {
        // The fragment is created only when none of this type is attached yet, so a repeated bind
        // keeps the existing one instead of loading a duplicate root.
        if (findFragment(OrderDetailFragment.class) == null) {
            loadRootFragment(R.id.base_container, OrderDetailFragment.Companion.newInstance(getIntent().getExtras()));
        }
    }

}
