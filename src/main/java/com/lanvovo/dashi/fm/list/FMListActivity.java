/*
 * Hosts the FM list screen in the base container and passes the launching intent's extras to a new
 * FMListFragment as its arguments.
 */
package com.lanvovo.dashi.fm.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.fm.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

/**
 * <p>
 * desc :FM列表页面
 * <p>
 */
@Route(path = "/fm/list", name = "FM列表")
public class FMListActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

    @Override
    public void onBindView(View view) {
    }

    @Override
    public void initData() {
        // Adds the fragment only when none is found already. If the intent has no extras,
        // getExtras yields null, so the fragment starts without arguments and then closes the
        // activity.
        if (findFragment(FMListFragment.class) == null) {
            Bundle bundle = new Bundle();
            Intent intent = getIntent();
            if (intent != null) {
                bundle = intent.getExtras();
            }
            loadRootFragment(R.id.base_container, FMListFragment.newInstance(bundle));
        }
    }
}
