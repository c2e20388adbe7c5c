package com.talvavan.mine.messaging.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.MineConstants
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineNewsMarketingFragmentBinding
import com.talvavan.mine.databinding.MineNewsMarketingItemBinding
import com.talvavan.mine.databinding.MineNewsMarketingItemListBinding
import com.talvavan.mine.messaging.model.NewsMarketingModel
import com.talvavan.mine.messaging.ui.activity.CreateCustomMassActivity
import com.talvavan.mine.messaging.ui.activity.CustomerListActivity
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.ItemViewBinder

/**
 * 消息营销: how many mass messages are left this month and the customer groups (with their size)
 * to write to, or a custom group picked from the customers.
 */
class NewsMarketingFragment : BaseLingJiFragment() {

    companion object {
        const val REQUEST_CUSTOM_MASS = 301

        fun newInstance() = NewsMarketingFragment()
    }

    private lateinit var binding: MineNewsMarketingFragmentBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    private val items = mutableListOf<Any>()
    private val adapter = RAdapter(items)
    private var marketing: NewsMarketingModel? = null

    override fun getLayoutId() = R.layout.mine_news_marketing_fragment

    override fun onBindView(view: View) {
        binding = MineNewsMarketingFragmentBinding.bind(view)
        adapter.register(NewsMarketingModel::class.java, MarketingBinder())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { load() }
    }

    override fun initViews() {
        binding.statusView.showDefaultLoading()
        load()
    }

    private fun load() {
        mineViewModel.getNewsMarketing().applySchedulers().bindLifecycle(this).subscribe({
            binding.refreshLayout.finishRefresh()
            val model = it.data
            if (!it.success() || model == null) {
                binding.statusView.showDefaultError()
                return@subscribe
            }
            marketing = model
            items.clear()
            items.add(model)
            adapter.notifyDataSetChanged()
            binding.statusView.showDefaultContent()
        }, {
            binding.refreshLayout.finishRefresh()
            binding.statusView.showDefaultError()
        })
    }

    /** Opens the message editor for a group, when mass messages are left. */
    private fun write(targetType: Int, count: Int, title: String?, sendUids: String?) {
        if ((marketing?.sendNum ?: 0) <= 0) {
            showToastGlobal(R.string.mine_messaging_no_times)
            return
        }
        val host = parentFragment as? BaseLingJiFragment ?: this
        host.start(CreateMessagingFragment.newInstance(targetType, count, title, sendUids))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CUSTOM_MASS && resultCode == Activity.RESULT_OK && data != null) {
            write(CreateMessagingFragment.TARGET_CUSTOM, data.getIntExtra(MineConstants.ExtraKeys.COUNT, 0),
                    getString(R.string.mine_custom_mass), data.getStringExtra(CustomerListActivity.EXTRA_SEND_UIDS))
        }
    }

    private inner class MarketingBinder : ItemViewBinder<NewsMarketingModel, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_news_marketing_item_list, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: NewsMarketingModel) {
            val binding = MineNewsMarketingItemListBinding.bind(holder.itemView)
            binding.title.text = item.title
            binding.massCount.text = "${item.sendNum}/${item.totalNum}"
            binding.groupSendCount.text = item.sendNum.toString()
            binding.targetList.layoutManager = LinearLayoutManager(holder.context)
            binding.targetList.adapter = RAdapter(item.targetList ?: emptyList<NewsMarketingModel.TargetModel>()).apply {
                register(NewsMarketingModel.TargetModel::class.java, TargetBinder())
            }
            binding.customerMarketing.setClickAction {
                startActivityForResult(Intent(requireContext(), CreateCustomMassActivity::class.java), REQUEST_CUSTOM_MASS)
            }
        }
    }

    private inner class TargetBinder : ItemViewBinder<NewsMarketingModel.TargetModel, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_news_marketing_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: NewsMarketingModel.TargetModel) {
            val binding = MineNewsMarketingItemBinding.bind(holder.itemView)
            binding.recommendServiceTitle.text = item.title
            binding.recommendServiceDesc.text = item.desc
            binding.peopleNum.text = getString(R.string.mine_people_num, item.num)
            binding.messaging.setClickAction { write(item.targetType, item.num, item.title, null) }
        }
    }
}
