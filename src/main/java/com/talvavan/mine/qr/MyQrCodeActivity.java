/*
 * Hosts the personal QR code screen by placing a fragment from the same package into the shared
 * container layout, with no intent data passed along. It also keeps a cache of views by id that
 * fills on demand.
 */
package com.talvavan.mine.qr;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/teacher_mine/my_qr_code")
public final class MyQrCodeActivity extends BaseLingJiActivity {
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override // com.talvavan.teacherbase.core.BaseLingJiActivity
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override // com.talvavan.teacherbase.core.BaseLingJiActivity
    public void onBindView(@Nullable View view) {
        // A direct null comparison; a fragment that is already present, for example after
        // recreation, is left in place.
        if (findFragment(MyQrCodeFragment.class) == null) {
            loadRootFragment(R.id.base_container, MyQrCodeFragment.Companion.newInstance());
        }
    }

    /**
     * Needed only when views are replaced, since entries otherwise live as long as the activity.
     */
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
        if (found == null) {
            return null;
        }
        this.viewCache.put(Integer.valueOf(id), found);
        return found;
    }
}
