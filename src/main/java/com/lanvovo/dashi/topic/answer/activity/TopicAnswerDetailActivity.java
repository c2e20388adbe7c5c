/*
 * Shows one answer's detail by hosting a TopicAnswerDetailFragment and measures how long the page
 * stays visible. startTime is reset in onStart and onRestart. onStop sends the elapsed
 * milliseconds to TopicEventTracker, together with the fragment's topic id, title and content tag
 * name and this activity's answer id. detailFragment, set in onBindView, is what onStop reads, and
 * no page view is tracked until it is set.
 */
package com.lanvovo.dashi.topic.answer.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicEventTracker;
import com.lanvovo.dashi.topic.answer.fragment.TopicAnswerDetailFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;

/**
 * <p>
 * 回答详情页面，ID为回答ID
 **/
@Route(path = "/topic/answer/detail")
public class TopicAnswerDetailActivity extends BaseLingJiActivity {

    @Autowired(name = "extra_topic_answer_id")
    String topicAnswerId;

    /**
     * 是否是文章
     */
    @Autowired(name = "extra_is_article")
    boolean isArticle;

    private TopicAnswerDetailFragment detailFragment;
    private long startTime;

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also handed to ShareHelper, whatever its request code.
        ShareHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBindView(View savedInstanceState) {
        TopicAnswerDetailFragment fragment = findFragment(TopicAnswerDetailFragment.class);
        if (fragment == null) {
            // The fragment receives the whole extras bundle, not just the injected fields.
            // detailFragment is assigned here, or from the found fragment below.
            detailFragment = TopicAnswerDetailFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.base_container, detailFragment);
        } else {
            // Keeping the found fragment here gives onStop a reference after the activity is
            // recreated.
            detailFragment = fragment;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart is always followed by onStart, which sets startTime again, so onStop measures
        // from the later timestamp.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null == detailFragment) {
            return;
        }
        // Example: a start at 10000 ms and a stop at 25500 ms report a duration of 15500 ms.
        long now = System.currentTimeMillis();
        // No event is sent while the fragment has no topic id.
        if (!TextUtils.isEmpty(detailFragment.getTopicId()) && detailFragment != null) {
            TopicEventTracker.trackPageView(detailFragment.getTopicId(),
                    topicAnswerId, now - startTime, detailFragment.getTitle(), detailFragment.getContentTagName());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }
}
