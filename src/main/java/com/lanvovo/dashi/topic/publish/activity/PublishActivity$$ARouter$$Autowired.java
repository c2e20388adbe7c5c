/*
 * Fills PublishActivity.topicDetail from the intent extra "extra_topic_detail" when ARouter
 * injects the target.
 */
package com.lanvovo.dashi.topic.publish.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.topic.model.TopicDetailModel;

public class PublishActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishActivity substitute = (PublishActivity) target;
    // A missing extra leaves the field null, which the activity treats as publishing a new topic.
    // An extra of a different type throws ClassCastException.
    substitute.topicDetail = (com.lanvovo.dashi.topic.model.TopicDetailModel)substitute.getIntent().getSerializableExtra("extra_topic_detail");
  }
}
