/*
 * Copies the launch extras into BaziActivity's fields when ARouter injects it. Gender, birthday
 * and hasSend each fall back to the field's current value when their extra is absent. analyzeType
 * is read as a Serializable and cast to the enum.
 */
package com.lanvovo.dashi.live.room.bazi;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.live.room.bazi.enums.AnalyzeTypeEnum;

public class BaziActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BaziActivity; any other object makes this cast throw
    // ClassCastException.
    BaziActivity substitute = (BaziActivity)target;
    // The field value passed as the default keeps whatever the field already held, for example 0
    // for a fresh int, when the intent lacks the key.
    substitute.gender = substitute.getIntent().getIntExtra("extra_gender", substitute.gender);
    substitute.birthday = substitute.getIntent().getLongExtra("extra_birthday", substitute.birthday);
    // This has no default. A missing extra sets analyzeType to null, which only onPageCreate
    // handles.
    substitute.analyzeType = (AnalyzeTypeEnum) substitute.getIntent().getSerializableExtra("extra_analyze_type");
    substitute.hasSend = substitute.getIntent().getBooleanExtra("extra_has_send", substitute.hasSend);
  }
}
