/*
 * Fills route-provided services into a HomeMainFragment. inject casts the given object to
 * HomeMainFragment, so any other type throws ClassCastException. It then sets answerService,
 * liveService and fmService from their ARouter paths.
 */
package com.talvavan.home.main.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanvovo.dashi.service.fm.FMService
import com.lanvovo.dashi.service.live.LiveService
import com.talvavan.service.answer.AnswerService

class `HomeMainFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {

        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as HomeMainFragment
        // Each result is cast to a nullable type, so a null navigation result leaves the field
        // null.
        substitute.answerService =
            ARouter.getInstance().build("/teacher_answers/main").navigation() as AnswerService?
        substitute.liveService =
            ARouter.getInstance().build("/lives/main").navigation() as LiveService?
        substitute.fmService =
            ARouter.getInstance().build("/fms/main").navigation() as FMService?

    }
}
