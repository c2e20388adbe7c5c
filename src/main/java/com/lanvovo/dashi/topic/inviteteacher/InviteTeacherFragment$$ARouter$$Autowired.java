/*
 * Copies the "extra_topic_id" string from an InviteTeacherFragment's argument bundle into its
 * topicId field when ARouter injection runs on that fragment.
 */
package com.lanvovo.dashi.topic.inviteteacher;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviteTeacherFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteTeacherFragment substitute = (InviteTeacherFragment)target;
    // The fragment must have arguments set before injection; if the key is absent, topicId becomes
    // null.
    substitute.topicId = substitute.getArguments().getString("extra_topic_id");
  }
}
