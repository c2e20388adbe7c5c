/*
 * Routed activity whose layout provides a container that hosts a ServerNoticeMessageFragment built
 * from the intent extras. It reports a click statistic when its data is initialised.
 */
package com.lanvovo.dashi.message.service.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.message.R;
import com.lanvovo.dashi.message.service.fragment.ServerMessageFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;

/**
 * 服务通知/系统通知
 *
 */
@Route(path = "/message/server")
public class ServerNoticeMessageActivity extends BaseLingJiActivity {
    @Override
    public void initData() {
        StatisticsReporter.reportEventClick("melterio_service_message", "服务消息");
    }

    @Override
    public void onBindView(View view) {
        // A new fragment is loaded only when findFragment returns none, so a fragment already in
        // place is not added twice.
        ServerNoticeMessageFragment containerFragment = findFragment(ServerNoticeMessageFragment.class);
        if (containerFragment == null) {
            // getExtras returns null when the intent carries no extras, and that value is passed
            // straight to newInstance.
            Bundle bundle = getIntent().getExtras();
            loadRootFragment(R.id.base_container, ServerNoticeMessageFragment.newInstance(bundle));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }
}
