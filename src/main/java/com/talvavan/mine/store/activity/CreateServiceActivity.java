/*
 * Opens the create-advance-service screen by hosting a single CreateAdvanceServiceFragment in the
 * container layout. onBindView reads an optional StoreDataModel from the intent extras under the
 * service_detail_page_data key and passes it to the fragment. The fragment gets null when there is
 * no intent, no extras or no such entry. Views found by findViewById are stored by id and reused.
 */
package com.talvavan.mine.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.store.fragment.CreateAdvanceServiceFragment;
import com.talvavan.mine.store.model.StoreDataModel;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;


@Route(path = "/teacher_mine/create_advance_service")
public final class CreateServiceActivity extends BaseLingJiActivity {
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Nullable
    public View getCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(id), findViewById);
            view = findViewById;
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(@Nullable View view) {
        StoreDataModel storeDataModel;
        Bundle extras;
        Intent intent = getIntent();
        // A missing intent or missing extras leaves the model null; the assignment inside the
        // condition only runs once the intent is known to be non-null.
        if (intent == null || (extras = intent.getExtras()) == null) {
            storeDataModel = null;
        } else {
            storeDataModel = (StoreDataModel) extras.getParcelable("service_detail_page_data");
        }
        // Only the first bind adds the fragment; if one is already attached, the model just read
        // is not used.
        if (findFragment(CreateAdvanceServiceFragment.class) == null) {
            loadRootFragment(R.id.base_container, CreateAdvanceServiceFragment.Companion.newInstance(storeDataModel));
        }
    }
}
