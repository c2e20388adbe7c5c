/*
 * Shows the store home page by placing one StoreHomePageFragment in the shared container layout
 * and forwarding the launching intent's extras as they are. Views looked up by id are cached in a
 * map after the first successful findViewById.
 */
package com.talvavan.mine.store.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.store.fragment.StoreHomePageFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;


@Route(path = "/teacher_mine/my_store")
public final class StoreHomePageActivity extends BaseLingJiActivity {
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Nullable
    public View getCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(id), findViewById);
            view = findViewById;
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(@Nullable View view) {
        // Prevents adding a second fragment when one is already attached. Unlike the settings
        // screen, there is no empty Bundle fallback, so the fragment can receive null extras.
        if (findFragment(StoreHomePageFragment.class) == null) {
            loadRootFragment(R.id.base_container, StoreHomePageFragment.Companion.newInstance(getIntent().getExtras()));
        }
    }
}
