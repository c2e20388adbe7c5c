/*
 * Hosts the live ranking screen reached at "/live/ranking". Each bind reports a page-view
 * statistic, then puts a RankingFragment built from the launch extras into the base container.
 */
package com.lanvovo.dashi.live.ranking;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;

@Route(path = "/live/ranking")
public class RankingActivity extends BaseLingJiActivity {
    @Override
    public void onBindView(View view) {
        StatisticsReporter.reportDefaultEvent(
                "homepage_live_chart_uv",
                "首页_直播_直播排行榜_uv");
        String tag = RankingFragment.class.getName();
        // A new fragment is created only when none is found under this tag. The tag is the class
        // name, so the lookup and replaceFragment use the same key.
        if (findFragment(tag) == null) {
            RankingFragment fragment = RankingFragment.newInstance(getIntent().getExtras());
            replaceFragment(R.id.base_container, fragment, tag);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

    @Override
    public void initData() {

    }
}
