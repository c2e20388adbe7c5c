/*
 * Fills CallListFragment's ucenterService by asking ARouter for the provider at "/ucenters/main",
 * the same path named in the field's @Autowired annotation.
 */
package com.lanvovo.dashi.call.sort;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.service.ucenter.UCenterService;

public class CallListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallListFragment substitute = (CallListFragment)target;
    // If navigation yields null, the field stays null, and submitSearch checks for that.
    substitute.ucenterService = (UCenterService) ARouter.getInstance().build("/ucenters/main").navigation();
  }
}
