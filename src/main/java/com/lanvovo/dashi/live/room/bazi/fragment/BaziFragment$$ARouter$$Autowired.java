/*
 * Copies the extra_is_bazi_user boolean from a BaziFragment's arguments into its isBaziUser field
 * when inject is called; the target must be a BaziFragment whose arguments are non-null.
 */
package com.lanvovo.dashi.live.room.bazi.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaziFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaziFragment substitute = (BaziFragment)target;
    substitute.isBaziUser = substitute.getArguments().getBoolean("extra_is_bazi_user");
  }
}
