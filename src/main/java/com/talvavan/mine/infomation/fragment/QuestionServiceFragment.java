package com.talvavan.mine.infomation.fragment;

import android.view.View;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.core.BaseLingJiFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\b\u0010\tJ\b\u0010\u0003\u001a\u00020\u0002H\u0016J\u0012\u0010\u0007\u001a\u00020\u00062\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0016\u00a8\u0006\n"}, d2 = {"Lcom/talvavan/mine/infomation/fragment/QuestionServiceFragment;", "Lcom/talvavan/teacherbase/core/BaseLingJiFragment;", "", "p", "Landroid/view/View;", "view", "Lkotlin/w1;", "onBindView", "<init>", "()V", "mine_release"}, k = 1, mv = {1, 7, 1})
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
        clearViewCache();
    }
}
