/*
 * Routed at /teacher_mine/teachar_user_follow, this screen inflates the base_container layout from
 * the com.lanvovo.dashi.me resources and, when bound, hosts a LikeOrFollowerFragment built from
 * the intent's extras. findCachedView fills viewCache with views found by id, and clearViewCache
 * empties it.
 */
package com.talvavan.mine.main.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.lanvovo.dashi.me.follow.LikeOrFollowerFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/teacher_mine/teachar_user_follow")
public final class TeacherLikeOrFollowerActivity  extends BaseLingJiActivity {
    @Override
    public int  getLayoutId() {
        return com.lanvovo.dashi.me.R.layout.base_container;
    }

    @Override
    public void onBindView(@Nullable View view) {
        if( ContextExtKt.isNull(findFragment(LikeOrFollowerFragment.class))){
            // The intent's extras go straight to the fragment factory, and the fragment is loaded
            // only when none of its class is already found.
            loadRootFragment(R.id.base_container, LikeOrFollowerFragment.newInstance(getIntent().getExtras()));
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
        // A cached hit skips findViewById, while a null result from findViewById is returned
        // without being cached.
        View value = cache.get(key);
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
