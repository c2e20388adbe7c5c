package com.talvavan.order.main.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvavan.order.R
import com.talvavan.order.databinding.OrderRecommendGoodsFragmentBinding
import com.talvavan.order.main.item.OrderGoodsViewBinder
import com.talvavan.order.main.viewmodel.OrderGoodsListModel
import com.talvavan.order.main.viewmodel.OrderViewModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.io
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.viewmodel.createProvider

/**
 * 推荐商品：搜索可推荐的商品，选中一件后带着它（"data"）返回咨询报告。
 */
class RecommendGooosFragment : BaseLingJiFragment() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { createProvider()[OrderViewModel::class.java] }
    private lateinit var binding: OrderRecommendGoodsFragmentBinding
    private val items = RecommendGoodsListItemsProvider()
    private val adapter = RAdapter(items)
    private var page = 1

    override fun getLayoutId(): Int = R.layout.order_recommend_goods_fragment

    override fun onBindView(view: View?) {
        binding = OrderRecommendGoodsFragmentBinding.bind(view!!)
        binding.topBar.setTitle("推荐商品")
        binding.topBar.addLeftBackImageButton().setClickAction { activity?.finish() }
        adapter.register(OrderGoodsListModel.ListBean::class.java, OrderGoodsViewBinder(RecommendGoodsItemClickListener(this)))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { load(1) }
        binding.refreshLayout.setOnLoadMoreListener { load(page + 1) }
        binding.searchInput.setText(arguments?.getString("searchContent").orEmpty())
        binding.searchButton.setClickAction { load(1) }
        binding.statusView.showDefaultLoading()
        load(1)
    }

    fun onGoodsItemClick(goods: OrderGoodsListModel.ListBean) {
        activity?.run {
            setResult(Activity.RESULT_OK, Intent().putExtra("data", goods))
            finish()
        }
    }

    private fun load(page: Int) {
        val name = binding.searchInput.text.toString().trim()
        viewModel.searchGoods(if (TextUtils.isEmpty(name)) null else name, page)
            .io()
            .bindLifecycle(this)
            .subscribe({ model ->
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (!checkResponseWithToast(model)) {
                    binding.statusView.showDefaultError()
                    return@subscribe
                }
                val list = model.data?.list.orEmpty()
                this.page = page
                if (page == 1) {
                    items.clear()
                }
                items.addAll(list)
                adapter.notifyDataSetChanged()
                if (items.isEmpty()) binding.statusView.showEmptyWithText("没有可推荐的商品") else binding.statusView.showDefaultContent()
            }, {
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                binding.statusView.showDefaultError()
            })
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): RecommendGooosFragment = RecommendGooosFragment().apply { arguments = args }
    }
}
