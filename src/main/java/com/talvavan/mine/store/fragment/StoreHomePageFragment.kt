package com.talvavan.mine.store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import app.mine.MineConstants
import app.mine.MineRouter
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineStoreHomepageFragmentBinding
import com.talvavan.mine.databinding.MineStoreServiceItemBinding
import com.talvavan.mine.http.onBroadcast
import com.talvavan.mine.http.showLoadError
import com.talvavan.mine.store.model.StoreDataModel
import com.talvavan.mine.store.utils.ServiceTagBinder
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showConfirmDialog
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.teacherbase.view.tab.model.TabItemModel
import com.talvavan.teacherbase.view.tab.navigator.BaseRedNavigator
import me.drakeet.multitype.ItemViewBinder
import net.lucode.hackware.magicindicator.ViewPagerHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 我的店铺: the teacher's advanced services by state (on sale, in review, refused, off sale), each
 * to edit, delete or recommend; new ones are created from the top bar.
 */
class StoreHomePageFragment : BaseLingJiFragment() {

    companion object {
        /** The store tabs: the server's service states and their titles. */
        val STATES = listOf(1 to "上架中", 2 to "审核中", 3 to "审核失败", 4 to "已下架")

        fun newInstance(extras: Bundle?) = StoreHomePageFragment().apply { arguments = extras }
    }

    private lateinit var binding: MineStoreHomepageFragmentBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    private val pages = STATES.map { it.first }.associateWith { lazy { BaseListView(requireContext()) } }

    override fun getLayoutId() = R.layout.mine_store_homepage_fragment

    override fun onBindView(view: View) {
        binding = MineStoreHomepageFragmentBinding.bind(view)
        (view as? LinearLayout)?.addView(TopBar(requireContext()).apply {
            setTitle(R.string.mine_operation_store)
            addLeftBackImageButton().setClickAction { activity?.finish() }
            addRightTextView(getString(R.string.mine_create_service), R.id.topbar_item_right_more).setClickAction { createService() }
        }, 0)
        STATES.forEach { (state, _) ->
            pages.getValue(state).value.apply {
                refreshLayout.setEnableLoadMore(false)
                adapter.register(StoreDataModel::class.java, ServiceBinder(state))
                setOnLoadPage { loadServices(state) }
            }
        }
        binding.pager.adapter = object : PagerAdapter() {
            override fun getCount() = STATES.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    pages.getValue(STATES[position].first).value.also { container.addView(it) }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        val navigator = BaseRedNavigator(requireContext())
        navigator.bindViewPager(binding.pager, STATES.map { TabItemModel().apply { title = it.second } })
        binding.tabLayout.setNavigator(navigator)
        ViewPagerHelper.bind(binding.tabLayout, binding.pager)
    }

    override fun initViews() {
        refresh()
        onBroadcast(MineConstants.ActionKeys.ACTION_REFRESH_STORE_SERVICE) { refresh() }
    }

    private fun refresh() {
        STATES.forEach { (state, _) ->
            pages.getValue(state).value.statusView.showDefaultLoading()
            loadServices(state)
        }
    }

    private fun loadServices(state: Int) {
        val listView = pages.getValue(state).value
        mineViewModel.getStoreList(state).applySchedulers().bindLifecycle(this).subscribe({
            if (it.success()) listView.setData(it.data?.onEach { service -> service.setType(state) } ?: emptyList<StoreDataModel>())
            else listView.showLoadError()
        }, { listView.showLoadError() })
    }

    private fun createService() {
        mineViewModel.checkCreateService(0).applySchedulers().bindLifecycle(this).subscribe({
            if (it.success() && it.data?.isCanCreate == true) MineRouter.openCreateAdvanceService(null)
            else showToastGlobal(it.msg ?: getString(R.string.mine_create_service_forbidden))
        }, { showToastGlobal(R.string.base_operation_fail) })
    }

    private fun delete(service: StoreDataModel) {
        showConfirmDialog(requireActivity(), getString(R.string.mine_delete_service), service.name ?: "") {
            mineViewModel.getFollowers(service.id.toInt()).applySchedulers().bindLifecycle(this).subscribe({
                if (it.success()) refresh() else showToastGlobal(it.msg ?: "")
            }, { showToastGlobal(R.string.base_operation_fail) })
        }
    }

    private fun recommend(service: StoreDataModel) {
        mineViewModel.setRecommend(service.id, if (service.isRecommend == 1) 0 else 1).applySchedulers()
                .bindLifecycle(this).subscribe({
                    if (it.success()) refresh() else showToastGlobal(it.msg ?: "")
                }, { showToastGlobal(R.string.base_operation_fail) })
    }

    private inner class ServiceBinder(private val state: Int) : ItemViewBinder<StoreDataModel, RViewHolder>() {
        private val tagBinder = ServiceTagBinder()

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_store_service_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: StoreDataModel) {
            val binding = MineStoreServiceItemBinding.bind(holder.itemView)
            binding.serviceTitle.text = item.name
            binding.serviceDetail.text = item.introduce
            binding.servicePrice.text = item.price
            binding.serviceCreateTime.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(item.createTime * 1000))
            tagBinder.bindTags(holder.context, binding.tagLayout, item.tags)
            binding.rejectReasonLayout.visibility = if (state == 3) View.VISIBLE else View.GONE
            binding.rejectDetail.text = item.reason
            binding.setRecommend.visibility = if (state == 1) View.VISIBLE else View.GONE
            binding.setRecommend.text = getString(if (item.isRecommend == 1) R.string.mine_cancel_recommend else R.string.mine_set_recommend)
            binding.setRecommend.setClickAction { recommend(item) }
            binding.editService.setClickAction { MineRouter.openUpdateAdvanceService(item, state) }
            binding.rejectUpdate.setClickAction { MineRouter.openUpdateAdvanceService(item, state) }
            binding.deleteService.setClickAction { delete(item) }
        }
    }
}
