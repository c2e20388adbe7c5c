package com.talvavan.login.main.ui.fragment

import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.talvavan.service.home.HomeService

/**
 * Fills PhoneLoginFragment's @Autowired home service by its ARouter path; the field stays null when
 * the route yields nothing.
 */
class `PhoneLoginFragment$$ARouter$$Autowired` : ISyringe {

    override fun inject(`object`: Any) {
        val substitute = `object` as PhoneLoginFragment
        substitute.homeService =
            ARouter.getInstance().build("/teacher_homes/main").navigation() as HomeService?
    }
}
