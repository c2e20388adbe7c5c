/*
 * Hosts RewardFragment under the ARouter path /fm/reward and hands it the launching intent's
 * extras. Those extras must carry key_audio_id and key_teacher_id for the fragment to load the
 * list and place an order.
 */
package com.lanvovo.dashi.fm.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.fm.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

@Route(path = "/fm/reward")
public class RewardActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

    @Override
    public void onBindView(View view) {

    }

    @Override
    public void initData() {
        // Skipped when the fragment already exists, such as after recreation, so a second copy is
        // not stacked on the container.
        if (findFragment(RewardFragment.class) == null) {
            Bundle arguments = new Bundle();
            Intent intent = getIntent();
            if (intent != null) {
                arguments = intent.getExtras();
            }
            loadRootFragment(R.id.base_container, RewardFragment.newInstance(arguments));
        }
    }
}
