/*
 * A routed screen that hosts one MessagingDetailFragment in the shared container layout and passes
 * it the Intent's extras as its arguments. A map from view id to View saves repeated findViewById
 * calls.
 */
package com.talvavan.mine.messaging.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.messaging.ui.fragment.MessagingDetailFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/teacher_mine/messaging_detail")
public final class MessagingDetailActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View view) {
        if (ContextExtKt.isNull(findFragment(MessagingDetailFragment.class))) {
            // getExtras may be null when the launching Intent carried no extras, and that null is
            // passed on to newInstance unchanged.
            loadRootFragment(R.id.base_container, MessagingDetailFragment.Companion.newInstance(getIntent().getExtras()));
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Cache first, then findViewById. A found view is stored under its id; a null result is
     * neither stored nor cached, so the next call for that id searches again.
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
