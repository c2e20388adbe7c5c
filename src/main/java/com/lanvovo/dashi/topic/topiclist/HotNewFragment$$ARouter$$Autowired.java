/*
 * Fills HotNewFragment's route-annotated topicService field by building the "/topics/main" route
 * through ARouter and casting what navigation returns. Until inject runs, the field stays null,
 * and the fragment's click listener checks for that.
 */
package com.lanvovo.dashi.topic.topiclist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.service.topic.TopicService;

public class HotNewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target that is not a HotNewFragment makes this cast throw ClassCastException before any
    // field is set.
    HotNewFragment substitute = (HotNewFragment)target;
    substitute.topicService = (TopicService) ARouter.getInstance().build("/topics/main").navigation();
  }
}
