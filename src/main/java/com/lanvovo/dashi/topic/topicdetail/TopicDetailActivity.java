/*
 * Hosts the "/topic/detail" screen. It receives the topic id through ARouter, puts a
 * TopicDetailFragment for that id into the base container, and reports to TopicEventTracker how
 * long the screen was visible each time it stops.
 */
package com.lanvovo.dashi.topic.topicdetail;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicEventTracker;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

/**
 * 问题详情页面（包括回答的列表）
 */
@Route(path = "/topic/detail")
public class TopicDetailActivity extends BaseLingJiActivity {

    @Autowired(name = "extra_topic_id")
    String topicId;

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        lastActiveTime = System.currentTimeMillis();
    }

    private long lastActiveTime;

    @Override
    protected void onStart() {
        super.onStart();
        lastActiveTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStart and onRestart both reset lastActiveTime, so the reported duration covers only
        // the latest visible stretch; for example, a start at 10000 ms and a stop at 25000 ms
        // reports 15000.
        long now = System.currentTimeMillis();
        //用户浏览时长
        TopicEventTracker.trackBrowseTopic(topicId, now - lastActiveTime);
    }

    @Override
    public void onBindView(View view) {
        // The fragment is added only when none of this type is already attached, so binding again
        // reuses the existing one instead of stacking a second copy.
        if(findFragment(TopicDetailFragment.class) == null){
            loadRootFragment(R.id.base_container,TopicDetailFragment.newInstance(topicId));
        }

    }

    @Override
    public void initData() {

    }

}
