/*
 * Routed at /teacher_mine/my_pricing, this screen inflates the shared teacher container layout
 * and, when bound, places a MyPricingFragment made with no arguments into base_container. Its
 * viewCache holds views that findCachedView has found by id, kept until clearViewCache empties it.
 */
package com.talvavan.mine.main.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.main.ui.fragment.MyPricingFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @describe: 我的定价
 */
@Route(path = "/teacher_mine/my_pricing")
public final class MyPricingActivity extends BaseLingJiActivity {
    public  MyPricingActivity(){

    }


    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }
    /**
     * 响应绑定VIEW的事件.
     *
     * @param view the view
     */
    @Override
    public void onBindView(@Nullable View view) {
        // Adds the fragment only if none of its class is present, so binding again leaves a single
        // instance.
        if( ContextExtKt.isNull(findFragment(MyPricingFragment.class))){
            loadRootFragment(R.id.base_container, MyPricingFragment.Companion.newInstance());
        }
    }

    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    /**
     * Emptying the cache makes later lookups go back to findViewById.
     */
    public void clearViewCache() {
        viewCache.clear();
    }


    /**
     * Returns the view with the given id, caching each lookup.
     */
    @Nullable
    public View findCachedView(int key) {
        Map<Integer, View> cache = viewCache;
        View value = cache.get(key);
        if (value == null) {
            value = findViewById(key);
            if (value != null) {
                // Only non-null views are cached; a lookup of an id absent from the layout returns
                // null and is retried next time.
                cache.put(key, value);
            } else {
                value = null;
            }
        }
        return value;
    }
}
