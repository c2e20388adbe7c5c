/*
 * Fragment that inflates the welcome layout, binds nothing itself, and keeps a lookup cache of
 * child views keyed by view id. findCachedViewById fills the cache lazily from the current root
 * view. onDestroyView empties the cache so that views from a destroyed hierarchy aren't returned
 * after the view is recreated.
 */
package com.talvavan.yqwteacher;

import android.view.View;

import com.talvavan.teacherbase.core.BaseLingJiFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WelcomeFragment extends BaseLingJiFragment {
    public Map<Integer, View> viewCache;

    public WelcomeFragment() {
        viewCache = new LinkedHashMap<>();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_welcome_fragment;
    }

    @Override
    public void onBindView(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public View findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View it = map.get(Integer.valueOf(id));
        if (it == null) {
            View view = getView();
            // Null is returned without being cached when there is no root view or no matching
            // child, so a later call tries again.
            if (view == null) return null;
            View find = view.findViewById(id);
            if (find == null) return null;
            map.put(Integer.valueOf(id), find);
            it = find;
        }
        return it;
    }
}
