/*
 * Shows a paged list of teachers who can be invited to a live PK connection, and sends the invite.
 * The view model loads a page when loadData runs, and a binder is registered to draw
 * PKTeacherModel rows. Two LiveData streams are observed: one fills or resets the list, and the
 * other reports the invite result. A tap is refused while any listed teacher has actionStatus 1. A
 * successful invite finishes the host activity.
 */
package com.lanvovo.dashi.live.room.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.live.room.item.PKTeacherViewBinder
import com.lanvovo.dashi.live.room.model.PKTeacherModel
import com.lanvovo.dashi.live.room.viewmodel.PKTeacherListViewModel
import com.talvavan.base.ext.finishLoad
import com.talvavan.base.ext.showToastRes
import com.talvavan.base.ext.showToastText
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.http.coroutine.ui.BaseViewModelRvFragment
import com.talvavan.lingjidashi.base.lib.list.RAdapter

/**
 * 邀请老师 PK 列表
 */
class PKTeacherListFragment : BaseViewModelRvFragment<PKTeacherListViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): PKTeacherListFragment {
            val fragment = PKTeacherListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        super.getLayoutId()
        return R.layout.base_refresh_layout
    }

    override fun initAdapter(adapter: RAdapter) {
        adapter.register(
            PKTeacherModel::class.java,
            PKTeacherViewBinder {
                // 已有发出邀请的老师时提示不能重复邀请
                if (items.any { item -> item is PKTeacherModel && item.actionStatus == 1 }) {
                    requireContext().showToastRes(R.string.live_not_repeated_invitation_tip)
                    return@PKTeacherViewBinder
                }
                //点击邀请连线
                StatisticsReporter.onEvent("live_connection_pk_invite_attachment", "直播间-连线PK-邀请连线")
                // The result of this call arrives through inviteLiveData, which is observed in
                // initViews.
                viewModel.invite(it.id)
            }
        )
    }

    override fun loadData() {
        // pageIndex decides whether the result replaces the list or is appended to it.
        viewModel.loadTeacherList(pageIndex)
    }

    override fun initViews() {
        viewModel.teacherListLiveData().observe(this, { model ->
            refreshLayout.finishRefresh()
            refreshLayout.finishLoad()
            statusView.showContent()
            // Only a successful result with a non-empty list is shown. A failure or an empty list
            // takes the else branch and shows the empty view on page 1 or when nothing is loaded.
            if (model.success() && model.data != null && null != model.data?.list && model.data!!.list!!.isNotEmpty()) {
                if (null != model.data!!.list) {
                    if (pageIndex == 1) {
                        // Page 1 is a refresh, so old rows are dropped first. For example, page 2
                        // with 10 rows on top of 10 existing rows gives 20.
                        items.clear()
                    }
                    items.addAll(model.data!!.list!!)
                    // The whole list is redrawn rather than only the inserted range.
                    adapter?.notifyDataSetChanged()
                }
            } else {
                if (pageIndex == 1 || items.isEmpty()) {
                    statusView.showEmptyViewWithText(getString(R.string.live_not_teacher_living))
                }
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        })
        viewModel.inviteLiveData().observe(this, { model ->
            if (model.success()) {
                requireContext().showToastRes(R.string.live_has_send_invitation_request)
                // Closing the activity removes the list once the request is sent.
                requireActivity().finish()
            } else {
                // The server's message is shown as it is.
                requireContext().showToastText(model.msg)
            }
        })
    }

    override fun createViewModel(): PKTeacherListViewModel {
        // The view model is scoped to this fragment's ViewModelStore.
        return ViewModelProvider(this).get(PKTeacherListViewModel::class.java)
    }
}
