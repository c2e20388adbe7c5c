/*
 * Supplies the publish-start fragment with its TopicService by ARouter navigation to the
 * /topics/main route.
 */
package com.lanvovo.dashi.topic.publish.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.service.topic.TopicService;

public class PublishStartFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishStartFragment substitute = (PublishStartFragment)target;
    // The route's provider must implement TopicService, or the cast throws; a target of another
    // type fails the first cast.
    substitute.topicService = (TopicService) ARouter.getInstance().build("/topics/main").navigation();
  }
}
