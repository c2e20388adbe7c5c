/*
 * Routed at /teacher_mine/complain, this screen inflates the shared teacher container layout and,
 * when bound, places a ComplainFragment built from the launching intent's extras into
 * base_container. Its viewCache keeps views that findCachedView finds by id until clearViewCache
 * empties it.
 */
package com.talvavan.mine.main.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.main.ui.fragment.ComplainFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @describe:  投诉
 */
@Route(path = "/teacher_mine/complain")
public final class ComplainActivity extends BaseLingJiActivity {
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
        // Loads only when no ComplainFragment is found, so a repeated bind does not stack a second
        // copy.
        if(ContextExtKt.isNull(findFragment(ComplainFragment.class))){
            // A null intent passes null extras to the fragment factory instead of failing.
            loadRootFragment(R.id.base_container, ComplainFragment.Companion.newInstance(getIntent()!=null ? getIntent().getExtras() : null));

        }
    }

    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();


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
        // Misses are not stored, so an id not yet in the layout is searched again on the next
        // call.
        if (value == null) {
            value = findViewById(key);
            if (value != null) {
                cache.put(key, value);
            } else {
                value = null;
            }
        }
        return value;
    }
}
