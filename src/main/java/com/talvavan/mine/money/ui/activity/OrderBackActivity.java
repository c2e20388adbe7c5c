/*
 * Hosts the order-back screen in the shared container layout and passes the launching intent's
 * extras to the fragment it creates. It also keeps a cache of views by id that fills on demand.
 */
package com.talvavan.mine.money.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.money.ui.fragment.OrderBackFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registered under this route string so navigation by path can open it; the fragment's arguments
 * arrive as the intent's extras.
 */
@Route(path = "/teacher_mine/order_back")
public final class OrderBackActivity extends BaseLingJiActivity {
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override // com.talvavan.teacherbase.core.BaseLingJiActivity
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override // com.talvavan.teacherbase.core.BaseLingJiActivity
    public void onBindView(@Nullable View view) {
        boolean isNull = ContextExtKt.isNull(findFragment(OrderBackFragment.class));
        if (isNull) {
            // getExtras returns null when the intent carries none, and that null is passed to
            // newInstance unchanged.
            Bundle extras = getIntent().getExtras();
            loadRootFragment(R.id.base_container, OrderBackFragment.Companion.newInstance(extras));
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Cached views stay until clearViewCache is called, so after the content view is replaced this
     * would return views from the old layout.
     */
    @Nullable
    public View findCachedView(int id) {
        View view = this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View found = findViewById(id);
        if (found == null) {
            return null;
        }
        this.viewCache.put(Integer.valueOf(id), found);
        return found;
    }
}
