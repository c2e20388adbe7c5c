package com.talvavan.mine.association.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import app.mine.MineRouter
import com.talvavan.base.ext.loadAvatar
import com.talvavan.mine.R
import com.talvavan.mine.announcement.ui.fragment.SystemAnnouncementFragment
import com.talvavan.mine.association.model.CommunityModel
import com.talvavan.mine.databinding.MineAssociationCommunityListItemBinding
import com.talvavan.mine.databinding.MineAssociationNoticeFragmentBinding
import com.talvavan.mine.http.MineApi
import com.talvavan.mine.http.showLoadError
import com.talvavan.mine.http.showPage
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.GsonUtils
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.ItemViewBinder

/**
 * 通知 (a page of the message tab): the system announcements and the teacher's communities; the
 * icon on top opens the help center.
 */
class NoticeFragment : BaseLingJiFragment() {

    companion object {
        fun newInstance() = NoticeFragment()
    }

    private lateinit var binding: MineAssociationNoticeFragmentBinding

    override fun getLayoutId() = R.layout.mine_association_notice_fragment

    override fun onBindView(view: View) {
        binding = MineAssociationNoticeFragmentBinding.bind(view)
        binding.customerServiceIcon.setClickAction { MineRouter.openHelpCenter() }
    }

    override fun initViews() {
        val pages = listOf(getString(R.string.mine_system_announcement) to SystemAnnouncementFragment.getInstance(),
                getString(R.string.mine_community) to CommunityFragment())
        binding.pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position].second
            override fun getPageTitle(position: Int) = pages[position].first
        }
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    /**
     * The teacher's communities (fans and course groups) with their unread counts; a tap does the
     * group's action (opens its chat).
     */
    class CommunityFragment : BaseLingJiFragment() {

        private lateinit var listView: BaseListView

        override fun getLayoutId() = R.layout.mine_list_page

        override fun onBindView(view: View) {
            view.findViewById<TopBar>(R.id.top_bar).visibility = View.GONE
            listView = view.findViewById(R.id.mine_list_view)
            listView.adapter.register(CommunityModel::class.java, CommunityBinder())
            listView.setOnLoadPage { loadPage(it) }
        }

        override fun initViews() {
            listView.statusView.showDefaultLoading()
            loadPage(1)
        }

        private fun loadPage(page: Int) {
            MineApi.getCommunityList(requireContext(), "CommunityFragment", null, page).applySchedulers()
                    .bindLifecycle(this).subscribe({ listView.showPage(it) }, { listView.showLoadError() })
        }
    }

    private class CommunityBinder : ItemViewBinder<CommunityModel, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_association_community_list_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: CommunityModel) {
            val binding = MineAssociationCommunityListItemBinding.bind(holder.itemView)
            loadAvatar(item.icon, binding.avatar)
            binding.courseName.text = item.title
            binding.courseType.text = item.course?.title
            binding.description.text = item.text
            binding.unreadBadge.text = item.unReadCount.toString()
            binding.unreadBadge.visibility = if (item.unReadCount > 0) View.VISIBLE else View.GONE
            holder.itemView.setClickAction {
                (TeacherRouter.navigate("/teacher_homes/main") as HomeService)
                        .handleCommand(item.action.toString(), GsonUtils.toJson(item.actioncontent))
            }
        }
    }
}
