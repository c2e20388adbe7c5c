package com.talvavan.mine.evaluate.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.evaluate.ui.fragment.MyEvaluateFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;

@Route(
        path = "/teacher_mine/evaluate"
)
@Metadata(
        mv = {1, 7, 1},
        k = 1,
        d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0007\u0018\u00002\u00020\u0001B\u0007¢\u0006\u0004\b\b\u0010\tJ\b\u0010\u0003\u001a\u00020\u0002H\u0016J\u0012\u0010\u0007\u001a\u00020\u00062\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0016¨\u0006\n"},
        d2 = {"Lcom/talvavan/mine/evaluate/ui/activity/MyEvaluateActivity;", "Lcom/talvavan/teacherbase/core/BaseLingJiActivity;", "", "p", "Landroid/view/View;", "view", "Lkotlin/w1;", "onBindView", "<init>", "()V", "mine_release"}
)
public final class MyEvaluateActivity extends BaseLingJiActivity {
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
        if (ContextExtKt.isNull(this.findFragment(MyEvaluateFragment.class))) {
            this.addFragment(R.id.base_container, MyEvaluateFragment.Companion.newInstance());
        }

    }
}
