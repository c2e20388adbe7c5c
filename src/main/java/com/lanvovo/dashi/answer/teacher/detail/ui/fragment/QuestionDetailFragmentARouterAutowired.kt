/*
 * Injects dependencies into the question detail fragment through ARouter. Inject first looks up
 * the serialization service, then navigates the answers route and stores the result as the
 * fragment's answer service.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.talvavan.service.answer.AnswerService

class `QuestionDetailFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * The target must be a QuestionDetailFragment, or the cast throws; a null navigation result
     * simply leaves the answer service null.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as QuestionDetailFragment).answerService = ARouter.getInstance().build("/teacher_answers/main").navigation() as AnswerService?
    }
}
