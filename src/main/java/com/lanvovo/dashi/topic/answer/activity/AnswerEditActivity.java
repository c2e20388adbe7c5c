/*
 * Hosts the answer editor inside the base container layout, reachable at the route
 * /topic/answer/edit. Its injected fields decide whether the single AnswerEditFragment reopens an
 * existing answer for another edit or starts a new answer for a topic.
 */
package com.lanvovo.dashi.topic.answer.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.answer.fragment.AnswerEditFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.view.dialog.NotificationDialogHelper;

@Route(path = "/topic/answer/edit")
public class AnswerEditActivity extends BaseLingJiActivity {

    @Autowired(name = "topic_answer_is_edit_again")
    boolean isEditAgain;

    @Autowired(name = "extra_topic_id")
    String topicId;

    @Autowired(name = "extra_title")
    String title;

    @Autowired(name = "extra_topic_answer_id")
    String topicAnswerId;

    @Autowired(name = "extra_topic_answer_content")
    String answerContent;

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressedSupport() {
        // The base back handling runs first, and only then is showForPreviousActivity called.
        super.onBackPressedSupport();
        NotificationDialogHelper.showForPreviousActivity();
    }

    @Override
    public void onBindView(View savedInstanceState) {
        AnswerEditFragment fragment = findFragment(AnswerEditFragment.class);
        // A fragment is built and loaded only when none is found, so an AnswerEditFragment that is
        // already present is reused instead of being added twice.
        if (fragment == null) {
            // Editing again needs the answer id and its current content. A new answer needs only
            // the topic id, so topicAnswerId and answerContent go unused on that branch.
            if (isEditAgain) {
                fragment = AnswerEditFragment.editAnswerInstance(topicAnswerId, title, answerContent);
            } else {
                fragment = AnswerEditFragment.newAnswerInstance(topicId, title);
            }
            loadRootFragment(R.id.base_container, fragment);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }
}
