package com.talvavan.mine.infomation.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.mine.R
import com.talvavan.mine.infomation.fragment.ModifyHomePageDataFragment
import com.talvavan.teacherbase.core.BaseLingJiActivity

/**
 * Hosts the homepage data page (MineRouter.openModifyHomepageData, extra "model").
 */
@Route(path = "/teacher_mine/modify_homepage_data")
class ModifyHomePageDataActivity : BaseLingJiActivity() {

    override fun getLayoutId() = R.layout.base_teacher_container

    override fun onBindView(view: View?) {
        if (findFragment(ModifyHomePageDataFragment::class.java) == null) {
            loadRootFragment(R.id.base_container, ModifyHomePageDataFragment.newInstance(intent.extras))
        }
    }
}
