/*
 * Hosts a routed customer detail screen by inflating a single container layout and placing a
 * CustomerDetailFragment into it. The fragment is built from the "user_id_key" string extra.
 * findCachedViewById keeps views in a map keyed by view id, and clearViewCache empties that map.
 */
package com.talvavan.user.detail.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.user.R;
import com.talvavan.user.detail.fragment.CustomerDetailFragment;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/teacher_user/customer_detail")
public final class CustomerDetailActivity extends BaseLingJiActivity {
    /**
     * Only views that were found are stored here, so a lookup that misses is tried again on the
     * next call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks the view up once and keeps it for later calls.
    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        // A missing view is returned as null and is not cached, so a view that is added later can
        // still be found.
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View savedInstanceState) {
        // The fragment is created only when none is attached yet, so a repeated bind does not load
        // a second copy into the container.
        if (findFragment(CustomerDetailFragment.class) == null) {
            Intent intent = getIntent();
            // str stays null when the intent, its extras or the key is absent, and newInstance
            // then receives null.
            String str = null;
            BaseBundle extras = intent == null ? null : intent.getExtras();
            if (extras != null) {
                str = extras.getString("user_id_key");
            }
            loadRootFragment(R.id.base_container, CustomerDetailFragment.Companion.newInstance(str));
        }
    }
}
