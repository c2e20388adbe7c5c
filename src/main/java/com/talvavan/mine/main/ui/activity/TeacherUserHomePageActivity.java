package com.talvavan.mine.main.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.main.ui.fragment.UserHomePageFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/teacher_mine/teachar_user_homepage")
public final class TeacherUserHomePageActivity  extends BaseLingJiActivity {
    /**
     * 响应绑定VIEW的事件.
     * @param view the view
     */
    @Override
    public void onBindView(@Nullable View view) {
        // Only a bind with no attached fragment loads one, so recreation keeps the existing
        // fragment.
        if(ContextExtKt.isNull(findFragment(UserHomePageFragment.class))){
            // Arguments come from the nested Bundle under key "bundle" (MineRouter); a caller that
            // routes with only a top-level "uid" (the live SDK's openTeacherHome) opens that user.
            Bundle bundleExtra = getIntent().getBundleExtra("bundle");
            if (bundleExtra == null && getIntent().hasExtra("uid")) {
                bundleExtra = new Bundle();
                bundleExtra.putString("key_user_id", getIntent().getStringExtra("uid"));
            }
            loadRootFragment(R.id.base_container, UserHomePageFragment.newInstance(bundleExtra));
        }
    }
    public  TeacherUserHomePageActivity(){

    }

    /**
     * Gets layout id.
     *
     * @return the layout id
     */
    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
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
        // A null lookup is not stored and is retried on each call.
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
