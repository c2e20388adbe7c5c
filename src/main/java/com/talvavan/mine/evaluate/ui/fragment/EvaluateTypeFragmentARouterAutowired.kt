/*
 * Fills EvaluateTypeFragment's answerService with the provider routed at "/teacher_answers/main",
 * cast to AnswerService.
 */
package com.talvavan.mine.evaluate.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.talvavan.service.answer.AnswerService

// Injects routed services into EvaluateTypeFragment; ARouter finds this class by its name.
class `EvaluateTypeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java)
        // Unchecked cast: passing any object other than an EvaluateTypeFragment throws
        // ClassCastException.
        val target = `object` as EvaluateTypeFragment
        // The cast is nullable, so a null navigation result leaves answerService null, which
        // EvaluateAssessHandler skips through its safe call.
        target.answerService = ARouter.getInstance().build("/teacher_answers/main")
                .navigation() as AnswerService?

    }
}
