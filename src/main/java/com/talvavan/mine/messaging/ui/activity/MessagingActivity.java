/*
 * A routed screen that hosts one MessagingFragment in the shared container layout, built without
 * any arguments. A map from view id to View lets repeated lookups skip findViewById.
 */
package com.talvavan.mine.messaging.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.messaging.ui.fragment.MessagingFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/teacher_mine/messaging")
public final class MessagingActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View view) {
        // The fragment is added only if none exists yet, so a recreated activity keeps its
        // restored fragment instead of adding a second root.
        if (ContextExtKt.isNull(findFragment(MessagingFragment.class))) {
            loadRootFragment(R.id.base_container, MessagingFragment.Companion.newInstance());
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Looks in viewCache first, then falls back to findViewById. Only non-null results are stored,
     * so a missing id costs a fresh search on every call and yields null.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View result = cache.get(id);
        if (result == null) {
            View view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
                result = view;
            } else {
                result = null;
            }
        }

        return result;
    }
}
