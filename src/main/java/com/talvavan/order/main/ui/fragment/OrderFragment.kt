package com.talvavan.order.main.ui.fragment

import android.view.View
import com.talvavan.order.R
import com.talvavan.order.databinding.OrderMainFragmentBinding
import com.talvavan.order.main.ui.activity.OrderManageActivity
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ui.fragment.BaseFragmentAdapter
import com.talvavan.teacherbase.view.tab.model.TabItemModel
import com.talvavan.teacherbase.view.tab.navigator.BaseYellowNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 订单：咨询、问答、直播、打赏、商城订单各占一页。既是消息页的订单列表，也是订单管理页的内容。
 */
class OrderFragment : BaseLingJiFragment() {

    override fun getLayoutId(): Int = R.layout.order_main_fragment

    override fun onBindView(view: View?) {
        val binding = OrderMainFragmentBinding.bind(view!!)
        // The order management screen has its own top bar with the back button.
        binding.topBar.visibility = if (activity is OrderManageActivity) View.GONE else View.VISIBLE
        binding.topBar.setTitle(getString(R.string.order_title))
        val adapter = BaseFragmentAdapter(childFragmentManager, requireContext())
        val tabs = ArrayList<TabItemModel>()
        for ((title, page) in PAGES) {
            adapter.addPageWithArgs(page.name, page.name, null, title)
            tabs.add(TabItemModel(title))
        }
        binding.pager.adapter = adapter
        val navigator = BaseYellowNavigator(requireContext())
        navigator.bindViewPager(binding.pager, tabs)
        binding.tabLayout.setNavigator(navigator)
        ViewPagerHelper.bind(binding.tabLayout, binding.pager)
    }

    companion object {
        private val PAGES = listOf(
            "咨询订单" to OrderPayConsultFragment::class.java,
            "问答订单" to OrderListFragment::class.java,
            "直播订单" to LiveOrderFragment::class.java,
            "打赏订单" to RewardOrderFragment::class.java,
            "商城订单" to ShopFragment::class.java
        )

        @JvmStatic
        fun newInstance(): OrderFragment = OrderFragment()
    }
}
