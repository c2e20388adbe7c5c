/*
 * Hosts MyEvaluateFragment, reached through an ARouter route, inside the shared container layout.
 * findCachedView memoizes view lookups by id.
 */
package com.talvavan.mine.evaluate.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.evaluate.ui.fragment.MyEvaluateFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

import java.util.LinkedHashMap;
import java.util.Map;


@Route(
        path = "/teacher_mine/evaluate"
)
public final class MyEvaluateActivity extends BaseLingJiActivity {
    /**
     * Filled lazily by findCachedView and emptied only by clearViewCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View found = this.findViewById(id);
            view = found;
            // Only hits are stored, so an id missing from the layout is looked up again on every
            // call.
            if (found != null) {
                cache.put(id, found);
            }
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View view) {
        // Loads the fragment only when none is found, so a repeated bind does not stack a second
        // copy in base_container.
        if (ContextExtKt.isNull(this.findFragment(MyEvaluateFragment.class))) {
            this.loadRootFragment(R.id.base_container, MyEvaluateFragment.Companion.newInstance());
        }

    }
}
