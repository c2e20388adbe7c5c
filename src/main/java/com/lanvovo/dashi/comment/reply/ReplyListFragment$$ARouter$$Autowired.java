/*
 * Fills ReplyListFragment's topicService field by looking up the "/topics/main" route, so the
 * fragment can use the topic service without building it itself.
 */
package com.lanvovo.dashi.comment.reply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.service.topic.TopicService;

public class ReplyListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReplyListFragment substitute = (ReplyListFragment)target;
    // The cast assumes that route yields a TopicService; the fragment still checks the field for
    // null before using it.
    substitute.topicService = (TopicService) ARouter.getInstance().build("/topics/main").navigation();
  }
}
