package com.talvavan.mine.announcement.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvavan.mine.R
import com.talvavan.mine.announcement.model.SystemAnnouncementModel
import com.talvavan.mine.announcement.ui.activity.SystemAnnouncementActivity
import com.talvavan.mine.databinding.MineSystemAnnouncementItemBinding
import com.talvavan.mine.http.MineApi
import com.talvavan.mine.http.showLoadError
import com.talvavan.mine.http.showPage
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.ItemViewBinder

/**
 * 系统公告: the platform's announcements, newest first; an unread one has a red dot until it is
 * opened (which tells the server it was read), and one with a page opens it.
 */
class SystemAnnouncementFragment : BaseLingJiFragment() {

    companion object {
        private const val TAG = "SystemAnnouncementFragment"

        fun getInstance() = SystemAnnouncementFragment()
    }

    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    private lateinit var listView: BaseListView

    override fun getLayoutId() = R.layout.mine_list_page

    override fun onBindView(view: View) {
        view.findViewById<TopBar>(R.id.top_bar).apply {
            if (activity is SystemAnnouncementActivity) {
                setTitle(R.string.mine_system_announcement)
                addLeftBackImageButton().setClickAction { activity?.finish() }
            } else {
                visibility = View.GONE
            }
        }
        listView = view.findViewById(R.id.mine_list_view)
        listView.adapter.register(SystemAnnouncementModel.ListModel::class.java, AnnouncementBinder())
        listView.setOnLoadPage { loadPage(it) }
    }

    override fun initViews() {
        listView.statusView.showDefaultLoading()
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        mineViewModel.getAnnouncements(page).applySchedulers().bindLifecycle(this)
                .subscribe({ listView.showPage(it) }, { listView.showLoadError() })
    }

    private fun open(item: SystemAnnouncementModel.ListModel, position: Int) {
        if (item.isRead == 0) {
            MineApi.getMessageDetail(requireContext(), TAG, item.id).applySchedulers().bindLifecycle(this).subscribe({
                if (it.success()) {
                    item.isRead = 1
                    listView.adapter.notifyItemChanged(position)
                }
            }, { it.printStackTrace() })
        }
        if (!item.url.isNullOrEmpty()) {
            (TeacherRouter.navigate("/teacher_homes/main") as HomeService).openUrl(item.url)
        }
    }

    private inner class AnnouncementBinder : ItemViewBinder<SystemAnnouncementModel.ListModel, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_system_announcement_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: SystemAnnouncementModel.ListModel) {
            val binding = MineSystemAnnouncementItemBinding.bind(holder.itemView)
            binding.mineTvNotification.text = item.title
            binding.announcement.text = item.content
            binding.createTime.text = item.createTime
            binding.mineIvRedDot.visibility = if (item.isRead == 0) View.VISIBLE else View.GONE
            binding.mineIvMustRead.visibility = if (item.mustRead == 1) View.VISIBLE else View.GONE
            val hasPage = !item.url.isNullOrEmpty()
            binding.mineTvWatchDetail.visibility = if (hasPage) View.VISIBLE else View.GONE
            binding.mineIvDetail.visibility = if (hasPage) View.VISIBLE else View.GONE
            holder.itemView.setClickAction { open(item, holder.adapterPosition) }
        }
    }
}
