/*
 * Shows only the base empty-view layout and binds nothing. It keeps a map from view id to
 * looked-up child view, filled on demand and emptied when its view hierarchy is destroyed.
 */
package com.talvavan.mine.infomation.fragment;

import android.view.View;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.core.BaseLingJiFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;


public final class QuestionServiceFragment extends BaseLingJiFragment {

    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public QuestionServiceFragment() {
        super();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Nullable
    public View getCachedView(int id) {
        // A hit returns at once. On a miss it searches the current root view and stores only found
        // views, so it returns null when there is no view or no such id, and later calls try
        // again.
        View view = viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            View findViewById = rootView == null ? null : rootView.findViewById(id);
            if (findViewById != null) {
                viewCache.put(Integer.valueOf(id), findViewById);
                return findViewById;
            }
        }
        return view;
    }

    @Override // com.talvavan.teacherbase.core.BaseLingJiFragment
    public int getLayoutId() {
        return R.layout.base_teacher_empty_view;
    }

    @Override // com.talvavan.teacherbase.core.BaseLingJiFragment
    public void onBindView(@Nullable View view) {
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here means views from a destroyed hierarchy are never returned after the view
        // is recreated.
        clearViewCache();
    }
}
