/*
 * Screen routed at "/topic/publish" that hosts one root fragment in the base container. The
 * fragment opens in edit mode with the injected topic detail when one is present, and in new-topic
 * mode otherwise.
 */
package com.lanvovo.dashi.topic.publish.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.model.TopicDetailModel;
import com.lanvovo.dashi.topic.publish.fragment.PublishStartFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

@Route(path = "/topic/publish")
public class PublishActivity extends BaseLingJiActivity {

    /**
     * Package-private so that the generated injector in the same package can assign it directly.
     */
    @Autowired(name = "extra_topic_detail")
    TopicDetailModel topicDetail;

    @Override
    public void initData() {
        PublishStartFragment rootFragment = findFragment(PublishStartFragment.class);
        // Reuses a fragment restored after recreation instead of adding a second root fragment.
        if (rootFragment == null) {
            if (topicDetail != null) {
                rootFragment = PublishStartFragment.newInstanceWithTopic(topicDetail);
            } else {
                rootFragment = PublishStartFragment.newInstance();
            }

            loadRootFragment(R.id.base_container, rootFragment);
        }
    }

    @Override
    public void onBindView(View contentView) {
        // Empty
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }
}
