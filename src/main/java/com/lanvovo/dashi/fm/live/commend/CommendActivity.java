/*
 * Hosts one CommendWithReportFragment in the shared base_container layout, opened through the
 * ARouter path /fm/commend, and gives the fragment the launching intent's extras as its arguments.
 */
package com.lanvovo.dashi.fm.live.commend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.fm.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

@Route(path = "/fm/commend")
public class CommendActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }


    @Override
    public void onBindView(View view) {

    }

    @Override
    public void initData() {
        // When a fragment of this class is already found, nothing is loaded, so a second copy is
        // not stacked on top.
        CommendWithReportFragment fragment = findFragment(CommendWithReportFragment.class);
        if (fragment == null) {
            Bundle bundle = new Bundle();
            Intent intent = getIntent();
            if (intent != null) {
                bundle = intent.getExtras();
            }
            loadRootFragment(R.id.base_container, CommendWithReportFragment.Companion.newInstance(bundle));
        }
    }
}
