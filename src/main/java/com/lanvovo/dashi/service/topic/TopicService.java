/*
 * Declares topic actions as an ARouter provider: opening the editor or a detail page, following
 * and unfollowing tags, reading the current topic's id and name, and saving, clearing or
 * publishing a draft.
 */
package com.lanvovo.dashi.service.topic;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface TopicService extends IProvider {

    void openTopicEditor(Activity activity, LifecycleOwner lifecycleOwner, boolean createBarrierToken);

    void openTopicDetail(String topicId);

    void followTopic(String tagId);

    void unfollowTopic(String tagId);

    String getCurrentTopicId();

    String getCurrentTopicName();


    void clearTopicCache();

    void saveTopicDraft(String title, String content);

    String getTopicTitle();

    void publishTopic(String title, String content, String tagId);

    void startTopicFromBundle(Bundle extras);
}
