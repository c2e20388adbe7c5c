/*
 * Hosts PreviewTeacherInfoFragment in the shared container layout under an ARouter route. The
 * teacher page data is handed over from the launching intent's "teacher_page_data" extra. A view
 * cache keyed by id backs findCachedView.
 */
package com.talvavan.mine.infomation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.infomation.fragment.PreviewTeacherInfoFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;


@Route(
        path = "/teacher_mine/preview_teacher_info"
)
public final class PreviewTeacherInfoActivity extends BaseLingJiActivity {
    /**
     * Populated lazily by findCachedView and emptied only through clearViewCache.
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
            // Null lookups are not cached, so an id absent from the layout is searched again on
            // every call.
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
        Intent intent = this.getIntent();
        Bundle extras;
        Serializable pageData;
        // The page data is optional. With no intent or no extras the fragment is created with
        // null, and a missing key also gives null from getSerializable.
        if (intent != null && (extras = intent.getExtras()) != null) {
            pageData = extras.getSerializable("teacher_page_data");
        } else {
            pageData = null;
        }

        // The extra is read on every bind but used only when no PreviewTeacherInfoFragment is
        // found. An existing fragment keeps the data it was created with.
        if (this.findFragment(PreviewTeacherInfoFragment.class) == null) {
            this.loadRootFragment(R.id.base_container, PreviewTeacherInfoFragment.Companion.newInstance(pageData));
        }

    }
}
