/*
 * Hosts the browsing-history screen: a top bar whose back button finishes the activity, above a
 * container that holds HistoryFragment.
 */
package com.lanvovo.dashi.topic.history;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.topic.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

import listener.ClickListener;

/**
 * Desc: 浏览历史
 */
@Route(path = "/topic/history")
public class HistoryActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_container_with_topbar;
    }

    @Override
    public void onBindView(View view) {
        final TopBar topBar = view.findViewById(R.id.top_bar);
        topBar.setTitle(getString(R.string.topic_history_title));// 浏览历史
        topBar.getBackView().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        // An existing HistoryFragment, such as one restored by the fragment manager, is reused. A
        // new one is loaded as root only when none is found, so the container never gets a second
        // copy.
        HistoryFragment fragment = findFragment(HistoryFragment.class);
        if (fragment == null) {
            fragment = HistoryFragment.newInstance();
            loadRootFragment(R.id.base_container, fragment);
        }
    }

}
