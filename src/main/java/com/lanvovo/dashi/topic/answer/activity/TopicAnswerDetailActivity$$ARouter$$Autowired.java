/*
 * Fills TopicAnswerDetailActivity's answer id and article flag from the launch Intent extras
 * during ARouter injection, using the same keys as the fields' @Autowired names. An absent answer
 * id becomes null, while an absent flag keeps the field's existing value.
 */
package com.lanvovo.dashi.topic.answer.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicAnswerDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TopicAnswerDetailActivity substitute = (TopicAnswerDetailActivity)target;
        substitute.topicAnswerId = substitute.getIntent().getStringExtra("extra_topic_answer_id");
        substitute.isArticle = substitute.getIntent().getBooleanExtra("extra_is_article", substitute.isArticle);
    }
}
