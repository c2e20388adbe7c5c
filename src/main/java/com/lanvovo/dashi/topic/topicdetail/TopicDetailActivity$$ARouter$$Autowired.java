/*
 * Copies the "extra_topic_id" string extra from the launching intent into TopicDetailActivity's
 * topicId field when inject receives the activity, and stores the SerializationService that
 * ARouter resolves in its own field.
 */
package com.lanvovo.dashi.topic.topicdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicDetailActivity substitute = (TopicDetailActivity)target;
    substitute.topicId = substitute.getIntent().getStringExtra("extra_topic_id");
  }
}
