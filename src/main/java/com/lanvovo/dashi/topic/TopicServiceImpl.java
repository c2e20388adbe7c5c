/*
 * Implements the topic service registered under its router path, mostly by turning each call into
 * a router navigation with a bundle of extras. Three getters return the class names of the follow,
 * collect and topic list fragments. Three methods use the answer detail route and differ only in
 * their extras: an answer id alone, that id plus an article flag, or a bundle built by the caller.
 * The answer edit route receives either a topic id with a title, or an answer id, title and
 * content together with an edit-again flag.
 */
package com.lanvovo.dashi.topic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.service.base.FragmentHelper;
import com.lanvovo.dashi.service.topic.TopicService;
import com.lanvovo.dashi.topic.collect.CollectFragment;
import com.lanvovo.dashi.topic.follow.FollowFragment;
import com.lanvovo.dashi.topic.topiclist.TopicFragment;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

@Route(name = "话题模块服务", path = "/topics/main")
public class TopicServiceImpl extends FragmentHelper implements TopicService {
    /**
     * No setup is done when the router initializes this service.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void clearTopicCache() {
        // Only navigates to the publish route, with no extras.
        RouterUtils.navigation("/topic/publish");
    }

    @Override
    public String getTopicTitle() {
        return FollowFragment.class.getName();
    }

    @Override
    public String getCurrentTopicName() {
        return CollectFragment.class.getName();
    }

    @Override
    public String getCurrentTopicId() {
        return TopicFragment.class.getName();
    }

    /**
     * countdownEnabled reaches RuleDialog as its short-countdown flag.
     */
    @Override
    public void openTopicEditor(Activity activity, LifecycleOwner owner, boolean countdownEnabled) {
        TopicNavigator.showPublishDialog(activity, owner, countdownEnabled);
    }

    @Override
    public void openTopicDetail(String topicId) {
        Bundle data = new Bundle();
        data.putString("extra_topic_id", topicId);

        RouterUtils.navigationWithBundle("/topic/detail", data);
    }

    @Override
    public void unfollowTopic(String articleId) {
        Bundle data = new Bundle();
        data.putString("extra_topic_answer_id", articleId);
        data.putBoolean("extra_is_article", true);

        RouterUtils.navigationWithBundle("/topic/answer/detail", data);
    }

    @Override
    public void followTopic(String topicId) {
        Bundle data = new Bundle();
        data.putString("extra_topic_answer_id", topicId);

        RouterUtils.navigationWithBundle("/topic/answer/detail", data);
    }

    @Override
    public void saveTopicDraft(String topicId, String topicTitle) {
        Bundle data = new Bundle();
        data.putString("extra_topic_id", topicId);
        data.putString("extra_title", topicTitle);

        RouterUtils.navigationWithBundle("/topic/answer/edit", data);
    }

    @Override
    public void publishTopic(String answerId, String topicTitle, String content) {
        Bundle data = new Bundle();
        data.putBoolean("topic_answer_is_edit_again", true);
        data.putString("extra_topic_answer_id", answerId);
        data.putString("extra_title", topicTitle);
        data.putString("extra_topic_answer_content", content);

        RouterUtils.navigationWithBundle("/topic/answer/edit", data);
    }

    /**
     * The bundle is passed through unchanged, so it must already use the answer detail extra keys.
     */
    @Override
    public void startTopicFromBundle(Bundle bundle) {
        RouterUtils.navigationWithBundle("/topic/answer/detail", bundle);
    }
}
