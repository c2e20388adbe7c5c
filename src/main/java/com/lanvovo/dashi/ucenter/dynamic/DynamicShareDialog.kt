/*
 * Extends the shared share dialog with two horizontal lists: fans groups the current dynamic can
 * be shared into, and a single operate action that is either delete or report. onBindView looks up
 * the extra views and wires the close button. setFansGroup must run after binding because it
 * writes to those lateinit views. It stores the view model and builds both adapters. Click
 * handlers read the dynamic detail's current value at click time, not when the lists are built.
 */
package com.lanvovo.dashi.ucenter.dynamic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.dashi.association_enter.model.FansGroupItemModel
import com.lanvovo.dashi.topic.model.OperateActionModel
import com.lanvovo.dashi.ucenter.R
import com.lanvovo.dashi.ucenter.UcenterEventTracker
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicOperateViewBinder
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicShareViewBinder
import com.lanvovo.dashi.ucenter.dynamic.model.viewmodel.DynamicViewModel
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.core.UserStore
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmSingleDialog
import com.talvavan.lingjidashi.base.lib.view.share.ShareDialog
import me.drakeet.multitype.Items

/**
 * 动态分享弹窗。
 */
class DynamicShareDialog(context: Context, owner: LifecycleOwner?) : ShareDialog(context, owner) {

    /**
     * Assigned in onBindView. Touching them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var vFansGroupList: RecyclerView
    private lateinit var vOperateList: RecyclerView
    private lateinit var vClose: ImageView

    private lateinit var mFansGroupAdapter: RAdapter
    private lateinit var mOperateAdapter: RAdapter
    private lateinit var mOperateItems: Items

    /**
     * Set by setFansGroup. The operate callbacks read it later through this field.
     */
    private lateinit var mDynamicViewModel: DynamicViewModel

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(R.layout.topic_dynamic_share_dialog, parent, false)

    override fun getItemLayoutId() = R.layout.topic_dynamic_share_item

    override fun onBindView(view: View) {
        super.onBindView(view)

        vFansGroupList = view.findViewById(R.id.fans_group_list)
        vOperateList = view.findViewById(R.id.operate_list)
        vClose = view.findViewById(R.id.close)

        vClose.setOnClickHandler { this.dismiss() }
    }

    /**
     * Lays the base share targets out in one horizontal row.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    fun setFansGroup(
        fansGroups: List<FansGroupItemModel>,
        dynamicViewModel: DynamicViewModel,
        routeGroup: (groupId: String, IMGroupId: String) -> Unit
    ) {
        this.mDynamicViewModel = dynamicViewModel

        // With an empty list the fans group RecyclerView gets no adapter or layout manager, so it
        // shows nothing and mFansGroupAdapter stays uninitialized.
        val hasGroups = fansGroups.isNotEmpty()
        if (hasGroups) {
            mFansGroupAdapter = RAdapter(fansGroups)
            vFansGroupList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // ownerActivity!! throws if the dialog has no owner activity.
            mFansGroupAdapter.register(FansGroupItemModel::class.java, DynamicShareViewBinder(ownerActivity!!) {
                UcenterEventTracker.trackDynamicShare()

                // The dynamic id may be null if the detail is not loaded yet. After sharing, the
                // callback routes with the clicked group's id and IM group id.
                dynamicViewModel.shareToGroup(mDynamicViewModel.getDynamicDetail().value?.id, it.id, lifecycleOwner) {
                    routeGroup(it.id, it.imGroupId)
                }
            })
            vFansGroupList.adapter = mFansGroupAdapter
        }

        mOperateItems = Items()
        // The delete action is offered only when the dynamic's author id equals the logged-in uid.
        // Otherwise report is offered, so exactly one operate item ever exists.
        if (mDynamicViewModel.getDynamicDetail().value?.user?.id == UserStore.getUid()) {
            mOperateItems.add(OperateActionModel(R.drawable.ucenter_dynamic_share_operate_del, R.string.base_del))
        } else {
            mOperateItems.add(OperateActionModel(R.drawable.ucenter_dynamic_share_operate_report, R.string.base_report))
        }
        mOperateAdapter = RAdapter(mOperateItems)
        vOperateList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mOperateAdapter.register(OperateActionModel::class.java, DynamicOperateViewBinder {
            // The two actions are told apart by their name string resource, so report is
            // R.string.base_report and anything else is treated as delete.
            if (it.name.isReportAction()) {
                UcenterEventTracker.trackDynamicReport()

                // When the detail or its id is null, tapping report does nothing.
                mDynamicViewModel.getDynamicDetail().value?.id?.let { dynamicId ->
                    mDynamicViewModel.reportDynamic(dynamicId, lifecycleOwner)
                }
            } else {
                // Delete is not sent directly: deleteDynamic runs only inside the confirm
                // listener, after the user accepts the dialog.
                mDynamicViewModel.getDynamicDetail().value?.id?.let { dynamicId ->
                    showDeleteConfirm(ConfirmSingleDialog.OnConfirmListener {
                        if (UserStore.isTeacher()) {
                            UcenterEventTracker.trackDynamicDeleteTeacher()
                        }

                        mDynamicViewModel.deleteDynamic(dynamicId, lifecycleOwner)
                    })
                }
            }
        })
        vOperateList.adapter = mOperateAdapter
    }

    private fun Int.isReportAction() = this == R.string.base_report

    /**
     * Builds a new ConfirmDialog on every call, titled with the delete confirmation text.
     */
    private fun showDeleteConfirm(listener: ConfirmSingleDialog.OnConfirmListener) {
        val confirmDialog = ConfirmDialog(context, lifecycleOwner)
        confirmDialog.setConfirmListener(listener)
        confirmDialog.setTitleText(context.getString(R.string.ucenter_dynamic_del_confirm))
        confirmDialog.show()
    }
}
