/*
 * Routed host activity that shows the fans-group list by placing a FansGroupListFragment, built
 * from the intent extras, into its base container.
 */
package com.lanvovo.dashi.association_enter;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

/**
 * 粉丝团列表页
 */
@Route(path = "/associations_enter/fans_group")
public class FansGroupListActivity extends BaseLingJiActivity {


    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

    @Override
    public void onBindView(View rootView) {
        // The lookup avoids adding a second list fragment when the activity is recreated and the
        // fragment was already restored.
        if (findFragment(FansGroupListFragment.class.getName()) == null) {
            loadRootFragment(R.id.base_container, FansGroupListFragment.newInstance(getIntent().getExtras()));
        }
    }

    @Override
    public void initData() {


    }

}
