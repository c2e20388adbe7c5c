/*
 * Hosts the settings screen, reached through the router path on the class, by placing one
 * AppSettingsFragment into the shared container layout. getLayoutId supplies that layout and
 * onBindView fills its base_container slot, passing on the launching intent's extras. A small
 * id-to-view map caches findViewById lookups.
 */
package com.talvavan.mine.settings.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.settings.ui.fragment.AppSettingsFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;


@Route(path = "/teacher_mine/home")
public final class AppSettingsActivity extends BaseLingJiActivity {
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
        // Skips loading when a fragment of this type is already attached, for example after the
        // activity is recreated and the fragment manager restored it, so no second copy is
        // stacked.
        if (findFragment(AppSettingsFragment.class) == null) {
            Bundle bundle = new Bundle();
            Bundle extras = getIntent().getExtras();
            // Falls back to an empty Bundle so the fragment always receives non-null arguments,
            // even when the intent carries no extras.
            if (extras == null) {
                extras = bundle;
            }
            loadRootFragment(R.id.base_container, AppSettingsFragment.Companion.newInstance(extras));
        }
    }
}
