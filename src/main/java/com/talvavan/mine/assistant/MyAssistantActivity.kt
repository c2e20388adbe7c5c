package com.talvavan.mine.assistant

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineAssistantFragmentBinding
import com.talvavan.mine.http.MineApi
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal

/**
 * 我的助手: whether the teacher's assistant answers the customers for the teacher; a tap switches
 * it (the server keeps the switch).
 */
@Route(path = "/teacher_mine/my_assistant")
class MyAssistantActivity : BaseLingJiActivity() {

    companion object {
        private const val TAG = "MyAssistantActivity"
    }

    private lateinit var binding: MineAssistantFragmentBinding

    override fun hasTopBar() = true

    override fun getLayoutId() = R.layout.mine_assistant_fragment

    override fun onBindView(view: View?) {
        setTopBarTitle(getString(R.string.mine_my_assistant))
        binding = MineAssistantFragmentBinding.bind(findViewById<android.view.ViewGroup>(R.id.base_teacher_content).getChildAt(0))
        binding.statusText.setClickAction { switchAssistant() }
    }

    override fun initViews() {
        binding.statusView.showLoadingView()
        MineApi.getAssistant(this, TAG).applySchedulers().bindLifecycle(asLifecycleOwnerExt()).subscribe({
            val model = it.data
            if (!it.success() || model == null) {
                binding.statusView.showErrorView()
                return@subscribe
            }
            binding.statusView.showStatus(com.talvavan.lingjidashi.base.lib.view.StatusView.STATUS_CONTENT)
            show(model.isTeacherAssistant)
        }, { binding.statusView.showErrorView() })
    }

    private fun show(on: Boolean) {
        binding.titleText.text = getString(R.string.mine_my_assistant)
        binding.statusText.text = getString(if (on) R.string.mine_assistant_on else R.string.mine_assistant_off)
    }

    private fun switchAssistant() {
        MineApi.setTeacherAssistant(this, TAG).applySchedulers().bindLifecycle(asLifecycleOwnerExt()).subscribe({
            if (it.success()) initViews() else showToastGlobal(it.msg ?: "")
        }, { showToastGlobal(R.string.base_operation_fail) })
    }
}
