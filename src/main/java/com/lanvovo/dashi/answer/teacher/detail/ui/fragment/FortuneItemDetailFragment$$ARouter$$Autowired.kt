/*
 * Injects services into a FortuneItemDetailFragment through ARouter: inject stores a
 * SerializationService lookup, then navigates two route paths and casts each result to
 * LoginService or AnswerService, assigning the nullable results to the fragment's fields.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.talvavan.service.answer.AnswerService
import com.talvavan.service.login.LoginService

class `FortuneItemDetailFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Passing any target other than a FortuneItemDetailFragment makes the cast throw
     * ClassCastException.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as FortuneItemDetailFragment).let {
            // 服务注入
            it.mLoginService = (ARouter.getInstance().build("/teacher_logins/main").navigation() as LoginService?)
            it.mAnswerService = (ARouter.getInstance().build("/teacher_answers/main").navigation() as AnswerService?)
        }

    }
}
