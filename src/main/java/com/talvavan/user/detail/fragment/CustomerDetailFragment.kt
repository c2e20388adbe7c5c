package com.talvavan.user.detail.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.customer.request.CustomerApi
import com.lxj.xpopup.XPopup
import com.talvavan.service.answer.AnswerService
import com.talvavan.service.user.UserService
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.io
import com.talvavan.teacherbase.ext.loadAvatar
import com.talvavan.teacherbase.ext.loadLevel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.model.CustomerInfo
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.teacherbase.view.flow.TagFlowLayout
import com.talvavan.user.R
import com.talvavan.user.UserConstants
import com.talvavan.user.UserViewModel
import com.talvavan.user.detail.dialog.EditCustomerMaskDialog
import com.talvavan.user.detail.item.TagFlowAdapter
import com.talvavan.user.detail.model.TagModel

/**
 * 客户详情：客户资料、备注名、分类标签，下方是客户的订单。
 */
class CustomerDetailFragment : BaseLingJiFragment() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(requireActivity()).get(UserViewModel::class.java)
    }
    private val userService by lazy { TeacherRouter.navigate("/teacher_users/main") as UserService }
    private val answerService by lazy { TeacherRouter.navigate("/teacher_answers/main") as AnswerService }
    // Read on first use: onSupportVisible (loadInfo) can come before onBindView.
    private val userId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(UserConstants.USER_ID_KEY).orEmpty() }
    private var info: CustomerInfo? = null

    override fun getLayoutId(): Int = R.layout.user_customer_detail_fragment

    override fun onBindView(view: View?) {
        view!!.findViewById<TopBar>(R.id.top_bar).run {
            setTitle("客户详情")
            addLeftBackImageButton().setClickAction { activity?.finish() }
        }
        view.findViewById<View>(R.id.user_level_intro).setClickAction(UserLevelIntroAction())
        view.findViewById<View>(R.id.user_edit_remark).setClickAction { editRemark() }
        view.findViewById<View>(R.id.user_classify).setClickAction { userService.openClassificationPage(requireActivity(), userId) }
        view.findViewById<View>(R.id.user_chat).setClickAction {
            info?.let { answerService.openOrderDetail(it.getuId(), it.freeChatRoomId) }
        }
        view.findViewById<View>(R.id.user_black).setClickAction { toggleBlack() }
        viewModel.observeCustomerInfo(this) { showInfo(it) }
        if (childFragmentManager.findFragmentById(R.id.user_order_container) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.user_order_container, CustomerOrderHolderFragment.newInstance(userId, true))
                .commit()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reloaded on return, as the categories may have been changed meanwhile.
        loadInfo()
    }

    private fun loadInfo() {
        viewModel.fetchCustomerInfo(userId)
            .io()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (checkResponseWithToast(model)) {
                    model.data?.let { viewModel.setCustomerInfo(it) }
                }
            }, {
                showToastGlobal(it.message ?: "")
            })
    }

    private fun showInfo(customer: CustomerInfo) {
        info = customer
        val root = view ?: return
        root.findViewById<ImageView>(R.id.user_avatar).loadAvatar(customer.avatar)
        root.findViewById<ImageView>(R.id.user_level).loadLevel(customer.levelImg, 0)
        root.findViewById<TextView>(R.id.user_nickname).text = customer.nickName
        root.findViewById<TextView>(R.id.user_remark).text =
            if (TextUtils.isEmpty(customer.nicknameRemark)) "未设置备注名" else "备注名：${customer.nicknameRemark}"
        root.findViewById<TextView>(R.id.user_info).text =
            listOf(customer.birthday, customer.chineseZodiac, "累计订单${customer.orderTotal}单")
                .filter { !TextUtils.isEmpty(it) }.joinToString("  ")
        root.findViewById<TextView>(R.id.user_black).text = if (customer.isBlack) "取消拉黑" else "拉黑"
        val tags = customer.freeChatTagList.orEmpty().map { TagModel(text = it) }
        root.findViewById<TagFlowLayout>(R.id.user_tags).setAdapter(TagFlowAdapter(tags))
    }

    private fun editRemark() {
        val customer = info ?: return
        XPopup.Builder(requireContext())
            .asCustom(EditCustomerMaskDialog(requireContext(), customer.nicknameRemark) { remark ->
                viewModel.updateNicknameRemark(userId, customer.customerMark.orEmpty(), remark)
                    .io()
                    .bindLifecycle(this)
                    .subscribe({
                        if (checkResponseWithToast(it)) {
                            loadInfo()
                        }
                    }, { showToastGlobal(it.message ?: "") })
            })
            .show()
    }

    private fun toggleBlack() {
        val customer = info ?: return
        // action 1 puts the customer on the black list, 0 takes them off.
        CustomerApi.sendCustomerAction(requireContext(), TAG, if (customer.isBlack) 0 else 1, userId)
            .io()
            .bindLifecycle(this)
            .subscribe({
                if (checkResponseWithToast(it)) {
                    loadInfo()
                }
            }, { showToastGlobal(it.message ?: "") })
    }

    companion object {
        private val TAG = CustomerDetailFragment::class.java.name

        @JvmStatic
        fun newInstance(userId: String?): CustomerDetailFragment = CustomerDetailFragment().apply {
            arguments = Bundle().apply { putString(UserConstants.USER_ID_KEY, userId) }
        }
    }
}
