package com.talvavan.mine.dynamic

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvovo.dashi.service.ucenter.UCenterService
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineDynamicActivityBinding
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.TopBar

/**
 * 我的动态: the teacher's posts (DynamicFragment), with publishing a new one; the list reloads on
 * return.
 */
@Route(path = "/teacher_mine/dynamic")
class DynamicActivity : BaseLingJiActivity() {

    private var fragment: DynamicFragment? = null
    private var isFirstTime = true

    override fun getLayoutId() = R.layout.mine_dynamic_activity

    override fun onBindView(view: View?) {
        val binding = MineDynamicActivityBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        findViewById<TopBar>(R.id.top_bar).apply {
            setTitle(getString(R.string.mine_my_dynamic))
            addLeftBackImageButton().setClickAction { finish() }
        }
        fragment = findFragment(DynamicFragment::class.java) ?: DynamicFragment().also {
            loadRootFragment(binding.fragmentContainer.id, it)
        }
        binding.tvPublish.setClickAction {
            (TeacherRouter.navigate("/ucenters/main") as UCenterService).publishDynamic()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstTime) isFirstTime = false else fragment?.reload()
    }
}
