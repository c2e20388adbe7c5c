/*
 * A bottom popup that lists one user's service records, loaded page by page into a paged list
 * view. show opens it with outside taps, back press and drag all switched off, so the close icon's
 * dismiss is how the user leaves it. onCreate binds the layout, registers the row binder, loads
 * page 1 and then hooks the list's page callback for later pages. Every page goes through
 * loadRecords, which asks TeacherApi.getServiceRecords and hands the data, or an error state, to
 * the list view.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.TeacherApi
import com.lanvovo.dashi.answer.teacher.consult.item.CreateServiceRecordViewBinder
import com.lanvovo.dashi.answer.teacher.consult.model.CreateServiceRecordModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerCreateServiceRecordDialogBinding
import com.talvavan.base.ext.applySchedulers
import com.talvavan.base.ext.isNotNull
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.teacherbase.ext.bindLifecycle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 创建服务工单记录
 */
class CreateServiceRecordDialog(val activity: FragmentActivity,
                                private val userId: String
) : BottomPopupView(activity) {

    companion object {

        /**
         * Builds a new dialog on each call, bound to the given userId.
         */
        fun show(activity: FragmentActivity,
                 userId: String) {
            XPopup.Builder(activity).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false).asCustom(CreateServiceRecordDialog(activity, userId))
                .show()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.answer_create_service_record_dialog
    }

    /**
     * The height is capped at 85% of XPopupUtils.getScreenHeight(context), truncated by toInt. A value of 2000 gives
     * 1700.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.85f).toInt()
    }

    /**
     * Set only in onCreate, so loadRecords must not run before onCreate or the lateinit read
     * throws.
     */
    private lateinit var binding: AnswerCreateServiceRecordDialogBinding

    override fun onCreate() {
        super.onCreate()
        // The binding is rooted at clContainer inside bottomPopupContainer, not at the popup
        // itself.
        binding = AnswerCreateServiceRecordDialogBinding.bind(bottomPopupContainer.findViewById(R.id.clContainer))
        binding.contentList.statusView.setBackgroundColor(resources.getColor(R.color.base_color_f7f4f8))
        binding.contentList.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Each CreateServiceRecordModel in the list data is drawn by
        // CreateServiceRecordViewBinder.
        binding.contentList.adapter.register(CreateServiceRecordModel::class.java, CreateServiceRecordViewBinder())
        // The first request is page 1 and is the only one that shows the full loading view.
        loadRecords(1, true)
        // Later pages come from the list's own page callback, with the page number it passes and
        // no loading view.
        binding.contentList.setOnLoadPage { loadRecords(it, false) }

        binding.ivClose.setOnClickHandler { dismiss() }
    }

    private fun loadRecords(page: Int, isShowLoading: Boolean) {
        if (isShowLoading) {
            binding.contentList.statusView.showDefaultLoading()
        }
        TeacherApi.getServiceRecords(activity, CreateServiceRecordDialog::class.java.name, userId, page)
            .applySchedulers()
            .bindLifecycle(activity).subscribe({
                // A failed response or missing data shows the load error, as does an error; an
                // empty page shows the empty view (page 1) or ends loading more.
                if (!it.success() || !it.data.isNotNull()) {
                    binding.contentList.showLoadError()
                    return@subscribe
                }
                // The !! cannot fail here because missing data returned early above; only the list
                // field reaches the view.
                binding.contentList.setData(it.data!!.list)
            }, {
                // A failed request shows the same load error as an unsuccessful response.
                binding.contentList.showLoadError()
            })
    }
}
