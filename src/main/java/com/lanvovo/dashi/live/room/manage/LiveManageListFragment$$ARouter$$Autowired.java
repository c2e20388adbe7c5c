/*
 * Copies the "ext_data" integer from a LiveManageListFragment's arguments into its extData field
 * when ARouter injects it. The fragment must already have arguments, and a missing key yields 0.
 */
package com.lanvovo.dashi.live.room.manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveManageListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveManageListFragment substitute = (LiveManageListFragment)target;
    substitute.extData = substitute.getArguments().getInt("ext_data");
  }
}
