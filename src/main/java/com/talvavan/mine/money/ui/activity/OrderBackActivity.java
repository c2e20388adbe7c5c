package com.talvavan.mine.money.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.money.ui.fragment.OrderBackFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

import j8.d_2;
import j8.e_2;

import java.util.LinkedHashMap;
import java.util.Map;

@kotlin.Metadata(mv = {1, 7, 1}, k = 1, d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\b\u0010\tJ\b\u0010\u0003\u001a\u00020\u0002H\u0016J\u0012\u0010\u0007\u001a\u00020\u00062\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0016\u00a8\u0006\n"}, d2 = {"Lcom/talvavan/mine/money/ui/activity/OrderBackActivity;", "Lcom/talvavan/teacherbase/core/BaseLingJiActivity;", "", "p", "Landroid/view/View;", "view", "Lkotlin/w1;", "onBindView", "<init>", "()V", "mine_release"})
@Route(path = "/teacher_mine/order_back")
public final class OrderBackActivity extends BaseLingJiActivity {
    @d_2
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override // com.talvavan.teacherbase.core.BaseLingJiActivity
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override // com.talvavan.teacherbase.core.BaseLingJiActivity
    public void onBindView(@e_2 View view) {
        boolean isNull = ContextExtKt.isNull(findFragment(OrderBackFragment.class));
        if (isNull) {
            Bundle extras = getIntent().getExtras();
            loadRootFragment(R.id.base_container, OrderBackFragment.Companion.newInstance(extras));
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @e_2
    public View findCachedView(int p) {
        View view = this.viewCache.get(Integer.valueOf(p));
        if (view != null) {
            return view;
        }
        View view2 = findViewById(p);
        if (view2 == null) {
            return null;
        }
        this.viewCache.put(Integer.valueOf(p), view2);
        return view2;
    }
}
