/*
 * Copies the launch Intent's extras into AnswerEditActivity's routed fields when ARouter injection
 * runs, using keys identical to the names in the fields' @Autowired annotations; absent string
 * extras leave those fields null.
 */
package com.lanvovo.dashi.topic.answer.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnswerEditActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AnswerEditActivity substitute = (AnswerEditActivity)target;
        // The field's current value serves as the default, so an absent flag leaves isEditAgain
        // unchanged.
        substitute.isEditAgain = substitute.getIntent().getBooleanExtra("topic_answer_is_edit_again", substitute.isEditAgain);
        substitute.topicId = substitute.getIntent().getStringExtra("extra_topic_id");
        substitute.title = substitute.getIntent().getStringExtra("extra_title");
        substitute.topicAnswerId = substitute.getIntent().getStringExtra("extra_topic_answer_id");
        substitute.answerContent = substitute.getIntent().getStringExtra("extra_topic_answer_content");
    }
}
