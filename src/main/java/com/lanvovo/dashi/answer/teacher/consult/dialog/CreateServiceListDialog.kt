/*
 * Bottom popup that lists platform services for userId, capped at 85% of screen height. onCreate
 * binds the layout, turns off pull-to-refresh and load-more, registers the item binder and starts
 * the list request. The binder's first callback submits an application through createService, and
 * its second redraws the whole list. A successful application, or a tap on the record button,
 * opens CreateServiceRecordDialog for the same userId on top of this popup. show() disables
 * back-press, outside-touch and drag dismissal, keyboard lift and the shadow, so only ivClose
 * closes it.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.TeacherApi
import com.lanvovo.dashi.answer.teacher.consult.item.CreateServiceListViewBinder
import com.lanvovo.dashi.answer.teacher.consult.model.PlatformServiceModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerCreateServiceListDialogBinding
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 描述：开通服务列表
 */
@SuppressLint("ViewConstructor")
class CreateServiceListDialog(val activity: FragmentActivity, private val userId: String) : BottomPopupView(activity) {

    private lateinit var binding: AnswerCreateServiceListDialogBinding

    override fun getImplLayoutId(): Int {
        return R.layout.answer_create_service_list_dialog
    }

    /**
     * For example, a screen height of 2000 gives a cap of 1700.
     */
    override fun getMaxHeight(): Int {
        // The height cap is 85% of XPopupUtils.getScreenHeight(context), truncated to an Int; for example, 2000 gives
        // 1700.
        return (XPopupUtils.getScreenHeight(context) * 0.85f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // The binding is rooted at the clContainer view found inside popupContentView, not at
        // popupImplView.
        binding = AnswerCreateServiceListDialogBinding.bind(popupContentView.findViewById(R.id.clContainer))
        binding.listView.statusView.setBackgroundColor(resources.getColor(R.color.base_color_f7f4f8))
        binding.listView.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.listView.refreshLayout.setEnableLoadMore(false)
        binding.listView.refreshLayout.setEnableRefresh(false)
        // The first lambda receives the tapped model and the entered text and submits them under
        // model.id. The second refreshes every row after the binder asks for a redraw.
        binding.listView.adapter.register(PlatformServiceModel::class.java,
                CreateServiceListViewBinder(activity, { model, text ->
                    createService(model.id, text)
                }, {
                    binding.listView.adapter.notifyDataSetChanged()
                }))

        getCreateServiceList()

        binding.tvApplyRecord.setOnClickHandler {
            CreateServiceRecordDialog.show(activity, userId)
        }
        binding.ivClose.setOnClickHandler {
            dismiss()
        }
    }

    /**
     * 加载服务列表
     */
    private fun getCreateServiceList() {
        binding.listView.statusView.showDefaultLoading()
        // The request carries this class name as a tag, along with userId and two fixed integer
        // arguments. It is tied to the activity lifecycle through bindLifecycle.
        TeacherApi.getPlatformServices(activity, CreateServiceListDialog::class.java.name, userId,
                0, 1)
                .applySchedulers().bindLifecycle(activity)
                .subscribe {
                    // A null response or null data returns without calling setData, so nothing
                    // here changes the loading state.
                    if(it == null) return@subscribe
                    // The cast is unchecked, so the list elements are not verified as
                    // PlatformServiceModel at this point.
                    @Suppress("UNCHECKED_CAST")
                    val list = it.data as ArrayList<PlatformServiceModel>?
                    if(list != null) {
                        binding.listView.setData(list)
                    }
                }
    }

    private fun createService(id: String, text: String) {
        TeacherApi.addUserService(activity, CreateServiceListDialog::class.java.name, userId, id, text)
                .applySchedulers().bindLifecycle(activity)
                .subscribe {
                    // Only a successful result opens the record dialog; on failure nothing happens
                    // here and the list stays open.
                    if (it.success()) {
                        // 提交申请成功。
                        CreateServiceRecordDialog.show(activity, userId)
                    }
                }
    }

    companion object {
        fun show(activity: FragmentActivity, userId: String) {
            XPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .hasShadowBg(false)
                    .asCustom(CreateServiceListDialog(activity, userId))
                    .show()
        }
    }
}
