package com.talvavan.mine.main.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.talvavan.service.home.HomeService
import com.talvavan.service.login.LoginService

// ARouter locates this injector by the fragment's class name plus "$$ARouter$$Autowired"
// and uses it to fill the fragment's service fields from their routes.
class `MineNewFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if anything other than a MineNewFragment is passed, including null.
        val target = `object` as MineNewFragment
        // Nullable casts let a missing route leave the field null instead of throwing.
        target.loginService =
            ARouter.getInstance().build("/teacher_logins/main").navigation() as LoginService?
        target.homeService =
            ARouter.getInstance().build("/teacher_homes/main").navigation() as HomeService?
    }
}
