package com.talvavan.mine.complaint.fragment

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.mine.MineConstants
import app.mine.MineRouter
import com.talvavan.mine.R
import com.talvavan.mine.complaint.enums.ComplaintStatus
import com.talvavan.mine.complaint.item.ComplaintViewBinder
import com.talvavan.mine.complaint.model.ComplaintListModel
import com.talvavan.mine.databinding.MineComplaintFragmentBinding
import com.talvavan.mine.http.onBroadcast
import com.talvavan.mine.http.showLoadError
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.tab.model.TabItemModel
import com.talvavan.teacherbase.view.tab.navigator.BaseRedNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 投诉: the customers' complaints, those still to process and those processed, each opening its
 * process page; the counts of both are shown on top.
 */
class ComplaintFragment : BaseLingJiFragment() {

    companion object {
        fun newInstance() = ComplaintFragment()
    }

    private lateinit var binding: MineComplaintFragmentBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    private val pages = mutableMapOf<ComplaintStatus, BaseListView>()

    override fun getLayoutId() = R.layout.mine_complaint_fragment

    override fun onBindView(view: View) {
        binding = MineComplaintFragmentBinding.bind(view)
        ComplaintStatus.values().forEach { status ->
            pages[status] = BaseListView(requireContext()).apply {
                adapter.register(ComplaintListModel.ListModel::class.java,
                        ComplaintViewBinder { MineRouter.openComplaintProcess(it.id) })
                setOnLoadPage { loadComplaints(status, it) }
            }
        }
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    pages.getValue(ComplaintStatus.values()[position]).also { container.addView(it) }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        val navigator = BaseRedNavigator(requireContext())
        navigator.bindViewPager(binding.viewPager, ComplaintStatus.values().map { TabItemModel().apply { title = it.title } })
        binding.tabLayout.setNavigator(navigator)
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager)
    }

    override fun initViews() {
        refresh()
        onBroadcast(MineConstants.ActionKeys.ACTION_COMPLAINT_PROCESS) { refresh() }
    }

    private fun refresh() {
        ComplaintStatus.values().forEach {
            pages.getValue(it).statusView.showDefaultLoading()
            loadComplaints(it, 1)
        }
    }

    private fun loadComplaints(status: ComplaintStatus, page: Int) {
        val listView = pages.getValue(status)
        mineViewModel.getComplaintList(status, page).applySchedulers().bindLifecycle(this).subscribe({ model ->
            if (!model.success()) {
                listView.showLoadError()
                return@subscribe
            }
            listView.setData(model.data?.list ?: emptyList<ComplaintListModel.ListModel>())
            val count = model.data?.pager?.totalCount ?: 0
            if (status == ComplaintStatus.PROCESSING) {
                binding.complainingText.text = getString(R.string.mine_complaint_processing_count, count)
                binding.unreadCountText.text = count.toString()
                binding.unreadCountText.visibility = if (count > 0) View.VISIBLE else View.GONE
            } else {
                binding.complainedText.text = getString(R.string.mine_complaint_processed_count, count)
            }
        }, { listView.showLoadError() })
    }
}
