/*
 * Fills CollectFragment's topicService through ARouter. inject casts the target to CollectFragment
 * and assigns the service built from route /topics/main, after fetching ARouter's
 * SerializationService into a field.
 */
package com.lanvovo.dashi.topic.collect;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.service.topic.TopicService;

public class CollectFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollectFragment substitute = (CollectFragment)target;
    substitute.topicService = (TopicService) ARouter.getInstance().build("/topics/main").navigation();
  }
}
