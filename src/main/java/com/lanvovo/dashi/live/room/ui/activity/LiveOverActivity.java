/*
 * Container screen shown after a live ends: it records a page event in initData and, in
 * onBindView, loads LiveOverFragment into the base container, passing the intent extras through
 * unchanged.
 */
package com.lanvovo.dashi.live.room.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.ui.fragment.LiveOverFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;

/**
 * 直播结束界面 容器
 */
@Route(path = "/live/over")
public class LiveOverActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

    @Override
    public void initData() {
        StatisticsReporter.onEvent("melterio_live_end_page", "直播结束页");
    }

    @Override
    public void onBindView(View rootView) {
        // The lookup by class name stops a recreated activity, whose fragment was restored, from
        // adding a second copy.
        if (findFragment(LiveOverFragment.class.getName()) == null) {
            Bundle bundle = getIntent().getExtras();
            loadRootFragment(R.id.base_container, LiveOverFragment.newInstance(bundle));
        }
    }
}
