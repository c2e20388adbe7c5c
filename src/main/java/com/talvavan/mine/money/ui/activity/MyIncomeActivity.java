/*
 * Hosts the income screen: it uses a shared container layout, places the income fragment into it
 * once, and keeps a map from view id to view that fills lazily for repeated lookups.
 */
package com.talvavan.mine.money.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.money.ui.fragment.MyIncomeFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/teacher_mine/my_income")
public final class MyIncomeActivity extends BaseLingJiActivity {
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override // com.talvavan.teacherbase.core.BaseLingJiActivity
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override // com.talvavan.teacherbase.core.BaseLingJiActivity
    public void onBindView(@Nullable View view) {
        // The fragment is added only when none is found, so a recreated activity whose fragments
        // were restored does not stack a second copy into the container.
        boolean isNull = ContextExtKt.isNull(findFragment(MyIncomeFragment.class));
        if (isNull) {
            loadRootFragment(R.id.base_container, MyIncomeFragment.Companion.newInstance());
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Nullable
    public View findCachedView(int id) {
        View view = this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View found = findViewById(id);
        // Only non-null results are stored, so an id missing from the hierarchy is searched again
        // on every call instead of being cached as absent.
        if (found == null) {
            return null;
        }
        this.viewCache.put(Integer.valueOf(id), found);
        return found;
    }
}
