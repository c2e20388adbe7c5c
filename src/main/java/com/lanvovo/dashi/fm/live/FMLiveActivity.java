/*
 * Hosts the FM playback fragment in the base container, handing it the launching intent's extras
 * as its arguments. It reports a play-page event each time initData runs and forwards activity
 * results to the share helper.
 */
package com.lanvovo.dashi.fm.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.fm.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;

/**
 * desc: 电台播放-Activity
 * <p>
 */
@Route(name = "FM页面", path = "/fm/live")
public class FMLiveActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

    @Override
    public void initData() {
        // The fragment is created only when none is attached yet, so a fragment already restored
        // after recreation is kept instead of a second one being stacked on it.
        if (findFragment(FMLiveFragment.class) == null) {
            Bundle bundle = new Bundle();
            Intent intent = getIntent();
            if (intent != null) {
                // getExtras can return null, and the fragment's own argument check in onPageCreate
                // handles that.
                bundle = intent.getExtras();
            }
            loadRootFragment(R.id.base_container, FMLiveFragment.newInstance(bundle));
        }
        StatisticsReporter.reportEventClick("melterio_fm_play", "FM播放页");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that share flows started from this page receive their results.
        ShareHelper.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBindView(View findViewById) {

    }
}
