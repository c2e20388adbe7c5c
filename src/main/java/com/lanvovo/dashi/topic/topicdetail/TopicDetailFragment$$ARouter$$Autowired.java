/*
 * Sets TopicDetailFragment's topicService by resolving the "/topics/main" route through ARouter
 * and casting the result to TopicService, and stores the SerializationService lookup in its own
 * field.
 */
package com.lanvovo.dashi.topic.topicdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.service.topic.TopicService;

public class TopicDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicDetailFragment substitute = (TopicDetailFragment)target;
    substitute.topicService = (TopicService)ARouter.getInstance().build("/topics/main").navigation();
  }
}
