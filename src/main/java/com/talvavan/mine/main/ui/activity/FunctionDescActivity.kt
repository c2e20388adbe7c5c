package com.talvavan.mine.main.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineActivityFunctionDescBinding
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter

/**
 * 功能说明: what each function of the app does; an entry opens its explanation page.
 */
@Route(path = "/teacher_mine/function_desc")
class FunctionDescActivity : BaseLingJiActivity() {

    override fun hasTopBar() = true

    override fun getLayoutId() = R.layout.mine_activity_function_desc

    override fun onBindView(view: View?) {
        setTopBarTitle(getString(R.string.mine_operation_function))
        val binding = MineActivityFunctionDescBinding.bind(findViewById<android.view.ViewGroup>(R.id.base_teacher_content).getChildAt(0))
        val service = TeacherRouter.navigate("/teacher_homes/main") as HomeService?
        binding.llChatService.setClickAction(ChatServiceDescClickListener(service))
        binding.llLive.setClickAction(LiveDescClickListener(service))
        binding.llRadio.setClickAction(RadioDescClickListener(service))
        binding.llGroup.setClickAction(GroupDescClickListener(service))
        binding.llDynamic.setClickAction(DynamicDescClickListener(service))
        binding.llFlashTran.setClickAction(FlashTranDescClickListener(service))
    }
}
