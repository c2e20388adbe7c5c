/*
 * Screen reachable through the route path below. It shows a single container layout, hosts
 * SelectCouponFragment inside it and hands the fragment the launching intent's extras. It also
 * keeps an id-to-view cache for lookups on its own layout.
 */
package com.lanvovo.dashi.answer.teacher.coupon.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.coupon.ui.fragment.SelectCouponFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/teacher_answers/coupon")
public final class SelectCouponActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(@Nullable View view) {
        // Loads the fragment only when findFragment finds none, so a repeated bind does not add a
        // second copy to the container.
        if (findFragment(SelectCouponFragment.class) == null) {
            loadRootFragment(R.id.base_container, SelectCouponFragment.Companion.newInstance(getIntent().getExtras()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Cached views stay until this empties the map, so after the layout is replaced, stale View
     * objects come back until it runs.
     */
    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks up a view by id, remembering found views in viewCache.
    @Nullable
    public View findCachedView(int id) {
        Object cachedView = this.viewCache.get(id);
        if (cachedView != null) {
            return (View) cachedView;
        } else {
            View cView = this.findViewById(id);
            // Only hits are stored; an id that findViewById cannot resolve is searched again on
            // every call.
            if (cView != null) {
                this.viewCache.put(id, cView);
            } else {
                cView = null;
            }
            return cView;
        }
    }

    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
}
