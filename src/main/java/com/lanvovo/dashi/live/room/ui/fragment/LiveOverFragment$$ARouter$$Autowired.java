/*
 * Injects dependencies into a LiveOverFragment. inject looks up the SerializationService, then
 * resolves the "/homes/main" route through ARouter and stores it, cast to HomeService, in the
 * fragment's homeService field.
 */
package com.lanvovo.dashi.live.room.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.service.home.HomeService;

public class LiveOverFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveOverFragment substitute = (LiveOverFragment)target;
    substitute.homeService = (HomeService) ARouter.getInstance().build("/homes/main").navigation();
  }
}
