/*
 * Hosts InteractMessageFragment inside the base_container layout for the interaction-message
 * screen, which is reachable through its router path.
 */
package com.lanvovo.dashi.message.interact.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.message.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

/**
 * description:互动消息入口
 *
 */
@Route(path = "/message/interact")
public class InteractMessageActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

    @Override
    public void onBindView(final View contentView) {
        InteractMessageFragment fragment = findFragment(InteractMessageFragment.class);
        // Creates the fragment with the launch intent's extras and loads it only when findFragment
        // returns none, so an existing instance is not loaded a second time.
        if (fragment == null) {
            fragment = InteractMessageFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.base_container, fragment);
        }
    }

    @Override
    public void initData() {
    }
}
