package com.talvavan.mine.messaging.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.MineConstants
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineChooseCouponFragmentBinding
import com.talvavan.mine.databinding.MineNewCouponItemBinding
import com.talvavan.mine.messaging.item.CreateNewCouponViewBinder
import com.talvavan.mine.messaging.item.NoChooseCouponViewBinder
import com.talvavan.mine.messaging.model.CreateNewCouponModel
import com.talvavan.mine.messaging.model.NewCouponItemModel
import com.talvavan.mine.messaging.model.NoChooseCouponModel
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.ItemViewBinder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 选择优惠券: none, or one of the teacher's coupons in use, for the mass message (or a new coupon
 * to create); the pick goes back as the fragment result.
 */
class ChooseCouponFragment : BaseLingJiFragment() {

    companion object {
        /** The coupons that can be handed out now. */
        private const val STATUS_IN_USE = 1

        fun newInstance() = ChooseCouponFragment()
    }

    private lateinit var binding: MineChooseCouponFragmentBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    val mListItems: MutableList<Any> = EmptyListFactory()
    val adapter = RAdapter(mListItems)
    val noChooseCouponViewBinder = NoChooseCouponViewBinder(NoChooseCouponSelectionListener(this))
    private var page = 1

    override fun getLayoutId() = R.layout.mine_choose_coupon_fragment

    override fun onBindView(view: View) {
        binding = MineChooseCouponFragmentBinding.bind(view)
        adapter.register(NoChooseCouponModel::class.java, noChooseCouponViewBinder)
        adapter.register(NewCouponItemModel::class.java, CouponBinder(NewCouponSelectionListener(this)))
        adapter.register(CreateNewCouponModel::class.java, CreateNewCouponViewBinder())
        binding.refreshList.layoutManager = LinearLayoutManager(requireContext())
        binding.refreshList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { load(1) }
        binding.refreshLayout.setOnLoadMoreListener { load(page + 1) }
        binding.confirmText.setClickAction { confirm() }
        binding.topBar.setClickAction { popFragment() }
    }

    override fun initViews() {
        load(1)
    }

    private fun load(page: Int) {
        FirstPageEmptyChecker(page == 1, this).invoke()
        mineViewModel.getCoupons(STATUS_IN_USE, page).applySchedulers().bindLifecycle(this).subscribe({
            binding.refreshLayout.finishRefresh()
            if (!it.success()) {
                binding.refreshLayout.finishLoadMore()
                binding.stateContainer.showDefaultError()
                return@subscribe
            }
            this.page = page
            if (page == 1) {
                mListItems.clear()
                mListItems.add(NoChooseCouponModel())
            } else {
                mListItems.removeAll { item -> item is CreateNewCouponModel }
            }
            it.data?.list?.let { list -> mListItems.addAll(list) }
            mListItems.add(CreateNewCouponModel())
            val pager = it.data?.pager
            binding.refreshLayout.finishLoadMore(0, true, pager == null || pager.currentPage >= pager.totalPage)
            adapter.notifyDataSetChanged()
            binding.stateContainer.showDefaultContent()
        }, {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.stateContainer.showDefaultError()
        })
    }

    private fun confirm() {
        val coupon = mListItems.filterIsInstance<NewCouponItemModel>().firstOrNull { it.isSelected }
        setFragmentResult(Activity.RESULT_OK, Bundle().apply { putSerializable(MineConstants.ExtraKeys.COUPON_DATA, coupon) })
        popFragment()
    }

    private class CouponBinder(private val onSelect: (Int) -> Unit) : ItemViewBinder<NewCouponItemModel, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_new_coupon_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: NewCouponItemModel) {
            val binding = MineNewCouponItemBinding.bind(holder.itemView)
            binding.price.text = item.amount
            binding.couponTitle.text = item.describe
            binding.useCondition.text = holder.getString(R.string.mine_coupon_condition).format(item.requireAmount)
            binding.indate.text = holder.getString(R.string.mine_coupon_indate).format(item.expireDay)
            binding.createTime.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(item.createTime * 1000))
            binding.hadDistribute.text = item.receiveNum
            binding.hadUsed.text = item.useNum
            binding.selector.isSelected = item.isSelected
            holder.itemView.setClickAction { onSelect(item.id) }
        }
    }
}
