/*
 * A routed screen that hosts one ChooseOfficialTemplateFragment in the shared container layout and
 * hands it the launching Intent's extras. It also keeps a map from view id to View so repeated
 * lookups skip findViewById.
 */
package com.talvavan.mine.messaging.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.messaging.ui.fragment.ChooseOfficialTemplateFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/teacher_mine/choose_official_template")
public final class ChooseOfficialTemplateActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View view) {
        // The fragment is created only when none is found, so a fragment already restored after a
        // recreation is reused rather than joined by a second root.
        if (ContextExtKt.isNull(findFragment(ChooseOfficialTemplateFragment.class))) {
            loadRootFragment(R.id.base_container, ChooseOfficialTemplateFragment.Companion.newInstance(getIntent().getExtras()));
        }
    }

    /**
     * Empties the id-to-View map so later lookups go back to findViewById instead of returning
     * Views cached earlier.
     */
    public void clearViewCache() {
        this.viewCache.clear();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Returns the cached View for id, or finds it and caches it; an id with no view returns null
     * and is not cached, so it is searched again next call.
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
