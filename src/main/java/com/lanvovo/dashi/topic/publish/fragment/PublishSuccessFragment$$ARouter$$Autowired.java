/*
 * Gives the publish-success fragment its topic detail from the argument bundle during ARouter
 * injection.
 */
package com.lanvovo.dashi.topic.publish.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.topic.model.TopicDetailModel;

public class PublishSuccessFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishSuccessFragment substitute = (PublishSuccessFragment)target;
    // Arguments must be present and the key must hold a TopicDetailModel or null, or
    // getArguments() or the cast throws; initData then dereferences the value.
    substitute.topicDetail = (com.lanvovo.dashi.topic.model.TopicDetailModel)substitute.getArguments().getSerializable("extra_topic_detail");
  }
}
