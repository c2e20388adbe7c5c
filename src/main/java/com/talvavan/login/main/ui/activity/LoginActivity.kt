/*
 * Login screen opened by route that hosts PhoneLoginFragment in the base container.
 */
package com.talvavan.login.main.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.login.R
import com.talvavan.login.main.ui.fragment.PhoneLoginFragment
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.isNull

@Route(path = "/teacher_login/login")
class LoginActivity : BaseLingJiActivity() {

    override fun getLayoutId()= R.layout.base_teacher_container

    override fun onBindView(view: View) {
        // The fragment is loaded as root only when none is found, so a second copy is not stacked
        // when one already exists.
        if (findFragment(PhoneLoginFragment::class.java).isNull()) {
            loadRootFragment(R.id.base_container, PhoneLoginFragment.newInstance())
        }
    }
}
