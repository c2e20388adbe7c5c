/*
 * Fills UpseatApplyFragment's liveTheme from the "extra_live_theme" argument when ARouter injects
 * the fragment, and looks up ARouter's SerializationService along the way.
 */
package com.lanvovo.dashi.live.room.upseat;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class UpseatApplyFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpseatApplyFragment substitute = (UpseatApplyFragment)target;
    // The target must be an UpseatApplyFragment whose arguments are set, as newInstance does.
    substitute.liveTheme = substitute.getArguments().getString("extra_live_theme");
  }
}
